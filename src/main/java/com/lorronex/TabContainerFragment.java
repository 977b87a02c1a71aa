/*
 * Gives a tab page an empty FrameLayout. When the arguments carry key "media", it fills the frame
 * with the fragment found at the media matrix route as a child; any other key, or no arguments,
 * leaves the frame empty.
 */
package com.lorronex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 首页 tab 中的页面容器：key 为 media 时放入媒体矩阵页
 */
@Route(path = "/tab/container/fgt")
public class TabContainerFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The child transaction needs a container id, and generateViewId gives one that does not
        // clash with other views.
        layout.setId(View.generateViewId());
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation: after a restore the child fragment manager brings the child back
        // itself, so adding it again would put a second copy in the frame.
        if (savedInstanceState == null && getArguments() != null && "media".equals(getArguments().getString("key"))) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/media/matrix/fgt").navigation();
            // A null from the router leaves the frame empty.
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().replace(view.getId(), fragment).commit();
            }
        }
    }
}
