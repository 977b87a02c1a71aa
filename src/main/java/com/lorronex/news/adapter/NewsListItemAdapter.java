/*
 * Binds a mixed list of news rows, each a NewsModel whose integer item type selects one of many
 * registered layouts, and wires the taps on those rows to detail screens, routes and external
 * actions. The constructor maps each type code to a layout. convert switches on that code to fill
 * the recycled holder, and several code pairs share one binding path by falling through from the
 * checkbox variant to the base case. Shared helpers handle the title with its optional red dot,
 * the read-history colour, the media author block, live-status icons and nested horizontal lists.
 * Three adapter-wide flags (edit mode, media visibility, red dot) are read at bind time, so the
 * host must change them before the rows are rebound. Rows that hold collections build a fresh
 * child adapter, banner or listener on every bind.
 */
package com.lorronex.news.adapter;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.fragment.BaiduMapFragment;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.model.ServicesEntity;
import com.lorronex.news.model.SetNewsListCurrentColor;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.utils.ChangeColorUtil;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.view.recycler.HorizontalItemDecoration;
import com.lorronex.news.view.recycler.TagSpan;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.video.widget.StartButtonVideo;
import com.lorronex.view.RecyclerView2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 新闻列表 Adapter
 */
public class NewsListItemAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * Edit mode flag, flipped only by setEdit. Only the checkbox variants (201, 202, 203, 205,
     * 206, 207) read it, while binding, to choose between a visible checkbox showing the item's
     * checked state and a gone checkbox. Changing it does not refresh rows that are already bound;
     * they change only when next bound.
     */
    private boolean isEdit = false;
    /**
     * Lifecycle owner for the follow observers created in the 1013 branch, and passed on to the
     * nested adapter in the 1009 branch. It stays null when the one-argument constructor is used,
     * and then the 1013 branch skips all follow and item-click wiring.
     */
    private BaseFragment mBaseFragment;
    /**
     * Gate for setMediaData. It defaults to true, so the media author block is shown whenever an
     * item carries a media entity with a non-empty uuid, unless the host turns it off.
     */
    private boolean showMedia = true;
    /**
     * Adapter-wide switch that setTitle ANDs with each item's own isShowCircle flag. It defaults
     * to false, so no red dot appears on any title until the host enables it, whatever the items
     * say.
     */
    private boolean showCircle = false;

    /**
     * Registers each item type code with the layout used to inflate it. Codes 9 and 10 share one
     * layout, as do 11 and 26. Each 2xx code paired with a single-digit code (201/1, 202/2, 203/3,
     * 205/5, 206/6, 207/7) uses a "_select" layout, and convert lets it fall through into the base
     * case after handling the checkbox. convert has no case for 21, 26, 1000 or 2001, and its case
     * for 213 only breaks, so those rows show their inflated layout with no data bound.
     */
    public NewsListItemAdapter(List<NewsModel> data) {
        super(data);
        addItemType(2001, R.layout.skeleton_item_left);
        addItemType(1, R.layout.news_right_item);
        addItemType(201, R.layout.news_right_item_select);
        addItemType(2, R.layout.news_list_item_picture_book);
        addItemType(202, R.layout.news_list_item_picture_book_select);
        addItemType(3, R.layout.news_list_item_picture_big);
        addItemType(203, R.layout.news_list_item_picture_big_select);
        addItemType(4, R.layout.news_list_item_video);
        addItemType(5, R.layout.news_list_item_not_picture);
        addItemType(205, R.layout.news_list_item_not_picture_select);
        addItemType(6, R.layout.news_list_item_short_picture);
        addItemType(206, R.layout.news_list_item_short_picture_select);
        addItemType(7, R.layout.news_list_item_square_picture);
        addItemType(207, R.layout.news_list_item_square_picture_select);
        addItemType(1004, R.layout.news_list_item_banner);
        addItemType(8, R.layout.news_list_item_flash);
        addItemType(9, R.layout.news_list_item_horizontal);
        addItemType(10, R.layout.news_list_item_horizontal);
        addItemType(11, R.layout.news_list_item_shrot_video);
        addItemType(25, R.layout.news_column_item_shrot_video);
        addItemType(1005, R.layout.news_list_item_top);
        addItemType(1001, R.layout.news_list_column_item);
        addItemType(1002, R.layout.news_list_column_item2);
        addItemType(1000, R.layout.news_detail_item_null);
        addItemType(1003, R.layout.news_datail_item_hot_discuss);
        addItemType(12, R.layout.news_audio_list_item);
        addItemType(13, R.layout.news_list_horizontal_live_goback_small_item);
        addItemType(19, R.layout.news_list_item_special_list4);
        addItemType(20, R.layout.news_list_item_special_big);
        addItemType(1006, R.layout.news_list_item_roll_preview);
        addItemType(999, R.layout.news_list_item_ad);
        addItemType(998, R.layout.news_detail_item_ad);
        addItemType(21, R.layout.news_list_item_location_city);
        addItemType(1013, R.layout.news_list_media);
        addItemType(23, R.layout.news_list_media_item);
        addItemType(208, R.layout.item_multi_activity);
        addItemType(215, R.layout.item_mine_activity);
        addItemType(1007, R.layout.news_item_top_list);
        addItemType(1008, R.layout.news_item_top_item);
        addItemType(26, R.layout.news_list_item_shrot_video);
        addItemType(1009, R.layout.news_list_attached_file);
        addItemType(1010, R.layout.news_item_attached_file);
        addItemType(209, R.layout.news_list_item_live_big);
        addItemType(210, R.layout.news_list_item_live_big_status);
        addItemType(211, R.layout.news_list_right_item_live_status);
        addItemType(212, R.layout.custom_list_item_banner);
        addItemType(213, R.layout.item_media_menu);
        addItemType(214, R.layout.news_item_worker);
        addItemType(216, R.layout.news_item_sjs_horizon);
        addItemType(27, R.layout.item_hot_live);
        addItemType(217, R.layout.item_recommend_follow);
        addItemType(218, R.layout.item_sjs_work_column_list);
        addItemType(219, R.layout.item_sjs_media_matrix_title);
        // The ids are registered on this whole adapter, so the host's item-child click listener
        // receives taps on them. This is done here, as each holder binds them when it is created.
        addChildClickViewIds(R.id.lineraLayout_myfocus);
        addChildClickViewIds(R.id.lineraLayout_gengduo);

    }

    /**
     * Use this constructor when rows of type 1013 need follow and unfollow handling or item
     * clicks. The fragment becomes the lifecycle owner that scopes those observers. Delegating to
     * this(data) first keeps all the type registrations in one place.
     */
    public NewsListItemAdapter(BaseFragment mBaseFragment, List<NewsModel> data) {
        this(data);
        this.mBaseFragment = mBaseFragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsModel newsModel) {
        switch (newsModel.getItemType()) {
            // Group row: entry 0 of the list fills the image block, and entries 1 to 3 fill the
            // three text lines. A null or empty list hides every slot and the image, then returns
            // before any click wiring.
            case 19: {
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                if (newsModel.getListEntity() == null || newsModel.getListEntity().isEmpty()) {
                    holder.setGone(R.id.text0, true);
                    holder.setGone(R.id.dividing_line0, true);
                    holder.setGone(R.id.text1, true);
                    holder.setGone(R.id.dividing_line1, true);
                    holder.setGone(R.id.text2, true);
                    holder.setGone(R.id.dividing_line2, true);
                    holder.setGone(R.id.service_list_item_layout_image, true);
                    holder.setGone(R.id.dividing_line, true);
                    return;
                }
                int textChildCount = newsModel.getListEntity().size();
                // The image block and its divider depend on entry 0 only. If entry 0 has no
                // thumbnails, the image view is filled with the list background colour resource
                // instead of a URL. A null entry 0 hides the block.
                if (textChildCount > 0 && newsModel.getListEntity().get(0) != null) {
                    holder.setVisible(R.id.service_list_item_layout_image, true);
                    holder.setVisible(R.id.dividing_line, true);
                    setTitle(holder.getView(R.id.service_title), newsModel.getListEntity().get(0).getTitle(), newsModel.getListEntity().get(0).isShowCircle());
                    if (newsModel.getListEntity().get(0).getThumbnails() != null && !newsModel.getListEntity().get(0).getThumbnails().isEmpty()) {
                        ImageLoadUtile.display((ImageView) holder.findView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel.getListEntity().get(0), Constant.ImageRatioType.I_16T9), R.drawable.default_16_9);
                    } else {
                        ImageLoadUtile.display((ImageView) holder.findView(R.id.service_list_item_image), R.color.list_item_image_background);
                    }
                    // The lambda looks up the list again when tapped, so it opens whatever entry 0
                    // holds at that moment.
                    holder.getView(R.id.service_list_item_layout_image).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));

                } else {
                    holder.setGone(R.id.service_list_item_layout_image, true);
                    holder.setGone(R.id.dividing_line, true);
                }
                // Entry index i+1 drives text line i, each guarded by both the size and a null
                // check. For example, a list of size 2 shows the image and text0, while text1,
                // text2 and their dividers are set to gone.
                if (textChildCount > 1 && newsModel.getListEntity().get(1) != null) {
                    holder.setVisible(R.id.text0, true);
                    holder.setVisible(R.id.dividing_line0, true);
                    setTitle(holder.getView(R.id.text0), newsModel.getListEntity().get(1).getTitle(), newsModel.getListEntity().get(1).isShowCircle());
                    holder.getView(R.id.text0).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(1)));
                } else {
                    holder.setGone(R.id.text0, true);
                    holder.setGone(R.id.dividing_line0, true);
                }

                if (textChildCount > 2 && newsModel.getListEntity().get(2) != null) {
                    holder.setVisible(R.id.text1, true);
                    holder.setVisible(R.id.dividing_line1, true);
                    setTitle(holder.getView(R.id.text1), newsModel.getListEntity().get(2).getTitle(), newsModel.getListEntity().get(2).isShowCircle());
                    holder.getView(R.id.text1).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(2)));
                } else {
                    holder.setGone(R.id.text1, true);
                    holder.setGone(R.id.dividing_line1, true);
                }

                if (textChildCount > 3 && newsModel.getListEntity().get(3) != null) {
                    holder.setVisible(R.id.text2, true);
                    holder.setVisible(R.id.dividing_line2, true);
                    setTitle(holder.getView(R.id.text2), newsModel.getListEntity().get(3).getTitle(), newsModel.getListEntity().get(3).isShowCircle());
                    holder.getView(R.id.text2).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(3)));
                } else {
                    holder.setGone(R.id.text2, true);
                    holder.setGone(R.id.dividing_line2, true);
                }
                // A tap on the item_other area opens the group item itself, not one of its
                // entries.
                holder.getView(R.id.item_other).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel));
                break;
            }
            case 20: {
                // Uses the URL of the first thumbnail, or an empty string when there are none, so
                // the 16:9 placeholder shows.
                String imageUrl = newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0
                        ? newsModel.getThumbnails().get(0).getImageUrl() : "";
                ImageLoadUtile.display((ImageView) holder.findView(R.id.service_list_item_image), imageUrl, R.drawable.default_16_9);
                break;
            }
            case 23:
                ImageLoadUtile.display((ImageView) holder.getView(R.id.iv_head), newsModel.getIconUrl(), R.drawable.default_1_1);
                setTitle(holder.getView(R.id.tv_title), newsModel.getTitle(), newsModel.isShowCircle());
                // Subscribe chip on a media card. isFollow == 1 selects the subscribed text, the
                // grey colour and the grey background. Any other value, including 0, gets the
                // subscribe text in the tab-select colour. The three setters must stay in
                // agreement so the chip does not mix two styles.
                holder.setText(R.id.tv_follow, newsModel.getIsFollow() == 1 ? R.string.subscribe_on : R.string.subscribe_off_up);
                holder.setTextColor(R.id.tv_follow, newsModel.getIsFollow() == 1
                        ? ContextCompat.getColor(getContext(), R.color.bg_999999)
                        : ContextCompat.getColor(getContext(), R.color.main_tab_select));
                holder.setBackgroundResource(R.id.tv_follow, newsModel.getIsFollow() == 1 ? R.drawable.sp_text_media_gray : R.drawable.sp_text_media);
                break;
            // No break: after setting the checkbox from isEdit and isChecked, control falls into
            // case 5, so the select layout also gets all of the text-only binding.
            case 205:
                if (isEdit()) {
                    holder.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = holder.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    holder.setGone(R.id.checkbox, true);
                }
            case 5: {
                TextView titleView = holder.getView(R.id.service_list_item_title);
                // The font size is set before setTitle on every bind: 24sp in elderly mode,
                // otherwise 16sp. A recycled view therefore never keeps the size chosen for a
                // previous mode.
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                // Switches the title to the history colour when the item is found in the read-item
                // table.
                setTextColor(holder, R.id.service_list_item_title, newsModel);

                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    holder.setGone(R.id.service_list_item_source, true);
                } else if (TextUtils.isEmpty(newsModel.getSource())) {

                    holder.setVisible(R.id.service_list_item_source, false);

                } else {

                    holder.setGone(R.id.service_list_item_source, false);

                    ((TextView) holder.getView(R.id.service_list_item_source)).setText(newsModel.getSource());

                }

                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    holder.setGone(R.id.service_list_item_source, true);
                } else {
                    holder.setVisible(R.id.service_list_item_source, false);
                }
                // The original badge is always gone in elderly mode. Otherwise it is gone exactly
                // when isOriginal is false.
                View original = holder.getView(R.id.service_list_item_original);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    original.setVisibility(View.GONE);

                } else {
                    holder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                }
                TextView public_tx = holder.getView(R.id.service_list_item_public_time);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    public_tx.setVisibility(View.GONE);
                } else {
                    // The publish time is hidden in elderly mode or when the time is empty.
                    // Otherwise it shows the time text as given.
                    if (TextUtils.isEmpty(newsModel.getTime())) {
                        public_tx.setVisibility(View.GONE);
                    } else {
                        public_tx.setVisibility(View.VISIBLE);
                        public_tx.setText(newsModel.getTime());
                    }
                }
                // Runs last on purpose: when a media entity is present it hides the original badge
                // and the source that were set above. If it ran earlier, those settings would
                // override it.
                setMediaData(holder, newsModel);
                break;
            }
            case 1006:
                // Rolling preview: the header count is the list size, and the list feeds a
                // vertical banner with an alpha page transformer. Tapping a page opens that page's
                // item. Both branches hide line_bottom.
                if (newsModel.getListEntity() != null && !newsModel.getListEntity().isEmpty()) {
                    holder.setText(R.id.txt_live_header_count, String.valueOf(newsModel.getListEntity().size()));
                    Banner rollBanner = holder.getView(R.id.banner);
                    RollPreviewAdapter rollAdapter = new RollPreviewAdapter(newsModel.getListEntity());
                    rollBanner.setAdapter(rollAdapter).setOrientation(Banner.VERTICAL).setPageTransformer(new AlphaPageTransformer());
                    rollBanner.setOnBannerListener(new OnBannerListener<NewsModel>() {
                        @Override
                        public void OnBannerClick(NewsModel data, int position) {
                            DetailUtils.getDetailActivity(data);
                        }

                    });
                    holder.setGone(R.id.line_bottom, true);
                } else {
                    holder.setGone(R.id.line_bottom, true);
                }
                break;
            case 1007: {
                // Top-news block listing at most three entries in a vertical list.
                RecyclerView rlv = holder.findView(R.id.rlv);
                rlv.setLayoutManager(new LinearLayoutManager(getContext()));
                if (newsModel.getListEntity() != null && newsModel.getListEntity().size() > 3) {
                    // This truncates the model's own list by replacing it with a subList view of
                    // the first three entries. Later binds of the same model see size 3, and the
                    // click handler indexes into this shortened list.
                    newsModel.setListEntity(newsModel.getListEntity().subList(0, 3));
                }
                ((SimpleItemAnimator) rlv.getItemAnimator()).setSupportsChangeAnimations(false);
                TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_item, newsModel.getListEntity());

                topNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                        // The position comes from the child adapter. It lines up with the
                        // shortened list passed to TopNewsAdapter because both use the same list.
                        DetailUtils.getDetailActivity(newsModel.getListEntity().get(position));

                    }
                });
                rlv.setAdapter(topNewsAdapter);
                break;
            }
            case 1009: {
                // Attached-file grid: the children are bound by a nested instance of this same
                // adapter in four columns. Each child is bound according to its own item type.
                RecyclerView rlvFile = holder.findView(R.id.rlv);
                rlvFile.setLayoutManager(new GridLayoutManager(getContext(), 4));
                NewsListItemAdapter fileListItemAdapter = new NewsListItemAdapter(mBaseFragment, newsModel.getListEntity());

                fileListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                        // Child taps open the tapped entry as a PDF through DetailUtils.openPDF,
                        // whatever the child's item type.
                        DetailUtils.openPDF(getContext(), newsModel.getListEntity().get(position));

                    }
                });
                rlvFile.setAdapter(fileListItemAdapter);
                break;
            }
            case 1008:
                setTitle(holder.getView(R.id.top_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            case 1010:
                // File row: the icon depends on tempParams. "pdf" and "excel" each load their own
                // drawable. Any other value, or an empty one, makes no icon call, so the image
                // view keeps whatever it already shows.
                holder.setText(R.id.file_title, newsModel.getTitle());
                if (!TextUtils.isEmpty(newsModel.getTempParams())) {
                    switch (newsModel.getTempParams()) {
                        case "pdf":
                            ImageLoadUtile.display(((ImageView) holder.getView(R.id.file_img)), R.drawable.svg_pdf);
                            break;
                        case "excel":
                            ImageLoadUtile.display(((ImageView) holder.getView(R.id.file_img)), R.drawable.svg_execl);
                            break;
                    }
                }
                break;
            case 1005:
                // Top block: entry 0 becomes the fixed title line, and entries 1 onward feed a
                // vertical banner. A null or empty list binds nothing here.
                if (newsModel.getListEntity() != null && !newsModel.getListEntity().isEmpty()) {
                    TextView topTitle = holder.findView(R.id.top_title);
                    setTitle(topTitle, newsModel.getListEntity().get(0).getTitle(), newsModel.getListEntity().get(0).isShowCircle());
                    topTitle.setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));

                    // The entries are copied into a new list before remove(0), so the model's own
                    // list keeps its first entry. For example, with 4 entries the title shows
                    // entry 0 and the banner cycles entries 1 to 3.
                    List<NewsModel> bannerList = new ArrayList<>();
                    bannerList.addAll(newsModel.getListEntity());
                    bannerList.remove(0);
                    NewsTopAdapter bannerAdapter = new NewsTopAdapter(bannerList);
                    Banner topBanner = holder.findView(R.id.banner);
                    topBanner.setAdapter(bannerAdapter).setOrientation(Banner.VERTICAL).setPageTransformer(new AlphaPageTransformer());

                    topBanner.setOnBannerListener(new OnBannerListener<NewsModel>() {
                        @Override
                        public void OnBannerClick(NewsModel data, int position) {
                            DetailUtils.getDetailActivity(data);
                        }
                    });
                }
                break;

            case 1002:
                // No break: 1002 sets item_other visible only when a column entity exists, then
                // falls into 1001 for the title.
                if (newsModel.getColumEntity() == null) {
                    holder.setGone(R.id.item_other, true);
                } else {
                    holder.setVisible(R.id.item_other, true);
                }
            case 1001:
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            case 1003:
                // The comment row binds only when comment data exists. With none, every view keeps
                // whatever it showed before.
                if (newsModel.getCommentData() != null) {
                    ImageLoadUtile.headImageDisplay2((ImageView) holder.findView(R.id.iv_image), newsModel.getCommentData().getAvatar());
                    ((TextView) holder.findView(R.id.tv_user_comment_time)).setText(DateUtil.getTimeFormatText(newsModel.getCommentData().getCreateTime()));
                    ((TextView) holder.findView(R.id.tv_username)).setText(newsModel.getCommentData().getName());
                    // Emoji comments show the emoji image and hide the text view. Text comments do
                    // the reverse. Both views are set on every bind so recycled rows switch
                    // correctly.
                    if (newsModel.getCommentData().getEmoj()) {
                        ImageLoadUtile.displayEmoji((ImageView) holder.findView(R.id.iv_user_emoji), EmojiUtils.getInstance().getEmojiUrl(newsModel.getCommentData()));
                        holder.findView(R.id.iv_user_emoji).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_user_content).setVisibility(View.GONE);
                    } else {
                        ((TextView) holder.findView(R.id.tv_user_content)).setText(newsModel.getCommentData().getContext());

                        holder.findView(R.id.iv_user_emoji).setVisibility(View.GONE);
                        holder.findView(R.id.tv_user_content).setVisibility(View.VISIBLE);
                    }
                    ((TextView) holder.findView(R.id.tv_number)).setText(newsModel.getCommentData().getCountPraise() + "");
                    // INVISIBLE rather than GONE, so the reply-count slot keeps its space and the
                    // row layout does not shift.
                    if (newsModel.getCommentData().isReply()) {
                        holder.findView(R.id.tv_count).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.tv_count).setVisibility(View.INVISIBLE);
                    }
                    // isPraise == 0 means not liked: grey count and the un-zan icon. Any other
                    // value shows the liked icon and a red count.
                    if (newsModel.getCommentData().isPraise() == 0) {
                        ((ImageView) holder.findView(R.id.iv_zan)).setImageResource(R.mipmap.comment_list_zan_un);
                        ((TextView) holder.findView(R.id.tv_number)).setTextColor(ContextCompat.getColor(getContext(), R.color.black_66));
                    } else {
                        ((ImageView) holder.findView(R.id.iv_zan))
                                .setImageResource(R.mipmap.comment_list_zan_ready);
                        ((TextView) holder.findView(R.id.tv_number))
                                .setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                    }
                    // Only the first reply is rendered in the child block. The block is gone when
                    // the reply list is null or empty.
                    if (newsModel.getCommentData().getList() != null && newsModel.getCommentData().getList().size() > 0) {
                        holder.findView(R.id.rl_child).setVisibility(View.VISIBLE);
                        ImageLoadUtile.headImageDisplay2((ImageView) holder.findView(R.id.iv_child_image), newsModel.getCommentData().getList().get(0).getAvatar());
                        ((TextView) holder.findView(R.id.tv_child_user_comment_time)).setText(DateUtil.getTimeFormatText(newsModel.getCommentData().getList().get(0).getCreateTime()));
                        ((TextView) holder.findView(R.id.tv_child_username)).setText(newsModel.getCommentData().getList().get(0).getName());

                        if (newsModel.getCommentData().getList().get(0).getEmoj()) {
                            ImageLoadUtile.displayEmoji((ImageView) holder.findView(R.id.iv_child_user_emoji), EmojiUtils.getInstance().getEmojiUrl(newsModel.getCommentData().getList().get(0)));
                            holder.findView(R.id.iv_child_user_emoji).setVisibility(View.VISIBLE);
                            holder.findView(R.id.tv_child_user_content).setVisibility(View.GONE);
                        } else {
                            ((TextView) holder.findView(R.id.tv_child_user_content)).setText(newsModel.getCommentData().getList().get(0).getContext());
                            holder.findView(R.id.iv_child_user_emoji).setVisibility(View.GONE);
                            holder.findView(R.id.tv_child_user_content).setVisibility(View.VISIBLE);
                        }


                        ((TextView) holder.findView(R.id.tv_child_number)).setText(newsModel.getCommentData().getList().get(0).getCountPraise() + "");
                        if (newsModel.getCommentData().getList().get(0).isPraise() == 0) {
                            ((ImageView) holder.findView(R.id.iv_child_zan)).setImageResource(R.mipmap.comment_list_zan_un);
                            ((TextView) holder.findView(R.id.tv_child_number)).setTextColor(ContextCompat.getColor(getContext(), R.color.black_66));

                        } else {
                            ((ImageView) holder.findView(R.id.iv_child_zan)).setImageResource(R.mipmap.comment_list_zan_ready);
                            ((TextView) holder.findView(R.id.tv_child_number)).setTextColor(ContextCompat.getColor(getContext(), R.color.red_text));
                        }
                        // Inside this branch the list has at least one entry, so the summary shows
                        // the full reply count. For example, 3 replies produce the "view all" text
                        // with 3 in it.
                        if (newsModel.getCommentData().getList().size() > 0) {
                            holder.findView(R.id.tv_sum).setVisibility(View.VISIBLE);
                            ((TextView) holder.findView(R.id.tv_sum)).setText("查看全部" + newsModel.getCommentData().getList().size() + "条回复 >");
                        } else {
                            holder.findView(R.id.tv_sum).setVisibility(View.GONE);
                        }
                    } else {
                        holder.findView(R.id.rl_child).setVisibility(View.GONE);
                    }

                }
                break;

            // Cover uses the 3:4 placeholder. The title is 18sp in elderly mode and 13sp
            // otherwise, set after setTitle.
            case 25:
            case 218: {
                ImageLoadUtile.display((ImageView) holder.getView(R.id.iv_icon), newsModel.getMediaCoverImage(), R.drawable.default_3_4);
                setTitle(holder.getView(R.id.tv_title), newsModel.getTitle(), newsModel.isShowCircle());
                TextView titleView = holder.getView(R.id.tv_title);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
                break;
            }
            // No break: after handling the checkbox, this variant falls into case 2 for the
            // three-image binding.
            case 202:
                if (isEdit()) {
                    holder.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = holder.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    holder.setGone(R.id.checkbox, true);
                }
            case 2: {
                TextView titleView = holder.getView(R.id.service_list_item_title);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                setTextColor(holder, R.id.service_list_item_title, newsModel);

                TextView source = holder.findView(R.id.service_list_item_source);
                // Tracks whether any bottom-row text (source or time) was shown. If neither was,
                // bottom_layout is set to gone.
                boolean showBottom = false;
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    source.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(newsModel.getSource())) {
                    showBottom = true;
                    source.setVisibility(View.VISIBLE);
                    source.setText(newsModel.getSource());
                } else {
                    source.setVisibility(View.GONE);
                }
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    source.setVisibility(View.GONE);
                } else {
                    source.setVisibility(View.GONE);
                }


                // The original badge is always gone in elderly mode. Otherwise it is gone exactly
                // when isOriginal is false.
                View original = holder.getView(R.id.service_list_item_original);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    original.setVisibility(View.GONE);
                } else {
                    holder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                }

                TextView public_tx = holder.getView(R.id.service_list_item_public_time);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    public_tx.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(newsModel.getTime())) {
                        public_tx.setVisibility(View.GONE);
                    } else {
                        showBottom = true;
                        public_tx.setVisibility(View.VISIBLE);
                        public_tx.setText(newsModel.getTime());
                    }
                }
                // Hides the whole bottom row when showBottom is still false.
                holder.setGone(R.id.bottom_layout, !showBottom);

                ImageView imageView_left = holder.findView(R.id.news_image_left);
                ImageView imageView_center = holder.findView(R.id.news_image_center);
                ImageView imageView_right = holder.findView(R.id.news_image_right);
                // Each of the three slots loads thumbnail 0, 1 or 2 through getThumbnailImageUrl,
                // falling back to the 4:3 placeholder. For example, with 2 thumbnails the left and
                // centre slots load and the right slot shows the placeholder.
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 1) {
                    ImageLoadUtile.display(imageView_left, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(0).getImageUrl()), R.drawable.default_4_3);
                } else {
                    ImageLoadUtile.display(imageView_left, R.drawable.default_4_3);
                }
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 2) {
                    ImageLoadUtile.display(imageView_center, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(1).getImageUrl()), R.drawable.default_4_3);
                } else {
                    ImageLoadUtile.display(imageView_center, R.drawable.default_4_3);
                }
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 3) {
                    ImageLoadUtile.display(imageView_right, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(2).getImageUrl()), R.drawable.default_4_3);
                    // The type tag (picture or gallery, video, audio, or gone) is updated only
                    // when there are at least three thumbnails. With fewer, tag_iv is not touched
                    // on this bind.
                    if (newsModel.getType() == Constant.ArticleType.PICTURE || newsModel.getType() == Constant.ArticleType.GALLERY) {
                        holder.setVisible(R.id.tag_iv, true);
                        ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_pic);
                    } else if (newsModel.getType() == Constant.ArticleType.VIDEO) {
                        holder.setVisible(R.id.tag_iv, true);
                        ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_video);
                    } else if (newsModel.getType() == Constant.ArticleType.AUDIO) {
                        holder.setVisible(R.id.tag_iv, true);
                        ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_audio);
                    } else {
                        holder.setGone(R.id.tag_iv, true);
                    }
                } else {
                    ImageLoadUtile.display(imageView_right, R.drawable.default_4_3);
                }
                // Live articles get time-based status icons from setLiveStatus. All other types
                // hide both live icons.
                if (Constant.ArticleType.LIVE == newsModel.getType()) {
                    setLiveStatus(newsModel, holder.getView(R.id.ic_live), holder.getView(R.id.ic_live_left));
                } else {
                    holder.setGone(R.id.ic_live, true);
                    holder.setGone(R.id.ic_live_left, true);
                }
                setMediaData(holder, newsModel);
                break;
            }
            // Media menu row: nothing to bind beyond the inflated layout.
            case 213:
                break;
            // No break: after handling the checkbox, this variant falls into case 6.
            case 206:
                if (isEdit()) {
                    holder.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = holder.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    holder.setGone(R.id.checkbox, true);
                }
            case 6: {
                // The special tag is visible only for SPECIAL articles and gone for every other
                // type.
                if (Constant.ArticleType.SPECIAL == newsModel.getType()) {
                    holder.setVisible(R.id.special_tag, true);
                } else {
                    holder.setGone(R.id.special_tag, true);
                }
                String imageUrl = newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0
                        ? newsModel.getThumbnails().get(0).getImageUrl() : "";
                // Short banner image: the first thumbnail URL, or an empty string that shows the
                // 4:1 placeholder.
                ImageLoadUtile.display((ImageView) holder.findView(R.id.service_list_item_image), imageUrl, R.drawable.default_4_1);
                // equals on the enum compares identity, the same as the == used elsewhere in this
                // method.
                if (Constant.ArticleType.LIVE.equals(newsModel.getType())) {
                    setLiveStatus(newsModel, holder.getView(R.id.ic_live), holder.getView(R.id.ic_live_left));

                } else {
                    holder.setGone(R.id.ic_live, true);
                    holder.setGone(R.id.ic_live_left, true);
                }
                break;
            }
            // No break: after handling the checkbox, this variant falls into case 7.
            case 207:
                if (isEdit()) {
                    holder.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = holder.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    holder.setGone(R.id.checkbox, true);
                }
            case 7: {
                String imageUrl = "";
                String sourceUrl = "";
                // Thumbnail 0 supplies both the image URL and the source URL. Both stay empty
                // strings when there are no thumbnails.
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
                    NewsImageModel thumbnail = newsModel.getThumbnails().get(0);
                    imageUrl = thumbnail.getImageUrl();
                    sourceUrl = thumbnail.getSourceUrl();
                }
                // For video articles the inline player takes the image's place. The image is set
                // INVISIBLE, so it keeps its space, and the player is set up with the source URL,
                // no cache flag and the title. startPlayLogic then starts playback during the bind
                // itself.
                if (Constant.ArticleType.VIDEO == newsModel.getType()) {
                    holder.setVisible(R.id.service_list_item_image, false);
                    StandardGSYVideoPlayer player = holder.findView(R.id.videoplayer);
                    player.setVisibility(View.VISIBLE);
                    player.setUp(sourceUrl, false, newsModel.getTitle());
                    player.startPlayLogic();
                } else {
                    // Non-video items hide the player and show the plain image with no
                    // placeholder.
                    holder.setGone(R.id.videoplayer, true);
                    holder.setVisible(R.id.service_list_item_image, true);
                    ImageLoadUtile.display((ImageView) holder.findView(R.id.service_list_item_image), imageUrl);
                }
                break;
            }
            case 208: {
                // Activity card: the cast requires every item of type 208 to be an ActNewsModel.
                // Any other NewsModel throws ClassCastException here.
                ActNewsModel actNewsModel = (ActNewsModel) newsModel;
                TextView actTypeView = holder.getView(R.id.iv_act_type);
                ConstraintLayout.LayoutParams actTypeParams = (ConstraintLayout.LayoutParams) actTypeView.getLayoutParams();
                holder.setText(R.id.iv_act_type, actNewsModel.getActType().getsName());
                TextView titleView = holder.getView(R.id.tv_title);
                ImageView bgView = holder.getView(R.id.iv_bg);
                ConstraintLayout rootView = holder.getView(R.id.rootView);
                // The root view's layout params are cast to GridLayoutManager.LayoutParams, so
                // this row requires the host list to use a GridLayoutManager. A
                // LinearLayoutManager produces plain RecyclerView params and the cast fails.
                GridLayoutManager.LayoutParams rootParams = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
                // Defaults are reset on every bind before the status branches: 8dp root bottom
                // margin, 8dp image top margin, 8dp title bottom margin and the after2 tag. A
                // recycled holder therefore does not keep the compact AFTER sizing.
                rootParams.bottomMargin = Utils.dp2px(getContext(), 8);
                ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) bgView.getLayoutParams();
                ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
                bgParams.topMargin = Utils.dp2px(getContext(), 8);
                int tagRes = R.drawable.svg_act_after2;
                titleParams.setMargins(0, 0, 0, Utils.dp2px(getContext(), 8));
                if (actNewsModel.getActivityStatus() == Constant.ActivityStatus.BEFORE) {
                    actTypeParams.height = Utils.dp2px(getContext(), 24);
                    actTypeView.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                    actTypeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    titleView.setMaxLines(2);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    holder.setVisible(R.id.tv_finish_time, true);
                    holder.setVisible(R.id.tv_participant_cnt, true);
                    bgParams.dimensionRatio = "h,16:9";
                    bgView.setLayoutParams(bgParams);
                    tagRes = R.drawable.svg_act_before;
                    holder.setVisible(R.id.tv_participant_cnt, false);
                } else if (actNewsModel.getActivityStatus() == Constant.ActivityStatus.NOW) {
                    actTypeParams.height = Utils.dp2px(getContext(), 24);
                    actTypeView.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                    actTypeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    titleView.setMaxLines(2);
                    holder.setVisible(R.id.tv_finish_time, true);
                    holder.setVisible(R.id.tv_participant_cnt, true);
                    bgParams.dimensionRatio = "h,16:9";
                    bgView.setLayoutParams(bgParams);
                    tagRes = R.drawable.svg_act_now;
                    holder.setVisible(R.id.tv_participant_cnt, true);
                    holder.setText(R.id.tv_participant_cnt, String.valueOf(actNewsModel.getParticipantCnt()));
                } else if (actNewsModel.getActivityStatus() == Constant.ActivityStatus.AFTER) {
                    rootParams.bottomMargin = Utils.dp2px(getContext(), 0);
                    actTypeParams.height = Utils.dp2px(getContext(), 16);
                    actTypeView.setPadding(Utils.dp2px(getContext(), 6), 0, Utils.dp2px(getContext(), 6), 0);
                    actTypeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    titleView.setMaxLines(1);
                    holder.setGone(R.id.tv_finish_time, true);
                    holder.setGone(R.id.tv_participant_cnt, true);
                    bgParams.dimensionRatio = "h,16:9";
                    bgView.setLayoutParams(bgParams);
                    tagRes = R.drawable.svg_act_after2;
                    titleParams.bottomMargin = 0;
                }
                // Only the tag's params are reassigned after the branches. The image params were
                // reassigned inside them, and the root and title params are changed in place.
                actTypeView.setLayoutParams(actTypeParams);
                // Glide shows the placeholder until the activity background loads into iv_bg.
                Glide.with(getContext())
                        .load(actNewsModel.getBgImg())
                        .placeholder(R.drawable.ic_default_placeholder)
                        .into((ImageView) holder.getView(R.id.iv_bg));
                // Appends the deadline suffix to a non-empty finish time. A null or empty value
                // shows the unknown-time text instead.
                holder.setText(R.id.tv_finish_time, !TextUtils.isEmpty(actNewsModel.getFinishTime())
                        ? actNewsModel.getFinishTime() + "截止" : "未知时间");
                // 前四个占位字符由活动状态标签替换
                SpannableStringBuilder builder = new SpannableStringBuilder("国国国国");
                // Titles containing a font tag are parsed as HTML so their colour spans survive.
                // Other titles are appended as plain text.
                if (actNewsModel.getTitle() != null && actNewsModel.getTitle().contains("<font")) {
                    builder.append(Html.fromHtml(actNewsModel.getTitle()));
                } else {
                    builder.append(actNewsModel.getTitle());
                }
                // The span covers indices 0 to 4, exactly the four placeholder characters.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the tag
                // span.
                builder.setSpan(new TagSpan(getContext(), tagRes), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(builder);
                break;
            }
            // Simpler activity card: it builds the same tagged title but does no layout resizing.
            // It uses svg_act_after for AFTER, and BEFORE's tag when the status matches none of
            // the three.
            case 215: {
                ActNewsModel actNewsModel = (ActNewsModel) newsModel;
                holder.setText(R.id.iv_act_type, actNewsModel.getActType().getsName());
                int tagRes = R.drawable.svg_act_before;
                if (actNewsModel.getActivityStatus() == Constant.ActivityStatus.BEFORE) {
                    tagRes = R.drawable.svg_act_before;
                } else if (actNewsModel.getActivityStatus() == Constant.ActivityStatus.NOW) {
                    tagRes = R.drawable.svg_act_now;
                } else if (actNewsModel.getActivityStatus() == Constant.ActivityStatus.AFTER) {
                    tagRes = R.drawable.svg_act_after;
                }
                Glide.with(getContext())
                        .load(actNewsModel.getBgImg())
                        .placeholder(R.drawable.ic_default_placeholder)
                        .into((ImageView) holder.getView(R.id.iv_bg));
                holder.setText(R.id.tv_finish_time, !TextUtils.isEmpty(actNewsModel.getFinishTime())
                        ? actNewsModel.getFinishTime() + "截止" : "未知时间");
                SpannableStringBuilder builder = new SpannableStringBuilder("国国国国");
                if (actNewsModel.getTitle() != null && actNewsModel.getTitle().contains("<font")) {
                    builder.append(Html.fromHtml(actNewsModel.getTitle()));
                } else {
                    builder.append(actNewsModel.getTitle());
                }
                builder.setSpan(new TagSpan(getContext(), tagRes), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_title, builder);
                break;
            }
            case 209:
                // A live status of -1 hides the status icon and makes no setTitle call. Codes 0,
                // 1, 2, 3 and 9 each set their own icon and then the title. Any other code leaves
                // both untouched on this bind.
                if (newsModel.getLiveStatus() == -1) {
                    holder.setGone(R.id.iv_status, true);
                } else {
                    switch (newsModel.getLiveStatus()) {
                        case 0:
                            holder.setImageResource(R.id.iv_status, R.drawable.ic_live_before);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                            break;
                        case 1:
                            holder.setImageResource(R.id.iv_status, R.drawable.ic_live_now);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                            break;
                        case 2:
                            holder.setImageResource(R.id.iv_status, R.drawable.ic_live_after);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                            break;
                        case 3:
                            holder.setImageResource(R.id.iv_status, R.drawable.ic_live_finish);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                            break;
                        case 9:
                            holder.setImageResource(R.id.iv_status, R.drawable.svg_icon_live_appoint);
                            setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                            break;
                        default:
                            break;
                    }
                }
                // The cover always loads as a round-corner 16:9 thumbnail, whatever the status.
                ImageLoadUtile.displayRoundCornerImg((ImageView) holder.getView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel), R.drawable.default_16_9);
                break;
            case 210:
                // The bottom row and divider are made visible first. Statuses 0 and 1 keep them,
                // and every other status hides them after setting the title.
                holder.setVisible(R.id.bottom_layout, true);
                holder.setVisible(R.id.dividing_line, true);
                switch (newsModel.getLiveStatus()) {
                    case 0:
                    case 1:
                        setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        break;
                    default:
                        setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                        holder.setGone(R.id.bottom_layout, true);
                        holder.setGone(R.id.dividing_line, true);
                        break;
                }
                ImageLoadUtile.displayRoundCornerImg((ImageView) holder.getView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailBookUrl(newsModel, Constant.ImageRatioType.I_16T9), R.drawable.default_16_9);
                // The start-time text, the live time plus a start suffix, is written only when
                // liveTime is non-empty. Otherwise the view is not updated.
                if (!TextUtils.isEmpty(newsModel.getLiveTime())) {
                    holder.setText(R.id.service_list_item_public_time, newsModel.getLiveTime() + " 开始");
                }
                break;
            // Compact live row: the title, a round-corner 4:3 book thumbnail and the time text.
            case 211:
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                ImageLoadUtile.displayRoundCornerImg((ImageView) holder.getView(R.id.iv_image), NewsModelUtil.getNewsModelUtil().getThumbnailBookUrl(newsModel, Constant.ImageRatioType.I_4T3), R.drawable.default_4_3);
                holder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                break;
            case 1004: {
                // Image banner: the list must be non-null and non-empty, because entry 0 is read
                // at once for the initial title and indicator. The indicator starts at "1/N", for
                // example "1/5" for five entries.
                BannerImageAdapter adapter = new BannerImageAdapter(newsModel.getListEntity());
                Banner banner = holder.findView(R.id.banner);
                TextView tvIndicator = holder.findView(R.id.tv_indicator);
                TextView tvTitle = holder.findView(R.id.tv_title);
                tvIndicator.setText("1" + "/" + newsModel.getListEntity().size());
                tvTitle.setText(newsModel.getListEntity().get(0).getTitle());
                // Pages advance every 5000 ms.
                banner.setLoopTime(5000);
                // Clips the banner to a rectangle with 30px corner radius that matches its current
                // size.
                banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30f);
                    }
                });
                banner.setClipToOutline(true);
                banner.setAdapter(adapter);
                adapter.setOnBannerListener(new OnBannerListener<NewsModel>() {
                    @Override
                    public void OnBannerClick(NewsModel data, int position) {
                        DetailUtils.getDetailActivity(data);
                    }
                });
                // Skipped in festival or gray mode. Otherwise it posts the first page's tab
                // colour, with banner position 0 and the column ids, on the
                // setNewsListCurrentColor bus channel, then recolours the tabs. An empty colour
                // falls back to a fixed hex string. Color.parseColor throws
                // IllegalArgumentException on a malformed value.
                if (!ResourcePreloadUtil.getPreload().isFestival() && !ResourcePreloadUtil.getPreload().isGray()) {
                    String color = newsModel.getListEntity().get(0).getTabColor();
                    if (TextUtils.isEmpty(color)) {
                        color = "#1690FF";
                    }
                    SetNewsListCurrentColor setNewsListCurrentColor = new SetNewsListCurrentColor();
                    setNewsListCurrentColor.setCurrentBannerPosition(0);
                    setNewsListCurrentColor.setColumnId(newsModel.getColumnId());
                    setNewsListCurrentColor.setColumnIds(newsModel.getListEntity().get(0).getColumnIds());
                    setNewsListCurrentColor.setColor(color);
                    LiveEventBus.get("setNewsListCurrentColor").post(setNewsListCurrentColor);
                    Log.d("NewsListFragment", "banner init columnid:" + newsModel.getCurrentShowColumnId());
                    // The initial bind uses the overload that also takes the current-show column
                    // id. The page-change path below uses the two-argument form.
                    ChangeColorUtil.getInstance(getContext()).changeTabColor(Color.parseColor(color), newsModel.getCurrentShowColumnId(), true);
                }
                banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // position is the real list index. For example, position 2 of 5 entries
                        // shows "3/5" and entry 2's title.
                        tvIndicator.setText(position + 1 + "/" + newsModel.getListEntity().size());
                        tvTitle.setText(newsModel.getListEntity().get(position).getTitle());
                        // Repeats the colour sync for the newly selected page, under the same
                        // festival and gray checks, with that page's colour and column ids.
                        if (!ResourcePreloadUtil.getPreload().isFestival() && !ResourcePreloadUtil.getPreload().isGray()) {
                            String color = newsModel.getListEntity().get(position).getTabColor();
                            if (TextUtils.isEmpty(color)) {
                                color = "#1690FF";
                            }
                            SetNewsListCurrentColor setNewsListCurrentColor = new SetNewsListCurrentColor();
                            setNewsListCurrentColor.setCurrentBannerPosition(position);
                            setNewsListCurrentColor.setColumnId(newsModel.getColumnId());
                            setNewsListCurrentColor.setColumnIds(newsModel.getListEntity().get(position).getColumnIds());
                            setNewsListCurrentColor.setColor(color);
                            LiveEventBus.get("setNewsListCurrentColor").post(setNewsListCurrentColor);
                            ChangeColorUtil.getInstance(getContext()).changeTabColor(Color.parseColor(color), true);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                break;
            }
            // Media strip: the icon is shown only when an icon URL exists. Otherwise it is gone.
            case 1013: {
                if (!TextUtils.isEmpty(newsModel.getIconUrl())) {
                    ImageLoadUtile.display((ImageView) holder.getView(R.id.icon_iv), newsModel.getIconUrl());
                    holder.setVisible(R.id.icon_iv, true);
                } else {
                    holder.setGone(R.id.icon_iv, true);
                }
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());

                RecyclerView mediaRecyclerView = holder.getView(R.id.news_horizontal);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                mediaRecyclerView.setLayoutManager(manager);

                // The nested instance is built without a fragment, so its own 1013 follow wiring
                // is never active. Only this outer adapter handles the follow events.
                NewsListItemAdapter adapter2 = new NewsListItemAdapter(newsModel.getListEntity());

                mediaRecyclerView.setAdapter(adapter2);
                holder.getView(R.id.service_more_layout).setOnClickListener(v ->
                        ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MEDIA_MORE).navigation());
                // Makes taps on each child's tv_follow reach the child-click listener registered
                // below.
                adapter2.addChildClickViewIds(R.id.tv_follow);
                // All follow and navigation wiring needs the fragment as a lifecycle owner.
                // Without one, the strip renders but taps do nothing.
                if (mBaseFragment != null) {
                    FollowVM followVM = new FollowVM(BaseApplication.getInstance());
                    // A new FollowVM and a new pair of observers are created on each bind, scoped
                    // to the fragment's lifecycle. When a follow succeeds, the first child whose
                    // id equals the media id is set to isFollow = 1 and only that position is
                    // redrawn.
                    followVM.followEvent.observe(mBaseFragment, media_id -> {
                        for (int i = 0; i < newsModel.getListEntity().size(); i++) {
                            if (newsModel.getListEntity().get(i).getId().equals(media_id)) {
                                newsModel.getListEntity().get(i).setIsFollow(1);
                                adapter2.notifyItemChanged(i);
                                break;
                            }
                        }
                    });
                    // Mirror of the follow observer: the first child with a matching id gets
                    // isFollow = 0, and only that position is redrawn.
                    followVM.cancelFollowEvent.observe(mBaseFragment, media_id -> {
                        for (int i = 0; i < newsModel.getListEntity().size(); i++) {
                            if (newsModel.getListEntity().get(i).getId().equals(media_id)) {
                                newsModel.getListEntity().get(i).setIsFollow(0);
                                adapter2.notifyItemChanged(i);
                                break;
                            }
                        }
                    });
                    // Builds a NewsColumnModel from the tapped child (follow state when isFollow
                    // == 1, id, title, icon) and opens the media detail screen. SHORT children
                    // first get the short-video list built from the nested adapter's data.
                    adapter2.setOnItemClickListener((adapter, view, position) -> {
                        NewsModel model = newsModel.getListEntity().get(position);
                        NewsColumnModel model1 = new NewsColumnModel();
                        model1.setFollow(model.getIsFollow() == 1);
                        model1.setId(model.getId());
                        model1.setTitle(model.getTitle());
                        model1.setImageUrl(model.getIconUrl());
                        if (Constant.ArticleType.SHORT == model.getType()) {
                            model.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                        }
                        DetailUtils.getMediaDetailActivity(model1);
                    });
                    // A follow tap needs a non-empty user id. Otherwise the login screen opens.
                    // isFollow == 1 requests an unfollow and any other value requests a follow.
                    // The visible chip changes only when the matching observer above fires.
                    adapter2.setOnItemChildClickListener((adapter, view, position) -> {
                        if (view.getId() == R.id.tv_follow) {
                            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
                                if (newsModel.getListEntity().get(position).getIsFollow() == 1) {//已经关注
                                    followVM.removeMedia(newsModel.getListEntity().get(position).getId());
                                } else {
                                    followVM.followMedia(newsModel.getListEntity().get(position).getId());
                                }
                            } else {
                                DetailUtils.showLoginActivity();
                            }
                        }
                    });
                }


                break;
            }
            // Small horizontal live row: the round-corner thumbnail is used when NewsModelUtil
            // reports one, otherwise the background colour.
            case 13: {
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                ImageView imageView = holder.getView(R.id.service_list_item_image);
                if (NewsModelUtil.getNewsModelUtil().isThumbnailUrl(newsModel)) {
                    ImageLoadUtile.displayRoundCornerImg(imageView, NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel), R.color.list_item_image_background);
                } else {
                    ImageLoadUtile.displayRoundCornerImg(imageView, R.color.list_item_image_background);
                }

                // The description label is shown only when it is non-empty. Otherwise it is gone.
                if (!TextUtils.isEmpty(newsModel.getDescription())) {
                    holder.setVisible(R.id.service_list_item_type, true);
                    holder.setText(R.id.service_list_item_type, newsModel.getDescription());
                } else {
                    holder.setGone(R.id.service_list_item_type, true);
                }
                break;
            }
            // Hot-live block: fixed header text, a horizontal list of the entries, and the
            // more-button container set visible.
            case 27: {
                holder.setText(R.id.service_list_item_title, "热门直播");
                holder.setVisible(R.id.service_more_lv, true);
                holder.setGone(R.id.special_tag, true);
                if (!newsModel.isShowTitle()) {
                    holder.setGone(R.id.special_tag, true);
                    holder.setGone(R.id.service_more_tv, true);
                }
                LinearLayoutManager manager1 = new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false);
                HorizontalBigImageAdapter adapter1 = new HorizontalBigImageAdapter(newsModel.getListEntity());
                RecyclerView view1 = holder.findView(R.id.news_horizontal);
                view1.setLayoutManager(manager1);
                view1.setAdapter(adapter1);
                // The holder's RecyclerView survives recycling, so the spacing decoration is added
                // only when none exists. Adding it on every bind would stack the gaps.
                if (view1.getItemDecorationCount() == 0) {
                    view1.addItemDecoration(new HorizontalItemDecoration(10, BaseApplication.getInstance()));
                }
                adapter1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Click rules: item type 209 opens the detail screen directly. Other types
                        // below 1000 first attach the short-video list when the article is SHORT,
                        // then open the detail screen. Types 1000 and above, and null entries, are
                        // ignored.
                        NewsModel model = newsModel.getListEntity().get(position);
                        if (model == null) {
                            return;
                        }
                        if (model.getItemType() == 209) {
                            DetailUtils.getDetailActivity(model);
                        } else if (model.getItemType() < 1000) {
                            switch (model.getType()) {
                                case SHORT:
                                    model.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                                    break;
                                default:
                                    break;
                            }
                            DetailUtils.getDetailActivity(model);
                        }

                    }
                });
                break;
            }
            // Shows the media matrix title text only.
            case 219:
                holder.setText(R.id.tv_media_matrix_name, newsModel.getMediaMatrixTitle());
                break;
            // Recommend-follow block: getRecommendMediaData must be non-null, and its content must
            // be an ArrayList for the cast on the next lines.
            case 217: {
                ConstraintLayout mRecommendFollowLl = holder.getView(R.id.cl_container);
                ConstraintLayout mRecommendFollow = holder.getView(R.id.cl_recommend_follow);
                RecyclerView2 mRecommendFollowListRv = holder.getView(R.id.rv_recommend_list);
                TextView mMediaApplyTv = holder.getView(R.id.tv_apply);
                TextView mMyFollowTv = holder.getView(R.id.tv_my_follow);
                ArrayList<MediaEntity> recommendMedias = (ArrayList<MediaEntity>) (newsModel.getRecommendMediaData().getContent());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecommendFollowListRv.setLayoutManager(linearLayoutManager);
                mRecommendFollowListRv.setAdapter(new RecommendFollowAdapter(R.layout.item_recommend_follow_list, recommendMedias));
                // The recommend header opens the media list screen through the ARouter container
                // activity with the MEDIA_MORE key.
                mRecommendFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MEDIA_MORE).navigation();
                    }
                });
                mMediaApplyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Media registration requires a logged-in user, decided by whether the
                        // user info model is present. Without one, the login screen opens.
                        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                            DetailUtils.showMediaRegister();
                        } else {
                            DetailUtils.showLoginActivity();
                        }
                    }
                });
                mMyFollowTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //我的关注跳转到我的订阅页面
                        if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                            DetailUtils.showLoginActivity();
                        } else {
                            ARouter.getInstance().build("/container/activity/act").withSerializable("key",
                                    Constant.ActivityType.USER_SUBSCRIBE).navigation();
                        }
                    }
                });

                // The empty listener still makes the container clickable, so taps on it are
                // consumed here and trigger nothing.
                mRecommendFollowLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            }
            // Worker row: the left image is the item's icon at 3:4. The right image and caption
            // come from entry 0 of the list. With no entries, the right image is set invisible and
            // the caption is cleared.
            case 214:
                ImageLoadUtile.displayRoundCornerImg((ImageView) holder.getView(R.id.iv_left), newsModel.getIconUrl(), R.drawable.default_3_4);
                if (newsModel.getListEntity() != null && newsModel.getListEntity().size() > 0) {
                    holder.setVisible(R.id.iv_right, true);
                    ImageLoadUtile.displayRoundCornerImg((ImageView) holder.getView(R.id.iv_right), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel.getListEntity().get(0), Constant.ImageRatioType.I_16T9), R.drawable.default_16_9);
                    holder.setText(R.id.tv_right, newsModel.getListEntity().get(0).getTitle());
                    holder.getView(R.id.iv_right).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));
                } else {
                    holder.setVisible(R.id.iv_right, false);
                    holder.setText(R.id.tv_right, "");
                }
                // Name and description are set in one chain, because setText on the holder returns
                // the holder.
                holder.setText(R.id.tv_name, newsModel.getTitle()).setText(R.id.tv_content, newsModel.getDescription());

                break;
            case 216: {
                // Flattens the services of every ServiceListModel into one list for a four-column
                // grid. Null or empty groups are skipped. For example, groups of 3 and 2 services
                // give 5 cells in the order the groups appear.
                List<ServicesEntity> d = new ArrayList<>();
                if (newsModel != null && newsModel.getServiceListModels() != null && newsModel.getServiceListModels().size() > 0) {
                    for (ServiceListModel serviceListModel : newsModel.getServiceListModels()) {
                        if (serviceListModel.getServices() != null && serviceListModel.getServices().size() > 0) {
                            d.addAll(serviceListModel.getServices());
                        }
                    }
                }
                SjsHorizonAdapter adapter_news = new SjsHorizonAdapter(R.layout.item_sjs_horizon, d);
                RecyclerView view_news = holder.findView(R.id.news_horizontal);
                view_news.setLayoutManager(new GridLayoutManager(getContext(), 4));
                view_news.setAdapter(adapter_news);
                adapter_news.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                        // Reads from the captured flattened list, which matches the child
                        // adapter's positions. The switch is on a String, so getUrlType must not
                        // return null.
                        ServicesEntity servicesEntity = d.get(position);
                        switch (servicesEntity.getUrlType()) {
                            // Code "0" opens the web view screen with a NewsModel of type 1
                            // carrying the service name and URL, plus the wmsj flag set to true.
                            case "0":
                                NewsModel model = new NewsModel(1);
                                model.setTitle(servicesEntity.getName());
                                model.setUrl(servicesEntity.getUrl());
                                ARouter.getInstance()
                                        .build("/container/activity/act")
                                        .withSerializable("key", Constant.ActivityType.WEB_VIEW)
                                        .withBoolean("wmsj", true)
                                        .withSerializable("model", model)
                                        .navigation();
                                break;
                            // Code "2" launches a WeChat mini program through the Open SDK: a
                            // request is built with the program id and page path, then sent
                            // through the IWXAPI instance.
                            case "2":
                                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                // getMiniAppId and getUrl are called with isEmpty, so both must be
                                // non-null. Empty values fall back to the fixed id and the fixed
                                // start page.
                                if (!servicesEntity.getMiniAppId().isEmpty()) {
                                    req.userName = servicesEntity.getMiniAppId(); // 填小程序原始id
                                } else {
                                    req.userName = "YOUR_MINI_PROGRAM_ID";
                                }

                                if (!servicesEntity.getUrl().isEmpty()) {
                                    req.path = servicesEntity.getUrl();
                                } else {
                                    req.path = "pages/index/index";////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                }
                                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                                api.sendReq(req);
                                break;
                            // Code "6" opens the map screen with no map type. Codes "10", "7" and
                            // "8" open it with a MAP_SERVICE type. Code "9" routes to the media
                            // matrix screen. Any other code does nothing.
                            case "6":
                                ARouter.getInstance().build("/container/activity/act")
                                        .withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                        .navigation();
                                break;
                            case "10":
                                ARouter.getInstance().build("/container/activity/act")
                                        .withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                        .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_FIX).navigation();
                                break;
                            case "7":
                                ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                        .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_CANTEEN).navigation();
                                break;
                            case "8":
                                ARouter.getInstance().build("/container/activity/act")
                                        .withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                        .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_MEDICAL)
                                        .navigation();
                                break;
                            case "9":
                                ARouter.getInstance()
                                        .build("/media/matrix/act")
                                        .navigation();
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            }
            // Short video tile: the cover has no placeholder, then the title is set.
            case 11:
                ImageLoadUtile.display((ImageView) holder.getView(R.id.iv_icon), newsModel.getMediaCoverImage());
                setTitle(holder.getView(R.id.tv_title), newsModel.getTitle(), newsModel.isShowCircle());
                break;
            // No break: after handling the checkbox, this variant falls into case 1 for the
            // right-image binding.
            case 201:
                if (isEdit()) {
                    holder.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = holder.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    holder.setGone(R.id.checkbox, true);
                }
            case 1: {
                TextView titleView = holder.getView(R.id.service_list_item_title);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                setTitle(titleView, newsModel.getTitle(), newsModel.isShowCircle());
                setTextColor(holder, R.id.service_list_item_title, newsModel);
                // Corner tag by article type: a video icon, a picture icon for picture or gallery,
                // an audio icon, or gone for every other type.
                if (Constant.ArticleType.VIDEO == newsModel.getType()) {
                    holder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_video);
                } else if (Constant.ArticleType.PICTURE == newsModel.getType() || Constant.ArticleType.GALLERY == newsModel.getType()) {
                    holder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_pic);
                } else if (Constant.ArticleType.AUDIO == newsModel.getType()) {
                    holder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_audio);
                } else {
                    holder.setGone(R.id.tag_iv, true);
                }
                if (Constant.ArticleType.LIVE == newsModel.getType()) {
                    holder.setGone(R.id.ic_live, true);
                    holder.setGone(R.id.ic_live_left, true);
                } else {
                    holder.setGone(R.id.ic_live, true);
                    holder.setGone(R.id.ic_live_left, true);
                }
                TextView source = holder.getView(R.id.service_list_item_source);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    source.setVisibility(View.INVISIBLE);
                } else {
                    if (TextUtils.isEmpty(newsModel.getSource())) {
                        source.setVisibility(View.INVISIBLE);
                    } else {
                        source.setVisibility(View.VISIBLE);
                        source.setText(newsModel.getSource());
                    }
                }
                source.setVisibility(View.INVISIBLE);
                // The original badge is always gone in elderly mode. Otherwise it is gone exactly
                // when isOriginal is false.
                View original = holder.getView(R.id.service_list_item_original);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    original.setVisibility(View.GONE);
                } else {
                    holder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                }
                // In elderly mode the time is INVISIBLE and keeps its space. Outside it, an empty
                // time is GONE, unlike in cases 2, 3 and 5, which use GONE in both situations.
                TextView public_tx = holder.getView(R.id.service_list_item_public_time);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    public_tx.setVisibility(View.INVISIBLE);
                } else {
                    if (TextUtils.isEmpty(newsModel.getTime())) {
                        public_tx.setVisibility(View.GONE);
                    } else {
                        public_tx.setVisibility(View.VISIBLE);
                        public_tx.setText(newsModel.getTime());
                    }
                }
                // Thumbnail in book form at 4:3, with the 4:3 placeholder.
                ImageLoadUtile.display((ImageView) holder.findView(R.id.iv_image), NewsModelUtil.getNewsModelUtil()
                        .getThumbnailBookUrl(newsModel, Constant.ImageRatioType.I_4T3), R.drawable.default_4_3);

                setMediaData(holder, newsModel);
                break;
            }
            // Ad rows: the image's constraint ratio comes from the ad's width and height. For
            // example, 1200 by 300 gives "h,1200:300". The same two values pick the placeholder
            // below.
            case 998:
            case 999: {
                ImageView imageView1 = holder.findView(R.id.iv_image);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView1.getLayoutParams();
                String dimensionRatio = "h," + newsModel.getAdModel().getWidth() + ":" + newsModel.getAdModel().getHeight();
                Log.d("dimensionRatio", dimensionRatio);
                layoutParams.dimensionRatio = dimensionRatio;
                imageView1.setLayoutParams(layoutParams);
                // A width-to-height quotient of 4 selects the 4:1 placeholder. For example, 1200
                // by 300 gives 4 and uses it, while 1200 by 400 gives 3 and loads with no
                // placeholder.
                if ((newsModel.getAdModel().getWidth() / newsModel.getAdModel().getHeight()) == 4) {
                    ImageLoadUtile.display(imageView1, newsModel.getAdModel().getUrl(), R.drawable.default_4_1);
                } else {
                    ImageLoadUtile.display(imageView1, newsModel.getAdModel().getUrl());
                }

                break;
            }
            // Video row: only the title and its read-history colour are bound here.
            case 4:
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                setTextColor(holder, R.id.service_list_item_title, newsModel);
                break;
            // Flash row: a vertical banner over the list with a zoom-out page transformer, with no
            // click listener set.
            case 8: {
                NewsTopAdapter topAdapter = new NewsTopAdapter(newsModel.getListEntity());
                Banner flashBanner = holder.findView(R.id.banner);
                flashBanner.setAdapter(topAdapter).setOrientation(Banner.VERTICAL).setPageTransformer(new ZoomOutPageTransformer());
                break;
            }
            // Horizontal rows share one binding. The icon is shown only when its URL is non-empty,
            // the more button is made invisible, and the list is built by settingHorizontal.
            case 9:
            case 10:
                if (!TextUtils.isEmpty(newsModel.getIconUrl())) {
                    ImageLoadUtile.display(((ImageView) holder.getView(R.id.iv_icon)), newsModel.getIconUrl());
                    holder.setVisible(R.id.iv_icon, true);
                } else {
                    holder.setGone(R.id.iv_icon, true);
                }
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                holder.setVisible(R.id.service_more_lv, false);
                holder.setGone(R.id.special_tag, true);
                if (!newsModel.isShowTitle()) {
                    holder.setGone(R.id.special_tag, true);
                    holder.setGone(R.id.service_more_tv, true);
                }
                settingHorizontal(holder, newsModel);
                break;
            // No break: after handling the checkbox, this variant falls into case 3 for the
            // big-picture binding.
            case 203:
                if (isEdit()) {
                    holder.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = holder.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    holder.setGone(R.id.checkbox, true);
                }
            case 3: {
                TextView titleView = holder.getView(R.id.service_list_item_title);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                setTitle(holder.getView(R.id.service_list_item_title), newsModel.getTitle(), newsModel.isShowCircle());
                setTextColor(holder, R.id.service_list_item_title, newsModel);
                TextView source = holder.getView(R.id.service_list_item_source);
                // Set to true when the source or the time is shown. bottom_layout is hidden when
                // both are absent.
                boolean showBottom = false;
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    source.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(newsModel.getSource())) {
                        source.setVisibility(View.INVISIBLE);
                    } else {
                        showBottom = true;
                        source.setVisibility(View.VISIBLE);
                        source.setText(newsModel.getSource());
                    }
                }
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    source.setVisibility(View.GONE);
                } else {
                    source.setVisibility(View.INVISIBLE);
                }
                // The original badge is always gone in elderly mode. Otherwise it is gone exactly
                // when isOriginal is false.
                View original = holder.getView(R.id.service_list_item_original);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    original.setVisibility(View.GONE);
                } else {
                    holder.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                }
                TextView public_tx = holder.getView(R.id.service_list_item_public_time);
                if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                    public_tx.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(newsModel.getTime())) {
                        public_tx.setVisibility(View.GONE);
                    } else {
                        showBottom = true;
                        public_tx.setVisibility(View.VISIBLE);
                        public_tx.setText(newsModel.getTime());
                    }
                }
                holder.setGone(R.id.bottom_layout, !showBottom);
                // The big image comes from the first thumbnail through getBigThumbnailImageUrl,
                // and stays empty when there are no thumbnails.
                String imageUrl = "";
                if (newsModel.getThumbnails() != null && !newsModel.getThumbnails().isEmpty()) {
                    imageUrl = NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(newsModel.getThumbnails().get(0).getImageUrl());
                }
                // Reset to gone on every bind, because no branch below turns this tag on.
                holder.setGone(R.id.play_tag_image, true);
                Constant.ArticleType type = newsModel.getType();
                // Video articles show the inline list player in place of the image. The factory
                // sets it up with the media URL, and StartButtonVideo players also get the cover
                // image with the 16:9 placeholder.
                if (Constant.ArticleType.VIDEO == type) {
                    holder.setGone(R.id.service_list_item_image, true);
                    holder.setGone(R.id.video_play_image, true);
                    holder.setGone(R.id.tag_iv, true);
                    holder.setVisible(R.id.videoplayer, true);
                    StandardGSYVideoPlayer playerView = holder.getView(R.id.videoplayer);
                    VideoPlayerFactory.getInstance().initListVideoPlayer(getContext(), newsModel.getMediaUrl(), playerView);
                    if (playerView instanceof StartButtonVideo) {
                        ((StartButtonVideo) playerView).setThumbImage(newsModel.getMediaCoverImage(), R.drawable.default_16_9);
                    }
                } else if (Constant.ArticleType.PICTURE == type || Constant.ArticleType.GALLERY == type) {
                    holder.setVisible(R.id.service_list_item_image, true);
                    holder.setGone(R.id.videoplayer, true);
                    holder.setGone(R.id.video_play_image, true);
                    holder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_pic);
                } else if (Constant.ArticleType.AUDIO == type) {
                    holder.setVisible(R.id.service_list_item_image, true);
                    holder.setGone(R.id.videoplayer, true);
                    holder.setGone(R.id.video_play_image, true);
                    holder.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display((ImageView) holder.findView(R.id.tag_iv), R.drawable.svg_icon_audio);
                } else if (Constant.ArticleType.MANUSCRIPT == type) {
                    holder.setVisible(R.id.service_list_item_image, true);
                    holder.setGone(R.id.videoplayer, true);
                    holder.setGone(R.id.play_tag_image, true);
                    holder.setGone(R.id.video_play_image, true);
                } else {
                    holder.setVisible(R.id.service_list_item_image, true);
                    holder.setGone(R.id.videoplayer, true);
                    holder.setGone(R.id.iv_play_tag, true);
                    holder.setVisible(R.id.tag_title, true);
                    holder.setText(R.id.tag_title, newsModel.getType().getString());
                    holder.setGone(R.id.video_play_image, true);
                }
                // Only H5 articles whose href content type equals the string "20" show the top
                // tag. Every other case hides it.
                if (Constant.ArticleType.H5 == type && "20".equals(newsModel.getHerfContentType())) {
                    holder.setVisible(R.id.tag_iv_top, true);
                } else {
                    holder.setGone(R.id.tag_iv_top, true);
                }

                if (Constant.ArticleType.LIVE == type) {
                    setLiveStatus(newsModel, holder.getView(R.id.ic_live), holder.getView(R.id.ic_live_left));
                } else {
                    holder.setGone(R.id.ic_live, true);
                    holder.setGone(R.id.ic_live_left, true);
                }


                // Both branches load the same round-corner image. For non-video types the title
                // and image wrapper are also made visible. An empty URL loads only the
                // placeholder.
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (Constant.ArticleType.VIDEO == type) {
                        ImageLoadUtile.displayRoundCornerImg((ImageView) holder.findView(R.id.service_list_item_image), imageUrl, R.drawable.default_16_9);
                    } else {
                        holder.setVisible(R.id.service_list_item_title, true);
                        holder.setVisible(R.id.service_list_item_layout_image, true);
                        ImageLoadUtile.displayRoundCornerImg((ImageView) holder.findView(R.id.service_list_item_image), imageUrl, R.drawable.default_16_9);
                    }
                } else {
                    ImageLoadUtile.displayRoundCornerImg((ImageView) holder.findView(R.id.service_list_item_image), R.drawable.default_16_9);
                }
                // Live articles swap layouts: the normal title, time, bottom row and title_layout
                // are hidden, and tv_title shows the raw title, with no HTML parsing and no red
                // dot. Other types restore title_layout and hide tv_title.
                if (Constant.ArticleType.LIVE == type) {
                    titleView.setVisibility(View.GONE);
                    public_tx.setVisibility(View.GONE);
                    holder.setGone(R.id.bottom_layout, true);
                    holder.setGone(R.id.title_layout, true);
                    holder.setVisible(R.id.tv_title, true);
                    holder.setText(R.id.tv_title, newsModel.getTitle());
                } else {
                    holder.setGone(R.id.tv_title, true);
                    holder.setGone(R.id.title_layout, false);
                    titleView.setVisibility(View.VISIBLE);
                }

                setMediaData(holder, newsModel);
                break;
            }
            // Audio block: the header shows the column entity's title and the more controls when a
            // column exists. Otherwise all three are set invisible.
            case 12: {
                if (newsModel.getColumEntity() != null) {
                    setTitle(holder.getView(R.id.service_list_item_title), newsModel.getColumEntity().getTitle(), newsModel.isShowCircle());
                    holder.setVisible(R.id.service_more_tv, true);
                    holder.setVisible(R.id.more_iv, true);
                } else {
                    holder.setVisible(R.id.service_list_item_title, false);
                    holder.setVisible(R.id.service_more_tv, false);
                    holder.setVisible(R.id.more_iv, false);
                }
                HorizontalBigImageAdapter adapter5 = new HorizontalBigImageAdapter(newsModel.getListEntity());
                RecyclerView view5 = holder.findView(R.id.news_horizontal);
                view5.setLayoutManager(new GridLayoutManager(getContext(), 3));
                view5.setAdapter(adapter5);

                // Entries of type 1000 or above, and null entries, are ignored. Every other entry
                // opens its detail screen.
                adapter5.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            BaseQuickAdapter<?, ?> adapter,
                            View view,
                            int position) {
                        NewsModel model = newsModel.getListEntity().get(position);
                        if (model == null) {
                            return;
                        }
                        if (model.getItemType() < 1000) {
                            DetailUtils.getDetailActivity(model);
                        }
                    }
                });

                break;
            }
            default:
                break;
        }
    }


    /**
     * 设置标题，需要时在标题左侧显示红点
     */
    private void setTitle(TextView textView, String content, boolean isShow) {
        // The red-dot drawable is loaded and given bounds from its minimum size on each call.
        // setCompoundDrawables, unlike the intrinsic-bounds variant, needs those bounds set first
        // to show anything.
        Drawable drawable = getContext().getDrawable(R.drawable.circle_image_red);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The dot appears only when both the item's flag and the adapter's showCircle are true.
        // The padding is reset to 0 in the other case so a recycled view loses the dot's gap. The
        // content is always parsed as HTML.
        if (isShow && showCircle) {
            textView.setCompoundDrawablePadding(Utils.dp2px(getContext(), 8));
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawablePadding(Utils.dp2px(getContext(), 0));
            textView.setCompoundDrawables(null, null, null, null);
        }

        textView.setText(Html.fromHtml(content));
    }


    private void setTextColor(BaseViewHolder holder, int resID, NewsModel newsModel) {
        // Asks the read-item table whether this item is recorded. A hit gives the history title
        // colour, otherwise the main font colour. The lookup runs on every bind of the rows that
        // call it.
        boolean isHave = DatabaseFactory.getITEM().query(newsModel);
        if (isHave) {
            holder.setTextColor(resID, ContextCompat.getColor(getContext(), R.color.list_item_title_history));
        } else {
            holder.setTextColor(resID, ContextCompat.getColor(getContext(), R.color.font_main));
        }
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Toggles rather than sets, so two calls return to the starting mode. All GSY players are
     * released so inline videos in the big and square rows stop before the layouts change. The
     * rows are not redrawn here; the host has to notify the adapter.
     */
    public void setEdit() {
        isEdit = !isEdit;
        GSYVideoManager.releaseAllVideos();
    }


    /**
     * Builds a horizontal list of the group's entries. It is the same construction and click
     * routing as the hot-live case, shared by types 9 and 10.
     */
    private void settingHorizontal(BaseViewHolder holder, final NewsModel newsModel) {
        LinearLayoutManager manager1 = new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false);
        HorizontalBigImageAdapter adapter1 = new HorizontalBigImageAdapter(newsModel.getListEntity());
        RecyclerView view1 = holder.findView(R.id.news_horizontal);
        view1.setLayoutManager(manager1);
        view1.setAdapter(adapter1);
        // The RecyclerView is reused across binds, so the spacing decoration is added only once.
        if (view1.getItemDecorationCount() == 0) {
            view1.addItemDecoration(new HorizontalItemDecoration(10, BaseApplication.getInstance()));
        }
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Null entries and types 1000 and above are ignored. Type 209 opens directly.
                // Other types attach the short-video list when SHORT, then open the detail screen.
                NewsModel model = newsModel.getListEntity().get(position);
                if (model == null) {
                    return;
                }

                if (model.getItemType() == 209) {
                    DetailUtils.getDetailActivity(model);
                } else if (model.getItemType() < 1000) {
                    switch (model.getType()) {
                        case SHORT:
                            model.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                            break;
                        default:
                            break;
                    }
                    DetailUtils.getDetailActivity(model);
                }

            }
        });
    }

    /**
     * Compares the current time with the start and end times that DateUtil parses from the live
     * entity, so getLive must be non-null. view3 is the left indicator and view2 the right one in
     * every caller shown.
     */
    private void setLiveStatus(NewsModel newsModel, ImageView view2, ImageView view3) {
        long now = System.currentTimeMillis();
        long start = DateUtil.getDateTime(newsModel.getLive().getStartTime());
        long end = DateUtil.getDateTime(newsModel.getLive().getEndTime());
        // Before the start: the preview icon on the left view. Strictly between start and end: the
        // living icon on the left view. For example, start 1000, end 2000 and now 1500 shows
        // living.
        if (now < start) {
            view3.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            ImageLoadUtile.display(view3, R.drawable.ic_hot_live_preview);
        } else if (start < now && now < end) {
            view3.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            ImageLoadUtile.display(view3, R.drawable.ic_hot_living);
        } else {
            // After the end: the after icon on the right view. A time exactly equal to start or
            // end reaches the inner else and shows the finish icon. For example, now 2000 with end
            // 2000.
            if (now > end) {
                view3.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                ImageLoadUtile.display(view2, R.drawable.ic_live_after);
            } else {
                view3.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                ImageLoadUtile.display(view2, R.drawable.ic_live_finish);
            }
        }
    }

    /**
     * 显示媒体信息逻辑
     */
    private void setMediaData(BaseViewHolder holder, NewsModel newsModel) {
        // The media block appears only when showMedia is true and the entity has a non-empty uuid.
        // It then hides the original badge and the source, which is why callers invoke this last.
        if (showMedia) {
            MediaEntity mediaEntity = newsModel.getMediaEntity();

            if (mediaEntity != null && !TextUtils.isEmpty(mediaEntity.getUuid())) {
                holder.setGone(R.id.service_list_item_original, true);
                holder.setGone(R.id.service_list_item_source, true);
                holder.setVisible(R.id.media_root, true);
                holder.setText(R.id.media_name, mediaEntity.getName());
                // Logo precedence: avatarUrl first, then the nested avatar's URL, then the default
                // 1:1 drawable. Every path sets an image, so a recycled logo does not keep an old
                // avatar.
                if (!TextUtils.isEmpty(mediaEntity.getAvatarUrl())) {
                    ImageLoadUtile.display((ImageView) holder.getView(R.id.media_logo), mediaEntity.getAvatarUrl(), R.drawable.default_1_1);
                } else if (mediaEntity.getAvatar() != null && !TextUtils.isEmpty(mediaEntity.getAvatar().getUrl())) {
                    ImageLoadUtile.display((ImageView) holder.getView(R.id.media_logo), mediaEntity.getAvatar().getUrl(), R.drawable.default_1_1);
                } else {
                    ImageLoadUtile.display((ImageView) holder.getView(R.id.media_logo), R.drawable.default_1_1);
                }
            } else {
                holder.setGone(R.id.media_root, true);
            }
        } else {
            holder.setGone(R.id.media_root, true);
        }
    }

    /**
     * Affects only rows bound after the call. The host must refresh the adapter for rows already
     * on screen.
     */
    public void setShowMedia(boolean showMedia) {
        this.showMedia = showMedia;
    }

    /**
     * Read by setTitle on each bind, so the host must refresh the adapter for visible titles to
     * gain or lose the dot.
     */
    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
    }
}
