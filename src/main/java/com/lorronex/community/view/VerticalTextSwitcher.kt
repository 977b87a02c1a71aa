/*
 * TextSwitcher that creates its own single-line TextViews and cycles through a list of strings.
 * The mScroll runnable advances mCurrentIndex with wraparound, shows that text and reposts itself
 * after mStillTime. startAutoScroll removes any pending post before running it, and stopAutoScroll
 * just removes it. The style setters restyle existing children, and makeView reuses them for new
 * ones. A click reports the current index, which is -1 before the first text appears.
 */
package com.lorronex.community.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * 垂直滚动的文字：setTextList 给出的文字在 startAutoScroll 后每隔 textStillTime 毫秒向上切换一条，
 * 点击时回调当前文字的序号
 */
class VerticalTextSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private var mTextSize = 16f
    private var mPadding = 0
    private var mTextColor = Color.BLACK
    private var mStillTime = 3000L
    private val mTextList = ArrayList<String>()
    /**
     * -1 means nothing has been shown yet, so the first run lands on index 0.
     */
    private var mCurrentIndex = -1
    private var mItemClickListener: ((Int) -> Unit)? = null

    private val mScroll = object : Runnable {
        override fun run() {
            // With an empty list the loop ends without reposting, so a later setTextList needs
            // startAutoScroll again.
            if (mTextList.isEmpty()) return
            // Example with three texts: index 2 becomes (2 + 1) % 3 = 0, wrapping back to the
            // first.
            mCurrentIndex = (mCurrentIndex + 1) % mTextList.size
            setText(mTextList[mCurrentIndex])
            // Uses the still time current at each tick, so setTextStillTime affects the next wait.
            postDelayed(this, mStillTime)
        }
    }

    init {
        // setFactory calls makeView at once for the switcher's children, so the style fields above
        // must already be initialized.
        setFactory(this)
        // The click goes to the whole switcher, not to a single child.
        setOnClickListener { mItemClickListener?.invoke(mCurrentIndex) }
    }

    override fun makeView(): View = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
        applyStyle(this)
    }

    private fun applyStyle(view: TextView) {
        view.textSize = mTextSize
        view.setPadding(mPadding, mPadding, mPadding, mPadding)
        view.setTextColor(mTextColor)
    }

    /**
     * 文字大小（sp）、内边距与颜色
     */
    fun setText(textSize: Float, padding: Int, textColor: Int) {
        mTextSize = textSize
        mPadding = padding
        mTextColor = textColor
        // Restyles the children that already exist, so the new size and color show without waiting
        // for a switch.
        for (i in 0 until childCount) applyStyle(getChildAt(i) as TextView)
    }

    fun setTextStillTime(time: Long) {
        mStillTime = time
    }

    /**
     * 切换动画时长：新文字自下而上进入，旧文字向上退出
     */
    fun setAnimTime(animDuration: Long) {
        // Offsets are fractions of the parent's height. The incoming text moves from 1 (one height
        // below) to 0, and the outgoing text from 0 to -1 (one height above).
        inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        ).apply { duration = animDuration }
        outAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f
        ).apply { duration = animDuration }
    }

    fun setTextList(textList: ArrayList<String>) {
        mTextList.clear()
        mTextList.addAll(textList)
        // Resetting the index makes the next tick show the first new text; the text on screen
        // stays until then, and a running loop keeps going.
        mCurrentIndex = -1
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        mItemClickListener = listener
    }

    fun startAutoScroll() {
        // Removing first keeps repeated starts from stacking two loops; the first text then shows
        // at once, without waiting.
        removeCallbacks(mScroll)
        mScroll.run()
    }

    fun stopAutoScroll() {
        removeCallbacks(mScroll)
    }
}
