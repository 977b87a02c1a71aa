/*
 * A custom ConstraintLayout that renders a share poster in one of two inflated sub-layouts, chosen
 * by showType. Type 0 shows container2 with a title and a QR code; any other type shows container,
 * with a picture for types 1 and 2. Only the attribute-set constructor reads showType and inflates
 * the children, so init needs the view to have been built that way. Callers can still change
 * showType with setShowType before calling init. init first fills the text and QR code through
 * initData, then loads the first thumbnail with Glide for the picture types; the callback overload
 * reports when that work is done.
 */
package com.lorronex.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.client.android.utils.ZXingUtils;
import com.lorronex.common.model.ShareInfoModel;

public class PosterView extends ConstraintLayout {
    private ImageView imageView;
    private ImageView logo;
    private TextView title;
    private ImageView qrcode;
    /**
     * Set only in the attribute-set constructor; both inflation and Glide loading use it.
     */
    private Context mContext;
    private View rootView;
    private ConstraintLayout container;
    private ConstraintLayout topView;
    private ConstraintLayout bottomView;

    /**
     * These views belong to container2, the layout that showType 0 displays.
     */
    private ConstraintLayout container2;
    private ConstraintLayout topView2;
    private ConstraintLayout bottomView2;
    private ImageView logo2;
    private TextView title2;
    private ImageView qrcode2;
    private ImageView shareIcon;
    private ImageView shareIcon2;

    public PosterView(Context context) {
        super(context);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttr(context, attrs);
        initView();
    }

    public PosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // Reads poster_showType and falls back to 0 when the attribute is absent; the array is
        // recycled only after the value has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.poster);
        showType = typedArray.getInt(R.styleable.poster_showType, 0);
        typedArray.recycle();
    }

    private void initView() {
        // Because attachToRoot is true, the returned root is this view itself, so
        // rootView.findViewById and plain findViewById search the same tree.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_poster_swd_view, this, true);

        container = rootView.findViewById(R.id.container);
        topView = rootView.findViewById(R.id.top);
        bottomView = rootView.findViewById(R.id.bottom);
        imageView = rootView.findViewById(R.id.pic);
        logo = rootView.findViewById(R.id.iv_logo);
        title = rootView.findViewById(R.id.text);
        qrcode = findViewById(R.id.iv_code);
        shareIcon = findViewById(R.id.iv_icon);

        container2 = rootView.findViewById(R.id.container2);
        topView2 = rootView.findViewById(R.id.top2);
        bottomView2 = rootView.findViewById(R.id.bottom2);
        logo2 = rootView.findViewById(R.id.iv_logo2);
        title2 = rootView.findViewById(R.id.text2);
        qrcode2 = findViewById(R.id.iv_code2);
        shareIcon2 = findViewById(R.id.iv_icon2);
    }

    /**
     * 0 gives the QR-only layout, 1 a picture with title and logo, 2 a picture without them, and
     * any other value container without a picture; it is read only inside init.
     */
    private int showType;

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void init(ShareInfoModel shareInfo) {
        initData(shareInfo);
        if (showType == 1 || showType == 2) {
            // url stays empty when shareInfo is null, the thumbnail list is empty, or its first
            // entry is null.
            String url = "";
            if (shareInfo != null
                    && !shareInfo.getThumbnail().isEmpty()
                    && shareInfo.getThumbnail().get(0) != null) {
                url = shareInfo.getThumbnail().get(0);
            }
            Glide.with(mContext)
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // FIT_CENTER is applied only once the drawable arrives, so the whole
                            // picture fits inside imageView with its aspect ratio kept.
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * The callback fires after the picture is set for showType 1 and 2, which show it, otherwise
     * at once; if the load fails for those types it never fires.
     */
    public void init(ShareInfoModel shareInfo, FinishCallback callback) {
        initData(shareInfo);
        // The Glide path is taken only for a picture type that has at least one thumbnail; every
        // other case finishes at once in the else branch.
        if ((showType == 1 || showType == 2) && !shareInfo.getThumbnail().isEmpty()) {
            Glide.with(mContext)
                    .load(shareInfo.getThumbnail().get(0))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                imageView.setImageDrawable(resource);
                                // Runs after the drawable is set, so the picture is already in the
                                // view when the caller is told.
                                callback.onFinish();
                        }
                    });
        } else {
            callback.onFinish();
        }
    }

    private void initData(ShareInfoModel shareInfo){
        // Type 0 hides the main container and fills only title2 and qrcode2.
        if (showType == 0) {
            container.setVisibility(View.GONE);
            container2.setVisibility(View.VISIBLE);
            if (title2 != null) {
                title2.setText(shareInfo.getTitle());
            }
            Bitmap qrImage = ZXingUtils.createQRCodeImage(shareInfo.getShareUrl());
            if (qrcode2 != null) {
                qrcode2.setImageBitmap(qrImage);
            }
        } else {
            container.setVisibility(View.VISIBLE);
            container2.setVisibility(View.GONE);
            // Each cast assumes the view's parent is a ConstraintLayout; any other parent would
            // throw ClassCastException.
            ConstraintLayout.LayoutParams containerLp = (ConstraintLayout.LayoutParams) container.getLayoutParams();
            ConstraintLayout.LayoutParams topLp = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
            ConstraintLayout.LayoutParams bottomLp = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
            // The bottom strip is stretched to full width for every non-zero type.
            bottomLp.width = LayoutParams.MATCH_PARENT;
            if (showType == 2) {
                title.setVisibility(View.GONE);
                logo.setVisibility(View.GONE);
            } else if (showType != 1) {
                containerLp.height = LayoutParams.WRAP_CONTENT;
                topLp.height = LayoutParams.WRAP_CONTENT;
                imageView.setVisibility(View.GONE);
            }
            // Setting the params back makes the views lay out again with the changed sizes.
            topView.setLayoutParams(topLp);
            container.setLayoutParams(containerLp);
            bottomView.setLayoutParams(bottomLp);

            if (title != null) {
                title.setText(shareInfo.getTitle());
            }
            // The QR code encodes the share URL, as it does in the type 0 branch.
            Bitmap qrImage = ZXingUtils.createQRCodeImage(shareInfo.getShareUrl());
            if (qrcode != null) {
                qrcode.setImageBitmap(qrImage);
            }
        }
    }

    public interface FinishCallback {
        void onFinish();
    }
}
