/*
 * View holder for one short-video page. onBind puts a NewsModel into one of two player widgets,
 * chosen by the video's aspect ratio, and getPlayer later starts playback on that same player, so
 * onBind must run first. The collect, like, comment, share and comment-input controls call into
 * the view model, the login screen, the comment dialog or the share dialog. Counts arrive through
 * updateTimedGrowthStatus, which seeds the like and collect tallies. updateLikeStatus and
 * updateCollectStatus then move those tallies by one only when the change follows a tap in this
 * holder. Counts above 9999 are shown in units of ten thousand.
 */
package com.lorronex.news.adapter.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.fragment.comment.CommentDialogFragment;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.DownloadUtil;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.lorronex.video.widget.SampleCoverVideoFull;
import com.lorronex.video.widget.SampleCoverVideoSmall;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    public static final String TAG = "RecyclerView2List";

    private NewsModel mNewsModel;
    /**
     * Player used when isFull is true: portrait videos, or videos with missing size.
     */
    SampleCoverVideoFull gsyVideoPlayer;

    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    private ImageView mCollectView;
    private TextView mTextCollect;
    /**
     * Collect tally shown next to the icon. It is reset to 0 on each bind, seeded by
     * updateTimedGrowthStatus, and moved by ±1 in updateCollectStatus.
     */
    private int currentCollectNum = 0;
    private ImageView mLikeView;
    private TextView mTextLike;
    private ImageView mShare;
    private TextView mTextShare;
    private TextView mTextComment;
    private ImageView mComment;
    private int currentLikeNum = 0;
    /**
     * Remembers which model already had its cover image put at the front of its thumbnails, so
     * repeated share taps on the same model add it only once.
     */
    private NewsModel mCoverAddedModel;
    /**
     * Chooses between gsyVideoPlayer (true) and smallVideoPlayer (false). It is decided in onBind
     * and read by getPlayer and updateContentText.
     */
    private boolean isFull = true;
    /**
     * Set by a like tap and cleared by the next updateLikeStatus, so only that call changes the
     * visible count.
     */
    private boolean isOperateLike = false;
    private boolean isOperateCollect = false;
    SampleCoverVideoSmall smallVideoPlayer;

    protected Activity context;
    private FragmentManager fragmentManager;
    private ToolsNewsViewModel mViewModel;

    public interface IDownloadVideoProcess{
        void onStartDownload();
        void onDownloadSuccess();
        void onDownloadFailed();
    }

    public RecyclerItemNormalHolder(Activity activity,FragmentManager fragmentManager,View view, ToolsNewsViewModel viewModel, IDownloadVideoProcess downloadVideoProcess) {
        super(view);
        context = activity;
        mViewModel = viewModel;
        this.fragmentManager = fragmentManager;
        gsyVideoPlayer = view.findViewById(R.id.video_item_player);
        mCollectView = view.findViewById(R.id.tv_collect);
        mTextCollect = view.findViewById(R.id.text_collect);
        mLikeView = view.findViewById(R.id.tv_like);
        mTextLike = view.findViewById(R.id.text_like);
        mShare = view.findViewById(R.id.tv_share);
        mTextShare = view.findViewById(R.id.text_share);
        mComment = view.findViewById(R.id.tv_comment);
        mTextComment = view.findViewById(R.id.text_comment);
        smallVideoPlayer = view.findViewById(R.id.svp_little_video);
        mCollectView.setOnClickListener(v -> {
            // Collecting requires a logged-in user; otherwise the login screen opens.
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null){
                // Set before the request so the next updateCollectStatus call counts the change.
                isOperateCollect = true;
                // The model's current checked state decides the action: an already collected
                // article is removed, otherwise it is added.
                if (mNewsModel.isChecked()) {
                    viewModel.delCollect(mNewsModel.getId());
                } else {
                    viewModel.collectArticle(mNewsModel);
                }
            } else {
                DetailUtils.showLoginActivity();
            }
        });
        view.findViewById(R.id.tv_like).setOnClickListener(v -> {
            isOperateLike = true;
            if (mNewsModel.isLike()) {
                viewModel.removeLikeArticle(mNewsModel.getId());
            } else {
                viewModel.likeArticle(mNewsModel);
            }
        });
        view.findViewById(R.id.tv_comment).setOnClickListener(v -> showDialog(mNewsModel));
        view.findViewById(R.id.tv_share).setOnClickListener(v -> {
            //分享
            if (mNewsModel != null) {
                // The comparison is by reference, so the cover is put at index 0 once per model
                // instance. A rebind to a different model allows it again.
                if (!TextUtils.isEmpty(mNewsModel.getMediaCoverImage()) && mCoverAddedModel != mNewsModel) {
                    if (mNewsModel.getThumbnails() == null) {
                        mNewsModel.setThumbnails(new ArrayList<>());
                    }
                    NewsImageModel newsImageModel = new NewsImageModel();
                    newsImageModel.setImageUrl(mNewsModel.getMediaCoverImage());
                    // The cover goes at index 0, ahead of the existing thumbnails.
                    mNewsModel.getThumbnails().add(0,newsImageModel);
                    mCoverAddedModel = mNewsModel;
                }

                // With no dedicated share link, the article URL is used.
                if (TextUtils.isEmpty(mNewsModel.getShareUrl())) {
                    mNewsModel.setShareUrl(mNewsModel.getUrl());
                }

                // When the dialog asks for a video download, the start, success and failure are
                // reported to downloadVideoProcess. The saved file path and the error message are
                // not passed on.
                ShareDialogUtils.getITEM().showShareDialog(context,mNewsModel,new ShareDialogUtils.IDownloadVideo(){

                    @Override
                    public void onDownloadVideo(String url) {
                        downloadVideoProcess.onStartDownload();
                        DownloadUtil.downloadVideo(view.getContext(), url, new DownloadUtil.VideoDownloadListener() {
                            @Override
                            public void onDownloadCompleted(String savedFilePath) {
                                downloadVideoProcess.onDownloadSuccess();
                            }

                            @Override
                            public void onDownloadFailed(String errorMessage) {
                                downloadVideoProcess.onDownloadFailed();
                            }
                        });
                    }
                });
            }
        });
        // The input bar opens the comment window with empty initial text and the article comment
        // type. It requires a logged-in user.
        view.findViewById(R.id.ll_input).setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null){
                mViewModel.showCommentWindow(new CommentConfigModel(context,
                        mViewModel, ResourcePreloadUtil.getPreload().getUserInfoModel(), "", mNewsModel, Constant.CommType.ARTICLE_COMM, null));
            } else {
                DetailUtils.showLoginActivity();
            }

        });
        // One builder is reused across binds. Each build call applies the full option chain again,
        // so no option is carried over from a previous bind without being reset.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(int position, NewsModel videoItem) {
        mNewsModel = videoItem;
        // Preview items hide all four action buttons. Other items show them again, because a
        // recycled holder may have hidden them.
        if (mNewsModel.isPreview()) {
            mCollectView.setVisibility(View.GONE);
            mLikeView.setVisibility(View.GONE);
            mComment.setVisibility(View.GONE);
            mShare.setVisibility(View.GONE);
        } else {
            mCollectView.setVisibility(View.VISIBLE);
            mLikeView.setVisibility(View.VISIBLE);
            mComment.setVisibility(View.VISIBLE);
            mShare.setVisibility(View.VISIBLE);
        }
        // Tallies are reset and the count texts hidden until timed-growth data arrives.
        // updateCollectStatus then only refreshes the icon, unless a collect tap left its flag
        // set.
        currentCollectNum = 0;
        currentLikeNum = 0;
        updateTimedGrowthStatus(null);
        updateCollectStatus(mNewsModel.isChecked());

        String url = mNewsModel.getMediaUrl();
        String title = mNewsModel.getTitle();

        // An empty header map is passed as the play request's headers.
        Map<String, String> header = new HashMap<>();
        // Missing or zero dimensions default to the full player. Example: 1080×1920 gives true
        // (full player) and 1920×1080 gives false (small player).
        if (mNewsModel.getVideoEntity() == null || mNewsModel.getVideoEntity().getWidth() == 0 || mNewsModel.getVideoEntity().getHeight() == 0) {
            isFull = true;
        } else {
            isFull = mNewsModel.getVideoEntity().getWidth() < mNewsModel.getVideoEntity().getHeight();
        }

        if (isFull) {
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            smallVideoPlayer.setVisibility(View.GONE);

            gsyVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, true);
            // Tapping the title acts like tapping the comment button, which opens the comment
            // dialog.
            gsyVideoPlayer.setRealTitle(mNewsModel.getTitle(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mComment.performClick();
                }
            });
            // Touch gestures and auto-rotate are off, and playback loops without caching. The play
            // tag is built from TAG plus the article id, and the play position is the adapter
            // position.
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setIsTouchWigetFull(false)
                    .setRotateViewAuto(false)
                    .setNeedShowWifiTip(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setLooping(true)
                    .setNeedLockFull(true)
                    .setUrl(url)
                    .setCacheWithPlay(false)
                    .setVideoTitle(title)
                    .setPlayTag(TAG + "_" + mNewsModel.getId())
                    .setMapHeadData(header)
                    .setPlayPosition(position)
                    .build(gsyVideoPlayer);

            // The player's built-in title, back, fullscreen and start controls are hidden.
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            gsyVideoPlayer.getStartButton().setVisibility(View.GONE);
        } else {
            gsyVideoPlayer.setVisibility(View.GONE);
            smallVideoPlayer.setVisibility(View.VISIBLE);

            smallVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, true);
            smallVideoPlayer.setRealTitle(mNewsModel.getTitle(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mComment.performClick();
                }
            });
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setIsTouchWigetFull(false)
                    .setRotateViewAuto(false)
                    .setNeedShowWifiTip(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setLooping(true)
                    .setNeedLockFull(true)
                    .setUrl(url)
                    .setCacheWithPlay(false)
                    .setVideoTitle(title)
                    .setPlayTag(TAG + "_" + mNewsModel.getId())
                    .setMapHeadData(header)
                    .setPlayPosition(position)
                    .build(smallVideoPlayer);

            smallVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            smallVideoPlayer.getBackButton().setVisibility(View.GONE);
            smallVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            smallVideoPlayer.getStartButton().setVisibility(View.GONE);
        }
    }

    /**
     * Returns nothing. It reloads the cover and starts playback on the player chosen in onBind,
     * after setting a global show type: 0 for wider-than-tall videos and 4 otherwise. A
     * wider-than-tall video reaches the full player only when its height is 0, because onBind
     * sends every other landscape video to the small player.
     */
    public void getPlayer() {
        if (mNewsModel.getVideoEntity() != null && mNewsModel.getVideoEntity().getWidth() > mNewsModel.getVideoEntity().getHeight()) {
            if (isFull) {
                gsyVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, false);
            } else {
                smallVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, true);
            }
            GSYVideoType.setShowType(0);
        } else {
            if (isFull) {
                gsyVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, true);
            } else {
                smallVideoPlayer.loadCoverImage(mNewsModel.getFirstFrameUrl(), 0, true);
            }
            GSYVideoType.setShowType(4);
        }
        // Starts whichever player onBind made visible.
        if (isFull) {
            gsyVideoPlayer.startPlayLogic();
        } else {
            smallVideoPlayer.startPlayLogic();
        }
    }

    /**
     * Stores the state on the model and swaps the icon, sized to its minimum bounds. The count
     * changes only after a collect tap, and the flag is then cleared. Example: with a tally of 5,
     * a successful collect shows 6; with a tally of 1, an uncollect gives 0 and the text becomes
     * invisible.
     */
    public void updateCollectStatus(boolean isCollect) {
        mNewsModel.setChecked(isCollect);
        Drawable drawable;
        if (isCollect) {
            drawable = context.getDrawable(R.drawable.xml_video_collect_sel);
        } else {
            drawable = context.getDrawable(R.drawable.xml_video_collect_unsel);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCollectView.setImageDrawable(drawable);
        if (isOperateCollect){
            if (isCollect) {
                currentCollectNum = currentCollectNum + 1;
            } else {
                currentCollectNum = currentCollectNum - 1;
            }
            if (currentCollectNum > 0) {
                mTextCollect.setVisibility(View.VISIBLE);
                if (currentCollectNum > 9999) {
                    mTextCollect.setText(turnNumToTenThousand(Float.valueOf(currentCollectNum)));
                } else {
                    mTextCollect.setText(String.valueOf(currentCollectNum));
                }
            } else {
                mTextCollect.setVisibility(View.INVISIBLE);
            }
            isOperateCollect = false;
        }
    }

    /**
     * The comment count is not kept in a field. Each call shows the given number directly, or
     * hides the text when it is 0 or less.
     */
    public void updateCommentStatus(int num) {
        if (num > 0) {
            mTextComment.setVisibility(View.VISIBLE);
            if (num > 9999) {
                mTextComment.setText(turnNumToTenThousand(Float.valueOf(num)));
            } else {
                mTextComment.setText(String.valueOf(num));
            }

        } else {
            mTextComment.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Works like updateCollectStatus. The difference is that a zero like count uses GONE, which
     * also removes the text from the layout.
     */
    public void updateLikeStatus(boolean isLike) {
        mNewsModel.setLike(isLike);
        Drawable drawable;
        if (isLike) {
            drawable = context.getDrawable(R.drawable.xml_video_like_sel);
        } else {
            drawable = context.getDrawable(R.drawable.xml_video_like_unsel);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mLikeView.setImageDrawable(drawable);
        if (isOperateLike){
            if (isLike) {
                currentLikeNum = currentLikeNum + 1;
            } else {
                currentLikeNum = currentLikeNum - 1;
            }
            if (currentLikeNum > 0) {
                mTextLike.setVisibility(View.VISIBLE);
                if (currentLikeNum > 9999) {
                    mTextLike.setText(turnNumToTenThousand(Float.valueOf(currentLikeNum)));
                } else {
                    mTextLike.setText(String.valueOf(currentLikeNum));
                }
            } else {
                mTextLike.setVisibility(View.GONE);
            }
            isOperateLike = false;
        }
    }

    /**
     * The text is sent only to the player chosen by isFull.
     */
    public void updateContentText(String string) {
        if (isFull) {
            gsyVideoPlayer.setContextText(string);
        } else {
            smallVideoPlayer.setContextText(string);
        }
    }

    /**
     * null hides the like, share and collect counts and leaves the comment count alone. Otherwise
     * the like and collect tallies are seeded from the entity so later taps add to them. The share
     * count is only displayed, never stored.
     */
    public void updateTimedGrowthStatus(TimedGrowthEntity timedGrowth) {
        int invisible = View.INVISIBLE;
        if (timedGrowth == null) {
            mTextLike.setVisibility(invisible);
            mTextShare.setVisibility(invisible);
            mTextCollect.setVisibility(invisible);
            return;
        }
        int likeNum = timedGrowth.getLike_num();
        int collectNum = timedGrowth.getCollect_num();
        int shareNum = timedGrowth.getShare_num();
        currentCollectNum = collectNum;
        currentLikeNum = likeNum;
        if (likeNum > 0) {
            mTextLike.setVisibility(View.VISIBLE);
            if (likeNum > 9999) {
                mTextLike.setText(turnNumToTenThousand(Float.valueOf(likeNum)));
            } else {
                mTextLike.setText(String.valueOf(likeNum));
            }
        } else {
            mTextLike.setVisibility(invisible);
        }
        if (collectNum > 0) {
            mTextCollect.setVisibility(View.VISIBLE);
            if (collectNum > 9999) {
                mTextCollect.setText(turnNumToTenThousand(Float.valueOf(collectNum)));
            } else {
                mTextCollect.setText(String.valueOf(collectNum));
            }
        } else {
            mTextCollect.setVisibility(invisible);
        }
        if (shareNum > 0) {
            mTextShare.setVisibility(View.VISIBLE);
            if (shareNum > 9999) {
                mTextShare.setText(turnNumToTenThousand(Float.valueOf(shareNum)));
            } else {
                mTextShare.setText(String.valueOf(shareNum));
            }
        } else {
            mTextShare.setVisibility(invisible);
        }
    }

    private void showDialog(NewsModel model) {
        CommentDialogFragment commentDialogFragment = CommentDialogFragment.newInstance(model);
        commentDialogFragment.show(fragmentManager,"comment");
    }

    /**
     * Divides by 10000 and formats to one decimal, then adds the suffix. Example: 12345 becomes
     * 1.2345, which prints as "1.2万", and 15000 prints as "1.5万".
     */
    private String turnNumToTenThousand(float num) {
        DecimalFormat df = new DecimalFormat("0.0");
        float valueNum = num / 10000;
        return df.format(valueNum) + "万";
    }

}
