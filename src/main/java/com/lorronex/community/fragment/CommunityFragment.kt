/*
 * Drives a community feed screen: a refreshable list of posts under a rotating hot-search bar,
 * with a publish button. Construction starts common-parameter and reason requests on a second view
 * model and registers the logged-in user. initView hands the binding's refresh layout and list to
 * the base list fragment, then routes each post's child clicks to like, follow, profile, circle,
 * share or comment actions. Observers collect no-divider positions and feed hot-search words to
 * the switcher. After each refresh those positions go to the list's first RecyclerViewDivider, and
 * onResume refreshes again when the signed-in user id changes.
 */
package com.lorronex.community.fragment

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.common.base.BaseApplication
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.activity.CommunitySearchActivity
import com.lorronex.community.databinding.FragmentCommunityBinding
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.sharePostView
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.ext.RecyclerViewDivider
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.getDp
import com.lorronex.view.NightStatusView

class CommunityFragment :
    BaseCommunityListFragment2<CommunityViewModel, FragmentCommunityBinding>() {

    /**
     * Compared in onResume with the current user id, or "undefined" when no user is signed in. It
     * is updated only after a refresh has been started.
     */
    var u_id: String = ""
    /**
     * Filled by lineNumEvent and emptied by tryToRefresh, so it holds the positions gathered since
     * the last refresh. onListItemInserted passes it to the divider decoration.
     */
    val noDividerPos = arrayListOf<Int>()
    var commonParamViewModel: CommunityViewModel

    /**
     * Runs at construction, before the fragment is attached, so it uses the application instance
     * rather than the fragment's context. Registration uses its own short-lived view model
     * instance.
     */
    init {
        commonParamViewModel = CommunityViewModel(BaseApplication.getInstance())
        commonParamViewModel.getCommonParam()
        commonParamViewModel.getReasons()
        if (isLogin()) {
            CommunityViewModel(BaseApplication.getInstance()).registeredLoginUser(userInfo)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_community)
    }

    override fun initView(view: View) {
        NightStatusView.with(this).statusBarView(mBinding.viewStatus).init()
        setViewRefresh(mBinding.refresh)
        setViewRv(mBinding.rlvCommunity)
        super.initView(view)

        mBinding.switcherSearch.setText(16f, 0, resources.getColor(R.color.common_333))
        mBinding.switcherSearch.setTextStillTime(3000)
        mBinding.switcherSearch.setOnItemClickListener {
            startActivity(Intent(activity, CommunitySearchActivity::class.java))
        }

        mBinding.rlvCommunity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.tvPublish.setOnClickListener {
            clickPublish()
        }

        mAdapter.addChildClickViewIds(R.id.cl_circle, R.id.iv_comment, R.id.tv_comment,
            R.id.iv_like, R.id.tv_like, R.id.tv_Attention, R.id.iv_author, R.id.iv_share, R.id.tv_share)
        // Every click first has to pass clickCheck. Rows that are not CommunityPostModel are
        // ignored.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!clickCheck()) {
                return@setOnItemChildClickListener
            }

            val itemData = adapter.data[position]
            if (itemData is CommunityPostModel) {
                when (view.id) {
                    R.id.iv_like, R.id.tv_like -> {
                        // isLike 0 sends a like, and any other value cancels it. The row position
                        // is passed along with the post id.
                        if ((itemData as CommunityPostModel).isLike == 0) {
                            mViewModel.likePost(itemData.postId, position)
                        } else {
                            mViewModel.cancelLikePost(itemData.postId, position)
                        }
                    }
                    R.id.tv_Attention -> {
                        if ((this.requireActivity()).checkLogin()) {
                            if ((itemData as CommunityPostModel).author.attention) {
                                // Sync the follow state of every post by the same author
                                mViewModel.cancelFollowUser(itemData.author.userId, position, failed = {
                                    adapter.data.forEachIndexed { index, data ->
                                        if (data is CommunityPostModel && itemData.author.userId == data.author?.userId) {
                                            data.author?.apply {
                                                attention = false
                                            }
                                            adapter.notifyItemChanged(index)
                                        }
                                    }
                                })
                            } else {
                                // Mirror of the unfollow branch: its failure callback marks every
                                // matching author's posts as followed and notifies each of those
                                // rows.
                                mViewModel.followUser(itemData.author.userId, position, failed = {
                                    adapter.data?.forEachIndexed { index, data ->
                                        if (data is CommunityPostModel && itemData.author.userId == data.author?.userId) {
                                            data.author?.apply {
                                                attention = true
                                            }
                                            adapter.notifyItemChanged(index)
                                        }
                                    }
                                })
                            }
                        }
                    }
                    R.id.iv_author -> {
                        requireActivity().startCircleUserDetailActivity(itemData.author.userId)
                    }
                    R.id.cl_circle -> {
                        requireActivity().startCommunityDetailActivity(itemData.circle.uuid)
                    }
                    R.id.iv_share, R.id.tv_share -> {
                        sharePostView(requireActivity(), itemData.toShareInfo(), itemData.circle.uuid, mViewModel.statusCall(itemData), itemData)
                    }
                    R.id.iv_comment, R.id.tv_comment -> {
                        // Opens the post detail with input requested. It passes request code 8888,
                        // the tapped row position and this fragment's id.
                        requireActivity().startPostDetailActivity(itemData.postId, isNeedToInput = true, REQUEST_CODE = 8888, currPostPosition = position, currId = this.id)
                    }

                }
            }

        }
        mBinding.rlvCommunity.adapter = mAdapter
        mBinding.rlvCommunity.dividerInset(margin = getDp(16))

        // The festival flag from preloaded resources picks the red header and festival search
        // background; otherwise the blue ones are used.
        if (ResourcePreloadUtil.getPreload().isFestival) {
            mBinding.headImg1.setBackgroundResource(R.color.red_ff1808)
            mBinding.switcherSearch.setBackgroundResource(R.drawable.news_title_search_festival)
        } else {
            mBinding.headImg1.setBackgroundResource(R.color.blue_1690ff)
            mBinding.switcherSearch.setBackgroundResource(R.drawable.bg_ffffff_r_18)
        }
    }



    override fun initViewObservable() {
        super.initViewObservable()

        // addAll appends, so positions from later events add to earlier ones until the next
        // refresh clears the list.
        mViewModel.lineNumEvent.observe(this) {
            it?.let { it1 -> noDividerPos.addAll(it1) }
        }

        // A null list or an empty list clears the text, and a single word is shown without
        // scrolling. Two or more words scroll with a 400 ms switch animation and the 3000 ms still
        // time set in initView.
        mViewModel.hotSearchEvent.observe(this) {
            if (it == null) {
                mBinding.switcherSearch.setCurrentText("")
                return@observe
            }

            val tmpData = arrayListOf<String>()
            it.forEach { item ->
                tmpData.add(item)
            }

            if (tmpData.isEmpty()) {
                mBinding.switcherSearch.setCurrentText("")
            } else if (tmpData.size == 1) {
                mBinding.switcherSearch.setCurrentText(tmpData[0])
            } else {
                mBinding.switcherSearch.apply {
                    setAnimTime(400)
                    setTextList(tmpData)
                    startAutoScroll()
                }
            }
        }

        // Registered with an empty body, so results arriving here change nothing on screen.
        mViewModel.paramResult.observe(this) {
        }

    }

    private fun clickPublish() {
        ResourcePreloadUtil.getPreload().userInfoModel
        // The publish window opens only when checkLogin returns true.
        if (requireActivity().checkLogin()) showBtmDialog()
    }

    private fun showBtmDialog() {
        ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_POST_ATY)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Auto-scrolling is stopped when the fragment is destroyed.
        mBinding.switcherSearch.stopAutoScroll()
    }

    /**
     * The lazy first load fetches hot-search words and the activity list with argument 0.
     */
    override fun lazyLoadData() {
        mViewModel.getHotSearch()
        commonParamViewModel.getActivityList(0)
    }

    override fun tryToRefresh() {
        // Cleared before the new request, so positions from the old list are not applied to the
        // refreshed one.
        noDividerPos.clear()
        mViewModel.onRefresh()
    }

    override fun tryToLoadMore() {
        mViewModel.onLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Reload the list when the logged-in user has changed
        if ((userInfo?.id ?: "undefined") != u_id) {
            tryToRefresh()
            u_id = userInfo?.id ?: "undefined"
        }
    }

    override  fun onListItemInserted(
        totalData: ObservableList<BaseCommunityModel>,
        nowData: ArrayList<BaseCommunityModel>,
        isRefresh: Boolean
    ) {
        super.onListItemInserted(totalData, nowData, isRefresh)
        // Only refreshes update the divider, and only when decoration 0 is a RecyclerViewDivider.
        // An empty noDividerPos leaves the divider's existing setting unchanged.
        if (isRefresh) {
            if (viewRv.itemDecorationCount > 0 && viewRv.getItemDecorationAt(0) is RecyclerViewDivider)
                if (noDividerPos.isNotEmpty()) {
                    (viewRv.getItemDecorationAt(0) as RecyclerViewDivider).setNoDividerPos(
                        noDividerPos
                    )
                }
        }
    }
}
