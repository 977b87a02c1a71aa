/*
 * Connects a web page shown in an AgentWeb view to native features through methods the page calls
 * from JavaScript: it returns the current user, closes the hosting Activity, opens file links,
 * shares a link to a social platform and saves a Base64 image to the gallery. The user-info
 * requests store a page function name in mCallBack. If a user is loaded, the callBack methods post
 * to the UI thread and call that function with a JSON payload. If no user is loaded, a login
 * screen is opened once, guarded by the startLogin flag, which outside code can read and reset.
 */
package com.lorronex.news.base;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.JsonUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.share.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJSInterface {

    /**
     * Used only to call back into the page's JavaScript through quickCallJs.
     */
    private AgentWeb agent;
    /**
     * Hosting Activity, used for finishing, starting intents, sharing, running on the UI thread
     * and reaching the content resolver.
     */
    private Activity context;
    /**
     * Set true when the login screen is launched so repeated user-info requests don't open it
     * again; only setStartLogin sets it back to false.
     */
    private boolean startLogin;

    public BaseJSInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }

    public boolean isStartLogin() {
        return startLogin;
    }

    public void setStartLogin(boolean startLogin) {
        this.startLogin = startLogin;
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public String initToken() {
        // Returns null when no user is loaded; otherwise it returns the whole model serialized by
        // JsonUtils.
        UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        String user = null;
        if (userInfoModel != null) {
            user = JsonUtils.objectToJson(userInfoModel);
        }
        return user;
    }

    /**
     * 关闭入驻界面
     */
    @JavascriptInterface
    public void closeRegister() {
        if (null != context) {
            context.finish();
        }
    }

    /**
     * 下载文件
     *
     * @param fileUrl 文件地址
     */
    @JavascriptInterface
    public void downloadFiles(String fileUrl) {
        // The download is handed to another app: the URL is opened with ACTION_VIEW, so whatever
        // handles that link (for example a browser) does the work.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(fileUrl));
        context.startActivity(intent);
    }

    /**
     * Name of the page function that receives user info; both getters and both callBack methods
     * share it, and a request without a callBack key keeps the previous value.
     */
    private String mCallBack;

    @JavascriptInterface
    public void getUserInfo(final String message) {
        //用于h5获取用户信息
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.has("callBack")) {
                    mCallBack = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        // With a user but no known callback name, nothing is sent back.
        if (userInfoModel != null) {
            if (!TextUtils.isEmpty(mCallBack)) {
                callBackUserInfo();
            }
        } else {
            // Example: two requests arrive before login; the first opens the login screen, and the
            // second returns here without action.
            if (startLogin) {
                return;
            }
            startLogin = true;
            DetailUtils.showLoginActivity();
        }
    }

    @JavascriptInterface
    public void getWmsjUserInfo(final String message) {
        //用于h5获取用户信息
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.has("callBack")) {
                    mCallBack = jsonObject.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Same flow as getUserInfo; only the payload built by callBackWmsjUserInfo differs.
        UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        if (userInfoModel != null) {
            if (!TextUtils.isEmpty(mCallBack)) {
                callBackWmsjUserInfo();
            }
        } else {
            if (startLogin) {
                return;
            }
            startLogin = true;
            DetailUtils.showLoginActivity();
        }
    }

    public void callBackUserInfo() {
        Log.e("toby", "callBackUserInfo");
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        // JavascriptInterface calls arrive on a background thread, while the WebView must be
        // driven from the UI thread, so the JS call is posted there.
        context.runOnUiThread(() -> {
            // Checked again inside the posted task because the callback name and the user can
            // change between posting and running.
            if (TextUtils.isEmpty(mCallBack)) {
                return;
            }
            Map<String, Object> infos = new HashMap<>();
            UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfoModel != null) {
                infos.put("userId", userInfoModel.getId());
                infos.put("userName", userInfoModel.getUserName());
                infos.put("token", userInfoModel.getToken());
            } else {
                return;
            }
            // The function named in mCallBack is called with one JSON string argument holding
            // userId, userName and token.
            agent.getJsAccessEntrace().quickCallJs(mCallBack, new JSONObject(infos).toString());
        });
    }

    public void callBackWmsjUserInfo() {
        Log.e("toby", "callBackUserInfo");
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        context.runOnUiThread(() -> {
            if (TextUtils.isEmpty(mCallBack)) {
                return;
            }
            Map<String, Object> infos = new HashMap<>();
            UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfoModel != null) {
                // Uses lowercase keys, unlike callBackUserInfo. The username falls back from
                // userName to nickName to an empty string; for example, with userName empty and
                // nickName "Amy", "Amy" is sent.
                infos.put("userid", userInfoModel.getId());
                if (!TextUtils.isEmpty(userInfoModel.getUserName())) {
                    infos.put("username", userInfoModel.getUserName());
                } else if (!TextUtils.isEmpty(userInfoModel.getNickName())) {
                    infos.put("username", userInfoModel.getNickName());
                } else {
                    infos.put("username", "");
                }
                // The phone number comes from getMobile; no fallback is applied to it.
                infos.put("telephone", userInfoModel.getMobile());
            } else {
                return;
            }
            String json = new JSONObject(infos).toString();
            agent.getJsAccessEntrace().quickCallJs(mCallBack, json);
        });
    }

    @JavascriptInterface
    public void epagerNatvieShare(String message) {
        try {
            // The message must carry title, thumImage, url, descr and shareType; getString and
            // getInt throw JSONException when a key is missing.
            if (!TextUtils.isEmpty(message)) {
                JSONObject jsonObject = new JSONObject(message);
                String title = jsonObject.getString("title");
                String thumImage = jsonObject.getString("thumImage");
                String url = jsonObject.getString("url");
                String descr = jsonObject.getString("descr");
                int shareType = jsonObject.getInt("shareType");
                ShareInfoModel shareModel = new ShareInfoModel();
                shareModel.setTitle(title);
                shareModel.setContent(descr);
                shareModel.setShareUrl(url);
                shareModel.setShareIcon(thumImage);
                UMWeb web = new UMWeb(shareModel.getShareUrl());
                web.setTitle(shareModel.getTitle());//标题
                // Maps shareType 1 to 5 onto WeChat, WeChat Moments, QQ, Qzone and Sina; any other
                // value, such as 0 or 9, keeps the WeChat default.
                SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                if (shareType == 1) {
                    share_media = SHARE_MEDIA.WEIXIN;
                } else if (shareType == 2) {
                    share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if (shareType == 3) {
                    share_media = SHARE_MEDIA.QQ;
                } else if (shareType == 4) {
                    share_media = SHARE_MEDIA.QZONE;
                } else if (shareType == 5) {
                    share_media = SHARE_MEDIA.SINA;
                }
                UMImage umImage = null;
                // An empty thumbnail URL falls back to the bundled ic_share_default drawable.
                if (!TextUtils.isEmpty(shareModel.getShareIcon())) {
                    umImage = new UMImage(context,
                            shareModel.getShareIcon());
                }
                web.setThumb(umImage != null ? umImage : new UMImage(context, R.drawable.ic_share_default));  //缩略图
                // An empty description is replaced by a fixed prompt text.
                if (TextUtils.isEmpty(shareModel.getContent())) {
                    web.setDescription("点击可查看更多");//描述
                } else {
                    web.setDescription(shareModel.getContent());//描述
                }
                // Of the listener callbacks, only onError reacts, showing the error text as a
                // toast.
                new ShareAction(context)
                        .withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                ToastUtils.showShort(t.toString());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                            }
                        }).share();
            }
        } catch (JSONException e) {
            // JSON errors become unchecked and propagate out of the bridge method.
            throw new RuntimeException(e);
        }
    }

    /**
     * h5长按图片保存本地
     *
     * @param imageData Base64字符串
     */
    @JavascriptInterface
    public void longPress_save_image(String imageData) {
        Log.d("aqy", "ç:" + imageData);
        imageData.replace("data:image/png;base64,", "");
        // 1️⃣ 去掉前缀（仅保留Base64主体）
        if (imageData.contains(",")) {
            imageData = imageData.split(",")[1];
        }
        Log.d("aqy", "trueBase64:" + imageData);
        // 2️⃣ 解码为Bitmap
        byte[] bytes = Base64.decode(imageData, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image; that null reaches
        // saveBitmapToPicture.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        // 3️⃣ 保存到系统相册
        saveBitmapToPicture(bitmap);
    }

    /**
     * Creates a new MediaStore image entry, then streams the bitmap into it as JPEG. A null bitmap
     * makes compress throw, which sends control to the catch block.
     */
    private void saveBitmapToPicture(Bitmap bitmap) {
        ContentValues contentValues = new ContentValues();
        // Every save uses the same display name, and the MIME type matches the JPEG compression
        // below, whatever format the page sent.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "image_name");
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();


        Uri uri = null;
        OutputStream outputStream = null;
        try {
            uri = contentResolver.insert(contentUri, contentValues);
            // If insert or openOutputStream returns null, the method returns silently with no
            // toast.
            if (uri == null) {
                return;
            }
            outputStream = contentResolver.openOutputStream(uri);
            if (outputStream == null) {
                return;
            }
            // Re-encodes as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
            // Cleared so the catch block won't close the stream a second time.
            outputStream = null;

            // 通知系统媒体库更新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // Asks the media scanner to pick up the new entry so galleries show it.
            context.sendBroadcast(mediaScanIntent);
            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            // Cleanup runs only once a stream was opened: it deletes the half-written entry. If
            // insert itself threw, both uri and outputStream are still null and this step is
            // skipped.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                contentResolver.delete(uri, null, null);
            }
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();

        }
    }

}
