/*
 * Pages through the presenter's results for one CustomerSearchInfo. loadData writes mPage into the
 * info and asks the presenter. showView appends that page, moves mPage forward and clears
 * isLoadingMore. Paginate reads these fields through its callbacks to decide when to request the
 * next page as the list nears its end. A pull refresh sets mPage back to 1, so the next showView
 * replaces the list instead of adding to it.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ItemCustomerBinding;
import com.ml.erp.di.component.DaggerSearchResultComponent;
import com.ml.erp.di.module.SearchResultModule;
import com.ml.erp.mvp.contract.SearchResultContract;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.presenter.SearchResultPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The customers matching the advanced search that CustomerSearchActivity sends as "info" ("type"
 * 0 my customers, 1 the virtual pool, already set in info's virtual flag), paged through info's
 * currentPage; a row opens the customer's detail.
 */
public class SearchResultActivity extends BaseActivity<SearchResultPresenter> implements SearchResultContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.custom_all_bg_no_data)
    ImageView mImageView;
    @BindView(R.id.custom_all_list_view)
    ListView mListView;
    @BindView(R.id.custom_all_refresh_layout)
    QMUIPullRefreshLayout mRefreshLayout;

    /**
     * Sent with every request; only its current page changes on this screen.
     */
    private CustomerSearchInfo mInfo;
    private DefaultListViewAdapter mAdapter;
    private Paginate mPaginate;
    private List<Customer> mList = new ArrayList<>();
    /**
     * The next page to request.
     */
    private int mPage = 1;
    /**
     * The page count from the latest response; it stays 0 until the first response arrives.
     */
    private int totalPage;
    /**
     * Set when a request goes out and cleared in showView, so Paginate does not start a second
     * request while one is still pending.
     */
    private boolean isLoadingMore;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .searchResultModule(new SearchResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mInfo = (CustomerSearchInfo) getIntent().getSerializableExtra("info");
        // An empty search info is used when the extra is missing, so loadData can always set a
        // page on it.
        if (mInfo == null) {
            mInfo = new CustomerSearchInfo();
        }
        mTopBar.setTitle(R.string.search_result);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchResultActivity.this, CustomerDetailActivity.class);
                // The tapped position indexes mList, which holds all rows loaded so far.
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
                // Page 1 makes showView clear the list and refresh the total in the title.
                mPage = 1;
                loadData();
            }
        });
        initPaginate();
        // The loading indicator shows only for the first load; showView hides it.
        showLoading();
        loadData();
    }

    private void loadData() {
        isLoadingMore = true;
        // The page number travels inside the search info rather than as a separate argument.
        mInfo.setCurrentPage(mPage);
        mPresenter.loadData(mInfo);
    }

    private void initPaginate() {
        // 16 is the customer variable and 43 the ParamUtils variable of item_customer, as in the
        // customer lists.
        mAdapter = new DefaultListViewAdapter<Customer, ItemCustomerBinding>(mList, this, R.layout.item_customer, 16) {
            @Override
            public void setOtherVariable(ItemCustomerBinding binding, int position) {
                // Status "0" shows 未跟进 in grey. Any other value, null included, shows 跟进中 in blue.
                if ("0".equals(mList.get(position).getStatus())) {
                    binding.tvFollowUpItemMineCustomer.setText("未跟进");
                    binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                } else {
                    binding.tvFollowUpItemMineCustomer.setText("跟进中");
                    binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#3296FA"));
                }
                // The number is the 1-based position across all loaded pages, so the eleventh
                // loaded row shows 11.
                binding.tvCustomerNum.setText(String.valueOf(position + 1));
                binding.setVariable(43, ParamUtils.getInstance(SearchResultActivity.this));
            }
        };
        mListView.setAdapter(mAdapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                loadData();
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // mPage is the next page, so mPage - 1 is the last one loaded. After page 3 of 3,
                // mPage is 4 and 3 >= 3 stops paging. Before any response, 0 >= 0 also holds, so
                // Paginate requests nothing until the first page sets totalPage.
                return mPage - 1 >= totalPage;
            }
        };
        // Paginate asks for more once the list is scrolled to within two rows of its end.
        mPaginate = Paginate.with(mListView, callbacks).setLoadingTriggerThreshold(2).build();
        // Keeps Paginate's loading row hidden; progress shows through the pull layout and the
        // loading indicator.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showView(Customers customers) {
        hideLoading();
        // Page 1 means a first load or a refresh: old rows go, and the title gains the total count
        // in parentheses.
        if (mPage == 1) {
            mList.clear();
            mTopBar.setTitle(getString(R.string.search_result) + "(" + customers.getTotalResult() + ")");
        }
        if (customers.getData() != null) {
            mList.addAll(customers.getData());
        }
        // Updated on every page, so a changed total on the server takes effect at the next check.
        totalPage = customers.getTotalPage();
        // After this page is appended, mPage names the page to request next.
        mPage++;
        mImageView.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        // Cleared only after the list has been updated, so Paginate can trigger the next page only
        // from the new end of the list.
        isLoadingMore = false;
        mRefreshLayout.finishRefresh();
    }
}
