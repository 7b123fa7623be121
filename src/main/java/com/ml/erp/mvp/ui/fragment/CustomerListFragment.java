/*
 * Shows one paginated, pull-to-refresh list of customers, fetched through the presenter using the
 * request in mApi and the filters in mInfo; subclasses change mApi before calling super.initData.
 * loadData asks for page mPage. The presenter's showCustomerList callback then appends the rows,
 * stores totalPage and advances mPage, which Paginate reads to decide whether to fetch more. A
 * refresh restarts at page 1 on a pull, a keyword search, becoming visible after
 * setNeedRefresh(true), and the "customer_entry" and "update_mine_custom" events. Each page-1
 * response posts the total to "show_customer_count".
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ItemCustomerBinding;
import com.ml.erp.di.component.DaggerCustomerListComponent;
import com.ml.erp.di.module.CustomerListModule;
import com.ml.erp.mvp.contract.CustomerListContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.api.RequestApi;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.presenter.CustomerListPresenter;
import com.ml.erp.mvp.ui.activity.CustomerDetailActivity;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CustomerListFragment extends BaseFragment<CustomerListPresenter> implements CustomerListContract.View {

    @BindView(R.id.custom_all_refresh_layout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.custom_all_list_view)
    ListView mListView;
    Unbinder unbinder;
    @BindView(R.id.custom_all_bg_no_data)
    ImageView mImageView;

    /**
     * Next page to request, counted from 1; it rises by one after each page arrives and is reset
     * to 1 for a fresh load.
     */
    private int mPage = 1;
    /**
     * Protected so subclasses can pick another request before super.initData triggers the first
     * load.
     */
    protected RequestApi mApi = RequestApi.CustomerList;
    private List<Customer> mList = new ArrayList<>();
    /**
     * Filter sent with every request; loadData overwrites its current page from mPage each time.
     */
    private CustomerSearchInfo mInfo = new CustomerSearchInfo();

    private DefaultListViewAdapter mAdapter;
    private Paginate mPaginate;
    /**
     * Page count from the last response; it stays 0 until a response arrives.
     */
    private int totalPage;
    private boolean isLoadingMore;
    private boolean mIsVisibleToUser = false;

    /**
     * Mode read from the "type" argument; it is null when there are no arguments, which marks the
     * plain customer list.
     */
    private Constant.Entry mType; //跳转模式
    /**
     * Set by the host page when the list may be stale; every load clears it.
     */
    private boolean needRefresh = false;
    /**
     * Stays true only until the first page arrives, so only the first request passes true to the
     * presenter.
     */
    private boolean isShowLoading = true;

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public static CustomerListFragment newInstance() {
        return new CustomerListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCustomerListComponent
                .builder()
                .appComponent(appComponent)
                .customerListModule(new CustomerListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化View
        return inflater.inflate(R.layout.fragment_customer_list, container, false);
    }

    //客户列表模糊搜索
    public void vagueSearch(String keywords) {
        // The list is not cleared here; the old rows are dropped when the page-1 response reaches
        // showCustomerList.
        mInfo.setKeywords(keywords);
        mPage = 1;
        loadData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListView();
        Bundle bundle = getArguments();
        if (null != bundle) {
            mType = (Constant.Entry) bundle.getSerializable("type");
            // Search mode replaces the whole filter with the one passed in, while the other modes
            // only add to the default filter. With no arguments, the list stays unfiltered.
            if (mType == Constant.Entry.SearchCustomer) {
                mInfo = (CustomerSearchInfo) bundle.getSerializable("info");
            } else if (mType == Constant.Entry.VagueCustomer) {
                mInfo.setKeywords(bundle.getString("data"));
            }else if (mType == Constant.Entry.VirtualCustomer){
                // Virtual mode filters on level "差", sending both the value and its key, which is
                // looked up under "kehudengji".
                mInfo.setLevelValue("差");
                mInfo.setLevelTkey(ParamUtils.getInstance(getActivity()).getKey("kehudengji","差"));
            }
        }
        // The adapter and Paginate must exist before the first load, because showCustomerList
        // notifies mAdapter.
        initPaginate();
        loadData();
    }

    private void loadData() {
        // Clearing the flag here stops a pending refresh from firing a second, duplicate load when
        // the page later becomes visible.
        needRefresh = false;
        mInfo.setCurrentPage(mPage);
        mPresenter.loadData(mApi, mInfo,isShowLoading);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // The hint can arrive before injection, while mPresenter is still null, and the reload
        // then waits. A page that is hidden or not marked stale keeps its rows.
        if (isVisibleToUser && needRefresh && null != mPresenter) {
            mPage = 1;
            loadData();
        }
    }


    @Subscriber(tag = "customer_entry")
    public void refreshCustomerList(String mode) {
        // Only the page the user is looking at reloads, and only for entry mode "0".
        if (mIsVisibleToUser && "0".equals(mode)) {
            mPage = 1;
            loadData();
        }
    }

    private void initListView() {
        mRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                mPage = 1;
                loadData();

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In vague-search mode, a tap picks a customer: the whole Customer goes back to
                // the calling activity with result code 0, and that activity closes. In every
                // other mode, the customer's id opens its detail screen.
                if (mType == Constant.Entry.VagueCustomer) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) mList.get(position));
                    getActivity().setResult(0, intent);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                    intent.putExtra("data", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the @Subscriber methods receive
        // events only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void initPaginate() {
        // 16 and 43 are the generated data binding variable ids for the item layout
        mAdapter = new DefaultListViewAdapter<Customer, ItemCustomerBinding>(mList, getActivity(), R.layout.item_customer, 16) {
            @Override
            public void setOtherVariable(ItemCustomerBinding binding, int position) {
                // Status "0" shows the not-followed-up label, and any other status shows the
                // following-up label; the row number is the position counted from 1.
                if ("0".equals(mList.get(position).getStatus())) {
                    binding.tvFollowUpItemMineCustomer.setText("未跟进");
                    binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                } else {
                    binding.tvFollowUpItemMineCustomer.setText("跟进中");
                    binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#3296FA"));
                }
                binding.tvCustomerNum.setText(String.valueOf(position+1));
                binding.setVariable(43, ParamUtils.getInstance(getActivity()));
            }
        };

        mListView.setAdapter(mAdapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Marks a load as in progress so Paginate does not request the same page again
                // while waiting.
                isLoadingMore = true;
                loadData();
            }

            @Override
            public boolean isLoading() {
                // Cleared when the request ends, in hideLoading, whether the page came or not.
                return isLoadingMore; // If currently loading, return true, if not, return false.
            }

            @Override
            public boolean hasLoadedAllItems() {
                // mPage is one past the last page received. After page 3 of 3 it is 4, and 4 - 1
                // >= 3 stops further loads. Before any response, 1 - 1 >= 0 also holds, so nothing
                // loads early.
                return mPage - 1 >= totalPage; // If all items have been loaded, return true, if not, return false.
            }
        };
        // A load is triggered when the list scrolls to within 2 items of its end.
        mPaginate = Paginate.with(mListView, callbacks)
                .setLoadingTriggerThreshold(2)
                .build();
        // Hides Paginate's loading row at the end of the list.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showCustomerList(Customers customers) {
        // Both flags clear on any response, so later loads run without the loading indicator and
        // Paginate may ask for more.
        isLoadingMore = false;
        isShowLoading = false;
        if (null != customers.getData()) {
            // A page-1 response starts the list over and reports the total. Only the default list
            // (CustomerList with no mode) posts a map with "data" and "type"; every other case
            // posts the bare total under the same tag.
            if (customers.getCurrentPage() == 1) {
                mList.clear();
                Map map = new HashMap();
                if (mApi == RequestApi.CustomerList && mType == null) {
                    map.put("data", customers.getTotalResult());
                    map.put("type", mApi);
                    EventBus.getDefault().post(map, "show_customer_count");
                } else {
                    EventBus.getDefault().post(customers.getTotalResult(), "show_customer_count");
                }
            }

            mList.addAll(customers.getData());
            totalPage = customers.getTotalPage();
            // The page advances only after a page with data has arrived; a response without data
            // leaves mPage unchanged.
            mPage++;

            // The empty-state image shows only when the whole accumulated list is empty.
            if (mList.size() == 0) {
                mImageView.setVisibility(View.VISIBLE);
            } else {
                mImageView.setVisibility(View.GONE);
            }

            mAdapter.notifyDataSetChanged();
            // Ends the pull-to-refresh animation if one is running.
            mRefreshLayout.finishRefresh();

        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        isLoadingMore = false;
    }

    @Subscriber(tag = "update_mine_custom")
    public void UpdateData(Customer customer) {
        // Any "update_mine_custom" event reloads page 1, whether the page is visible or not; the
        // Customer payload is not read.
        mPage = 1;
        loadData();
    }
}
