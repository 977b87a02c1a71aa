/*
 * Builds two values from one timestamp string: getSig hashes client id, timestamp and client
 * secret with MD5, and getAuthorization Base64-encodes client id and timestamp as a Basic
 * credential.
 */
package com.lorronex.news.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 第三方登录请求的客户端签名：同一时间戳生成 sig 与 Authorization
 */
public class CommentUtils {
    private static final String CLIENT_ID = "app";
    private static final String CLIENT_SECRET = "YOUR_APP_SECRET";

    /**
     * 客户端标识、时间戳与客户端密钥的 MD5（小写十六进制）
     */
    public static String getSig(String timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((CLIENT_ID + timestamp + CLIENT_SECRET).getBytes(StandardCharsets.UTF_8));
            StringBuilder sig = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero and prints a negative byte as unsigned, so byte 0x0a
                // gives "0a", -1 gives "ff", and the 16-byte digest yields 32 characters.
                sig.append(String.format("%02x", b));
            }
            return sig.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this checked exception is only rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Basic 认证：客户端标识与时间戳
     */
    public static String getAuthorization(String timestamp) {
        // NO_WRAP keeps the encoded value on one line; Base64.DEFAULT would append a newline,
        // which a header value cannot hold.
        return "Basic " + Base64.encodeToString((CLIENT_ID + ":" + timestamp).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
