/*
 * Base for post-list screens that show CommunityViewModel data through a CommunityPostAdapter.
 * onCreate picks the view model class from the subclass's first generic argument and builds the
 * adapter over that view model's dataList. onCreateView inflates the binding, then runs initView
 * and then initViewObservable. List changes reach the adapter through a callback that is added per
 * view and removed in onDestroyView. loadFinishEvent ends the refresh and load-more states.
 */
package com.lorronex.community.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.adapter.CommunityPostAdapter
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * 社区帖子列表页的基类：ViewModel 的 dataList 即 mAdapter 的数据，下拉刷新调用 tryToRefresh，上拉调用
 * tryToLoadMore，第一次可见时调用 lazyLoadData。子类在 initView 中先给出 setViewRefresh、setViewRv
 */
abstract class BaseCommunityListFragment2<VM : CommunityViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mBinding: DB
    lateinit var mAdapter: CommunityPostAdapter
    private lateinit var rv: RecyclerView
    val viewRv: RecyclerView
        get() = rv
    private var viewRefresh: SmartRefreshLayout? = null
    /**
     * Set on the first onResume and never reset, so lazyLoadData runs once per fragment instance,
     * not once per view.
     */
    private var isLoaded = false
    /**
     * Null until clickCheck first passes.
     */
    private var lastClickTime: Long? = null

    abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var type = javaClass.genericSuperclass
        // Walks up the superclass chain until a parameterized supertype appears. For
        // CommunityPostListFragment the direct superclass is already
        // BaseCommunityListFragment2<CommunityViewModel, ...>, so argument 0 is
        // CommunityViewModel.
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)[type.actualTypeArguments[0] as Class<VM>]
        // The adapter holds the same list instance as the view model, so changes only need notify
        // calls, not a new data set.
        mAdapter = CommunityPostAdapter(mViewModel.dataList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getDataBindingConfig().layoutId, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // initView runs before initViewObservable. Subclasses must call setViewRefresh and
        // setViewRv inside initView before calling super, or no listeners are attached.
        initView(mBinding.root)
        initViewObservable()
        return mBinding.root
    }

    fun setViewRefresh(refresh: SmartRefreshLayout) {
        viewRefresh = refresh
    }

    fun setViewRv(rv: RecyclerView) {
        this.rv = rv
    }

    open fun initView(view: View) {
        // If setViewRefresh was not called first, viewRefresh is null and both listeners are
        // skipped silently.
        viewRefresh?.setOnRefreshListener { tryToRefresh() }
        viewRefresh?.setOnLoadMoreListener { tryToLoadMore() }
    }

    open fun initViewObservable() {
        // Added on each view creation and removed in onDestroyView, so a recreated view does not
        // end up with two callbacks.
        mViewModel.dataList.addOnListChangedCallback(listCallback)
        mViewModel.loadFinishEvent.observe(viewLifecycleOwner) { hasMore ->
            viewRefresh?.finishRefresh()
            // Both the refresh and load-more states are finished whichever one started. hasMore
            // false switches the footer to its no-more-data state.
            if (hasMore) viewRefresh?.finishLoadMore() else viewRefresh?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.dataList.removeOnListChangedCallback(listCallback)
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
    }

    open fun lazyLoadData() {}

    open fun tryToRefresh() = mViewModel.onRefresh()

    open fun tryToLoadMore() = mViewModel.onLoadMore()

    /**
     * 列表加入了 nowData；isRefresh 为刷新后的第一页
     */
    open fun onListItemInserted(
        totalData: ObservableList<BaseCommunityModel>,
        nowData: ArrayList<BaseCommunityModel>,
        isRefresh: Boolean
    ) {
    }

    /**
     * 防止连续点击：距上次点击不足 500 毫秒时返回 false
     */
    fun clickCheck(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: clicks at 1000 and 1400 ms mean the second is rejected (400 < 500) and
        // lastClickTime stays 1000; a click at 1500 then passes.
        if (lastClickTime?.let { now - it < 500 } == true) return false
        lastClickTime = now
        return true
    }

    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<BaseCommunityModel>>() {
        // A whole-list change has no range, so everything is redrawn.
        override fun onChanged(sender: ObservableList<BaseCommunityModel>) = mAdapter.notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<BaseCommunityModel>, start: Int, count: Int) =
            mAdapter.notifyItemRangeChanged(start, count)

        override fun onItemRangeInserted(sender: ObservableList<BaseCommunityModel>, start: Int, count: Int) {
            mAdapter.notifyItemRangeInserted(start, count)
            // The inserted range is copied into a new ArrayList for the subclass hook. start 0
            // counts as a refresh: ten items inserted at 0 give true, and a second page appended
            // at 10 gives false.
            onListItemInserted(sender, ArrayList(sender.subList(start, start + count)), start == 0)
        }

        // Moves are not mapped to item moves; the whole list is redrawn instead.
        override fun onItemRangeMoved(sender: ObservableList<BaseCommunityModel>, from: Int, to: Int, count: Int) =
            mAdapter.notifyDataSetChanged()

        override fun onItemRangeRemoved(sender: ObservableList<BaseCommunityModel>, start: Int, count: Int) =
            mAdapter.notifyItemRangeRemoved(start, count)
    }
}
