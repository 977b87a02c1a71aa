/*
 * Checks that a BaseFragment subclass wired to LoadSir shows a different page for each state its
 * view model posts. ReportPage supplies the layout and variable id and builds its own binding. The
 * test adds the fragment to a Robolectric activity and wraps one view of the binding with
 * setLoadSir. It then posts each state and drains the main looper before asking shown which child
 * of the wrapping frame is visible.
 */
package com.lorronex.common.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorronex.common.R;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.community.databinding.ActivityReportBinding;
import com.lorronex.community.databinding.ActivityReportBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * No first-commit fragment can be inflated yet (the news and community binding mappers are still
     * left out), so this page builds its present binding itself; the rest of the setup is BaseFragment's.
     */
    public static class ReportPage extends BaseFragment<ActivityReportBinding, EmptyViewModel> {
        @Override
        public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return com.lorronex.community.R.layout.activity_report;
        }

        @Override
        public int initVariableId() {
            return com.lorronex.community.BR.viewModel;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The binding field has to be set here, because the test reads
            // fragment.binding.rvReasonList right after the commit.
            binding = new ActivityReportBindingImpl(null, inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false));
            return binding.getRoot();
        }
    }

    /** The visible page of the frame LoadSir put around the content: its text, or "content". */
    private static String shown(View content) {
        // The content view's parent is read as the frame, so this only finds the LoadSir pages
        // after setLoadSir has been called on that view.
        ViewGroup frame = (ViewGroup) content.getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            // The first visible child wins. Any visible child other than content is cast to
            // TextView, so a page of another type would throw ClassCastException. "none" means no
            // child is visible.
            if (child.getVisibility() == View.VISIBLE) {
                return child == content ? "content" : ((TextView) child).getText().toString();
            }
        }
        return "none";
    }

    @Test
    public void theViewModelsPageStateSwapsTheLoadSirPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportPage fragment = new ReportPage();
        // commitNow runs the fragment's creation synchronously, so viewModel and binding are set
        // when the next lines read them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // EmptyViewModel is the second type argument, and the assert shows the base class created
        // a view model of exactly that type.
        assertEquals(EmptyViewModel.class, fragment.viewModel.getClass());
        View content = fragment.binding.rvReasonList;
        fragment.setLoadSir(content);
        StateLiveData state = fragment.viewModel.getSubscribeState();

        // Each post reaches the page only through the main looper. Without the idle() that
        // follows, shown would still report the previous state.
        state.postNoData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.common_empty), shown(content));
        state.postError();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.common_error), shown(content));
        state.postNoNet();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.common_net_error), shown(content));
        // Success brings back the content view itself rather than a text page.
        state.postSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("content", shown(content));
    }
}
