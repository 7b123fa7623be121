/*
 * Shows a paged, pull-to-refresh list of task notices and opens a detail screen for a tapped row,
 * chosen by the row's type code. Every reload path (becoming visible, onResume, pull-down,
 * Paginate's load-more, the "closeTripDetail" event) sets mPage and then calls loadData. loadData
 * copies mPage into the shared searchBean and passes it to the presenter. showView takes the
 * resulting TaskBean. It replaces or appends rows, advances mPage, records totalPage, and, while
 * the fragment is visible, posts the total count and the sign-in list over EventBus. The flags
 * isLoadingMore, needRefresh and isShowLoading carry state between a request and its result.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerTaskInformationComponent;
import com.ml.erp.di.module.TaskInformationModule;
import com.ml.erp.mvp.contract.TaskInformationContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.TaskBean;
import com.ml.erp.mvp.model.bean.TaskSearchBean;
import com.ml.erp.mvp.presenter.TaskInformationPresenter;
import com.ml.erp.mvp.ui.activity.FollowUpActivity;
import com.ml.erp.mvp.ui.activity.HouseManagerActivity;
import com.ml.erp.mvp.ui.activity.OrderDetailsActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TaskInformationFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 任务通知详情
 */
public class TaskInformationFragment extends BaseFragment<TaskInformationPresenter> implements TaskInformationContract
        .View,SwipeRefreshLayout.OnRefreshListener{

    private DefaultRecycleViewAdapter adapter;
    private List<TaskBean.Data> data = new ArrayList<>();
    private Paginate mPaginate;
    private RecyclerView rv_task_information;
    private SwipeRefreshLayout swipeRefreshLayout_task_information;
    /**
     * Passed to the presenter with each request; it starts true, is set back to true on visibility
     * reloads and onResume, and is cleared by every showView call, so pull-down refreshes run
     * without it.
     */
    private boolean isShowLoading = true; //是否显示加载对话框
    private View no_data; //无数据显示

    /**
     * Next page to request, starting at 1; showView increments it after each non-null result, so
     * after page N arrives it holds N+1.
     */
    private int mPage = 1;
    /**
     * Reported to Paginate as isLoading(); set before visibility and load-more requests and
     * cleared in showView, which keeps Paginate from firing another load while one is outstanding.
     */
    private boolean isLoadingMore;
    private TaskSearchBean searchBean = new TaskSearchBean();
    /**
     * Tab type from the arguments, sent to the server as the search bean's temp value.
     */
    private int type ;
    /**
     * Page count from the last result, compared against mPage in hasLoadedAllItems.
     */
    private int totalPage;
    /**
     * When true, showView clears the list before adding the new page instead of appending.
     */
    private boolean needRefresh;
    /**
     * Reused list that holds the result's sign-in items and is posted on "updateviewpager".
     */
    private List<TaskBean.SignInBean> sign_data = new ArrayList<>();
    /**
     * Total result count from the last response; posted on "updatetasknumber", and re-posted from
     * setUserVisibleHint before the fragment is created.
     */
    private int num = 0;
    // 是否首次创建
    protected boolean isCreated = false;
    /**
     * Last visibility hint; it gates the onResume reload and every EventBus post from showView.
     */
    private boolean isShow = false;

    public static TaskInformationFragment newInstance() {
        TaskInformationFragment fragment = new TaskInformationFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaskInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .taskInformationModule(new TaskInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_information, container, false);
        findView(view);

        return view;
    }

    private void findView(View view) {
        swipeRefreshLayout_task_information = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout_task_information);
        rv_task_information = (RecyclerView) view.findViewById(R.id.rv_task_information);
        no_data = view.findViewById(R.id.no_data);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        isCreated = true;
        // The fragment needs an arguments Bundle; a missing "type" key falls back to 0.
        type = getArguments().getInt("type",0);
        searchBean.setTemp(String.valueOf(type));
        searchBean.setCurrentPage(mPage);
        // Uses the RecyclerView and SwipeRefreshLayout found in initView, so initView must have
        // run first.
        initPaginate();
        mPage = 1;
    }

    @Override
       public void setUserVisibleHint(boolean isVisibleToUser) {
        isShow = isVisibleToUser;
        if (!isCreated) {
            if (isShow){
                EventBus.getDefault() .post(num,"updatetasknumber");
            }
            return;
        }
        if (isVisibleToUser) {
            isShowLoading = true;
            needRefresh = true;
            isLoadingMore = true;
            mPage = 1;
            loadData();
        }
    }

    /**
     * 加载请求公共数据参数
     */
    private void loadData() {
        // Keeps the request's page in step with mPage, which showView may have advanced since the
        // last call.
        searchBean.setCurrentPage(mPage);
        mPresenter.loadData(searchBean, isShowLoading);
    }

    @Override
    public void setData(Object data) {
    }

    public void initPaginate(){
        // The adapter is given the same list object that showView fills, so changing data and
        // calling notifyDataSetChanged updates the rows.
        adapter = new DefaultRecycleViewAdapter(data, getContext(), R.layout.layout_item_task_information, 61);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_task_information.setLayoutManager(linearLayoutManager);
        //为recyclerview添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable
                .background_recyclerview_diever));
        rv_task_information.addItemDecoration(dividerItemDecoration);
        rv_task_information.setAdapter(adapter);
        adapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows with a null or empty type code are ignored, and type codes without a case
                // do nothing.
                if (TextUtils.isEmpty(data.get(position).getType())){
                    return;
                }
                Intent intent;
                switch (data.get(position).getType()){
                    case "0":// 参会
                        intent = new Intent(getActivity(), TripDetailActivity.class);
                        intent.putExtra("data",data.get(position).getActivityId());
                        startActivity(intent);
                        break;
                    case "2"://展会总结{0:保存，1：提交，2：审批中，3：通过，4：退回}
                        intent = new Intent(getActivity(), SingleFragmentActivity.class);
                        intent.putExtra("fragment",ExpoSummaryFragment.class);
                        intent.putExtra("processId",data.get(position).getProcInstId());
                        intent.putExtra("data",data.get(position).getActivityId());
                        intent.putExtra("key",data.get(position).getCsrid());
                        // For type "2" nothing opens when statusId is null. Status "0" falls
                        // through to "3", and both get the summary title. Status "1" gets the
                        // approval title and entry. Any other status opens the summary entry with
                        // no title.
                        if (data.get(position).getStatusId() != null) {
                            switch (data.get(position).getStatusId()){
                                case "0":
                                    // 展会总结保存
                                case "3":// 通过
                                    intent.putExtra("title","展会总结");
                                    intent.putExtra("type", Constant.Entry.ExpoSummary);
                                    break;
                                case "1":// 提交审批
                                    intent.putExtra("title","展会总结审批");
                                    intent.putExtra("type", Constant.Entry.ExpoSummaryApprove);
                                    break;
                                default:
                                    intent.putExtra("type", Constant.Entry.ExpoSummary);
                                    break;
                            }
                            startActivity(intent);
                        }
                        break;

                    case "3"://签单跟进
                        intent = new Intent(getActivity(), FollowUpActivity.class);
                        intent.putExtra("key",data.get(position).getId());
                        intent.putExtra("data",data.get(position).getActivityId());
                        intent.putExtra("processId",data.get(position).getProcInstId());
                        intent.putExtra("type", Constant.Entry.FollowUpPlan);
                        startActivity(intent);
                        break;
                    case "4"://新增产品
                        if (!isFastDoubleClick()){
                            Intent intent_pro = new Intent(getActivity(), HouseManagerActivity.class);
                            intent_pro.putExtra("data", data.get(position).getBizKey());
                            intent_pro.putExtra("product_pnfo", "pending_task");
                            startActivity(intent_pro);
                        }
                        break;
                    // Four type codes share one route to the order detail screen, passing the
                    // activity id and order number.
                    case "5"://购销合同审批
                    case "6"://非费用预算付款申请
                    case "8"://费用预算付款申请
                    case "9"://非费用预算付款申请
                        if (!isFastDoubleClick()) {
                            intent = new Intent(getActivity(), OrderDetailsActivity.class);
                            intent.putExtra("data", data.get(position).getActivityId());
                            intent.putExtra("info", data.get(position).getPjOrderNo());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Load-more keeps the existing rows and requests mPage, which already points at
                // the next unloaded page.
                needRefresh = false;
                isLoadingMore = true;
                loadData();
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // mPage - 1 is the last page received. For example, after page 3 of 3 arrives
                // mPage is 4, and 3 >= 3 stops further loading.
                return mPage-1 >= totalPage;
            }
        };
        mPaginate = Paginate.with(rv_task_information, callbacks)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build();
        // Starts with no pending load row shown.
        mPaginate.setHasMoreDataToLoad(false);//设置是否有资源可加载
        swipeRefreshLayout_task_information.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));//设置进度条颜色
        swipeRefreshLayout_task_information.setOnRefreshListener(this);//下拉刷新
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Page 1 with needRefresh replaces the list. isShowLoading is left as it is, so after the
        // first result only the swipe spinner shows.
        needRefresh = true;
        mPage = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the last visibility hint was true; the page-1 check in showView clears
        // the old rows even though needRefresh is not set here.
        if (isShow){
            isShowLoading = true;
            mPage = 1;
            loadData();
        }
    }

    /**
     * 通知展示页面
     * @param taskBean
     */
    @Override
    public void showView(TaskBean taskBean) {
        // Both flags are cleared even when the data is null; in that case only the spinner stops,
        // and mPage and the list stay as they were.
        isLoadingMore = false;
        isShowLoading = false;
        if (taskBean.getData() != null ){
            swipeRefreshLayout_task_information.setRefreshing(false);
            if (needRefresh){ // 数据刷新改变
                data.clear();
            }
            // A page-1 result always replaces the list, whatever needRefresh says.
            if (mPage == 1){
                data.clear();
            }
            // Incremented before the rows are added. For example, a first load turns mPage from 1
            // into 2, so the next load-more asks for page 2.
            mPage ++;
            data.addAll(taskBean.getData());
            adapter.notifyDataSetChanged();
            num = Integer.valueOf(taskBean.getTotalResult()).intValue();
            // Hidden tabs post nothing, so only the visible tab updates the shared count and
            // sign-in pager.
            if (isShow){
                EventBus.getDefault() .post(num,"updatetasknumber");
                if (taskBean.getList() != null){
                    sign_data.clear();
                    sign_data.addAll(taskBean.getList());
                    EventBus.getDefault().post(sign_data,"updateviewpager");
                }
            }
            totalPage = taskBean.getTotalPage();
            // An empty list hides the swipe layout and shows the no-data view instead.
            if (data != null && data.size() > 0){
                swipeRefreshLayout_task_information.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
            }else {
                no_data.setVisibility(View.VISIBLE);
                swipeRefreshLayout_task_information.setVisibility(View.GONE);
            }
        }else {
            swipeRefreshLayout_task_information.setRefreshing(false);
        }
    }

    /**
     * 从事务详情中返回执行
     */
    @Subscriber(tag = "closeTripDetail")
    public void killSelf(String event) {
        // Reloads page 1 when the "closeTripDetail" event arrives; the page-1 branch in showView
        // replaces the rows.
        mPage = 1;
        loadData();
    }

}
