/*
 * Shows a paged, pull-to-refresh list built from KeyHouse responses, with a horizontal group and a
 * vertical group of items. initData wires the views, registers with EventBus and asks the
 * presenter for page 1. Results come back through getBuildingDeveloperList, which appends, or
 * refreshBuildingDeveloperList, which replaces the list. A scroll listener requests the next page
 * when scrolling stops on the last item, guarded by isLoading and isHasNextPage. A clicked
 * vertical item's position is remembered so that a later house_state event can update its watch
 * status.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerHouseProjectSpecialComponent;
import com.ml.erp.di.module.HouseProjectSpecialModule;
import com.ml.erp.mvp.contract.HouseProjectSpecialContract;
import com.ml.erp.mvp.model.bean.KeyHouse;
import com.ml.erp.mvp.presenter.HouseProjectSpecialPresenter;
import com.ml.erp.mvp.ui.adapter.HouseProjectSpecialAdapter;
import com.ml.erp.mvp.ui.adapter.HouseProjectSpecialVerticalAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HouseProjectSpecialActivity extends BaseActivity<HouseProjectSpecialPresenter> implements HouseProjectSpecialContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_loading)
    SwipeRefreshLayout rlRefresh;
    @BindView(R.id.recyclerView_list)
    RecyclerView rvList;
    @BindView(R.id.no_data)
    View vEmpty;
    @BindView(R.id.image_back)
    RelativeLayout ivBack;
    @BindView(R.id.search_text)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private LinearLayoutManager manager;
    private HouseProjectSpecialAdapter listAdapter;
    private android.app.Dialog mDialog;
    private HouseProjectSpecialActivity mContext;

    /**
     * isLoading blocks a second page request until data arrives. isHasNextPage comes from the last
     * response's recommend list.
     */
    private boolean isLoading = false;
    private boolean isHasNextPage = true;
    /**
     * currentPage starts at 1 and is reset to 1 on refresh. itemPosition stays -1 until a vertical
     * item is clicked. lastVisibleItem is updated on every scroll.
     */
    private int currentPage = 1;
    private int itemPosition = -1;
    private int lastVisibleItem;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_project_special;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseProjectSpecialComponent
                .builder()
                .appComponent(appComponent)
                .houseProjectSpecialModule(new HouseProjectSpecialModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        // Registered here and unregistered in onDestroy, so changeStatus receives house_state
        // events only between these two points.
        EventBus.getDefault().register(mContext);

        etSearch.clearFocus();
        // The search field is not focusable, so tapping it fires the click listener below instead
        // of opening the keyboard.
        etSearch.setFocusable(false);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(mContext, DeveloperAndProjectSearchActivity.class);
                intent1.putExtra("from", "1");
                startActivity(intent1);
            }
        });
        //recyclerView
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        listAdapter = new HouseProjectSpecialAdapter(mContext);
        rvList.setAdapter(listAdapter);

        initRecyclerViewListener();

        //加载数据接口
        mPresenter.loadData(currentPage, true, true);
        //刷新
        rlRefresh.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        rlRefresh.setOnRefreshListener(this);

        //点击事件
        listAdapter.hotSaleAdapter.setOnItemClickListener(new HouseProjectSpecialVerticalAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only the position is stored. changeStatus later uses it to index the adapter's
                // vertical data list.
                itemPosition = position;
            }
        });

    }

    //设置Recyclerview滑动监听
    private void initRecyclerViewListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page is requested only when scrolling has stopped with the last adapter
                // position visible. For example, with an item count of 11 (positions 0 to 10),
                // lastVisibleItem must be 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == (listAdapter.getItemCount() - 1)) {
                    // isLoading is set before the request, so further idle events at the bottom
                    // cannot ask for the same page again. It is cleared when
                    // getBuildingDeveloperList receives data.
                    if (!isLoading && isHasNextPage) {
                        isLoading = true;
                        // Footer states used in this class: 1 while a page loads, 0 when more
                        // pages remain, and 2 when none remain.
                        listAdapter.changeFooterState(1);
                        // The page number is advanced before the request. For example, after the
                        // first page currentPage goes from 1 to 2.
                        currentPage++;
                        mPresenter.loadData(currentPage, false, false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached on each scroll because onScrollStateChanged gets no position to compare
                // against the item count.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
    }

    //SwipeRefreshLayout 刷新回调
    @Override
    public void onRefresh() {
        // Resets paging, so the next load triggered at the bottom asks for page 2 again.
        currentPage = 1;
        mPresenter.loadData(currentPage, false, true);
        // Existing items are cleared right after the request is made, and
        // refreshBuildingDeveloperList clears them again before adding the new data.
        listAdapter.clearData();
    }


    @Override
    public void getBuildingDeveloperList(KeyHouse keyHouseBean) {
        // Appends both groups from the response. A null response or null data leaves the list, the
        // footer and isLoading as they were.
        if (keyHouseBean != null && keyHouseBean.getData() != null) {
            isHasNextPage = keyHouseBean.getData().getRecommendList().isHasNextPage();
            isLoading = false;
            //设置数据
            listAdapter.addHorizontalData(keyHouseBean.getData().getKeynoteList());
            listAdapter.addVerticalData(keyHouseBean.getData().getRecommendList().getData());

            if (isHasNextPage) {
                listAdapter.changeFooterState(0);
            } else {
                listAdapter.changeFooterState(2);
            }
        }

    }

    @Override
    public void refreshBuildingDeveloperList(KeyHouse keyHouseBean) {
        // The refresh spinner is stopped first, so it stops even when the response is null or
        // empty.
        rlRefresh.setRefreshing(false);
        if (keyHouseBean != null && keyHouseBean.getData() != null) {
            // The empty view appears only when both groups are empty. One item in either group is
            // enough to show the list.
            if (keyHouseBean.getData().getKeynoteList().size() > 0 ||
                    keyHouseBean.getData().getRecommendList().getData().size() > 0) {
                isHasNextPage = keyHouseBean.getData().getRecommendList().isHasNextPage();
                showNoDataLayout(false);
                //设置数据
                listAdapter.clearData();
                listAdapter.addHorizontalData(keyHouseBean.getData().getKeynoteList());
                listAdapter.addVerticalData(keyHouseBean.getData().getRecommendList().getData());
                if (isHasNextPage) {
                    listAdapter.changeFooterState(0);
                } else {
                    listAdapter.changeFooterState(2);
                }
            } else {
                showNoDataLayout(true);
            }
        } else {
            showNoDataLayout(true);
        }
    }

    //数据为空
    private void showNoDataLayout(boolean showLayout) {
        if (showLayout) {
            vEmpty.setVisibility(View.VISIBLE);
        } else {
            vEmpty.setVisibility(View.GONE);
        }

    }
    @Subscriber(tag = "house_state")
    public void changeStatus(String status){
        // No item has been clicked yet, so there is no row to update.
        if(itemPosition == -1){
            return;
        }
        // Updates the stored item in place and then redraws the whole vertical list, since only
        // the position is known.
        listAdapter.getVerticalDataList().get(itemPosition).setWatchlistStatus(status);
        listAdapter.hotSaleAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so the bus no longer holds this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(mContext);
        // The dialog is cancelled only if set, and the field is cleared so no reference to it
        // remains.
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
    }

}
