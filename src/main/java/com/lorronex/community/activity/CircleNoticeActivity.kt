/*
 * Shows a circle's notice and title from intent extras and, in edit mode, sends the edited text
 * with the circle id to ReportViewModel.finishEditNotice. The page shows a toast and closes
 * whenever postNoticeResult emits.
 */
package com.lorronex.community.activity

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCircleNoticeBinding
import com.lorronex.community.utils.toastShort
import com.lorronex.community.viewmodel.ReportViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * 圈子公告：TYPE 为 TYPE_EDIT 时（圈子管理员）可修改并保存到服务端
 */
class CircleNoticeActivity : BaseActivity<ReportViewModel, ActivityCircleNoticeBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_circle_notice)

    override fun initView() {
        // A missing TYPE extra reads as 0, so the page opens read-only unless TYPE_EDIT is passed.
        val edit = intent.getIntExtra(TYPE, 0) == TYPE_EDIT
        findViewById<TextView>(R.id.tv_title)!!.text = intent.getStringExtra(TITLE) ?: "圈子公告"
        val notice = findViewById<EditText>(R.id.et_notice)!!
        notice.setText(intent.getStringExtra(NOTICE))
        // In read-only mode the field is disabled and the save button hidden, so nothing can be
        // sent.
        notice.isEnabled = edit
        val save = findViewById<TextView>(R.id.tv_save)!!
        save.isVisible = edit
        save.setOnClickListener {
            // A missing CIRCLE_ID is sent as an empty string; each tap sends the current text
            // again.
            mViewModel.finishEditNotice(notice.text.toString(), intent.getStringExtra(CIRCLE_ID).orEmpty())
        }
    }

    override fun initViewObservable() {
        // Any emitted value counts as saved; its content is not inspected.
        mViewModel.postNoticeResult.observe(this) {
            toastShort("公告已保存")
            finish()
        }
    }

    companion object {
        const val TYPE = "type"
        const val NOTICE = "notice"
        const val CIRCLE_ID = "circle_id"
        const val TITLE = "title"
        const val TYPE_EDIT = 1
    }
}
