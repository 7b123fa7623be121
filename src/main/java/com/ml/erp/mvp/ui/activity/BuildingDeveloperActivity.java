/*
 * Lists building projects page by page, with pull to refresh, loading of the next page when the
 * list is scrolled to its end, and a search button. Requests go to the presenter's loadData, and
 * results come back through getBuildingDeveloperList, which appends, or
 * refreshBuildingDeveloperList, which replaces. The scroll listener and these callbacks share
 * currentPage, isLoading and isHasNextPage to decide when another page may be requested. Tapping
 * an item remembers its position and opens the detail screen, and a "detailSetChanged" event later
 * updates that item's status in place.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerBuildingDeveloperComponent;
import com.ml.erp.di.module.BuildingDeveloperModule;
import com.ml.erp.mvp.contract.BuildingDeveloperContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperBean;
import com.ml.erp.mvp.presenter.BuildingDeveloperPresenter;
import com.ml.erp.mvp.ui.adapter.BuildingDeveloperAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 楼盘列表
 */

public class BuildingDeveloperActivity extends BaseActivity<BuildingDeveloperPresenter> implements BuildingDeveloperContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView_list;
    @BindView(R.id.refresh_loading)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    View view_noDate;
    private BuildingDeveloperAdapter listAdapter;
    private Context mContext;
    LinearLayoutManager manager;
    /**
     * Refreshed on every scroll and compared with the adapter's last index once scrolling stops.
     */
    int lastVisibleItem;
    /**
     * Guards against asking for a new page while one is still loading; it is cleared when a
     * page of results arrives or when a pull to refresh starts.
     */
    boolean isLoading = false;
    /**
     * Taken from each result; once false, the scroll listener stops asking for more pages.
     */
    boolean isHasNextPage = true;
    /**
     * Page numbers start at 1, and refresh resets this counter to 1.
     */
    int currentPage = 1;
    /**
     * Stays -1 until an item is opened, so changeStatus ignores events before then.
     */
    int itemPosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view; the mPresenter used in
        // initData comes from this injection.
        DaggerBuildingDeveloperComponent.builder().appComponent(appComponent).buildingDeveloperModule(new BuildingDeveloperModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_building_developer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = BuildingDeveloperActivity.this;
        // Registered so that changeStatus receives tagged events; onDestroy unregisters it.
        EventBus.getDefault().register(mContext);
        manager = new LinearLayoutManager(mContext);
        recyclerView_list.setLayoutManager(manager);
        listAdapter = new BuildingDeveloperAdapter(mContext);
        recyclerView_list.setAdapter(listAdapter);
        initRecyclerViewListener();
        // Loads the first page with the flags (true, true), unlike paging (false, false) and pull
        // to refresh (false, true).
        mPresenter.loadData(currentPage, true, true);
        mTopBar.setTitle(getResources().getString(R.string.build_project));
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finishSelf());
        mTopBar.addRightImageButton(R.mipmap.common_nav_btn_search, 0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("from", "0");
                intent.setClass(mContext, DeveloperAndProjectSearchActivity.class);
                startActivity(intent);
            }
        });

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        refreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerViewListener() {
        recyclerView_list.addOnScrollListener(new RecyclerView.OnScrollListener() { //recyclerview滑动事件监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
                //newState是当前recyclerview滑动的状态，这里表示当前滑动为空闲状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == listAdapter.getItemCount()-1 && !isLoading && isHasNextPage) {
                    isLoading = true;
                    // footer: loading
                    listAdapter.changeFooterState(1);
                    // Incremented before the request, so successive scrolls ask for pages 2, 3 and
                    // so on.
                    currentPage ++;
                    mPresenter.loadData(currentPage, false, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 这里可以获得线性管理器LayoutManager所显示的集合的最后一条数据的角标
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });

        //用于启用item点击监听事件
        listAdapter.setOnClickListener(new BuildingDeveloperAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position, BuildingDeveloperBean bean) {
                // Skips a fast double tap, so the detail screen does not open twice.
                if (!isFastDoubleClick()) {
                    // Remembered so changeStatus can update this row after the detail screen
                    // changes its status.
                    itemPosition = position;
                    Intent intent = new Intent(mContext, BuildingDeveloperDetailActivity.class);
                    intent.putExtra("buildingId", bean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void finishSelf() {
        // finish() is called first; nulling the context only drops this activity's own reference
        // to itself.
        finish();
        if (mContext != null)
            mContext = null;
    }

    @Override
    public void onRefresh() {
        // Resets paging to page 1 and clears isLoading, so a page request still in flight does not
        // block scrolling after the refresh. The old list is cleared right after the request is
        // sent.
        currentPage = 1;
        isLoading = false;
        mPresenter.loadData(currentPage, false, true);
        listAdapter.clearData();
    }

    @Override
    public void getBuildingDeveloperList(List<BuildingDeveloperBean> developmentList, boolean hasNextPage) {
        // Clearing isLoading here re-enables the scroll listener for the next page.
        isHasNextPage = hasNextPage;
        isLoading = false;
        listAdapter.addData(developmentList);
        // footer: 0 = pull up to load more, 2 = nothing more to load
        if (hasNextPage)
            listAdapter.changeFooterState(0);
        else
            listAdapter.changeFooterState(2);
    }

    @Override
    public void refreshBuildingDeveloperList(List<BuildingDeveloperBean> developmentList, boolean hasNextPage) {
        isHasNextPage = hasNextPage;
        // An empty or null result shows the no-data view and stops the refresh spinner; the old
        // list is left untouched on this path.
        if (developmentList == null || developmentList.size() == 0){
            refreshLayout.setRefreshing(false);
            showNoDataLayout(true);
        }else{
            refreshLayout.setRefreshing(false);
            showNoDataLayout(false);
            listAdapter.clearData();
            listAdapter.addData(developmentList);
            if (hasNextPage)
                listAdapter.changeFooterState(0);
            else
                listAdapter.changeFooterState(2);
        }
    }

    private void showNoDataLayout(boolean isNoData) {

        // Passing false hides the no-data view.
        if (isNoData)
            view_noDate.setVisibility(View.VISIBLE);
        else
            view_noDate.setVisibility(View.GONE);
    }

    //跟踪状态信息
    @Subscriber(tag = "detailSetChanged")
    public void changeStatus(String status){
        // itemPosition indexes the adapter's list, so this assumes the list still holds that row
        // at the same position.
        if (itemPosition != -1) {
            listAdapter.getList().get(itemPosition).setStatus(status);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
