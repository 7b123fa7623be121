/*
 * Lets the user pick one trip from a paged, pull-to-refresh list and returns it to the caller as
 * an activity result. initData reads the caller's extras, sets up the list and requests page 1.
 * The presenter answers through showTripList, which fills mList and moves mPage on. Paginate asks
 * for further pages while the shared isLoadingMore flag is false and hasLoadedAllItems is false.
 * Tapping a row stores that trip and asks the presenter for its contacts; showContactsList then
 * puts the trip name, id and contacts JSON into the result and finishes.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSelectTripComponent;
import com.ml.erp.di.module.SelectTripModule;
import com.ml.erp.mvp.contract.SelectTripContract;
import com.ml.erp.mvp.model.bean.TripContacts;
import com.ml.erp.mvp.model.entity.Trip;
import com.ml.erp.mvp.presenter.SelectTripPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectTripActivity extends BaseActivity<SelectTripPresenter> implements SelectTripContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.trip_list_view)
    ListView tripListView;
    @BindView(R.id.trip_refresh_layout)
    QMUIPullRefreshLayout tripRefreshLayout;
    /**
     * Next page to request. It starts at 1, is reset to 1 for a fresh load or a refresh, and is
     * raised in showTripList after each page arrives, so after pages 1 and 2 it holds 3.
     */
    private int mPage = 1;
    private String mKeywords;
    /**
     * Set before each request and cleared in showTripList. Paginate reads it through isLoading, so
     * it won't fire a second page request while one is pending.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    /**
     * Page count from the last response, compared against mPage in hasLoadedAllItems.
     */
    private int totalPage;

    private DefaultListViewAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. Row clicks read from it by position, so it must stay in
     * step with what the adapter shows.
     */
    private List<Trip.Data> mList = new ArrayList<>();
    private boolean isNeedScrollFirst;
    @BindView(R.id.trip_all_bg_no_data)
    ImageView tripAllBgNoData;
    private String tripName;
    private String csrid;
    private String pjOrderNo;
    private String tripId;
    private String countryTeky;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_trip;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectTripComponent
                .builder()
                .appComponent(appComponent)
                .selectTripModule(new SelectTripModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The caller passes these under the keys data, info and countryTkey. csrid and countryTeky
        // go into every list request; pjOrderNo goes only into the contacts request.
        csrid = getIntent().getStringExtra("data");
        pjOrderNo = getIntent().getStringExtra("info");
        countryTeky = getIntent().getStringExtra("countryTkey");
        initToolBar();
        initListView();
        // initPaginate creates mAdapter, so it must run before loadData, whose response calls
        // mAdapter.notifyDataSetChanged.
        initPaginate();
        loadData();
    }

    /**
     * Starts a fresh load of page 1 with an empty keyword string. It marks a load as pending so
     * Paginate stays idle until showTripList answers.
     */
    private void loadData() {
        isLoadingMore = true;
        mPage=1;
        mPresenter.loadData(countryTeky,"",csrid,mPage);
    }

    private void initToolBar() {
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The loading view shown here is hidden when a page arrives in showTripList.
        showLoading();
        topbar.setTitle(R.string.my_trip_list);
    }

    private void initListView() {
        tripListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Name and id are kept in fields because showContactsList, which runs later when
                // the contacts arrive, puts them into the result.
                tripName = mList.get(position).getTitle();
                tripId = mList.get(position).getId();
                mPresenter.loadContactsData(mList.get(position).getId(), pjOrderNo);
            }
        });
        tripRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes showTripList clear mList before adding, so a refresh
                // replaces the rows instead of appending to them.
                mPage=1;
                mPresenter.loadData(countryTeky, mKeywords,csrid, mPage);
            }

        });
    }

    private void initPaginate() {
        // The adapter is built over mList itself, so changes to mList appear after
        // notifyDataSetChanged.
        mAdapter = new DefaultListViewAdapter<>(mList, this, R.layout.item_search_trip, 64);
        tripListView.setAdapter(mAdapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                isLoadingMore = true;
                mPresenter.loadData(countryTeky, mKeywords,csrid, mPage);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Counts pages already loaded as mPage - 1. With totalPage 3, after pages 1 to 3
                // mPage is 4 and 3 >= 3 ends paging; after pages 1 and 2 it is 3, and 2 >= 3 is
                // false.
                return (mPage-1) >= totalPage;
            }

        };
        // With a threshold of 2, onLoadMore fires once the list scrolls to within two rows of its
        // end.
        mPaginate = Paginate.with(tripListView, callbacks)
                .setLoadingTriggerThreshold(2)
                .build();
        // Paginate starts with its more-data state switched off.
        mPaginate.setHasMoreDataToLoad(false);
    }


    @Override
    public void showTripList(Trip trip) {
        hideLoading();
        // mPage is still the page just requested at this point, so only a page-1 response clears
        // the old rows.
        if (mPage == 1) {
            mList.clear();
        }
        totalPage = trip.getTotalPage();
        mPage++;
        mList.addAll(trip.getData());
        // The empty image depends on the whole list, so it shows only when the list is still empty
        // after this page is added.
        if (mList.size() == 0) {
            tripAllBgNoData.setVisibility(View.VISIBLE);
        } else {
            tripAllBgNoData.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        if (isNeedScrollFirst) {
            isNeedScrollFirst = false;
            tripListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter.getCount() > 0) {
                        tripListView.setSelection(0);
                    }
                }
            }, 500);
        }
        // Cleared last so Paginate can ask for the next page. The pull-to-refresh spinner is
        // stopped whether or not this response came from a refresh.
        isLoadingMore = false;
        tripRefreshLayout.finishRefresh();
    }

    @Override
    public void showContactsList(TripContacts tripContacts) {
        //结束当前活动
        Intent intent = new Intent();
        intent.putExtra("trip_num", tripName);
        intent.putExtra("trip_id", tripId);
        Gson gson = new Gson();
        // The contacts go out as a Gson JSON string of tripContacts.getData() under trip_contacts.
        // The trip title goes under trip_num and the id under trip_id, so the caller must parse
        // trip_contacts back itself.
        intent.putExtra("trip_contacts", gson.toJson(tripContacts.getData()));
        setResult(Activity.RESULT_OK, intent);
        finish();

    }
}
