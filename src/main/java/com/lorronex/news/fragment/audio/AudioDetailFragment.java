/*
 * Shows one audio news item with a player for its playlist, in two parallel layouts (normal and
 * elderly-oriented) that share one player and are always updated together. initData registers a
 * local broadcast receiver, attaches a second view model, requests the detail and builds the
 * player. The observers in initViewObservable store the detail and reorder its audio children so
 * the current item comes first. They then build the tools fragment and tab pages and start play()
 * on the child at `position`. Next, previous, completion and the broadcast all move `position` and
 * request a new detail, so playback always goes through the detail observers. Lifecycle callbacks
 * pause and resume around leaving the screen, and onDestroy stops and releases the player, gives
 * up audio focus and unregisters the receiver.
 */
package com.lorronex.news.fragment.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lorronex.common.utils.AudioManagerUtil;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioDetailLayoutBinding;
import com.lorronex.news.databinding.TabLayoutBinding;
import com.lorronex.news.fragment.DetailToolsFragment;
import com.lorronex.news.fragment.comment.BaseCommentFragment;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.AudioDetailViewModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.NightStatusView;
import com.lorronex.view.VideoPlayer;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path, the same way this class itself builds its tools and tab
 * fragments.
 */
@Route(path = "/audio/detail/fgt")
public class AudioDetailFragment extends BaseDetailFragment<FragmentAudioDetailLayoutBinding, CompoDetailViewModel> {
    /**
     * Passed as the second argument of every track-switch detail request; nothing in this class
     * reassigns it, so those requests always carry its initial value.
     */
    String token = "";
    /**
     * Column models for the tabs, cleared and refilled by the column-list observer; its size is
     * both the tab count and the adapter's item count.
     */
    final List<NewsColumnModel> asColumnEntity = new ArrayList<>();
    /**
     * Index into detailData.getAudioChildren() of the track to play; next, previous, onComplete
     * and the broadcast receiver change it, and play() reads it.
     */
    int position = 0;
    /**
     * Pager pages, appended by initFragments and returned by index from
     * ColumnFragmentAdapter.createFragment.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Created in initData; the click and seek listeners read it only when invoked, so they can be
     * registered before it exists.
     */
    private VideoPlayer videoPlayer;
    private TextureView textureView;
    /**
     * Tools fragment added to the activity's fl_content for non-preview items; onResume casts it
     * to DetailToolsFragment and calls requestData.
     */
    BaseDetailFragment toolsFragment;

    private LocalBroadcastManager broadcastManager;

    /**
     * Latest detail delivered by mEvent; its audio children list is the playlist that `position`
     * indexes.
     */
    NewsDetailModel detailData;

    /**
     * Records which toolbar colour scheme is applied, so tint and status-bar work runs only when
     * the scroll offset crosses the threshold, not on every offset callback.
     */
    private boolean toolbarInTop = false;

    /**
     * True only when onPause paused a track that was actually playing; onResume uses it to decide
     * whether to resume, then clears it.
     */
    private boolean pausedOnLeave = false;

    /**
     * Created lazily on the first onResume and reused afterwards; onDestroy abandons focus only if
     * it exists.
     */
    private AudioManagerUtil.AudioFocusManager audioFocusManager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audio_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Order matters here: the receiver and the second view model are set up before the detail
     * request, and the player exists before any detail can trigger play().
     */
    @Override
    public void initData() {
        super.initData();
        // Local broadcasts with action "broadcast_audio_play" switch the track by index; the
        // receiver is unregistered in onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_audio_play");
        broadcastManager.registerReceiver(receiver, intentFilter);

        // This second view model supplies the column list used for tabs, requested later through
        // getNewsAudioData.
        binding.setVModel(new AudioDetailViewModel(getActivity().getApplication()));

        // With no newEntity no detail is requested, so no observer fires and nothing plays.
        if (newEntity != null)
            binding.getViewModel().getNewsDetail(newEntity);

        registerListener();
        videoPlayer = new VideoPlayer();
        textureView = new TextureView(getContext());
        videoPlayer.setTextureView(textureView);
        // Both layouts always exist and only visibility is toggled, which is why every UI update
        // below writes to both sets of views.
        if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
            binding.clLayoutElderlyOriented.setVisibility(View.VISIBLE);
            binding.clLayoutNormal.setVisibility(View.GONE);
        } else {
            binding.clLayoutElderlyOriented.setVisibility(View.GONE);
            binding.clLayoutNormal.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();

        // Both toolbars sit under a transparent status bar, so each gets top padding equal to its
        // height. For example, if dp2px(50) gives 150 and the status bar is 72px, each toolbar is
        // 222px tall with 72px padding.
        final int statusBarHeightNormal = ImmersionBar.getStatusBarHeight(this);

        binding.viewBgToolbar.setPadding(0, statusBarHeightNormal, 0, 0);
        binding.viewBgToolbar.getLayoutParams().height = Utils.dp2px(getContext(), 50) + statusBarHeightNormal;
        binding.toolbar.setPadding(0, statusBarHeightNormal, 0, 0);
        binding.toolbar.getLayoutParams().height = statusBarHeightNormal + Utils.dp2px(getContext(), 50);
        // Starts white because the app bar starts expanded over the header image; registerListener
        // switches to black once collapsed.
        setMenuColor(binding.toolbar.getMenu(), R.color.white);

        binding.toolbarTop.setNavigationOnClickListener(v -> getActivity().finish());
        // Both toolbars share the same share handler: it acts only when newEntity is set and
        // always returns true to consume the click.
        binding.toolbarTop.setOnMenuItemClickListener(item -> {
            if (R.id.action_share == item.getItemId()) {
                if (newEntity != null) {
                    ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
                }
            }
            return true;
        });
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        //设置右上角的填充菜单
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (R.id.action_share == item.getItemId()) {
                if (newEntity != null) {
                    ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
                }
            }
            return true;
        });
    }

    /**
     * Wires scroll-driven toolbar styling and the play, previous, next and seek controls, each
     * control mirrored once for the normal and once for the elderly-oriented layout.
     */
    private void registerListener() {
        // 设置渐变色
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows negative as the bar collapses.
                // Alpha is |offset / dp2px(130)|, clamped to 1 at or past the threshold. If
                // dp2px(130) is 390, an offset of -195 gives fl = -0.5 and alpha 0.5.
                if (verticalOffset <= Utils.dp2px(getContext(), -130)) {
                    // collapsed
                    binding.viewBgToolbar.setAlpha(1);
                } else {
                    // expanded
                    float fl = verticalOffset * 1.0f / Utils.dp2px(getContext(), 130);
                    binding.viewBgToolbar.setAlpha(Math.abs(fl));
                }

                // Colour switching uses a shallower threshold than the fade, so icons turn black
                // before the background is fully opaque; toolbarInTop keeps this to one switch per
                // crossing.
                if (verticalOffset <= Utils.dp2px(getContext(), -100)) {
                    // collapsed
                    if (!toolbarInTop) {
                        toolbarInTop = true;
                        // Drawable.setTint exists only from API 21, hence the version guard; the
                        // menu icons are coloured through setMenuColor regardless.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getContext(), R.color.black));
                        }
                        setMenuColor(binding.toolbar.getMenu(), R.color.black);
                        NightStatusView.with(getActivity()).init();
                    }
                } else {
                    // expanded
                    if (toolbarInTop) {
                        toolbarInTop = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getContext(), R.color.white));
                        }
                        setMenuColor(binding.toolbar.getMenu(), R.color.white);

                        NightStatusView.with(getActivity()).init();
                    }
                }
            }
        });

        // Any state other than PLAYING calls start, and both layouts' play icons are updated so
        // they stay in sync.
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videoPlayer.getState() == VideoPlayer.State.PLAYING) {
                    videoPlayer.pause();
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_main);
                    binding.ivPlayElderlyOriented.setImageResource(R.mipmap.icon_play_main);
                } else {
                    videoPlayer.start();
                    binding.ivPlay.setImageResource(R.mipmap.icon_pause_main);
                    binding.ivPlayElderlyOriented.setImageResource(R.mipmap.icon_pause_main);
                }
            }
        });

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requests the next child's detail instead of playing directly; playback starts
                // when an observer receives the detail and calls play(). With 3 children at
                // position 2, 3 < 3 fails and nothing happens.
                if (position + 1 < detailData.getAudioChildren().size()) {
                    position += 1;
                    binding.getViewModel().getNewsDetail(detailData.getAudioChildren().get(position).getId(), token);
                }
            }
        });

        binding.ivPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At the first child this is a no-op; otherwise the previous child's detail is
                // requested.
                if (position > 0) {
                    position -= 1;
                    binding.getViewModel().getNewsDetail(detailData.getAudioChildren().get(position).getId(), token);
                }
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts. The value is the bar's own progress in the
                // units onProgressUpdate writes, a fraction times 100, so 0.25 arrives as 25.
                videoPlayer.seekTo(seekBar.getProgress());
            }
        });

        //长辈模式
        binding.ivPlayElderlyOriented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videoPlayer.getState() == VideoPlayer.State.PLAYING) {
                    videoPlayer.pause();
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_main);
                    binding.ivPlayElderlyOriented.setImageResource(R.mipmap.icon_play_main);
                } else {
                    videoPlayer.start();
                    binding.ivPlay.setImageResource(R.mipmap.icon_pause_main);
                    binding.ivPlayElderlyOriented.setImageResource(R.mipmap.icon_pause_main);
                }
            }
        });

        binding.ivNextElderlyOriented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same bounds check and detail request as ivNext.
                if (position + 1 < detailData.getAudioChildren().size()) {
                    position += 1;
                    binding.getViewModel().getNewsDetail(detailData.getAudioChildren().get(position).getId(), token);
                }
            }
        });

        binding.ivPreElderlyOriented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same bounds check and detail request as ivPre.
                if (position > 0) {
                    position -= 1;
                    binding.getViewModel().getNewsDetail(detailData.getAudioChildren().get(position).getId(), token);
                }
            }
        });

        binding.seekBarElderlyOriented.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same seek-on-release behaviour as the normal seek bar.
                videoPlayer.seekTo(seekBar.getProgress());
            }
        });

    }


    /**
     * Recolours every menu icon; SRC_ATOP keeps each icon's shape from its alpha while replacing
     * its colour with the given resource colour.
     */
    private void setMenuColor(Menu menu, int id) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).getIcon().setColorFilter(ContextCompat.getColor(getContext(), id), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void initViewObservable() {

        super.initViewObservable();
        // Main detail observer: stores the detail, adds tools or strips the menu depending on
        // preview, reorders the playlist, builds pages, fills both headers and starts playback.
        binding.getViewModel().mEvent.observe(this, detailData -> {
            Logger.d("接收数据新闻详情" + detailData);
            if (detailData != null) {
                this.detailData = detailData;
                // The preview flag is copied from newEntity onto the detail, so the pages built
                // from detailData see the same mode.
                detailData.setPreview(newEntity.isPreview());
                if (!newEntity.isPreview()) {
                    //工具栏
                    convertNewsDetailModelToNewsModel(newEntity, this.detailData);
                    // The tools fragment gets newEntity (after conversion from the detail) and
                    // goes into the activity's fragment manager, not this fragment's child
                    // manager.
                    toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt").withSerializable("param", newEntity).navigation();
                    if (toolsFragment != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                    }
                } else {
                    // In preview mode the share item is removed by clearing the collapsing
                    // toolbar's menu.
                    binding.toolbar.getMenu().clear();
                }

                // Children whose id equals the detail's id move to the front in their original
                // order. remove(i--) steps the index back so the element shifted into slot i is
                // not skipped. With children [A, B, C] and detail id B, the list becomes [B, A,
                // C].
                List<NewsDetailModel> sort = new ArrayList<>();
                if (detailData.getAudioChildren() != null) {
                    for (int i = 0; i < detailData.getAudioChildren().size(); i++) {
                        NewsDetailModel models = detailData.getAudioChildren().get(i);
                        if (this.detailData.getId() != null && this.detailData.getId().equals(models.getId())) {
                            sort.add(models);
                            detailData.getAudioChildren().remove(i--);
                        }
                    }
                }

                // With no match the list is left as delivered; the lambda's detailData and
                // this.detailData are the same object here.
                if (sort.size() > 0) {
                    sort.addAll(detailData.getAudioChildren());
                    this.detailData.setAudioChildren(sort);
                }

                binding.rlIcon.setVisibility(View.VISIBLE);
                binding.rlSeekBar.setVisibility(View.VISIBLE);
                binding.rlIconElderlyOriented.setVisibility(View.VISIBLE);
                binding.rlSeekBarElderlyOriented.setVisibility(View.VISIBLE);
                //初始化Fragment
                initFragments();
                binding.flContent.setVisibility(View.VISIBLE);
                // The column list comes back through the third observer below; the preview flag is
                // passed so the list can match the fewer pages built in preview mode.
                binding.getVModel().getNewsAudioData(newEntity.isPreview());

                ImageLoadUtile.display(binding.ivIcon, this.detailData.getImageUrl());
                ImageLoadUtile.loadRectBlurImage(binding.ivBg, this.detailData.getImageUrl(), R.drawable.bar_progress_thumb);
                ImageLoadUtile.display(binding.ivIconElderlyOriented, this.detailData.getImageUrl());
                ImageLoadUtile.loadRectBlurImage(binding.ivBgElderlyOriented, this.detailData.getImageUrl(), R.drawable.bar_progress_thumb);
                binding.tvTitle.setText(this.detailData.getTitle());
                binding.tvTitleElderlyOriented.setText(this.detailData.getTitle());

                // An empty source hides the label with INVISIBLE, which keeps its layout space so
                // nothing around it shifts.
                if (!TextUtils.isEmpty(this.detailData.getSource())) {
                    binding.tvSource.setText("来源:" + this.detailData.getSource());
                    binding.tvSourceElderlyOriented.setText("来源:" + this.detailData.getSource());
                } else {
                    binding.tvSource.setVisibility(View.INVISIBLE);
                    binding.tvSourceElderlyOriented.setVisibility(View.INVISIBLE);
                }

                // play() reads the child at the current `position`, so it runs only when the list
                // has at least one entry.
                if (detailData.getAudioChildren() != null && !detailData.getAudioChildren().isEmpty()) {
                    play();
                }
            }
        });


        // Secondary detail observer: refreshes both headers and plays, but does not replace
        // this.detailData, so play() still uses the stored playlist and `position`. Unlike mEvent
        // it checks only that the children are non-null.
        binding.getViewModel().mMyEvent.observe(this, detailData -> {
            Logger.d("接收数据新闻详情" + detailData);
            if (detailData != null) {
                ImageLoadUtile.display(binding.ivIcon, detailData.getImageUrl());
                ImageLoadUtile.loadRectBlurImage(binding.ivBg, detailData.getImageUrl(), R.drawable.bar_progress_thumb);
                binding.tvTitle.setText(detailData.getTitle());
                if (!TextUtils.isEmpty(detailData.getSource())) {
                    binding.tvSource.setText("来源:" + detailData.getSource());
                } else {
                    binding.tvSource.setVisibility(View.INVISIBLE);
                }
                ImageLoadUtile.display(binding.ivIconElderlyOriented, detailData.getImageUrl());
                ImageLoadUtile.loadRectBlurImage(binding.ivBgElderlyOriented, detailData.getImageUrl(), R.drawable.bar_progress_thumb);
                binding.tvTitleElderlyOriented.setText(detailData.getTitle());
                if (!TextUtils.isEmpty(detailData.getSource())) {
                    binding.tvSourceElderlyOriented.setText("来源:" + detailData.getSource());
                } else {
                    binding.tvSourceElderlyOriented.setVisibility(View.INVISIBLE);
                }

                if (detailData.getAudioChildren() != null) {
                    play();
                }
            }
        });

        // Column-list observer: rebuilds the adapter and tabs each time a non-empty list arrives;
        // an empty or null list leaves the current tabs untouched.
        binding.getVModel().mEvent.observe(this, list -> {
            if (list != null && !list.isEmpty()) {
                asColumnEntity.clear();
                asColumnEntity.addAll(list);

                ColumnFragmentAdapter columnFragmentAdapter = new ColumnFragmentAdapter(getParentFragmentManager(), getLifecycle());
                binding.newsPager.setAdapter(columnFragmentAdapter);
                // Each tab gets an inflated custom view with the column name; attach() links tabs
                // to pager pages.
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                        NewsColumnModel entity = asColumnEntity.get(position);
                        TabLayoutBinding tabLayout = TabLayoutBinding.inflate(getActivity().getLayoutInflater());
                        tabLayout.tab.setText(entity.getName());

                        tab.setCustomView(tabLayout.getRoot());
                        // Tab 0 is marked selected by hand because the selection listener is
                        // installed after attach and does not see the initial selection.
                        tabLayout.getRoot().setSelected(position == 0);
                    }
                });
                //要执行这一句才是真正将两者绑定起来
                tabLayoutMediator.attach();

                // Toggles the selected state of each custom view's R.id.tab child so its selector
                // styling follows the current tab.
                binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        tab.getCustomView().findViewById(R.id.tab).setSelected(true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View findViewById = tab.getCustomView().findViewById(R.id.tab);
                        findViewById.setSelected(false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Keeps every page alive off screen. The non-empty check guarantees a value of at
                // least 1, which ViewPager2 requires.
                binding.newsPager.setOffscreenPageLimit(asColumnEntity.size());
                binding.newsPager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the pages through ARouter, each given the current detail. The about page is always
     * added; comments and recommendations only when newEntity exists and is not a preview. The
     * column list's size must not exceed the number of pages added here.
     */
    private void initFragments() {
        //详情页-简介
        BaseDetailFragment mAboutFgt = (BaseDetailFragment) ARouter.getInstance().build("/live/detail/about/fgt")
                .withSerializable("param_detail", detailData)
                .navigation();
        //详情页-评论列表
        BaseCommentFragment mCommentFgt = (BaseCommentFragment) ARouter.getInstance().build("/comment/list/fgt")
                .withSerializable("param_detail", detailData)
                .navigation();
        //更多推荐
        BaseDetailFragment recommendListFgt = (BaseDetailFragment) ARouter.getInstance().build("/audio/detail/recommend/list/fgt")
                .withSerializable("param_detail", detailData)
                .navigation();

        mFragments.add(mAboutFgt);
        if (newEntity != null && !newEntity.isPreview()) {
            mFragments.add(mCommentFgt);
            mFragments.add(recommendListFgt);
        }
    }

    /**
     * Does nothing when the current child's media URL is empty. Otherwise it resets the player,
     * reinstalls the state listener and loads the URL with the given header map before prepare.
     */
    private void play() {
        if (!TextUtils.isEmpty(detailData.getAudioChildren().get(position).getMediaUrl())) {
            videoPlayer.reset();
            initAudioPlayer();
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "audio/mp3");
            headers.put("Accept-Ranges", "bytes");
            headers.put("Status", "206");
            headers.put("Cache-control", "no-cache");
            videoPlayer.setDataSource(getContext(), detailData.getAudioChildren().get(position).getMediaUrl(), headers);
            videoPlayer.prepare();
        }
    }

    /**
     * Binds player events to both layouts: times and pause icon on rendering start, elapsed time
     * and seek bars on progress, and auto-advance on completion.
     */
    private void initAudioPlayer() {
        videoPlayer.setOnStateChangeListener(new VideoPlayer.OnStateChangeListener() {

            @Override
            public void onRenderingStart() {
                binding.tvPreTime.setText("00:00");
                // The end label shows the total duration formatted by DateUtil; the start label is
                // reset to zero for each new track.
                binding.tvNextTime.setText(DateUtil.longTimeToStrTime(videoPlayer.getDuration()));
                binding.ivPlay.setImageResource(R.mipmap.icon_pause_main);

                binding.tvPreTimeElderlyOriented.setText("00:00");
                binding.tvNextTimeElderlyOriented.setText(DateUtil.longTimeToStrTime(videoPlayer.getDuration()));
                binding.ivPlayElderlyOriented.setImageResource(R.mipmap.icon_pause_main);
            }

            @Override
            public void onProgressUpdate(float progress) {
                binding.tvPreTime.setText(DateUtil.longTimeToStrTime(videoPlayer.getCurrentPosition()));
                // progress is treated as a fraction and scaled to 0–100, truncating; 0.437 becomes
                // 43.
                binding.seekBar.setProgress((int) (progress * 100));

                binding.tvPreTimeElderlyOriented.setText(DateUtil.longTimeToStrTime(videoPlayer.getCurrentPosition()));
                binding.seekBarElderlyOriented.setProgress((int) (progress * 100));
            }

            @Override
            public void onSizeChange() {

            }

            @Override
            public void onPause() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onComplete() {
                // Advances like the next button; after the last child it only restores the play
                // icons, and `position` stays on the last index.
                if (position + 1 < detailData.getAudioChildren().size()) {
                    position += 1;
                    binding.getViewModel().getNewsDetail(detailData.getAudioChildren().get(position).getId(), token);
                } else {
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_main);
                    binding.ivPlayElderlyOriented.setImageResource(R.mipmap.icon_play_main);
                }
            }
        });
    }

    /**
     * Switches to the child whose index arrives in the "position" extra (0 if absent), indexed
     * against the current, reordered playlist, by requesting its detail.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("broadcast_audio_play")) {
                position = intent.getIntExtra("position", 0);
                binding.getViewModel().getNewsDetail(detailData.getAudioChildren().get(position).getId(), token);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (toolsFragment != null) {
            // The cast relies on the "/tools/detail/fgt" route producing a DetailToolsFragment.
            DetailToolsFragment detailToolsFragment = (DetailToolsFragment) toolsFragment;
            detailToolsFragment.requestData();
        }

        // Focus is requested on every resume and given up at destroy. The listener callbacks are
        // empty, so focus changes do not touch playback here.
        if (audioFocusManager == null) {
            audioFocusManager = new AudioManagerUtil.AudioFocusManager(getContext());
        }
        AudioManagerUtil.AudioFocusManager.AudioListener mAudioListener = new AudioManagerUtil.AudioFocusManager.AudioListener() {
            @Override
            public void start() {

            }

            @Override
            public void pause() {

            }
        };

        // Playback resumes only if focus is granted and this fragment itself paused a playing
        // track. pausedOnLeave is cleared either way, so a denied request means no automatic
        // resume on a later return.
        int audioFocusFlag = audioFocusManager.requestTheAudioFocus(mAudioListener);
        if (audioFocusFlag == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            //音频焦点获取成功
            if (pausedOnLeave && videoPlayer.getState() == VideoPlayer.State.PAUSE) {
                binding.ivPlay.setImageResource(R.mipmap.icon_pause_main);
                binding.ivPlayElderlyOriented.setImageResource(R.mipmap.icon_pause_main);
                videoPlayer.start();
            }
        }
        pausedOnLeave = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing track is paused and flagged; a track the user had paused stays paused
        // after returning.
        if (videoPlayer.getState() == VideoPlayer.State.PLAYING) {
            videoPlayer.pause();
            pausedOnLeave = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop runs only in these three states; release always runs.
        if (videoPlayer.getState() == VideoPlayer.State.PREPAREING || videoPlayer.getState() == VideoPlayer.State.PLAYING
                || videoPlayer.getState() == VideoPlayer.State.PAUSE) {
            videoPlayer.stop();
        }
        videoPlayer.release();
        // Focus is abandoned only if onResume ever created the manager; the receiver is
        // unregistered only if initData registered it.
        if (audioFocusManager != null) {
            audioFocusManager.abandonTheAudioFocus();
        }
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(receiver);
    }

    /**
     * Serves tab pages from mFragments while taking the count from asColumnEntity; the two lists
     * must line up, or createFragment reads past the end of mFragments.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the already-built instances from initFragments rather than creating new
            // fragments per position.
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return asColumnEntity.size();
        }
    }
}
