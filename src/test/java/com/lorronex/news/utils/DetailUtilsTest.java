/*
 * Obtains the news service by its ARouter path as a NewsConsoleI and checks which gallery page
 * each picture-preview call opens, using AppRunner to reach the activity the call starts.
 */
package com.lorronex.news.utils;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.AppRunner;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.news.R;
import com.lorronex.news.fragment.CommunityGalleryDetailFragment;
import com.lorronex.news.fragment.GalleryDetailFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailUtilsTest {

    @Test
    public void theNewsServiceShowsOtherModulesPicturesFromTheChosenOne() {
        AppRunner runner = new AppRunner();
        NewsConsoleI news = (NewsConsoleI) ARouter.getInstance().build("/newsModel/news").navigation();
        List<String> pictures = List.of("file:///a.png", "file:///b.png", "file:///c.png");

        // The index is zero-based: 1 selects the second of three pictures, so the counter reads
        // 2/3.
        news.picPreview(pictures, 1);
        Fragment page = ((FragmentActivity) runner.settle()).getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(page instanceof GalleryDetailFragment2);
        assertTrue(runner.visibleText().contains("2/3"));
        // Goes back out of the first gallery before the second preview, so the next settle()
        // result belongs to that call.
        runner.back();

        // communityPicPreview must open a different fragment class from picPreview for the same
        // list.
        news.communityPicPreview(pictures, 2);
        page = ((FragmentActivity) runner.settle()).getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(page instanceof CommunityGalleryDetailFragment);
    }
}
