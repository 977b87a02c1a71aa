/*
 * Builds the main bottom navigation tabs as a MagicIndicator navigator adapter, using the same
 * flow as the elderly-oriented adapter but with its own resource arrays and item layout. The
 * constructor fills mFootList from title and icon arrays, picking the festival icons when the
 * preload utility reports a festival. getTitleView turns each entry into a tab whose icon and text
 * follow the navigator's select and deselect calls, and clicks go to the IFootChangedListener
 * declared here. The tab at index 2 shows its title but hides its icon.
 */
package com.lorronex.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorronex.R;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.model.FootNavBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 描述：底部导航适配器
 */
public class FootNavAdapter extends CommonNavigatorAdapter {
    private static final String TAG = "FootNavAdapter";

    private List<FootNavBean> mFootList;
    private Context mContext;

    /**
     * mCurrentIdx holds the last clicked position and mLastIdx the last selected index; both start
     * at -1, meaning none yet, and are shared by every title view this adapter creates.
     */
    private int mCurrentIdx = -1;
    private int mLastIdx = -1;

    /**
     * 回掉切换按钮
     */
    private IFootChangedListener mFootClickListener;

    /**
     * Receives the index of the clicked tab; ElderlyOrientedFootNavAdapter also takes a listener
     * of this type.
     */
    public interface IFootChangedListener {
        void footChanged(int idx);
    }

    /**
     * 切换按钮回调刷新
     *
     * @param footClickListener
     */
    public FootNavAdapter(IFootChangedListener footClickListener) {
        // The list is built before the listener is stored; a null listener makes clicks do
        // nothing.
        initFootList();
        mFootClickListener = footClickListener;
    }

    /**
     * 底部按钮信息初始化
     */
    private void initFootList() {
        try {
            // Titles are indexed up to the icon array's length, so the title array needs at least
            // that many entries; otherwise the exception is caught and mFootList keeps only the
            // entries built before it.
            String[] title = Utils.getContext().getResources().getStringArray(R.array.foot_nav_title);
            TypedArray typedArray = null;
            // The festival flag is read once here, so this adapter keeps the icon set chosen at
            // construction.
            if (ResourcePreloadUtil.getPreload().isFestival()){
                typedArray = Utils.getContext().getResources().obtainTypedArray(R.array.foot_nav_icons_festival);
            }else {
                typedArray = Utils.getContext().getResources().obtainTypedArray(R.array.foot_nav_icons);
            }
            int length = typedArray.length();
            int[] resIds = new int[length];
            for (int i = 0; i < length; i++) {
                // An entry that is not a resource reference yields 0.
                resIds[i] = typedArray.getResourceId(i, 0);
            }
            // The ids are copied out first because the TypedArray must not be read after recycle.
            typedArray.recycle();

            mFootList = new ArrayList<FootNavBean>();

            for (int i = 0; i < length; i++) {
                FootNavBean footNavBean = new FootNavBean();
                footNavBean.setTitle(title[i]);
                footNavBean.setSourceId(resIds[i]);

                mFootList.add(footNavBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按钮数量
     *
     * @return 数量
     */
    @Override
    public int getCount() {
        return mFootList.size();
    }

    /**
     * 按钮标题设置
     *
     * @param context
     * @param position
     * @return
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        mContext = context;
        // Resetting on every call means the next onSelected after a view is built is never
        // skipped, even for the index that was selected last.
        mLastIdx = -1;
        // Each call builds a new view and holder, which the listeners below capture, so selection
        // changes affect only this tab's own icon and text.
        final FootNavBean foot = mFootList.get(position);
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        //初始化每一个item
        final FootNavHolder holder = new FootNavHolder(context, foot);
        //中间按钮设置为透明按钮
        if (position == 2) {
            // INVISIBLE keeps the space the icon takes up, so the third tab's title stays where it
            // would be with an icon.
            holder.ivFootIcon.setVisibility(View.INVISIBLE);
        }
        //设置itemView
        commonPagerTitleView.setContentView(holder.footLayout);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Skips a repeated selection of the index that was selected last.
                if (mLastIdx == index) {
                    return;
                }
                mLastIdx = index;

                //选择的控件添加到背景
                holder.ivFootIcon.setSelected(true);
                holder.tvFootName.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselection clears both views with no index check.
                holder.ivFootIcon.setSelected(false);
                holder.tvFootName.setSelected(false);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        //设置点击事件
        commonPagerTitleView.setOnClickListener(view -> {
            // The click only records the position and passes it on; highlighting changes only
            // through onSelected and onDeselected.
            if (mFootClickListener != null) {
                mCurrentIdx = position;
                //点击点时触发回调 position 位置下标
                mFootClickListener.footChanged(position);
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so the selected state of each title view is what marks the
        // current tab.
        return null;
    }

    public class FootNavHolder {
        public ImageView ivFootIcon;
        public TextView tvFootName;
        public View footLayout;

        public FootNavHolder(Context context, FootNavBean foot) {
            //初始化底部按钮
            footLayout = LayoutInflater.from(context).inflate(R.layout.item_foot_acr_nav, null);
            ivFootIcon = footLayout.findViewById(R.id.iv_foot_icon);
            tvFootName = footLayout.findViewById(R.id.tv_foot_name);
            // Text color comes from a color state list, so setSelected on the name view switches
            // its color; the festival variant follows the same preload flag as the icons.
            if (ResourcePreloadUtil.getPreload().isFestival()){
                tvFootName.setTextColor(ContextCompat.getColorStateList(context, R.drawable.bnav_setting_btn_text_selector_festival));
            } else {
                tvFootName.setTextColor(ContextCompat.getColorStateList(context, R.drawable.bnav_setting_btn_text_selector));
            }
            ivFootIcon.setImageResource(foot.getSourceId());
            tvFootName.setText(foot.getTitle());
        }
    }
}
