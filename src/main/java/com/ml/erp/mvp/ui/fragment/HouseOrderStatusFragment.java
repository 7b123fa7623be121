/*
 * Shows one status tab of house orders as a paged list with pull-to-refresh, and handles the
 * buttons on each row. initVariables turns the tab label from the arguments into a status code.
 * Every loadData call sends that code, the page, a page size of ten and csrid to the presenter.
 * refreshBuildingDeveloperList replaces the rows, and getBuildingDeveloperList appends a later
 * page. isLoading, isHasNextPage and currentPage are shared between the scroll listener and these
 * callbacks. Row buttons store the order id in mOrderId before calling the presenter, and
 * showUrgePersons reads it back when its dialog is confirmed.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerHouseOrderStatusComponent;
import com.ml.erp.di.module.HouseOrderStatusModule;
import com.ml.erp.mvp.contract.HouseOrderStatusContract;
import com.ml.erp.mvp.model.bean.HouseOrderBean;
import com.ml.erp.mvp.presenter.HouseOrderStatusPresenter;
import com.ml.erp.mvp.ui.activity.MakeHouseOrderActivity;
import com.ml.erp.mvp.ui.adapter.HouseOrderAdapter;
import com.ml.erp.mvp.ui.widget.RecycleViewDivider;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class HouseOrderStatusFragment extends BaseFragment<HouseOrderStatusPresenter>
        implements HouseOrderStatusContract.View {
    /**
     * Argument key whose value is a status label, not a position; initVariables maps that label to
     * mOrderStatus.
     */
    private static final String FRAGMENT_TAG = "position";
    /**
     * Argument key whose value is read into csrid, which every loadData call sends as its last
     * argument.
     */
    private static final String KEY_WORD = "keyword";
    /*是否正在加载数据*/
    private boolean isLoading = false;
    /*是否有下一页*/
    private boolean isHasNextPage = true;
    /**
     * Number of the last requested page. It is reset to 1 on resume and on pull-to-refresh, and
     * incremented before each next-page request.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every loadData call.
     */
    private static final int SHOW_COUNT = 10;

    @BindView(R.id.order_status_sf)
    SwipeRefreshLayout sfOrderStatus;
    @BindView(R.id.order_list_rv)
    RecyclerView rvOrderList;
    @BindView(R.id.order_fragment_no_data)
    View view_noDate;
    private HouseOrderAdapter listAdapter;
    /*RecyclerView 可见 Item 最大的位置值*/
    private int lastVisibleItem;
    private LinearLayoutManager manager;
    /**
     * keyword is never reassigned in this class, so every request sends an empty keyword; the
     * per-customer value goes through csrid instead.
     */
    private String keyword = "";
    /**
     * Order id of the row button pressed last; the confirm action in showUrgePersons sends this
     * id.
     */
    private String mOrderId = "";
    private String csrid = "";

    private Context mContext;
    /**
     * Status code sent to the presenter; it stays null when the label matches none of the cases in
     * initVariables.
     */
    private String mOrderStatus;

    /**
     * Returns a fragment with no arguments. The caller must set arguments holding FRAGMENT_TAG and
     * KEY_WORD before the fragment is shown, because initVariables reads them without checks.
     */
    public static HouseOrderStatusFragment newInstance() {
        HouseOrderStatusFragment fragment = new HouseOrderStatusFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and a module that wraps this fragment as the
     * view, then injects mPresenter, which every load and action below uses.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHouseOrderStatusComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .houseOrderStatusModule(new HouseOrderStatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_order_status, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Variables are set first because initRecyclerView builds its layout manager, divider and
        // adapter from mContext.
        initVariables();
        intViews();
    }

    private void initVariables() {
        mContext = getContext();
        Bundle bundle = getArguments();
        // getArguments() and the label must both be non-null, because a switch on a null String
        // throws NullPointerException.
        String order = bundle.getString(FRAGMENT_TAG);
        // Each known label maps to a status code from "10" to "15"; for example, the first case
        // gives "10".
        switch (order) {
            case "全部":
                mOrderStatus = "10";
                break;
            case "下订中":
                mOrderStatus = "11";
                break;
            case "已下订":
                mOrderStatus = "12";
                break;
            case "已首付":
                mOrderStatus = "13";
                break;
            case "已到账":
                mOrderStatus = "14";
                break;
            case "已退订":
                mOrderStatus = "15";
                break;
            // An unknown label leaves mOrderStatus null, and that null is passed as-is to
            // loadData.
            default:
                break;
        }
        csrid = bundle.getString(KEY_WORD);
    }

    private void intViews() {
        initSwipeRefreshLayout();
        initRecyclerView();
    }

    /*下拉刷新*/
    private void initSwipeRefreshLayout() {
        sfOrderStatus.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        sfOrderStatus.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and clears isLoading, so scrolling can
                // request pages again after the reload.
                currentPage = 1;
                isLoading = false;
                // Unlike onResume, this page-1 request passes false as its fifth argument; both
                // pass true as the sixth.
                mPresenter.loadData(mOrderStatus, currentPage, SHOW_COUNT, keyword, false, true,csrid);
            }
        });
    }

    private void initRecyclerView() {
        /*创建默认的线性LayoutManager*/
        manager = new LinearLayoutManager(mContext);
        rvOrderList.setLayoutManager(manager);
        rvOrderList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        //创建并设置Adapter
        listAdapter = new HouseOrderAdapter(mContext);
        rvOrderList.setAdapter(listAdapter);

        rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Paging starts only when scrolling stops with the last adapter position visible.
                // For example, with 11 items, position 10 must be the last visible one.
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == listAdapter.getItemCount()) {
                    // isLoading stops a second request while one is in flight; it is cleared in
                    // getBuildingDeveloperList and on refresh, so a failed load that never calls
                    // back leaves paging blocked until a refresh.
                    if (!isLoading && isHasNextPage) {
                        // Footer state 1 is set while the next page loads;
                        // getBuildingDeveloperList later sets it to 0 or 2.
                        isLoading = true;
                        listAdapter.changeFooterState(1);
                        // The page advances before the request, so with currentPage at 1 this asks
                        // for page 2, which is rows 11 to 20 at ten per page.
                        currentPage++;
                        mPresenter.loadData(mOrderStatus, currentPage, SHOW_COUNT, keyword, false,false,csrid);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on every scroll so that onScrollStateChanged
                // can compare it with the item count.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });

        listAdapter.setOnBottomButtonActionClickListener(new HouseOrderAdapter.OnBottomButtonActionClickListener() {
            @Override
            public void onButtonClick(String customerState, String mOrderId) {
                // The parameter shadows the field, so the field is set explicitly for
                // showUrgePersons to read later.
                HouseOrderStatusFragment.this.mOrderId = mOrderId;
                // State "15" opens MakeHouseOrderActivity with the order id and this fragment's
                // name as fromType.
                if ("15".equals(customerState)) {
                    // 跳转到下订页面
                    Intent intent = new Intent(mContext, MakeHouseOrderActivity.class);
                    intent.putExtra("id", mOrderId);
                    intent.putExtra("fromType","HouseOrderStatusFragment");
                    mContext.startActivity(intent);
                } else if ("16".equals(customerState) || "17".equals(customerState)) {
                    // States "16" and "17" ask for confirmation first; only the right-hand action
                    // calls updateOrderStatus with "1".
                    showDialog(getString(R.string.delete_order_title),
                            getString(R.string.delete_order_message),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            },
                            new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    mPresenter.updateOrderStatus(mOrderId, "1");
                                }
                            });
                } else if (getString(R.string.orderDetailsActivity_counselor_actionButton_urge_order).equals(customerState)) {
                    // 催单
                    mPresenter.getRemindTaskStaff(mOrderId);
                }
            }
        });
        listAdapter.setOnOrderStatusClickListener(new HouseOrderAdapter.OnOrderStatusClickListener() {
            @Override
            public void onStatusClick(String state, String id) {
                if (!"16".equals(state) && !"17".equals(state)) {
                    return;
                }
            }
        });
    }


    @Override
    public void getBuildingDeveloperList(List<HouseOrderBean> home, boolean hasNextPage) {
        // Handles a later page. Clearing isLoading here lets the next scroll to the bottom request
        // another page.
        isHasNextPage = hasNextPage;
        isLoading = false;
        // Rows are appended after the existing ones and never replace them.
        listAdapter.addData(home);
        // The footer ends at 0 when more pages exist and at 2 when none do; isHasNextPage set
        // above also stops further scroll requests.
        if (hasNextPage) {
            listAdapter.changeFooterState(0);
        } else {
            listAdapter.changeFooterState(2);
        }
    }

    @Override
    public void refreshBuildingDeveloperList(List<HouseOrderBean> home, boolean hasNextPage) {
        // Handles page 1 by replacing every row. A null or empty list clears the adapter and shows
        // the no-data view instead.
        isHasNextPage = hasNextPage;
        // Stops the refresh spinner whether or not any rows came back.
        sfOrderStatus.setRefreshing(false);
        if (home != null && home.size() > 0) {
            listAdapter.clearData();
            listAdapter.addData(home);
            showNoDataLayout(false);
        } else {
            listAdapter.clearData();
            showNoDataLayout(true);
        }
        if (hasNextPage) {
            listAdapter.changeFooterState(0);
        } else {
            listAdapter.changeFooterState(2);
        }
    }

    @Override
    public void updateSuccess(String id) {
        // Removes the row with the given order id from the adapter without reloading the list.
        listAdapter.removeData(id);
    }

    @Override
    public void showUrgePersons(String persons) {
        // A null or empty name list shows no dialog at all.
        if (TextUtils.isEmpty(persons)) {
            return;
        }
        // The names are inserted into the remind_order_message format string.
        String message = String.format(getString(R.string.remind_order_message), persons);
        showDialog(getString(R.string.urge_the_bill),
                message,
                getString(R.string.cancel),
                getString(R.string.confirm),
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                },
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Sends the id stored by the last row button press, so the urge applies to
                        // that order.
                        mPresenter.loadUrgeData(mOrderId);
                    }
                });
    }

    private void showNoDataLayout(boolean isNoData) {
        if (isNoData) {
            view_noDate.setVisibility(View.VISIBLE);
        } else {
            view_noDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so the list is fetched again after returning from
        // MakeHouseOrderActivity. This is the only call that passes true as the fifth argument.
        currentPage = 1;
        mPresenter.loadData(mOrderStatus, currentPage, SHOW_COUNT, keyword, true, true,csrid);
    }

    private void showDialog(String title, String message, String leftAction, String rightAction,
                            QMUIDialogAction.ActionListener leftListener,
                            QMUIDialogAction.ActionListener rightListener) {
        // Shows a two-button message dialog; leftListener is bound to the first action and
        // rightListener to the second.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(title)
                .setMessage(message)
                .addAction(leftAction, leftListener)
                .addAction(rightAction, rightListener)
                .show();
    }

    /**
     * Builds the same dialog, taking string resource ids instead of text.
     */
    private void showDialog(int title, int message, int leftAction, int rightAction,
                            QMUIDialogAction.ActionListener leftListener,
                            QMUIDialogAction.ActionListener rightListener) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(title)
                .setMessage(message)
                .addAction(leftAction, leftListener)
                .addAction(rightAction, rightListener)
                .show();
    }
}
