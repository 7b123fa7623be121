/*
 * Lists a customer's follow-up records. initData sets up the ListView adapter over mList, reads
 * the customer id from the "data" argument and asks the presenter for the records. The presenter
 * hands them to showFollowUpHistory, which appends them to that same list and refreshes the
 * adapter.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerFollowUpHistoryComponent;
import com.ml.erp.di.module.FollowUpHistoryModule;
import com.ml.erp.mvp.contract.FollowUpHistoryContract;
import com.ml.erp.mvp.model.bean.FollowUpInfo;
import com.ml.erp.mvp.model.entity.FollowUp;
import com.ml.erp.mvp.presenter.FollowUpHistoryPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowUpHistoryFragment extends BaseFragment<FollowUpHistoryPresenter> implements FollowUpHistoryContract.View {

    @BindView(R.id.follow_up_history_list) ListView mListView;

    /**
     * The adapter is built over this list, so rows change only by editing it and then calling
     * notifyDataSetChanged.
     */
    private List<FollowUpInfo> mList = new ArrayList<>();
    private DefaultListViewAdapter mAdapter;
    private String mCsrId;
    Unbinder unbinder;

    public static FollowUpHistoryFragment newInstance() {
        FollowUpHistoryFragment fragment = new FollowUpHistoryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFollowUpHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .followUpHistoryModule(new FollowUpHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow_up_history, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is created before the request, so a reply arriving in showFollowUpHistory
        // finds mAdapter already set.
        initListView();

        // getArguments() is null when no bundle was set. newInstance sets none, so the caller must
        // add the id under "data".
        mCsrId = getArguments().getString("data");
        mPresenter.getFollowUpList(mCsrId);
    }

    private void initListView() {
        // 26 is the data-binding variable id used by the item layout
        mAdapter = new DefaultListViewAdapter(mList,getActivity(),
                R.layout.item_customer_detail_follow_up, 26);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showFollowUpHistory(FollowUp followUp) {
        // A null data list leaves the rows unchanged. Each reply is appended, so a reply of 3
        // records followed by one of 2 shows 5 rows.
        if(followUp.getData() != null) {
            mList.addAll(followUp.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
