/*
 * Shows the bottom bar on a tools article's detail page, with counts for likes, collections,
 * shares and comments, and handles taps on it. initData themes the bar and asks the view model for
 * the timed growth counts. When those arrive, the mTimedGrowth observer draws them, stores the
 * entity and then, for non-preview articles, starts requestData. requestData asks for like status,
 * comment count and, if logged in, collect status. Like and collect taps set a flag, so the status
 * event that follows moves the stored count by one locally instead of fetching it again.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentToolsDetailLayoutBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.DownloadUtil;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;

@Route(path = "/tools/detail/fgt")
public class DetailToolsFragment extends BaseDetailFragment<FragmentToolsDetailLayoutBinding, ToolsNewsViewModel> implements View.OnClickListener {
    /**
     * Set only by a like tap that sends a request. The next mZanStatusEvent uses it to add or
     * remove one like locally and then clears it, so the first status load from checkZan leaves
     * the count alone.
     */
    private boolean isOperateLike =false;
    /**
     * Same role as isOperateLike for collections, but only set to true when mTimedGrowthEntity has
     * already loaded.
     */
    private boolean isOperateCollect =false ;
    /**
     * Latest counts from the mTimedGrowth observer. The like and collect observers change this
     * copy in place and redraw from it.
     */
    private TimedGrowthEntity mTimedGrowthEntity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tools_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // If newEntity is null, only the listeners are registered: no theme, no growth request,
        // and requestData is never reached.
        super.initData();
        if (newEntity != null) {
            // Picture and gallery articles get a dark bar. Black background, white icon tints and
            // white count text are set here. Other types keep the default colours and only swap
            // the input background.
            if (showModel()) {
                binding.commentLayout.layoutBg.setBackgroundResource(R.color.black);
                binding.commentLayout.llInput.setBackgroundResource(R.drawable.comment_black_background);
                binding.commentLayout.ivZan.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivComment.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivShare.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivCollection.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.tvCommentCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.tvCollectCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.tvShareCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.txtZanCount.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }else {
                binding.commentLayout.llInput.setBackgroundResource(R.drawable.comment_white_background);
            }
            // This request starts the chain. Its result reaches the mTimedGrowth observer, which
            // then calls requestData.
            binding.getViewModel().getTimedGrowth(newEntity.getId());
        }
        registerListener();
    }

    /**
     * True for PICTURE and GALLERY articles, which is the dark-bar case. Reads newEntity, so
     * callers must only use it once an article is present.
     */
    private boolean showModel(){
        return Constant.ArticleType.PICTURE == newEntity.getType()||Constant.ArticleType.GALLERY == newEntity.getType();
    }

    /**
     * Called from the mTimedGrowth observer after the counts are drawn, so the status and comment
     * requests always follow the growth response. The collect status is only asked for when a user
     * is logged in. Otherwise mCollectEvent keeps its value and the icon stays as drawn.
     */
    public void requestData() {
        binding.getViewModel().getNewsZanDetail(newEntity.getId());
        binding.getViewModel().checkZan(newEntity.getId());
        binding.getViewModel().getCommentCnt(newEntity.getId());
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            binding.getViewModel().checkCollect(newEntity.getId());
        }
    }

    /**
     * Every bar section routes to onClick on this fragment, which tells them apart by view id.
     */
    private void registerListener() {
        binding.commentLayout.llInput.setOnClickListener(this);
        binding.commentLayout.layoutShare.setOnClickListener(this);
        binding.commentLayout.layoutLike.setOnClickListener(this);
        binding.commentLayout.layoutComment.setOnClickListener(this);
        binding.commentLayout.layoutCollect.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The like detail result is only logged; like counts come from mTimedGrowth and from local
        // adjustments.
        viewModel.mZanEvent.observe(this,entity ->{
            Logger.d("接收数据点赞数量");
        });
        viewModel.mDisscussEvent.observe(this,data ->{
            Logger.d("接收数据评论数量");
            // A total of zero or less hides the count with INVISIBLE, so the bar keeps its layout
            // space. Totals above 9999 switch to the ten-thousands format, e.g. 25000 becomes
            // "2.5万".
            if (data != null) {
                int count = data.getTotal();
                TextView commentNumber = binding.commentLayout.tvCommentCount;
                if (count > 0) {
                    commentNumber.setVisibility(View.VISIBLE);
                    if (count > 9999) {
                        commentNumber.setText(turnNumToTenThousand(Float.valueOf(count)));
                    } else {
                        commentNumber.setText(String.valueOf(count));
                    }
                } else
                    commentNumber.setVisibility(View.INVISIBLE);
            }
        });
        // Liked: the filter is set to transparent in the dark theme so the selected drawable keeps
        // its own colours. Not liked: the dark theme tints the icon white and the light theme uses
        // a transparent filter.
        viewModel.mZanStatusEvent.observe(this,aBoolean ->{
            ImageView imageView = binding.commentLayout.ivZan;
            if (aBoolean) {
                if(showModel()){
                    imageView.setColorFilter(ContextCompat.getColor(getContext(),R.color.transparent));
                }
                ImageLoadUtile.display(imageView, R.drawable.news_detail_zan_sel);
            }
            else {
                if(showModel()){
                    imageView.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                }else {
                    imageView.setColorFilter(ContextCompat.getColor(getContext(),R.color.transparent));
                }
                ImageLoadUtile.display(imageView, R.drawable.news_detail_zan_unsel);
            }
            // Only after a tap. Taking a liked state from 3 to unliked gives 2 shown; reaching 0
            // hides the label.
            if (isOperateLike) {
                if (aBoolean) {
                    mTimedGrowthEntity.setLike_num(mTimedGrowthEntity.getLike_num() +1);
                } else {
                    mTimedGrowthEntity.setLike_num(mTimedGrowthEntity.getLike_num() -1);
                }
                if (mTimedGrowthEntity.getLike_num() > 0) {
                    binding.commentLayout.txtZanCount.setVisibility(View.VISIBLE);
                    if(mTimedGrowthEntity.getLike_num() > 9999){
                        binding.commentLayout.txtZanCount.setText(turnNumToTenThousand(Float.valueOf(mTimedGrowthEntity.getLike_num())));
                    }else {
                        binding.commentLayout.txtZanCount.setText(String.valueOf(mTimedGrowthEntity.getLike_num()));
                    }
                } else {
                    binding.commentLayout.txtZanCount.setVisibility(View.INVISIBLE);
                }
                isOperateLike =false;
            }
        });
        // Same pattern as likes. In the light theme the filter is not touched, so the icon keeps
        // whatever tint it already had.
        viewModel.mCollectEvent.observe(this,aBoolean ->{
            if (aBoolean) {
                if(showModel()){
                    binding.commentLayout.ivCollection.setColorFilter(ContextCompat.getColor(getContext(),R.color.transparent));
                }
                ImageLoadUtile.display(binding.commentLayout.ivCollection, R.drawable.news_collection_sel);
            }  else {
                if(showModel()){
                    binding.commentLayout.ivCollection.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                }
                ImageLoadUtile.display(binding.commentLayout.ivCollection, R.drawable.news_collection_unsel);
            }
            // Tapped collect with counts loaded: the stored collect_num moves by one and the label
            // is redrawn with the same zero-hide and 9999 threshold rules.
            if (isOperateCollect) {
                if (aBoolean) {
                    mTimedGrowthEntity.setCollect_num(mTimedGrowthEntity.getCollect_num() +1);
                } else {
                    mTimedGrowthEntity.setCollect_num(mTimedGrowthEntity.getCollect_num() -1);
                }
                if (mTimedGrowthEntity.getCollect_num() > 0) {
                    binding.commentLayout.tvCollectCount.setVisibility(View.VISIBLE);
                    if(mTimedGrowthEntity.getCollect_num() > 9999){
                        binding.commentLayout.tvCollectCount.setText(turnNumToTenThousand(Float.valueOf(mTimedGrowthEntity.getCollect_num())));
                    }else {
                        binding.commentLayout.tvCollectCount.setText(String.valueOf(mTimedGrowthEntity.getCollect_num()));
                    }
                } else {
                    binding.commentLayout.tvCollectCount.setVisibility(View.INVISIBLE);
                }
                isOperateCollect =false;
            }
        });
        viewModel.mTimedGrowth.observe(this,timedGrowthEntity ->{
            // Stored first, so later like and collect taps have a base count to adjust.
            mTimedGrowthEntity =timedGrowthEntity;
            int like = timedGrowthEntity.getLike_num();
            // Each of the three counts follows the same rule: hidden at 0 or below, plain digits
            // up to 9999, ten-thousands format above that.
            if (like > 0) {
                binding.commentLayout.txtZanCount.setVisibility(View.VISIBLE);
                if(like > 9999){
                    binding.commentLayout.txtZanCount.setText(turnNumToTenThousand(Float.valueOf(like)));
                }else {
                    binding.commentLayout.txtZanCount.setText(String.valueOf(like));
                }
            } else {
                binding.commentLayout.txtZanCount.setVisibility(View.INVISIBLE);
            }
            int collect = timedGrowthEntity.getCollect_num();
            if (collect>0) {
                binding.commentLayout.tvCollectCount.setVisibility(View.VISIBLE);
                if(collect > 9999){
                    binding.commentLayout.tvCollectCount.setText(turnNumToTenThousand(Float.valueOf(collect)));
                }else {
                    binding.commentLayout.tvCollectCount.setText(String.valueOf(collect));
                }
            } else
                binding.commentLayout.tvCollectCount.setVisibility(View.INVISIBLE);

            int share = timedGrowthEntity.getShare_num();
            if (share>0) {
                binding.commentLayout.tvShareCount.setVisibility(View.VISIBLE);
                if(share > 9999){
                    binding.commentLayout.tvShareCount.setText(turnNumToTenThousand(Float.valueOf(share)));
                }else {
                    binding.commentLayout.tvShareCount.setText(String.valueOf(share));
                }
            } else
                binding.commentLayout.tvShareCount.setVisibility(View.INVISIBLE);
            // Preview articles stop here, so their like status, comment count and collect status
            // are never requested.
            if(!newEntity.isPreview()){
                requestData();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_share) {
            if (newEntity != null) {
                // Articles flagged no-share only get a toast. Otherwise the share dialog opens,
                // and it can call back to download the article's video.
                if (newEntity.isNoShare()) {
                    ToastUtils.showShort("该稿件禁止分享");
                } else {
                    ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity, new ShareDialogUtils.IDownloadVideo() {
                        @Override
                        public void onDownloadVideo(String videoUrl) {
                            // A loading dialog covers the download. Both completion and failure
                            // close it.
                            DetailToolsFragment.this.showDownLoadingDialog();
                            DownloadUtil.downloadVideo(getContext(), videoUrl, new DownloadUtil.VideoDownloadListener() {
                                @Override
                                public void onDownloadCompleted(String path) {
                                    // The download listener's callbacks are posted to the UI
                                    // thread, so closing the dialog and showing the toast run on
                                    // the main thread whatever thread reports the result.
                                    PictureThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DetailToolsFragment.this.dismissLoadingDialog();
                                            ToastUtils.showShort("下载成功");
                                        }
                                    });
                                }

                                @Override
                                public void onDownloadFailed(String err) {
                                    PictureThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DetailToolsFragment.this.dismissLoadingDialog();
                                            ToastUtils.showShort("下载失败");
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            }
        } else if (v.getId() == R.id.ll_input) {
            if (newEntity != null) {
                // Comment input checks run in order: comments disabled, then login. A logged-in
                // user gets a comment window for an article-level comment, with an empty third
                // string argument and a null last argument.
                if (newEntity.isNoComment()) {
                    ToastUtils.showShort("该文章不允许评论");
                } else if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    viewModel.showCommentWindow(new CommentConfigModel(getContext(),binding.getViewModel(), ResourcePreloadUtil.getPreload().getUserInfoModel(), "", newEntity, Constant.CommType.ARTICLE_COMM, null));
                } else {
                    DetailUtils.showLoginActivity();
                }
            }
        } else if (v.getId() == R.id.layout_like) {
            // A like tap acts only once the like status has loaded. While it is null nothing is
            // sent and isOperateLike stays unset.
            if(viewModel.mZanStatusEvent.getValue() != null) {
                // Set before the request goes out, so the status event that comes back moves the
                // count.
                isOperateLike =true;
                // The current status picks the action: liked sends an unlike by id, not liked
                // sends a like with the whole entity.
                if(viewModel.mZanStatusEvent.getValue()){
                    viewModel.removeLikeArticle(newEntity.getId());
                }else {
                    viewModel.likeArticle(newEntity);
                }
            }
        } else if (v.getId() == R.id.layout_collect) {
            // Collecting needs a logged-in user. Otherwise the login screen opens and no flag is
            // set.
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // When counts have not loaded, the request is still sent but the count is not
                // adjusted when the status comes back.
                isOperateCollect = mTimedGrowthEntity != null;
                // A null status counts as not collected, so the tap sends a collect request.
                if(viewModel.mCollectEvent.getValue() != null && viewModel.mCollectEvent.getValue()) {
                    viewModel.delCollect(newEntity.getId());
                }else{
                    viewModel.collectArticle(newEntity);
                }
            } else {
                DetailUtils.showLoginActivity();
            }
        } else if (v.getId() == R.id.layout_comment) {
            // Like the input and share paths, this comment-list path does nothing without an
            // article.
            if (newEntity == null) {
                return;
            }
            if (newEntity.isNoComment()) {
                ToastUtils.showShort("该文章不允许评论");
                return;
            }
            // Opens the full comment list for the article. This path does not check login.
            DetailUtils.showCommentAll(newEntity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Divides by 10000 and keeps one decimal with "0.0", then appends "万". For example, 12345
     * gives 1.2345, formatted as "1.2万". 10000 gives "1.0万". DecimalFormat rounds half-even by
     * default, so a value like 12500 may show "1.2万".
     */
    private String turnNumToTenThousand(float num) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num / 10000) + "万";
    }
}
