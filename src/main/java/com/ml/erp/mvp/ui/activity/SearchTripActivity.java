/*
 * Searches trips by keyword through the presenter, one page at a time. Enter stores mKeywords, and
 * search() restarts at page 1. showTripList appends each page and moves mPage forward, while the
 * Paginate callbacks ask for later pages with the same keyword. A null mKeywords means no search
 * is active: a pull refresh ends at once and paging stops. Cancelling a trip from its row goes
 * through a confirmation dialog to the presenter, and success reloads this list from page 1.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemTripBinding;
import com.ml.erp.di.component.DaggerSearchTripComponent;
import com.ml.erp.di.module.SearchTripModule;
import com.ml.erp.mvp.contract.SearchTripContract;
import com.ml.erp.mvp.model.entity.Trip;
import com.ml.erp.mvp.presenter.SearchTripPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 搜索自由行: the trips matching the keyword typed here, paged like the trip list, each opening its
 * detail and, while cancellable, offering the cancel.
 */
public class SearchTripActivity extends BaseActivity<SearchTripPresenter> implements SearchTripContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.trip_all_bg_no_data)
    ImageView mImageView;
    @BindView(R.id.trip_list_view)
    ListView mListView;
    @BindView(R.id.trip_refresh_layout)
    QMUIPullRefreshLayout mRefreshLayout;

    private DefaultListViewAdapter mAdapter;
    private Paginate mPaginate;
    private List<Trip.Data> mList = new ArrayList<>();
    /**
     * The next page to request; a new search or a refresh starts again at 1.
     */
    private int mPage = 1;
    /**
     * The page count from the latest response.
     */
    private int totalPage;
    /**
     * True from each request until showTripList, so Paginate never issues overlapping requests.
     */
    private boolean isLoadingMore;
    /**
     * Set only by an Enter with non-empty text and cleared by cancelSearch. Refreshes, later pages
     * and the reload after a cancelled trip all reuse it, even if the field has been edited since.
     */
    private String mKeywords;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchTripComponent
                .builder()
                .appComponent(appComponent)
                .searchTripModule(new SearchTripModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_trip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar.setTitle("搜索自由行");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        mSearchText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // An empty field only shows the prompt and keeps any earlier results and keyword.
                if (TextUtils.isEmpty(mSearchText.getText().toString())) {
                    showInfo(getString(R.string.please_input_search_content));
                } else {
                    mKeywords = mSearchText.getText().toString();
                    search();
                }
                return true;
            }
            return false;
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchTripActivity.this, TripDetailActivity.class);
                // The id comes from the tapped row's entry in mList.
                intent.putExtra("data", mList.get(position).getId());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                // With no active search there is nothing to reload, so the refresh spinner is
                // stopped straight away.
                if (mKeywords == null) {
                    mRefreshLayout.finishRefresh();
                } else {
                    search();
                }
            }
        });
        initPaginate();
    }

    private void search() {
        // Every search, including a pull refresh and the reload after a cancelled trip, shows the
        // loading indicator that showTripList hides.
        showLoading();
        isLoadingMore = true;
        // Page 1 makes showTripList replace the list instead of appending to it.
        mPage = 1;
        mPresenter.loadData(mKeywords, mPage);
    }

    private void initPaginate() {
        mAdapter = new DefaultListViewAdapter<Trip.Data, ItemTripBinding>(mList, this, R.layout.item_trip, 64) {
            @Override
            public void setOtherVariable(ItemTripBinding binding, final int position) {
                // The chat entry is always hidden on this screen.
                binding.relTripChat.setVisibility(View.GONE);
                // Only a trip whose isCancel is "0" can be cancelled, as in the trip list.
                if ("0".equals(mList.get(position).getIsCancel())) {
                    binding.relTripCancel.setVisibility(View.VISIBLE);
                    binding.relTripCancel.setOnClickListener(v -> new QMUIDialog.MessageDialogBuilder(SearchTripActivity.this)
                            .setTitle(getString(R.string.cancel_free_trip))
                            .setMessage(String.format(getString(R.string.cancel_free_trip_information), mList.get(position).getTitle()))
                            .addAction(getString(R.string.cancel), (dialog, index) -> dialog.dismiss())
                            .addAction(getString(R.string.confirm), (dialog, index) -> {
                                dialog.dismiss();
                                mPresenter.cancelFreeTrip(mList.get(position).getId());
                            }).show());
                } else {
                    // Both branches set the visibility, so each row shows the cancel entry
                    // according to its own trip.
                    binding.relTripCancel.setVisibility(View.GONE);
                }
            }
        };
        mListView.setAdapter(mAdapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Later pages reuse the stored keyword with the next page number.
                isLoadingMore = true;
                mPresenter.loadData(mKeywords, mPage);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Paging stops when no search is active or when the last loaded page, mPage - 1,
                // reaches totalPage: with totalPage 2, after two pages mPage is 3 and 2 >= 2.
                return mKeywords == null || mPage - 1 >= totalPage;
            }
        };
        mPaginate = Paginate.with(mListView, callbacks).setLoadingTriggerThreshold(2).build();
        // Keeps Paginate's loading row hidden; progress shows through the refresh layout and the
        // loading indicator.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @OnClick(R.id.search_cancel)
    public void cancelSearch() {
        mSearchText.setText("");
        // A null keyword stops paging and turns refresh into a no-op. mPage and totalPage are left
        // as they are, because the next search resets the page.
        mKeywords = null;
        mList.clear();
        mImageView.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTripList(Trip trip) {
        hideLoading();
        // mPage is 1 only for the answer to search(), so only that answer replaces the list.
        if (mPage == 1) {
            mList.clear();
        }
        totalPage = trip.getTotalPage();
        // From here on, mPage names the next page to request.
        mPage = mPage + 1;
        if (trip.getData() != null) {
            mList.addAll(trip.getData());
        }
        mImageView.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        isLoadingMore = false;
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showCancelFreeTripResult(boolean isSuccess, String msg) {
        hideLoading();
        // The message is shown whether the cancel succeeded or failed.
        showInfo(msg);
        if (isSuccess) {
            // The trip list behind this screen reloads too.
            EventBus.getDefault().post("freeTripEvent", "free_trip");
            // Reloads from page 1 with the same keyword, so the cancelled trip appears in its new
            // state.
            search();
        }
    }
}
