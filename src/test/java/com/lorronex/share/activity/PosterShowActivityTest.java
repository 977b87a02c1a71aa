/*
 * Starts PosterShowActivity with a ShareInfoModel extra under Robolectric's native graphics mode,
 * so views draw real bitmaps. One test reads the QR image back through ScanUtils and expects the
 * share URL. The other checks that saving the poster writes one image as wide as the poster view
 * and that sharing to a platform writes a second file.
 */
package com.lorronex.share.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorronex.common.model.ShareInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.utils.ScanUtils;
import com.lorronex.share.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterShowActivityTest {

    @Test
    public void thePosterShowsTheTitleAndAQrCodeOfTheShareLinkThatTheAppReadsBack() {
        ShareInfoModel info = new ShareInfoModel();
        info.setTitle("城市副中心新添一处口袋公园");
        info.setShareUrl("http://127.0.0.1/content/67000001e4b0aa0000000001.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosterShowActivity.class).putExtra("shareInfoModel", info);
        PosterShowActivity activity = Robolectric.buildActivity(PosterShowActivity.class, intent).setup().get();

        assertEquals(info.getTitle(), ((TextView) activity.findViewById(R.id.text2)).getText().toString());
        // The QR view's drawable is taken as a BitmapDrawable; the cast fails if the activity sets
        // any other kind.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_code2)).getDrawable()).getBitmap();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The bitmap is re-encoded as lossless PNG and wrapped in a base64 data URI, the form in
        // which decodeImage is given the image here.
        String dataUri = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        assertEquals(info.getShareUrl(), ScanUtils.decodeImage(dataUri));
    }

    @Test
    public void saveWritesThePosterAsAnImageAndSaysSoAndAShareWritesAnotherForThePlatform() throws Exception {
        ShareInfoModel info = new ShareInfoModel();
        info.setTitle("社区食堂推出老年助餐套餐");
        info.setShareUrl("http://127.0.0.1/content/67000004e4b0aa0000000004.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosterShowActivity.class).putExtra("shareInfoModel", info);
        PosterShowActivity activity = Robolectric.buildActivity(PosterShowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Files are counted in this folder, so the counts below require it to start empty.
        File pictures = new File(ImageLoadUtile.getPath());

        activity.findViewById(R.id.save_poster).performClick();
        assertEquals("截屏成功", ShadowToast.getTextOfLatestToast());
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        // ImageIO reads the saved file on the JVM side, and its width must equal the poster view's
        // laid-out width.
        assertEquals(activity.findViewById(R.id.poster).getWidth(), ImageIO.read(saved[0]).getWidth());

        // Runs the tasks posted during the save and moves the main-looper clock 10 ms before the
        // share click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        activity.findViewById(R.id.share_weixin).performClick();
        // The share writes its own image next to the saved one, giving two files.
        assertEquals(2, pictures.listFiles().length);
    }
}
