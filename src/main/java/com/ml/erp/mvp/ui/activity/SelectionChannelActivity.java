/*
 * Shows a paged list of channels and returns the chosen one to the caller as an activity result.
 * initData reads the price and order-number extras, sets up the RecyclerView and requests page 1.
 * A scroll listener asks for the next page when the last row is reached, and a swipe refresh
 * reloads from page 1. The presenter answers through getBuildingDeveloperList, which appends rows,
 * or refreshBuildingDeveloperList, which replaces them. A choice can come from a row tap, from the
 * search screen's result or from an EventBus event tagged select_channel, and each of these sets
 * RESULT_OK and finishes.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSelectionChannelComponent;
import com.ml.erp.di.module.SelectionChannelModule;
import com.ml.erp.mvp.contract.SelectionChannelContract;
import com.ml.erp.mvp.model.entity.Channel;
import com.ml.erp.mvp.presenter.SelectionChannelPresenter;
import com.ml.erp.mvp.ui.adapter.SelectChannelAdapter;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.lang.reflect.Type;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SelectionChannelActivity extends BaseActivity<SelectionChannelPresenter> implements SelectionChannelContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.refresh_loading)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView_list;
    @BindView(R.id.no_data)
    View view_noDate;
    @BindView(R.id.search_view)
    SearchView searchView;
    private SelectChannelAdapter listAdapter;
    private Activity mContext;
    private LinearLayoutManager manager;
    /**
     * True while a next-page request is pending. It is set in the scroll listener and cleared in
     * getBuildingDeveloperList, so a second idle scroll at the bottom won't send a duplicate
     * request.
     */
    private boolean isLoading = false;
    /**
     * Taken from each response. Once it is false, the scroll listener stops requesting pages.
     */
    private boolean isHasNextPage = true;
    /**
     * Updated from the layout manager on every scroll and read when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Page last requested. It is raised before each next-page request and set back to 1 on
     * refresh.
     */
    private int currentPage = 1;
    private String keyWords = "";
    private String mHousePrice;
    private String pjOrderNo;//ID

    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    private static final int SELECT_CHANNEL_SEARCH = 3;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_selection_channel;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectionChannelComponent
                .builder()
                .appComponent(appComponent)
                .selectionChannelModule(new SelectionChannelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;

        mHousePrice = getIntent().getStringExtra("pay_price");//楼盘价格
        pjOrderNo = getIntent().getStringExtra("pjOrderNo");//楼盘ID

        // Registering here is what lets getInfo receive select_channel events; onDestroy undoes
        // it.
        EventBus.getDefault().register(mContext);
        //设置列表
        manager = new LinearLayoutManager(mContext);
        recyclerView_list.setLayoutManager(manager);
        listAdapter = new SelectChannelAdapter(mContext);
        recyclerView_list.setAdapter(listAdapter);
        //rv滑动监听
        initRecyclerViewListener();
        // First request, for page 1 with keyWords still empty. Its two flags are both true, unlike
        // the values used for refresh and load-more.
        mPresenter.loadData(currentPage, mHousePrice, pjOrderNo, keyWords, true, true);
        mTopBar.setTitle(getResources().getString(R.string.select_channel));
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finishSelf());
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        refreshLayout.setOnRefreshListener(this);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchChannelActivity.class);
                intent.putExtra("pay_price", mHousePrice);
                intent.putExtra("pjOrderNo", pjOrderNo);
                startActivityForResult(intent, SELECT_CHANNEL_SEARCH);
            }
        });
    }

    private void initRecyclerViewListener() {
        recyclerView_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // All four conditions must hold: scrolling has stopped, the last visible position
                // is the adapter's last one (position 19 with 20 items), no request is pending,
                // and the server reported another page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == listAdapter.getItemCount() && (!isLoading) && isHasNextPage) {
                    isLoading = true;
                    listAdapter.changeFooterState(1);
                    // The counter is raised before the request, so it holds the page being
                    // fetched.
                    currentPage++;
                    mPresenter.loadData(currentPage, mHousePrice, pjOrderNo, keyWords, false, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        listAdapter.setOnClickListener(new SelectChannelAdapter.OnClickListener() {
            @Override
            public void onClick(Channel entity) {
                //结束当前活动
                Intent intent = new Intent();
                intent.putExtra("channel_name", entity.getChName());
                intent.putExtra("channel_id", entity.getId());
                // A tap also returns the discount amount under house_price and the commission
                // type, which the other two exits don't send.
                intent.putExtra("house_price", entity.getDiscountAmt());
                intent.putExtra("commissionType", entity.getCommissionType());
                setResult(Activity.RESULT_OK, intent);
                finishSelf();
            }
        });
    }


    /**
     * After finish, this also drops the reference held in mContext, so any code that runs later
     * and uses mContext must allow for null.
     */
    private void finishSelf() {
        finish();
        if (mContext != null) {
            mContext = null;
        }
    }

    @Override
    public void onRefresh() {
        // The page goes back to 1 and the adapter is emptied right away, so the list stays blank
        // until the response arrives.
        currentPage = 1;
        mPresenter.loadData(currentPage, mHousePrice, pjOrderNo, keyWords, false, true);
        listAdapter.clearData();
    }

    @Override
    public void getBuildingDeveloperList(List<Channel> list, boolean isHasNextPage) {
        // Appends a page to the adapter and clears isLoading so scrolling can request the next
        // one. The footer state follows whether more pages remain.
        this.isHasNextPage = isHasNextPage;
        isLoading = false;
        listAdapter.addData(list);
        if (isHasNextPage) {
            listAdapter.changeFooterState(0);
        } else {
            listAdapter.changeFooterState(2);
        }
    }

    @Override
    public void refreshBuildingDeveloperList(List<Channel> list, boolean isHasNextPage) {
        this.isHasNextPage = isHasNextPage;
        refreshLayout.setRefreshing(false);
        // A null or empty response shows the no-data view and leaves the adapter unchanged.
        // Otherwise the new rows replace the adapter's contents.
        if (null == list || list.size() == 0) {
            showNoDataLayout(true);
        } else {
            showNoDataLayout(false);
            listAdapter.clearData();
            listAdapter.addData(list);
            if (isHasNextPage) {
                listAdapter.changeFooterState(0);
            } else {
                listAdapter.changeFooterState(2);
            }
        }
    }

    private void showNoDataLayout(boolean falg) {
        if (falg)
            view_noDate.setVisibility(View.VISIBLE);
        else
            view_noDate.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mContext may already be cleared by finishSelf()
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_CHANNEL_SEARCH && resultCode == Activity.RESULT_OK) {
            // The search screen's result intent is passed on as it is, so its extras reach this
            // activity's caller unchanged.
            setResult(Activity.RESULT_OK, data);
            finishSelf();
        }
    }

    @Subscriber(tag = "select_channel")
    public void getInfo(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<Channel>() {
        }.getType();
        // The event carries a Channel as JSON, and only its name and id are returned to the
        // caller.
        Channel entity = gson.fromJson(json, type);
        //结束当前活动
        Intent intent = new Intent();
        intent.putExtra("channel_name", entity.getChName());
        intent.putExtra("channel_id", entity.getId());
        setResult(Activity.RESULT_OK, intent);
        finishSelf();
    }

}
