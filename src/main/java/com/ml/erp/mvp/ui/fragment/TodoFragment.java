package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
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
import com.ml.erp.di.component.DaggerTodoComponent;
import com.ml.erp.di.module.TodoModule;
import com.ml.erp.mvp.contract.TodoContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.TodoInfo;
import com.ml.erp.mvp.model.entity.Todo;
import com.ml.erp.mvp.presenter.TodoPresenter;
import com.ml.erp.mvp.ui.activity.CustomerInfoActivity;
import com.ml.erp.mvp.ui.activity.FollowUpActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class TodoFragment extends BaseFragment<TodoPresenter> implements TodoContract.View {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.todo_list_view)
    ListView mListView;
    @BindView(R.id.todo_all_bg_no_data)
    ImageView mImageView;
    /**
     * Handle returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, so
     * the view must have been created before it is destroyed.
     */
    Unbinder unbinder;
    /**
     * Rows for the adapter and for click lookups by position. showTodoList clears and refills this
     * same object and never replaces it.
     */
    private List<TodoInfo> mList = new ArrayList<>();
    /**
     * Starts true and turns false once the first list arrives. Only load requests made before any
     * data has been shown pass true to loadData.
     */
    private boolean isShowLoading=true;
    /**
     * Created on the first showTodoList call and reused for every later result.
     */
    private DefaultListViewAdapter mAdapter;

    public static TodoFragment newInstance() {
        TodoFragment fragment = new TodoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTodoComponent
                .builder()
                .appComponent(appComponent)
                .todoModule(new TodoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_todo, container, false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both steps use views bound in onCreateView, so they must not run before binding.
        initTopBar();
        initListView();
    }

    private void initListView() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Constant.TodoKey key;
                try {
                    key=Constant.TodoKey.valueOf(mList.get(position).getActKey());
                } catch (IllegalArgumentException | NullPointerException e) {
                    return;
                }
                Intent intent;
                // The cases differ only in the target screen and the extras sent. For example,
                // follow sends key, data, processId and type, while the trip group sends only the
                // activity id.
                switch (key) {
                    case follow://跟进计划
                        intent = new Intent(getActivity(), FollowUpActivity.class);
                        intent.putExtra("key", mList.get(position).getBizKey());
                        intent.putExtra("data",mList.get(position).getActivityId());
                        intent.putExtra("processId",mList.get(position).getProcInstId());
                        intent.putExtra("type", Constant.Entry.FollowUpPlan);

                        startActivity(intent);
                        break;

                    case approve_boss://客户审核
                        intent = new Intent(getActivity(), CustomerInfoActivity.class);
                        intent.putExtra("processId", mList.get(position).getProcInstId());
                        intent.putExtra("data", mList.get(position).getActivityId());
                        intent.putExtra("type", Constant.Entry.CustomerReportApprove);
                        startActivity(intent);
                        break;

                    // Every key in this fall-through group opens the same trip detail screen with
                    // just the activity id under "data".
                    case bossApprove://总经理审批出差申请
                    case lvliApprove://旅利领导审批呈报书
                    case bossSetAdv://总经理设置预借冲减押金
                    case recpLeaderSetAdv://领导审批接待押金
                    case recptAdv_lvli://接待押金
                    case afterSaleLeader://领导审批售后押金
                    case cardLeader://领导审批名片押金
                    case setFreetourPlan://设置自由行计划
                    case applyAdvApprove://我的差旅页面"审批出差申请恢复或者修改"
                    case applyLeaderApprove:
                    case recptAdv://"我的差旅"页面
                    case afterSaleAdv://"我的差旅"
                    case cardAdv://"我的差旅"
                    case planAccess://旅利经理设置差旅计划时间
                    case cancelRecp:
                    case applyFreetour://旅利经理恢复自由行计划
                        intent = new Intent(getActivity(), TripDetailActivity.class);
                        intent.putExtra("data", mList.get(position).getActivityId());
                        startActivity(intent);
                        break;

                    case approveExpoSummary://展会总结审核
                        // SingleFragmentActivity takes the fragment class to host under
                        // "fragment". This approval case and the submit/modify case below send the
                        // same ids and differ only in title and Constant.Entry type.
                        intent = new Intent(getActivity(), SingleFragmentActivity.class);
                        intent.putExtra("fragment", ExpoSummaryFragment.class);
                        intent.putExtra("processId", mList.get(position).getProcInstId());
                        intent.putExtra("data", mList.get(position).getActivityId());
                        intent.putExtra("key", mList.get(position).getBizKey());
                        intent.putExtra("title","审核展会总结");
                        intent.putExtra("type", Constant.Entry.ExpoSummaryApprove);
                        startActivity(intent);
                        break;
                    case submitExpoSummary://设置展会总结计划
                    case modifyExpoSummary://恢复修改展会总结计划
                        intent = new Intent(getActivity(), SingleFragmentActivity.class);
                        intent.putExtra("fragment", ExpoSummaryFragment.class);
                        intent.putExtra("processId", mList.get(position).getProcInstId());
                        intent.putExtra("data", mList.get(position).getActivityId());
                        intent.putExtra("key", mList.get(position).getBizKey());
                        intent.putExtra("title","展会总结");
                        intent.putExtra("type", Constant.Entry.ExpoSummary);
                        startActivity(intent);
                        break;
                    // Same screen and extras as approve_boss, differing only in the type passed.
                    case modifyCustomer://恢复/修改客户信息
                        intent = new Intent(getActivity(), CustomerInfoActivity.class);
                        intent.putExtra("processId", mList.get(position).getProcInstId());
                        intent.putExtra("data", mList.get(position).getActivityId());
                        intent.putExtra("type", Constant.Entry.CustomerReportModify);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initTopBar() {
        mTopBar.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields against the view the base class returns and keeps the
        // Unbinder for onDestroyView.
        View v=super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only a change to visible reloads; hiding the fragment requests nothing.
        if (!hidden){
            mPresenter.loadData(isShowLoading);
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the list is fetched again after returning from any screen a tap
        // opened.
        mPresenter.loadData(isShowLoading);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if unbound twice, so this depends on one bind per created view.
        unbinder.unbind();
    }

    @Override
    public void showTodoList(Todo todo) {
        // From here on, reloads pass false to loadData.
        isShowLoading=false;
            mList.clear();
            mList.addAll(todo.getData());
        // An empty result shows the no-data image, and a non-empty one hides it again.
        if (mList.size()==0){
            mImageView.setVisibility(View.VISIBLE);
        }else {
            mImageView.setVisibility(View.GONE);
        }

        // The adapter is built once; later calls skip this and only notify after mList has been
        // refilled.
        if (mAdapter==null) {
            // 63 is the data binding variable id for the list item
            mAdapter = new DefaultListViewAdapter(mList, getActivity(), R.layout.item_todo, 63);
            mListView.setAdapter(mAdapter);

        }
        mAdapter.notifyDataSetChanged();
    }
}
