/*
 * Shows a list of customer transfer records. initData sets up the top bar and pull-to-refresh,
 * then asks the presenter to load data, and the presenter's answer lands in showTransferRecord.
 * That method refills one list owned by the activity, toggles an empty-state image, creates the
 * adapter on first use and then refreshes it.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.ItemCustomerTransferRecordBinding;
import com.ml.erp.di.component.DaggerCustomerTransferRecordComponent;
import com.ml.erp.di.module.CustomerTransferRecordModule;
import com.ml.erp.mvp.contract.CustomerTransferRecordContract;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.presenter.CustomerTransferRecordPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CustomerTransferRecordActivity extends BaseActivity<CustomerTransferRecordPresenter> implements CustomerTransferRecordContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.custom_transfer_record_list)
    ListView mListView;
    @BindView(R.id.custom_all_refresh_layout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.custom_transfer_record_image)
    ImageView imageView;
    /**
     * Backing list given to the adapter; showTransferRecord clears and refills this same instance,
     * so the adapter sees the new rows.
     */
    private List<Customer> mList = new ArrayList<>();
    /**
     * Null until the first showTransferRecord call.
     */
    private DefaultListViewAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerTransferRecordComponent
                .builder()
                .appComponent(appComponent)
                .customerTransferRecordModule(new CustomerTransferRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base class.
        return R.layout.activity_customer_transfer_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initListView();
        // Loading starts after the list view is prepared, since the result is shown through
        // mListView and the adapter.
        mPresenter.loadData();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.customer_transfer_record);
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initListView(){
        mRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A pull only ends the refresh indicator after 2000 ms; it makes no new loadData
                // call.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showTransferRecord(Customers customers) {
        mList.clear();
        // The raw Collection cast copies customers.getData() into the Customer list without a type
        // check here.
        mList.addAll((Collection) customers.getData());
        // An empty result shows the image and any rows hide it; for example, zero records leave
        // the list blank with the image visible.
        if(mList.size() == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The adapter is created once, around mList and the item layout; later calls reuse it.
        if(mAdapter == null) {
            // 16 and 43 are the data-binding variable ids for the row item and the param helper
            mAdapter = new DefaultListViewAdapter<Customer, ItemCustomerTransferRecordBinding>(mList,this, R.layout.item_customer_transfer_record, 16){

                @Override
                public void setOtherVariable(ItemCustomerTransferRecordBinding binding, int i) {
                    binding.setVariable(43, ParamUtils.getInstance(CustomerTransferRecordActivity.this));
                }
            };
            mListView.setAdapter(mAdapter);
        }
        // Runs on every call, including the first, so the adapter draws the rows just added.
        mAdapter.notifyDataSetChanged();
    }
}
