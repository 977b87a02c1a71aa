/*
 * Shows a list of news items as a full-screen dialog of swipeable cards, with a dot indicator and
 * a nine-second countdown that closes it automatically. The list travels in the arguments bundle
 * from newInstance and is read back in onCreateView, where the pager, indicator and timer are
 * wired together. Each page change resizes the shared card background: taller when that item has a
 * thumbnail, shorter when it does not. Tapping a card opens its detail screen and closes the
 * dialog; the skip label or the end of the countdown also close it.
 */
package com.lorronex.news.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentPopNewsBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.view.RoundImageView;
import com.lorronex.view.ScaleCircleNavigator;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PopNewsFragment extends DialogFragment {

    protected FragmentPopNewsBinding binding;
    /**
     * Replaced from the arguments in onCreateView. The adapter, the page listener and the
     * indicator all read this same field, and onCreateView reads its first element, so the list
     * needs at least one item.
     */
    protected List<NewsModel> mDataList = new ArrayList<>();
    ScaleCircleNavigator circleNavigator;
    private PopPageAdapter mAdapter;
    CountDownTimer timer;

    public static PopNewsFragment newInstance(List<NewsModel> data) {
        PopNewsFragment fragment = new PopNewsFragment();
        Bundle args = new Bundle();

        // The cast needs a list implementation that is Serializable, such as ArrayList; any other
        // list type fails here with a ClassCastException.
        args.putSerializable("data", (Serializable) data);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate because a DialogFragment's style must be applied before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.pop_dialog_fullSereen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pop_news, container, false);
        binding.setLifecycleOwner(this);
        // The adapter is attached while mDataList is still the empty default. It reads the field
        // directly, so the notifyDataSetChanged call further down makes the pager pick up the real
        // count.
        mAdapter = new PopPageAdapter();
        binding.viewPager.setAdapter(mAdapter);
        // Clears the window background so only the card drawn by clBgContainer shows over the
        // screen behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must run after binding is assigned, because the timer ticks and the skip listener both
        // write to binding.skipCount. The countdown starts at once.
        initTimer();
        circleNavigator = new ScaleCircleNavigator(getActivity());

        mDataList = (List<NewsModel>) getArguments().getSerializable("data");

        // Sizes the card for the first page up front, because onPageSelected does not fire for the
        // page shown at start.
        setViewPagerSize(TextUtils.isEmpty(NewsModelUtil.getNewsModelUtil().getThumbnailUrl(mDataList.get(0))));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setViewPagerSize(TextUtils.isEmpty(NewsModelUtil.getNewsModelUtil().getThumbnailUrl(mDataList.get(position))));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        circleNavigator.setCircleCount(mDataList.size());
        circleNavigator.setMinRadius(Utils.dp2px(getContext(), 4));
        circleNavigator.setMaxRadius(Utils.dp2px(getContext(), 4));
        circleNavigator.setCircleSpacing(Utils.dp2px(getContext(), 4));
        circleNavigator.setNormalCircleColor(Color.parseColor("#D8D8D8"));
        circleNavigator.setSelectedCircleColor(getActivity().getResources().getColor(R.color.blue_019eda));
        binding.magicIndicator.setNavigator(circleNavigator);
        // A single dot tells the user nothing, so the indicator is hidden for a one-item list.
        if (mDataList.size() == 1) {
            binding.magicIndicator.setVisibility(View.GONE);
        } else {
            binding.magicIndicator.setVisibility(View.VISIBLE);
        }
        // Makes the indicator follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Back presses and taps outside do not close the dialog. Only skip, a card tap or the end
        // of the countdown do.
        setCancelable(false);
        return binding.getRoot();
    }

    /**
     * noThumbnail is true when the page has no thumbnail, which selects the shorter height.
     */
    private void setViewPagerSize(boolean noThumbnail) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clBgContainer.getLayoutParams();
        // Worked example for a 1080 by 1920 px screen: width = (int)(1080 × 0.84541065) = 913,
        // height = (int)(913 × 1.1) = 1004, height2 = 913 × 7 / 9 = 710 by integer division,
        // topMargin = (1920 − 1004) / 2 = 458.
        int width = (int) (Utils.getScreenWidth(getContext()) * 0.84541065f);
        int height = (int) (width * 1.1);
        int height2 = width * 7 / 9;

        // The margin is always centred on the taller height, so the card's top edge stays put when
        // a page switches to the shorter height2.
        params.topMargin = (Utils.getScreenHeight(getContext()) - height) / 2;
        params.width = width;
        if (noThumbnail) {
            params.height = height2;
        } else {
            params.height = height;
        }

        binding.clBgContainer.setLayoutParams(params);
        binding.clBgContainer.setBackground(getResources().getDrawable(R.drawable.bg_notice_test));
    }

    private void initTimer() {
        // Runs for nine seconds and ticks once per second.
        timer = new CountDownTimer(9000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 8,400 ms remaining shows as 8 before the skip
                // text.
                binding.skipCount.setText(String.valueOf(millisUntilFinished / 1000).concat("s | 跳过"));
            }

            @Override
            public void onFinish() {
                // The countdown can end while the app is in the background, after the state is
                // saved.
                dismissAllowingStateLoss();
            }
        }.start();
        binding.skipCount.setOnClickListener(view -> {
            // Cancelling first stops onFinish from issuing a second dismissal after this one.
            timer.cancel();
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks from writing to binding after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    class PopPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching so the adapter can add the view itself below. The same
            // view is returned as the page key, and isViewFromObject compares it by identity.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_news, container, false);
            RoundImageView imageView = view.findViewById(R.id.image);
            ConstraintLayout constraintLayout = view.findViewById(R.id.cl_pop_window_container);
            TextView tvNotice = view.findViewById(R.id.tvNotice);

            // An empty URL hides the image with INVISIBLE, so it keeps its layout space. This
            // matches the shorter card that setViewPagerSize picks for the same page.
            if (TextUtils.isEmpty(NewsModelUtil.getNewsModelUtil().getThumbnailUrl(mDataList.get(position)))) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                ImageLoadUtile.display(imageView, NewsModelUtil.getNewsModelUtil().getThumbnailUrl(mDataList.get(position), Constant.ImageRatioType.I_NULL));
            }
            NewsModel newsModel = mDataList.get(position);
            tvNotice.setText(newsModel.getTitle());
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for this item, then closes the dialog; the
                    // fragment's onDestroy then cancels the timer.
                    DetailUtils.getDetailActivity(newsModel);
                    dismiss();
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
