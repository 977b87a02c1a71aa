/*
 * Tests the community tab fragment inside a bare FragmentActivity, with u1 logged in and the
 * server started, once the first page of five posts has loaded. row() scrolls a position into view
 * and lets the main looper run so the RecyclerView binds that holder. post() reads the model at
 * the same position from the adapter data. The tests cover paging and the rotating hot-search
 * hint, likes and follows applied after the server answers, share sheet items that depend on
 * author and manager status, the picture gallery launch, and links to author and circle pages.
 */
package com.lorronex.community.fragment;

import static com.lorronex.community.CommunityTestUtil.await;
import static com.lorronex.community.CommunityTestUtil.login;
import static com.lorronex.community.CommunityTestUtil.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.community.R;
import com.lorronex.community.activity.CircleUserDetailActivity;
import com.lorronex.community.activity.CommunityDetailActivity;
import com.lorronex.community.model.BaseCommunityModel;
import com.lorronex.community.model.CommunityPostModel;
import com.lorronex.community.view.VerticalTextSwitcher;
import com.lorronex.news.Constant;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.model.NewsModel;
import com.lorronex.share.model.ShareItemModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    private StandInServer server;
    private FragmentActivity activity;
    private CommunityFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        login("u1");
        activity = Robolectric.setupActivity(FragmentActivity.class);
        fragment = new CommunityFragment();
        // The fragment is added to android.R.id.content so its view joins the activity's view
        // tree, which is how the next line finds rlv_community through the activity.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = activity.findViewById(R.id.rlv_community);
        // Each test starts only after the first page of five posts has loaded, so positions 0 to 4
        // always have models.
        await(() -> fragment.mAdapter.getData().size() == 5);
    }

    @After
    public void tearDown() {
        login(null);
        server.stop();
    }

    private View row(int position, int id) {
        list.scrollToPosition(position);
        // Twenty milliseconds on the main looper give the list a layout pass after scrolling;
        // without it, the holder of a row that was off screen is not yet bound and the lookup
        // returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private CommunityPostModel post(int position) {
        // Every item the tab shows in these tests is a CommunityPostModel, and the helper casts on
        // that basis.
        return (CommunityPostModel) fragment.mAdapter.getData().get(position);
    }

    @Test
    public void theTabListsPostsInPagesWithTheHotSearchHint() throws Exception {
        assertEquals("邻里互助圈规", ((TextView) row(0, R.id.tv_title)).getText().toString());
        assertEquals("周六晨跑", ((TextView) ((VerticalTextSwitcher) activity.findViewById(R.id.switcherSearch)).getCurrentView()).getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // After 3000 ms of looper time, the switcher has moved from the first hot search word to
        // the next one.
        assertEquals("健身器材", ((TextView) ((VerticalTextSwitcher) activity.findViewById(R.id.switcherSearch)).getCurrentView()).getText());

        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoLoadMore();
        await(() -> fragment.mAdapter.getData().size() == 7);
        assertEquals("运动后如何拉伸", post(6).getTitle());
    }

    @Test
    public void aLikeAndAFollowGoToTheServerAndShow() throws Exception {
        // p6, not yet liked
        row(1, R.id.iv_like).performClick();
        // isLike is an int flag, 1 for liked and 0 for not, and it changes only after the server
        // answers.
        await(() -> post(1).isLike() == 1);
        assertEquals("1", ((TextView) row(1, R.id.tv_like)).getText().toString());
        assertTrue(row(1, R.id.iv_like).isSelected());
        pause();
        // Tapping the count instead of the icon also toggles the like: both the flag and likeNum
        // return to 0.
        row(1, R.id.tv_like).performClick();
        await(() -> post(1).isLike() == 0 && post(1).getLikeNum() == 0);
        // logged out, the server refuses and the row stays as it was
        login(null);
        pause();
        row(1, R.id.iv_like).performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the model is unchanged, so the flag is still 0.
        assertEquals(0, post(1).isLike());
        login("u1");

        // p1's author wrote p5 and p7 too: all of them follow suit
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoLoadMore();
        await(() -> fragment.mAdapter.getData().size() == 7);
        pause();
        row(0, R.id.tv_Attention).performClick();
        await(() -> post(0).getAuthor().getAttention());
        // Every post is checked: authors u2 and u3 must show attention true and all other authors
        // false. The post id is the assertion message, so a failure names the post.
        for (BaseCommunityModel item : fragment.mAdapter.getData()) {
            CommunityPostModel post = (CommunityPostModel) item;
            assertEquals(post.getPostId(), "u2".equals(post.getAuthor().getUserId()) || "u3".equals(post.getAuthor().getUserId()),
                    post.getAuthor().getAttention());
        }
        assertEquals("已关注", ((TextView) row(0, R.id.tv_Attention)).getText().toString());
        // a new page from the server keeps it
        fragment.tryToRefresh();
        await(() -> fragment.mAdapter.getData().size() == 5);
        assertTrue(post(0).getAuthor().getAttention());
    }

    /** Opens the share sheet of a row and gives its items' names. */
    private RecyclerView shareSheet(int position) {
        // The sheet opens as a dialog, so after the tap the looper is idled and the list is taken
        // from the latest dialog.
        pause();
        row(position, R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.share_list);
    }

    private static List<String> names(RecyclerView sheet) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) sheet.getAdapter()).getData()) {
            names.add(((ShareItemModel) item).getName());
        }
        return names;
    }

    private static void tap(RecyclerView sheet, String name) {
        // A name that is not on the sheet gives index -1, and the lookup then finds no holder.
        sheet.findViewHolderForAdapterPosition(names(sheet).indexOf(name)).itemView.performClick();
    }

    @Test
    public void theShareSheetShowsTheAuthorsAndAManagersItemsAndEachActsOnTheServer() throws Exception {
        // These six items form the base sheet. The author and manager lists below are built by
        // appending to a copy of it, so order matters.
        List<String> reader = Arrays.asList("微信", "朋友圈", "QQ", "微博", "复制链接", "举报");
        // p3: another user's post in a circle the user does not manage
        assertEquals(reader, names(shareSheet(3)));
        ShadowDialog.getLatestDialog().dismiss();
        // p6: the user's own post, published minutes ago
        List<String> author = new ArrayList<>(reader);
        author.addAll(Arrays.asList("修改", "删除"));
        // For the user's own fresh post, p6, the sheet adds edit and delete after the base items.
        assertEquals(author, names(shareSheet(1)));
        ShadowDialog.getLatestDialog().dismiss();
        // p2: the user's post of an hour ago, in the circle the user manages, already excellent
        RecyclerView sheet = shareSheet(2);
        List<String> manager = new ArrayList<>(reader);
        manager.addAll(Arrays.asList("置顶", "取消加精", "删除"));
        // p2 is also the user's post, but its sheet has no edit item; it gets pin,
        // remove-excellent and delete instead.
        assertEquals(manager, names(sheet));

        tap(sheet, "置顶");
        // The open sheet updates in place once the server accepts, so the pin item becomes the
        // unpin item without reopening.
        await(() -> names(sheet).contains("取消置顶"));
        assertTrue(post(2).isTop());
        tap(sheet, "取消加精");
        await(() -> names(sheet).contains("加精"));
        assertFalse(post(2).isGood());
        tap(sheet, "删除");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        pause();
        assertEquals(5, fragment.mAdapter.getData().size());
        // A fresh sheet is opened for p2 and delete is tapped again, this time confirmed with the
        // positive button.
        tap(shareSheet(2), "删除");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed delete removes the row locally, leaving 4.
        await(() -> fragment.mAdapter.getData().size() == 4);

        // The refresh shows p2 is gone on the server too, and the page is back to five posts
        // without it.
        fragment.tryToRefresh();
        await(() -> fragment.mAdapter.getData().size() == 5);
        for (BaseCommunityModel item : fragment.mAdapter.getData()) {
            assertFalse("p2".equals(((CommunityPostModel) item).getPostId()));
        }
    }

    @Test
    public void aTappedPictureOpensThePostsPicturesInTheCommunityGallery() {
        // p2's three pictures: the second one tapped
        ViewGroup grid = (ViewGroup) row(2, R.id.nine_grid);
        // Child index 1 is the second of p2's three pictures, and that index becomes the position
        // extra.
        grid.getChildAt(1).performClick();
        // The gallery launch is read from the application's start queue rather than the
        // activity's.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityNewsDetails.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("position", -1));
        NewsModel pictures = (NewsModel) gallery.getSerializableExtra("param");
        assertEquals(Constant.ArticleType.COMMUNITY_GALLERY, pictures.getType());
        // Thumbnail urls are built from the server's base url, and entry 1 is the picture that was
        // tapped.
        assertEquals(server.getUrl() + "/static/community/p2b.png", pictures.getThumbnails().get(1).getImageUrl());
        assertEquals(3, pictures.getThumbnails().size());
    }

    @Test
    public void theAuthorAndTheCircleOpenTheirPages() {
        row(0, R.id.iv_author).performClick();
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleUserDetailActivity.class.getName(), author.getComponent().getClassName());
        // Row 0 is p1, whose author is u2, and its circle is c1.
        assertEquals("u2", author.getStringExtra("target_id"));
        pause();
        row(0, R.id.cl_circle).performClick();
        Intent circle = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals("c1", circle.getStringExtra("community_id"));
        // Opening the two pages leaves the tab's activity running.
        assertFalse(activity.isFinishing());
    }
}
