/*
 * Turns a scanned QR payload into a NewsModel, and pulls QR text out of images. decodeImage gets a
 * bitmap in one of two ways: from an inline base64 data URI through convertStringToIcon, or over
 * HTTP through getBitmap, which buffers the body with getBytesFromInputStream. It then runs a QR
 * reader on the pixels and retries on the inverted image. parse reads the decoded text as JSON and
 * reports the outcome through ICallBack. Every method is static and the class holds no state.
 */
package com.lorronex.news.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class ScanUtils {


    /**
     * Receives the result of parse: one of the two methods is called per parse call, except that
     * an exception thrown from onSuccess also triggers onFail.
     */
    public interface ICallBack {
        void onSuccess(NewsModel newsModel);

        void onFail();

    }

    public static void parse(String result, ICallBack iCallBack) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            NewsModel newsModel;

            // The constructor argument depends only on whether key "h" equals "modelWorker"; any
            // other value or a missing key takes the second branch.
            if (jsonObject.has("h") && "modelWorker".equals(jsonObject.getString("h"))) {
                newsModel = new NewsModel(214);
            } else {
                newsModel = new NewsModel(1);
            }

            // Keys "c" (id) and "d" (content type) are both required; without either, onFail is
            // called and no model is delivered. Example: {"c":"42","d":"x"} gives id "42" and
            // whatever type getTypeByContentType returns for "x".
            if (jsonObject.has("c") && jsonObject.has("d")) {
                newsModel.setType(Constant.ArticleType.getTypeByContentType(jsonObject.getString("d")));
                newsModel.setId(jsonObject.getString("c"));
                // A non-empty "f" overrides both id and type: {"c":"42","d":"x","f":"7"} produces
                // id "7" and type SPECIAL.
                if (jsonObject.has("f") && !TextUtils.isEmpty(jsonObject.getString("f"))) {
                    newsModel.setId(jsonObject.getString("f"));
                    newsModel.setType(Constant.ArticleType.SPECIAL);
                }
                newsModel.setPreview(true);
            } else {
                iCallBack.onFail();
                return;
            }
            iCallBack.onSuccess(newsModel);
        } catch (Exception e) {
            iCallBack.onFail();
        }
    }

    public static String decodeImage(String compressPath) {
        Bitmap mBitmap;
        // A "data:image" URI carries the image inline, and the base64 payload is the element after
        // the first comma. Anything else is treated as a URL and fetched, which blocks the calling
        // thread.
        if (compressPath.startsWith("data:image")) {
            mBitmap = ScanUtils.convertStringToIcon(compressPath.split(",")[1]);
        } else {
            mBitmap = ScanUtils.getBitmap(compressPath);
        }
        // Both loaders return null on failure, so an unreadable source gives the same empty string
        // as an image without a QR code.
        if (mBitmap == null) {
            return "";
        }

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();

        // The array holds one ARGB int per pixel; a 1080x1920 image needs 2,073,600 entries, about
        // 8 MB.
        int[] pixels = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width,
                height, pixels);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));

        Result result = null;
        QRCodeReader reader = new QRCodeReader();

        Map<DecodeHintType, Object> decodeHints = new LinkedHashMap<>();
        // TRY_HARDER makes the reader search longer, trading speed for accuracy on a single still
        // image.
        decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            result = reader.decode(bitmap1, decodeHints);
        } catch (NotFoundException e1) {
            e1.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        String resultStr = "";
        if (result != null) resultStr = result.getText();
        // A second pass runs only when the first found nothing, so a dark-on-light code is decoded
        // once; the inverted source handles light-on-dark codes.
        if (TextUtils.isEmpty(resultStr)) {
            // 反色后再尝试识别
            BinaryBitmap bitmap2 = new BinaryBitmap(new HybridBinarizer(source.invert()));
            try {
                result = reader.decode(bitmap2, decodeHints);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
            if (result != null) resultStr = result.getText();
        }

        // An empty string means neither pass found a QR code.
        return resultStr;
    }

    /**
     * base64转为bitmap
     */
    public static Bitmap convertStringToIcon(String base64Data) {
        Bitmap bitmap = null;
        try {
            // Invalid base64 throws IllegalArgumentException, which is swallowed below. Bytes that
            // are not a decodable image make decodeByteArray return null. Either way, callers see
            // a bitmap or null.
            byte[] base64 = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(base64, 0, base64.length);
        } catch (Exception e) {
        }
        return bitmap;
    }


    /**
     * 获取网落图片资源
     */
    public static Bitmap getBitmap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            // The connection waits at most 5 seconds to connect and 10 seconds between reads; a
            // timeout throws, and the method returns null.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();

            // The whole response body is held in memory before decoding.
            byte[] bytes = getBytesFromInputStream(is);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null, including an error status for which getInputStream throws.
            bitmap = null;
        } finally {
            // disconnect runs whether the fetch succeeded or not.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1, so a 2500-byte stream
     * takes at least three reads. The input stream is left open; getBitmap closes it after
     * decoding.
     */
    public static byte[] getBytesFromInputStream(InputStream is) throws IOException {
        // 创建字节输出流对象
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        //定义每次读取的大小
        byte[] buffer = new byte[1024];
        //每次读取到的的数据大小
        int len = 0;
        //使用while循环读取
        while ((len = is.read(buffer)) != -1) {
            //把读取的数据写到字节输出流中
            os.write(buffer, 0, len);
        }
        //关闭流
        os.close();
        // 把输出流转换为字节数组返回
        return os.toByteArray();
    }
}
