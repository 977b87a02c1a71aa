/*
 * Shows a list of ImageModel entries as a grid of rounded images loaded with Glide, and sends each
 * tap to a callback with the cell index, URL and full list. setUrlList copies the data into
 * mUrlList. The first onLayout computes the container and cell widths and posts a refresh, and
 * later setUrlList calls post one directly. refresh rebuilds every child, picks rows and columns,
 * sets the container height, and places each child by calling layout() itself. mTotalWidth,
 * mSingleWidth, mRows and mColumns are shared state that refresh needs before it runs, so nothing
 * is drawn until the first layout pass.
 */
package com.lorronex.community.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lorronex.common.utils.Utils
import com.lorronex.community.R
import com.lorronex.community.model.ImageModel
import com.lorronex.kt.common.ext.getDpf
import java.util.TimerTask
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Description: 九宫格layout
 */
@SuppressLint("CustomViewStyleable")
class NineGridLayout : ViewGroup {
    /**
     * Caps height over width for a tall single image: a 400x1600 image has ratio 4, which is cut
     * to 3.
     */
    val MAX_W_H_RATIO = 3
    /**
     * Until the first onLayout, mTotalWidth is still 0, so setUrlList stores data without
     * refreshing and onLayout triggers the first refresh instead.
     */
    var mIsFirst = true
    var mContext: Context? = null
    /**
     * Receives the tapped index, its URL and mUrlList itself.
     */
    var imageCallback: ((Int, String, List<ImageModel>) -> Unit)? = null
    var mSpacing = DEFUALT_SPACING //单元格间的间距
    var mIsShowAll = false //是否全部显示
    var mSingleWidth = 0 //单元格宽度
    var mColumns = 0 //列数
    var mRows = 0 //行数
    var mTotalWidth = 0 //容器宽
    /**
     * Owned copy of the images, cleared and refilled by setUrlList, and read by refresh and by
     * click handlers.
     */
    val mUrlList: MutableList<ImageModel> = ArrayList()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // getDimension returns pixels, falling back to the companion default of 3 when the
        // attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout)
        mSpacing = typedArray.getDimension(R.styleable.NineGridLayout_sapcing, DEFUALT_SPACING)
        typedArray.recycle()
        init(context)
        this.attrs = attrs
    }

    var attrs: AttributeSet? = null
    private fun init(context: Context) {
        mContext = context
        // mUrlList is still empty at construction, so the view starts GONE until setUrlList
        // supplies images.
        if (getListSize(mUrlList) == 0)
            visibility = View.GONE
    }

    /**
     * The width comes from the screen minus 16dp per side, not from left and right. On a 1080px
     * screen at density 3 this gives 1080 - 96 = 984, and a cell is (984 - 3*2) / 3 = 326.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        //计算容器的实际宽
        mTotalWidth = Utils.getScreenWidth(context) - Utils.dp2px(context, 16f) * 2
        //计算每个格子的单位宽度
        mSingleWidth = ((mTotalWidth - mSpacing * 2) / 3).toInt()
        if (mIsFirst) {
            notifyDataSetChanged()
            mIsFirst = false
        }

    }

    /**
     * 设置间隔单位
     * @param spacing
     */
    fun setSpacing(spacing: Float) {
        mSpacing = spacing
    }

    /**
     * 设置是否全部显示
     * @param isShowAll
     */
    fun setIsShowAll(isShowAll: Boolean) {
        mIsShowAll = isShowAll
    }

    /**
     * 设置图片url集合
     * @param urlList
     */
    fun setUrlList(urlList: List<ImageModel>?) {
        // A null or empty list hides the view but leaves the previous mUrlList contents in place.
        if (getListSize(urlList) == 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mUrlList.clear()
        mUrlList.addAll(urlList!!)
        // 如果已经初始化完毕，则手动触发刷新
        if (!mIsFirst) {
            notifyDataSetChanged()
        }
    }

    /**
     * 调用此方法通知数据已经改变，请求刷新imageview
     */
    fun notifyDataSetChanged() {
        // TimerTask is a Runnable here, so refresh runs on the UI thread after the current pass
        // rather than inside the caller.
        post(object : TimerTask() {
            override fun run() {
                refresh()
            }
        })
    }


    /**
     * 刷新图片布局
     */
    private fun refresh() {
        // Every refresh discards all children and creates new image views, so no views are reused.
        removeAllViews()
        val urlCounts = getListSize(mUrlList)
        visibility = if (urlCounts > 0) View.VISIBLE else View.GONE
        if (urlCounts == 1) {
            // 单独处理图片只有一张的情况
            val u = mUrlList[0]
            val imageView = createImageView(0, u.url)
            val lp: ViewGroup.LayoutParams = layoutParams
            // With no known width, a 16:9 box is used: 984 wide gives 984 * 9 / 16 = 553 high.
            if (u.width <= 0) {
                // 短形
                lp.height = mTotalWidth * 9 / 16
                lp.width = mTotalWidth
                imageView.layout(0, 0, mTotalWidth, mTotalWidth * 9 / 16)
            } else if (u.width > u.height) {
                // 短形
                lp.width = mTotalWidth
                lp.height =
                    (mTotalWidth * (u.height.toFloat() / u.width.toFloat())).roundToInt()
                imageView.layout(
                    0,
                    0,
                    mTotalWidth,
                    (mTotalWidth * (u.height.toFloat() / u.width.toFloat())).roundToInt()
                )
            } else {
                // Portrait and square images take two thirds of the width, 656 of 984. A 400x1600
                // image, capped at ratio 3, gets height 1968.
                lp.width = mTotalWidth * 2 / 3
                lp.height =
                    ((mTotalWidth * 2 / 3) * (u.height.toFloat() / u.width.toFloat()).coerceAtMost(MAX_W_H_RATIO.toFloat())).roundToInt()
                imageView.layout(
                    0,
                    0,
                    mTotalWidth * 2 / 3,
                    ((mTotalWidth * 2 / 3) * (u.height.toFloat() / u.width.toFloat()).coerceAtMost(MAX_W_H_RATIO.toFloat())).roundToInt()
                )
            }
            setLayoutParams(lp)
            // displayOneImage starts the load and returns false, so the view keeps the bounds set
            // above and is added as is instead of going into a grid cell.
            if (displayOneImage(imageView, u.url, mTotalWidth)) {
                layoutImageView(imageView, 0, u.url, false)
            } else {
                addView(imageView)
            }
            return
        } else {
            // This 16:9 height is temporary, since layoutParams() below replaces it with the
            // height of the rows.
            val lp: ViewGroup.LayoutParams = layoutParams
            lp.height = mTotalWidth * 9 / 16
            lp.width = mTotalWidth
            setLayoutParams(lp)
        }
        generateChildrenLayout(urlCounts)
        layoutParams()
        for (i in 0 until urlCounts) {
            val curl = mUrlList[i].url
            // When not showing all, indices 0 to 7 are plain cells. Index 8 gets the count overlay
            // only when there are more than nine images, so with exactly nine it is plain.
            if (!mIsShowAll) {
                if (i < 8) {
                    val imageView = createImageView(i, curl)
                    layoutImageView(imageView, i, curl, false)
                } // 显示布局
                else {
                    if (urlCounts > 9) { // 角标布局
                        val imageView = createImageView(i, curl)
                        layoutImageView(imageView, i, curl, true)
                        // Stops after the ninth cell, so images past the ninth get no view.
                        break
                    }
                    val imageView = createImageView(i, curl)
                    layoutImageView(imageView, i, curl, false)
                }
            } else {
                val imageView = createImageView(i, curl)
                layoutImageView(imageView, i, curl, false)
            }
        }
    }

    private fun layoutParams() {
        val cell = mSingleWidth
        val lp: ViewGroup.LayoutParams = layoutParams
        // Height is the rows plus the gaps between them: 3 rows of 326 with spacing 3 gives 978 +
        // 6 = 984.
        lp.height = (cell * mRows + mSpacing * (mRows - 1)).toInt()
        setLayoutParams(lp)
    }

    /**
     * 创建条目对应的ImageView
     */
    private fun createImageView(i: Int, url: String): ImageView {
        val imageView = ShapeableImageView(mContext!!)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, getDpf(4)).build()
        imageView.setOnClickListener { imageCallback?.invoke(i, url, mUrlList) }
        return imageView
    }

    /**
     * 布局ImageView
     */
    private fun layoutImageView(
        imageView: ImageView, i: Int, url: String,
        showNumFlag: Boolean
    ) {
        // Same formula as mSingleWidth in onLayout, so both give the same cell size.
        val cell = ((mTotalWidth - mSpacing * 2) / 3).toInt()
        val position = findPosition(i)
        // x follows the column index and y the row index, each step being one cell plus one
        // spacing.
        val left = ((cell + mSpacing) * position[1]).toInt()
        val top = ((cell + mSpacing) * position[0]).toInt()
        val right = left + cell
        val bottom = top + cell
        imageView.layout(left, top, right, bottom)
        addView(imageView)
        if (showNumFlag) { // 最后一个条目，需要显示当前图片总数
            // Counts images beyond the nine shown: 14 images give "+5".
            val more = getListSize(mUrlList) - 9
            if (more > 0) {
                val moreText = TextView(mContext)
                moreText.text = "+$more"
                moreText.setTextColor(Color.WHITE)
                // getFontHeight measures with a Paint of the label's text size in pixels, and the
                // result is subtracted from half the cell.
                moreText.textSize = 30f
                // Pushes the text down so it sits near the vertical middle of the cell.
                moreText.setPadding(0, cell / 2 - getFontHeight(moreText.textSize), 0, 0)
                moreText.gravity = Gravity.CENTER
                moreText.setBackgroundColor(Color.BLACK)
                // Makes the black overlay partly see-through, so the image still shows beneath the
                // count.
                moreText.background.alpha = 120
                moreText.layout(left, top, right, bottom)
                addView(moreText)
            }
        }
        displayImage(imageView, url)
    }


    /**
     * Row-major lookup: index 4 with 2 columns gives row 2, column 0, and with 3 columns gives row
     * 1, column 1.
     */
    private fun findPosition(childNum: Int): IntArray {
        val position = IntArray(2)
        for (i in 0 until mRows) {
            for (j in 0 until mColumns) {
                if (i * mColumns + j == childNum) {
                    position[0] = i //行
                    position[1] = j //列
                    break
                }
            }
        }
        return position
    }

    /**
     * 根据图片个数确定行列数量
     */
    private fun generateChildrenLayout(length: Int) {
        // 2 or 3 images give one row. 4 gives 2x2, and 5 or 6 give 2x3. Above 6 there are 3
        // columns: always 3 rows normally, or ceil(length / 3) rows when showing all, so 10 images
        // give 4 rows.
        if (length <= 3) {
            mRows = 1
            mColumns = length
        } else if (length <= 6) {
            mRows = 2
            mColumns = 3
            if (length == 4) {
                mColumns = 2
            }
        } else { //大于6张图
            mColumns = 3
            if (mIsShowAll) {
                mRows = length / 3
                if (length % 3 > 0) {
                    mRows += 1
                }
            } else {
                mRows = 3
            }
        }
    }

    /**
     * 设置单张图的大小
     */
    fun setOneImageLayoutParams(
        imageView: ImageView, width: Int, height: Int
    ) {
        // Sets the child's bounds to width by height and makes the container the same height.
        imageView.layoutParams = LayoutParams(width, height)
        imageView.layout(0, 0, width, height)
        val lp: ViewGroup.LayoutParams = layoutParams
        lp.height = height
        setLayoutParams(lp)
    }

    /**
     * 判断当前list是否为空,若为空则返回0
     */
    private fun getListSize(list: List<ImageModel>?): Int {
        // Null and empty lists both give 0, so callers need no separate null check.
        return if (list == null || list.isEmpty()) 0 else list.size
    }

    private fun getFontHeight(fontSize: Float): Int {
        val paint = Paint()
        paint.textSize = fontSize
        val fm = paint.fontMetrics
        // ascent is negative, so descent - ascent is the full line height, rounded up to whole
        // pixels.
        return ceil((fm.descent - fm.ascent).toDouble()).toInt()
    }

    /**
     * 跳过内存缓存加载单张图片
     */
    private fun displayOneImage(
        imageView: ImageView,
        url: String,
        parentWidth: Int
    ): Boolean {
        // Uses the 16:9 placeholder, while grid cells use the 1:1 one in displayImage.
        Glide.with(imageView.context).load(url).skipMemoryCache(true)
            .placeholder(R.drawable.bg_default_16_9)
            .into(imageView)

        return false
    }

    /**
     * 忽略内存缓存，会降低加载速度
     */
    fun displayImage(imageView: ImageView?, url: String) {
        imageView?.let {
            Glide.with(it.context).load(url).skipMemoryCache(true)
                .placeholder(R.drawable.bg_default_1_1)
                .into(it)
        }

    }

    /**
     * 图片点击回调
     */
    fun setClickListener(imageCallback: ((Int, String, List<ImageModel>) -> Unit)?) {
        // Click handlers read this property when tapped, so a new callback also applies to views
        // already created.
        this.imageCallback = imageCallback
    }

    /**
     * DEFUALT_SPACING is the fallback gap in pixels when no spacing attribute or setSpacing call
     * supplies one.
     */
    companion object {
        /**
         * 默认间距
         */
        private const val DEFUALT_SPACING = 3f

        /**
         * 最大数目
         */
        private const val MAX_COUNT = 9
    }
}
