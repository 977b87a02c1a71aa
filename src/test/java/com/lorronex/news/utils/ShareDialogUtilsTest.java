/*
 * Opens the share sheet for a NewsModel whose links point at a StandInServer and checks the items
 * it lists and what tapping some of them does: copying the share URL, reporting success for the
 * first platform, and starting PosterShowActivity. A VIDEO article gets one item more than a
 * MANUSCRIPT. Each share call shows a new dialog, and the helpers always read the latest one.
 */
package com.lorronex.news.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.share.R;
import com.lorronex.share.activity.PosterShowActivity;
import com.lorronex.share.model.ShareItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogUtilsTest {
    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the article, shows the sheet and then measures and lays out its RecyclerView by hand
     * at 1080 wide and at most 2000 tall, so rows exist for findViewHolderForAdapterPosition in
     * tap.
     */
    private RecyclerView share(Constant.ArticleType type) {
        NewsModel article = new NewsModel(1);
        article.setId("67000017e4b0aa0000000017");
        article.setTitle("全民健身步道连片成网");
        article.setType(type);
        article.setShareUrl(server.getUrl() + "/content/67000017e4b0aa0000000017.html");
        article.setMediaUrl(server.getUrl() + "/media/video-10.mp4");
        // The callback is left empty; results are read from the clipboard, toasts and started
        // intents instead.
        ShareDialogUtils.getITEM().showShareDialog(activity, article, url -> { });
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.share_list);
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, 2000);
        return sheet;
    }

    /**
     * Reads names from the adapter's data, not from views, so every item counts whether or not it
     * was laid out.
     */
    private static List<String> names(RecyclerView sheet) {
        List<String> names = new ArrayList<>();
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) sheet.getAdapter()).getData()) {
            names.add(((ShareItemModel) item).getName());
        }
        return names;
    }

    /**
     * Clicks the row and idles the main looper so work the click posted, such as a toast, runs
     * before the caller asserts.
     */
    private static void tap(RecyclerView sheet, int position) {
        sheet.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSheetOffersThePlatformsTheLinkAndThePosterForAnArticleAndTheDownloadForAVideo() {
        RecyclerView sheet = share(Constant.ArticleType.MANUSCRIPT);
        // The taps below index this order: 0 is 微信, 5 is 复制链接 and 6 is 海报分享.
        assertEquals(List.of("微信", "朋友圈", "QQ", "微博", "浏览器", "复制链接", "海报分享"), names(sheet));

        tap(sheet, 5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.getUrl() + "/content/67000017e4b0aa0000000017.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A new sheet is shown before each tap, so the row is taken from the latest dialog.
        tap(share(Constant.ArticleType.MANUSCRIPT), 0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        tap(share(Constant.ArticleType.MANUSCRIPT), 6);
        // The poster item starts an activity rather than showing a toast; its intent is read from
        // the activity's shadow.
        Intent poster = shadowOf(activity).getNextStartedActivity();
        assertEquals(PosterShowActivity.class.getName(), poster.getComponent().getClassName());

        // A VIDEO article adds 下载 at the end while the first seven items keep their order.
        assertEquals(List.of("微信", "朋友圈", "QQ", "微博", "浏览器", "复制链接", "海报分享", "下载"), names(share(Constant.ArticleType.VIDEO)));
    }
}
