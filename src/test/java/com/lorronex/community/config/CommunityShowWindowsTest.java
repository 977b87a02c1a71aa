/*
 * Uses the community module's console, fetched from ARouter by path as another module would fetch
 * it, to check three things. First, its head picture picker opens. Second, the crop engine the
 * picker was configured with cuts a non-square picture into a square JPEG and returns it through
 * onActivityResult. Third, the fragments its factories make survive being rebuilt by the system
 * after the host activity is recreated. Native graphics mode lets the test encode and decode real
 * bitmaps.
 */
package com.lorronex.community.config;

import static com.lorronex.community.CommunityTestUtil.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.SelectorProviders;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.community.R;
import com.lorronex.community.fragment.CommunityPostListFragment;
import com.lorronex.community.fragment.collect.CollectFragment;
import com.lorronex.community.fragment.follow.FollowCircleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityShowWindowsTest {

    /** The picker's page, which gets the crop's result. */
    public static class PickerFragment extends Fragment {
        Intent result;

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Results with any other request code, or cancelled results, are ignored, so result is
            // set only by a crop that returns RESULT_OK.
            if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
                result = data;
            }
        }
    }

    @Test
    public void theHeadPicturePickerOpensWithASquareCropAndTheFactoriesMakeTheCommunityPages() throws Exception {
        // navigation() returns an Object, so this cast fails if the route does not lead to a
        // CommunityConsoleI.
        CommunityConsoleI console = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // Camera and media image permissions are granted up front, before the picker is requested.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        // the picker takes no taps within 800 ms of the device's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        console.selectHeadPics(7, activity);
        // The picker is launched as an activity, so the test reads its intent from the activity's
        // start queue.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());

        // the picker hands a picked 300x200 picture to the crop it was given, which cuts a square
        File source = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // PNG ignores the quality of 100. The 300x200 size is deliberately not square, so an
            // output with equal sides can only come from the crop.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File cropped = new File(activity.getCacheDir(), "cropped.jpg");
        PickerFragment fragment = new PickerFragment();
        // commitNow attaches the fragment at once, and onStartCrop is then given a fragment that
        // is already added to launch from.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "picker").commitNow();
        // This is the engine the picker configuration holds after selectHeadPics. The request code
        // Crop.REQUEST_CROP is the one PickerFragment accepts.
        SelectorProviders.getInstance().getSelectorConfig().cropFileEngine.onStartCrop(
                fragment, Uri.fromFile(source), Uri.fromFile(cropped), new ArrayList<>(), Crop.REQUEST_CROP);
        await(() -> fragment.result != null);
        // The crop reports the destination it was handed, and the checks below read that same
        // file.
        assertEquals(Uri.fromFile(cropped), Crop.getOutput(fragment.result));
        byte[] jpeg = Files.readAllBytes(cropped.toPath());
        Bitmap head = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(head.getWidth() > 0);
        // A positive width that equals the height means the 300x200 source came back square.
        assertEquals(head.getWidth(), head.getHeight());

        assertTrue(console.createFollowFragment(1) instanceof FollowCircleFragment);
        Fragment collect = console.createCollectFragment(1);
        // The collect fragment gets setEditFragment(true) before it is added to the host and the
        // host is recreated.
        console.setEditFragment(collect, true);
        assertTrue(collect instanceof CollectFragment);

        // the system makes the pages again from their classes and arguments, as after a rotation
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, collect, "collect")
                .add(android.R.id.content, console.createMineActFragment(), "mine").commitNow();
        // recreate() destroys the activity and builds a new one. The fragment manager then
        // rebuilds the fragments from their class names and saved arguments, so the fragments
        // found below are new instances.
        host.recreate();
        FragmentManager made = host.get().getSupportFragmentManager();
        // The 1 given to createCollectFragment survives recreation because it is stored in the
        // fragment's arguments under COLLECT_TYPE.
        assertEquals(1, made.findFragmentByTag("collect").requireArguments().getInt(CommunityPostListFragment.COLLECT_TYPE));
        // The rebuilt mine fragment inflates its view again, and its title is read from that new
        // view.
        assertEquals("我的活动", ((TextView) made.findFragmentByTag("mine").requireView().findViewById(R.id.tv_title)).getText().toString());
    }
}
