/*
 * Shows a PosterView built from the "shareInfoModel" Serializable intent extra and wires five
 * buttons. Four of them share to WeChat, WeChat Circle, QQ or Sina through UMeng, using a snapshot
 * of the poster as the image. The fifth saves that snapshot with a toast. saveImage draws the view
 * into a bitmap and writes a quality-70 JPEG to the directory and file name from ImageLoadUtile.
 */
package com.lorronex.share.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.share.PosterView;
import com.lorronex.share.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;

public class PosterShowActivity extends AppCompatActivity {
    private ShareInfoModel mShareInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_show);

        initView();
    }

    private void initView() {
        // If the extra is missing, null is passed on to the poster's init.
        mShareInfoModel = (ShareInfoModel) getIntent().getSerializableExtra("shareInfoModel");
        PosterView poster = findViewById(R.id.poster);
        poster.init(mShareInfoModel);
        // Every button uses the same poster view, so the shared image is whatever the poster shows
        // at click time, including the picture only if Glide has finished.
        findViewById(R.id.share_weixin).setOnClickListener(v -> shareImageToUM(this, mShareInfoModel, poster, SHARE_MEDIA.WEIXIN));
        findViewById(R.id.share_circle).setOnClickListener(v -> shareImageToUM(this, mShareInfoModel, poster, SHARE_MEDIA.WEIXIN_CIRCLE));
        findViewById(R.id.share_qq).setOnClickListener(v -> shareImageToUM(this, mShareInfoModel, poster, SHARE_MEDIA.QQ));
        findViewById(R.id.share_weibo).setOnClickListener(v -> shareImageToUM(this, mShareInfoModel, poster, SHARE_MEDIA.SINA));
        findViewById(R.id.save_poster).setOnClickListener(v -> saveImage(this, poster, true, ImageLoadUtile.getPath(), ImageLoadUtile.getFileName(), true));
    }

    private void shareImageToUM(Activity host, ShareInfoModel shareModel, View pic, SHARE_MEDIA platform) {

        String parentPath = ImageLoadUtile.getPath();
        String fileName = ImageLoadUtile.getFileName();
        boolean onlyTitle = shareModel.getThumbnail() == null || shareModel.getThumbnail().isEmpty();
        // Click handlers run on the UI thread, and runOnUiThread runs its action at once there, so
        // the file is written before the next line builds the File.
        saveImage(host, pic, onlyTitle, parentPath, fileName, false);

        // Names the file saveImage just wrote; if it returned early or failed, no new file was
        // written there.
        File file = new File(parentPath, fileName);
        UMImage imagelocal = new UMImage(host, file);

        new ShareAction(host).withText(shareModel.getTitle())
                .withMedia(imagelocal).setPlatform(platform).setCallback(umShareListener)
                .share();
    }

    /**
     * Every callback is empty, so share outcomes give the user no feedback.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void saveImage(Activity context, View view, boolean onlyTitle, String parentPath, String fileName, boolean showToast) {
        // View.draw must run on the UI thread, so the capture is posted there.
        context.runOnUiThread(() -> {
            Bitmap b = null;
            try {
                int w = view.getWidth();
                int h = view.getHeight();
                // A view that has not been laid out has zero size; nothing is written and no toast
                // is shown.
                if (w == 0 || h == 0) {
                    return;
                }
                // RGB_565 takes 2 bytes per pixel and has no alpha; a 1080x1920 poster needs about
                // 4.1 MB.
                b = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
                if (b == null) {
                    return;
                }
                Canvas c = new Canvas(b);
                view.draw(c);
                File f = new File(parentPath, fileName);
                FileOutputStream fos = new FileOutputStream(f);
                b.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                b.recycle();
                fos.close();
                if (showToast) {
                    ToastUtils.showShort("截屏成功");
                }
            } catch (Exception e) {
                if (showToast) {
                    ToastUtils.showShort(R.string.photo_save_fail);
                }
            } finally {
                // Also releases the pixels when an exception skipped the earlier recycle; errors
                // from recycle itself are ignored.
                if (null != b) {
                    try {
                        b.recycle();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
