/*
 * Lets the user pick one reason from a two-column grid and submit a report against either a post
 * or a user, depending on the "reportType" intent extra. initParams reads the type and the
 * target's id and title, and initData fills the grid from the shared postReason or userReason
 * list, or asks the view model to fetch reasons when that list is empty. Selection is tracked by
 * currentCheckedPosition and lastCheckedPosition, which index the same list the adapter shows. The
 * submit button builds a ReportModel from the chosen reason, and any emission of repostResult
 * closes the screen.
 */
package com.lorronex.community.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.lorronex.community.R
import com.lorronex.community.adapter.ReportAdapter
import com.lorronex.community.databinding.ActivityReportBinding
import com.lorronex.community.model.ReportModel
import com.lorronex.community.model.postReason
import com.lorronex.community.model.userReason
import com.lorronex.community.utils.toastShort
import com.lorronex.community.viewmodel.ReportViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

class ReportActivity : BaseActivity<ReportViewModel, ActivityReportBinding>() {

    lateinit var mAdapter: ReportAdapter
    var type: Int = 0
    /**
     * Index of the selected reason. -1 means nothing is selected, and submit then only shows a
     * toast.
     */
    var currentCheckedPosition = -1
    /**
     * Index whose check mark is cleared when a different row is picked. It stays -1 until the
     * first pick.
     */
    var lastCheckedPosition = -1
    var postId = ""
    var postTitle = ""
    var userId = ""
    var userName = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_report
        )
    }

    override fun initParams() {
        super.initParams()
        // 0: report a post, 1: report a user
        type = intent.getIntExtra("reportType", 0)
        // Any other type leaves all four id and title fields empty. The !! calls throw if the
        // matching extra is absent.
        if (type == 0) {
            postId = intent.getStringExtra("postId")!!
            postTitle = intent.getStringExtra("postTitle")!!
        } else if (type == 1) {
            userId = intent.getStringExtra("userId")!!
            userName = intent.getStringExtra("userName")!!
        }
    }

    override fun initView() {
        super.initView()
        mBinding.cancel.setOnClickListener {
            this@ReportActivity.finish()
        }
    }

    override fun initData() {
        super.initData()
        mAdapter = ReportAdapter()
        mBinding.rvReasonList.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvReasonList.adapter = mAdapter
        when (type) {
            0 -> {
                // When the shared list is empty, this branch only starts the fetch and attaches
                // neither items nor a click listener.
                if (postReason.isNotEmpty()) {
                    // The items keep isChecked across uses of the shared list, so every flag is
                    // reset before display.
                    for (postModel in postReason) {
                        postModel.isChecked = false
                    }
                    mAdapter.setList(postReason)
                    mAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.cl_container -> {
                                // Tapping the row that is already selected returns early, so a
                                // selection can be changed but never cleared.
                                if (currentCheckedPosition == position) {
                                    return@setOnItemChildClickListener
                                }
                                currentCheckedPosition = position
                                postReason[currentCheckedPosition].isChecked = true
                                mAdapter.notifyItemChanged(currentCheckedPosition)
                                // Example: a first tap on row 2 sets current and last to 2. A tap
                                // on row 5 checks 5, unchecks 2 and sets last to 5, so only one
                                // row is ever checked.
                                if (lastCheckedPosition == -1) {
                                    lastCheckedPosition = currentCheckedPosition
                                } else {
                                    postReason[lastCheckedPosition].isChecked = false
                                    mAdapter.notifyItemChanged(lastCheckedPosition)
                                    lastCheckedPosition = position
                                }
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    mViewModel.getReasons()
                }

            }

            1 -> {
                if (userReason.isNotEmpty()) {
                    for (userModel in userReason) {
                        userModel.isChecked = false
                    }
                    mAdapter.setList(userReason)
                    // This uses the same single-selection logic as the post branch, applied to
                    // userReason.
                    mAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.cl_container -> {
                                if (currentCheckedPosition == position) {
                                    return@setOnItemChildClickListener
                                }
                                currentCheckedPosition = position
                                userReason[currentCheckedPosition].isChecked = true
                                mAdapter.notifyItemChanged(currentCheckedPosition)
                                if (lastCheckedPosition == -1) {
                                    lastCheckedPosition = currentCheckedPosition
                                } else {
                                    userReason[lastCheckedPosition].isChecked = false
                                    mAdapter.notifyItemChanged(lastCheckedPosition)
                                    lastCheckedPosition = position
                                }
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    mViewModel.getReasons()
                }
            }
        }
        mBinding.tvCommit.setOnClickListener {
            // The message asks the user to choose a report reason.
            if (currentCheckedPosition == -1) {
                toastShort("请选择举报原因")
            } else {
                when (type) {
                    // The reason's uuid is sent as contentType, and the post id and title identify
                    // the target. The platform is always "1".
                    0 -> {
                        val postReportModel = ReportModel()
                        postReportModel.contentType = postReason[currentCheckedPosition].uuid
                        postReportModel.itemId = postId
                        postReportModel.platform = "1"
                        postReportModel.itemTitle = postTitle
                        mViewModel.reportPost(postReportModel)
                    }
                    1 -> {
                        // This builds the same shape of model, with the user's id and name in
                        // place of the post's.
                        val userReportModel = ReportModel()
                        userReportModel.contentType = userReason[currentCheckedPosition].uuid
                        userReportModel.itemId = userId
                        userReportModel.itemTitle = userName
                        userReportModel.platform = "1"
                        mViewModel.reportUser(userReportModel)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        // The observer ignores the emitted value and finishes the activity on any result.
        mViewModel.repostResult.observe(this) {
            this@ReportActivity.finish()
        }
    }

}
