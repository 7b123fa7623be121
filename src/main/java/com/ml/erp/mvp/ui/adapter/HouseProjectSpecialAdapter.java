/*
 * Lays out a page as up to three stacked rows: a header row holding a horizontal RecyclerView of
 * keynote projects, a row holding a vertical RecyclerView of recommended projects, and a blank
 * footer. The outer adapter owns both data lists and builds the two child adapters from them in
 * its constructor. Each update method changes a list and then notifies both the outer adapter and
 * the matching child adapter. getItems and getItemViewType decide which rows exist from which
 * lists are non-empty. Binding hands each row its child adapter and wires its clicks to other
 * activities.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.House;
import com.ml.erp.mvp.ui.activity.HouseManagerActivity;
import com.ml.erp.mvp.ui.activity.HouseProjectActivity;
import com.ml.erp.mvp.ui.activity.HouseProjectSpecialActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseProjectSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_HORIZONTAL = 0;//顶部水平列表item类型
    static final int TYPE_VERTICAL = 1;//垂直列表item类型
    static final int TYPE_FOOTER = 2;//底部多余的空白区域item类型
    /**
     * Static, so the click throttle is shared by every instance of this adapter and by every
     * caller of isFastDoubleClick.
     */
    private static long lastClickTime;
    //垂直布局的数据集合
    private List<House.RecommendListBean.DataBean> mVerticalDataList;
    public HouseProjectSpecialVerticalAdapter hotSaleAdapter;//底部垂直方向布局的Adapter
    //水平方向布局的数据集合
    private List<House.KeynoteListBean> mHorizontalDataList;
    public DefaultRecycleViewAdapter keynoteAdapter;//顶部水平方向布局的Adapter
    private LinearLayoutManager manager;
    private HouseProjectSpecialActivity mContext;

    /**
     * Only passes the state on to the vertical child adapter; this outer adapter keeps no footer
     * state of its own.
     */
    public void changeFooterState(int state){
        hotSaleAdapter.changeFooterState(state);
    }

    public HouseProjectSpecialAdapter(HouseProjectSpecialActivity specialActivity) {
        mContext = specialActivity;
        mHorizontalDataList = new ArrayList<>();
        mVerticalDataList = new ArrayList<>();
        hotSaleAdapter = new HouseProjectSpecialVerticalAdapter(mContext);
        // The child adapters are built once, here, from the two list objects that the update
        // methods below modify in place.
        hotSaleAdapter.addData(mVerticalDataList);
        keynoteAdapter = new DefaultRecycleViewAdapter(mHorizontalDataList, mContext, R.layout.item_key_house,36);
    }

    //添加上半部分的数据方法
    public void addHorizontalData(List<House.KeynoteListBean> list)
    {
        // Clearing first makes this a replace, unlike addVerticalData, which appends.
        mHorizontalDataList.clear();
        mHorizontalDataList.addAll(list);
        notifyDataSetChanged();
        keynoteAdapter.notifyDataSetChanged();
    }

    //添加底部垂直方向的数据方法
    public void addVerticalData(List<House.RecommendListBean.DataBean> list)
    {
        // Appends, so successive calls build up the list page by page; clearData is the only way
        // to empty it.
        mVerticalDataList.addAll(list);
        notifyDataSetChanged();
        hotSaleAdapter.notifyDataSetChanged();
    }

    public void clearData()
    {
        mHorizontalDataList.clear();
        mVerticalDataList.clear();
        notifyDataSetChanged();
        keynoteAdapter.notifyDataSetChanged();
        hotSaleAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in the rows
     * after the next notify.
     */
    public List<House.RecommendListBean.DataBean> getVerticalDataList(){
        return mVerticalDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HORIZONTAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_horizontal_house, parent, false);
            return new HorizontalViewHolder(view);
        } else if (viewType == TYPE_VERTICAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_vertical_house, parent, false);
            return new VerticalViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.black_layout, parent, false);
            return new FooterViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HorizontalViewHolder) {
            // A new LayoutManager is created on every bind, because a RecyclerView cannot share
            // one manager with another view.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平方向的RecyclerView
            ((HorizontalViewHolder) holder).rvList.setLayoutManager(manager);
            ((HorizontalViewHolder) holder).rvList.setAdapter(keynoteAdapter);
            keynoteAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The throttle drops any tap that comes within 3 seconds of the last accepted
                    // one, so one tap opens only one activity.
                    if(!isFastDoubleClick()) {
                        Intent intent = new Intent(mContext, HouseManagerActivity.class);
                        // The "info" extra is added only when the icon string is non-empty. "data"
                        // always carries the keynote's id.
                        if (!TextUtils.isEmpty(mHorizontalDataList.get(position).getIcon()))
                            intent.putExtra("info", mHorizontalDataList.get(position).getIcon());
                        intent.putExtra("data", mHorizontalDataList.get(position).getId());
                        mContext.startActivity(intent);
                    }
                }
            });

            /*
            * 顶部“全部项目”点击事件
            */
            ((HorizontalViewHolder) holder).rlHorizontalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HouseProjectActivity.class));
                }
            });


        } else if (holder instanceof VerticalViewHolder) {
            manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);//垂直方向的RecyclerView
            ((VerticalViewHolder) holder).rvList.setLayoutManager(manager);
            ((VerticalViewHolder) holder).rvList.setAdapter(hotSaleAdapter);
            /*
            * “全部项目”点击事件
            */
            ((VerticalViewHolder) holder).rlHorizontalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HouseProjectActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows, not data items. Each non-empty list becomes one row holding its own nested
        // RecyclerView.
        return getItems();
    }

    private int getItems() {
        // Examples: both lists empty gives 0 rows. Exactly one non-empty gives 2, that section
        // plus the footer. Both non-empty gives 3: horizontal, vertical, footer.
        if (mHorizontalDataList.size() + mVerticalDataList.size() == 0) {
            return 0;
        } else if (mHorizontalDataList.size() > 0 && mVerticalDataList.size() == 0 || mHorizontalDataList.size() == 0 && mVerticalDataList.size() > 0) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row types follow the same cases as getItems. With both lists filled, positions 0, 1
        // and 2 map to horizontal, vertical and footer. With only one list filled, position 0 is
        // that section and 1 is the footer.
        if (mHorizontalDataList.size() > 0) {
            if (position == 0) {
                return TYPE_HORIZONTAL;
            } else if (mVerticalDataList.size() > 0) {
                if (position == 1) {
                    return TYPE_VERTICAL;
                } else if (position == 2) {
                    return TYPE_FOOTER;
                }
            } else if (position == 1) {
                return TYPE_FOOTER;
            }
        } else if (mVerticalDataList.size() > 0) {
            if (position == 0) {
                return TYPE_VERTICAL;
            } else if (position == 1) {
                return TYPE_FOOTER;
            }
        }
        // Reached only for a position outside the count from getItems. onCreateViewHolder turns
        // any type other than horizontal or vertical into a footer.
        return -1;
    }


    private static class HorizontalViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlHorizontalLayout;//水平layout
        private RecyclerView rvList;//水平方向的RecyclerView

        public HorizontalViewHolder(View itemView) {
            super(itemView);
            rlHorizontalLayout = (RelativeLayout) itemView.findViewById(R.id.horizontal_Layout);
            rvList = (RecyclerView) itemView.findViewById(R.id.horizontal_recyclerView_list);
        }
    }

    private static class VerticalViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlHorizontalLayout;//垂直layout

        private RecyclerView rvList;

        public VerticalViewHolder(View itemView) {
            super(itemView);
            rlHorizontalLayout = (RelativeLayout) itemView.findViewById(R.id.vertical_layout);
            rvList = (RecyclerView) itemView.findViewById(R.id.house_list_view);
        }
    }

    /**
     * Holds no views; the blank layout only adds empty space below the lists.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 赋值项目显示与隐藏
     */
    private void setItemVisible(RecyclerView.ViewHolder viewHolder, boolean isVisible) {
        // Visible rows get wrap-content height and full width. Hidden rows are also shrunk to 0×0,
        // so they take no space as well as drawing nothing.
        if (isVisible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) viewHolder.itemView
                    .getLayoutParams();
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewHolder.itemView.setLayoutParams(param);
            viewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            viewHolder.itemView.setLayoutParams(layoutParams);
            viewHolder.itemView.setVisibility(View.GONE);
        }

    }

    /*防止快速点击*/
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only a gap strictly between 0 and 3000 ms counts as a double click. A rejected tap does
        // not update lastClickTime, so the window runs from the last accepted tap. Example: taps
        // at t, t+1000 and t+3500 give false, true, false. A zero or negative gap, such as the
        // same millisecond or a clock moved backwards, is accepted and resets the timestamp.
        if (0 < timeD && timeD < 3000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
