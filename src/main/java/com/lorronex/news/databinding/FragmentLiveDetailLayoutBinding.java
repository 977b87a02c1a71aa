/*
 * Typed view handle for the live detail layout. It has final fields for the player, an image, the
 * notice text, a source list in a RecyclerView and three groups of RelativeLayout, ImageView and
 * TextView (type, type2 and footer). It also holds a tab strip with its pager, a content frame,
 * and the live top bar as its own binding. A bindable CompoDetailViewModel is read here and
 * written only by the subclass's setViewModel. Every static factory passes
 * fragment_live_detail_layout to the data binding library, whose returned instance arrives with
 * all fields filled.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.video.widget.StartButtonVideo;

public abstract class FragmentLiveDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ConstraintLayout headPlayLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView itemSum;
    @NonNull
    public final ImageView ivFooterType;
    @NonNull
    public final ImageView ivSum;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final ImageView ivType2;
    @NonNull
    public final TextView liveNotice;
    @NonNull
    public final LinearLayout liveSourceLl;
    @NonNull
    public final RecyclerView liveSourceRv;
    @NonNull
    public final ViewPager2 newsPager;
    @NonNull
    public final StartButtonVideo player;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RelativeLayout rlType2;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvFooterType;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvType2;
    @NonNull
    public final RelativeLayout videoLayoutSum;
    @NonNull
    public final LayoutLiveBarBinding viewTopBar;
    /**
     * Same view model type as the gallery detail binding. Read by getViewModel and written only by
     * the subclass.
     */
    @Bindable
    protected CompoDetailViewModel mViewModel;

    /**
     * Twenty-two views and the top bar binding arrive already located. _localFieldCount sizes the
     * observable slots; the subclass passes 1, for the top bar.
     */
    protected FragmentLiveDetailLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flContent, ConstraintLayout headLayout,
            ConstraintLayout headPlayLayout, ImageView image, TextView itemSum,
            ImageView ivFooterType, ImageView ivSum, ImageView ivType, ImageView ivType2,
            TextView liveNotice, LinearLayout liveSourceLl, RecyclerView liveSourceRv,
            ViewPager2 newsPager, StartButtonVideo player, RelativeLayout rlFooter,
            RelativeLayout rlType, RelativeLayout rlType2, TabLayout tabLayout,
            TextView tvFooterType, TextView tvType, TextView tvType2,
            RelativeLayout videoLayoutSum, LayoutLiveBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.headLayout = headLayout;
        this.headPlayLayout = headPlayLayout;
        this.image = image;
        this.itemSum = itemSum;
        this.ivFooterType = ivFooterType;
        this.ivSum = ivSum;
        this.ivType = ivType;
        this.ivType2 = ivType2;
        this.liveNotice = liveNotice;
        this.liveSourceLl = liveSourceLl;
        this.liveSourceRv = liveSourceRv;
        this.newsPager = newsPager;
        this.player = player;
        this.rlFooter = rlFooter;
        this.rlType = rlType;
        this.rlType2 = rlType2;
        this.tabLayout = tabLayout;
        this.tvFooterType = tvFooterType;
        this.tvType = tvType;
        this.tvType2 = tvType2;
        this.videoLayoutSum = videoLayoutSum;
        this.viewTopBar = viewTopBar;
    }

    /**
     * Implemented by the subclass; setVariable sends the viewModel variable id here.
     */
    public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a value.
     */
    @Nullable
    public CompoDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, a non-null root only
     * supplies layout params; when it is true, the inflated view is also added to root.
     */
    @NonNull
    public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id fixes which views the returned binding holds; the other inflate overloads land
     * here or in the no-root form.
     */
    @NonNull
    @Deprecated
    public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and the layout params on its root in XML
     * are not applied.
     */
    @NonNull
    public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_layout, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_live_detail_layout. The layout id decides
     * which binding is built before the cast.
     */
    public static FragmentLiveDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveDetailLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentLiveDetailLayoutBinding)bind(component, view, R.layout.fragment_live_detail_layout);
    }
}
