/*
 * Shows a paged, searchable list of the user's trips and lets the user open a trip, join its group
 * chats or cancel a free trip. Data flows from TripPresenter.loadData into showTripList, which
 * appends each page to mList and refreshes the shared adapter. mPage always holds the next page to
 * request, and isLoadingMore and totalPage are read by the Paginate callbacks to decide when to
 * fetch more. Pull-to-refresh, onResume and EventBus events all restart from page 1, so the list
 * is rebuilt rather than appended. Registration on the default EventBus in initData is paired with
 * unregistration in onDestroy.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.CommonUtils;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.databinding.ItemTripBinding;
import com.ml.erp.di.component.DaggerTripComponent;
import com.ml.erp.di.module.TripModule;
import com.ml.erp.mvp.contract.TripContract;
import com.ml.erp.mvp.model.entity.Trip;
import com.ml.erp.mvp.presenter.TripPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.fragment.TripListFragment;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TripActivity extends BaseActivity<TripPresenter> implements TripContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.trip_all_bg_no_data)
    ImageView mImageView;
    @BindView(R.id.trip_list_view)
    ListView mListView;
    @BindView(R.id.trip_refresh_layout)
    QMUIPullRefreshLayout mRefreshLayout;

    private DefaultListViewAdapter mAdapter;
    private Paginate mPaginate;
    /**
     * Next page to request; it starts at 1 and showTripList advances it after each page arrives.
     */
    private int mPage = 1;
    private int totalPage;
    /**
     * While true, Paginate's isLoading reports a request in flight, so it does not fire onLoadMore
     * again.
     */
    private boolean isLoadingMore;
    /**
     * Backing list shared by the adapter, the item click handler and the item bindings; positions
     * index into it directly.
     */
    private List<Trip.Data> mList = new ArrayList<>();
    private String mKeywords;
    private boolean isNeedScrollFirst;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTripComponent
                .builder()
                .appComponent(appComponent)
                .tripModule(new TripModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_trip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needed so the updateData and killSelf subscribers receive posted events.
        EventBus.getDefault().register(this);
        initToolBar();
        initListView();
        initPaginate();
    }

    /**
     * Stores the keywords that every later loadData call sends, and flags showTripList to scroll
     * back to the top once the results arrive; the method does not load anything itself.
     */
    public void vagueSearch(String keywords) {
        //搜索
        mSearchView.setText(keywords);
        mKeywords = keywords;
        isNeedScrollFirst = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marking a load in progress keeps Paginate from requesting another page while page 1 is
        // reloading on every return to this screen.
        isLoadingMore = true;
        mPage = 1;
        mPresenter.loadData(mKeywords, mPage);
    }

    private void initToolBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        showLoading();
        mTopBar.setTitle(R.string.my_trip);
        // Only users for whom CommonUtils.isPresident returns false get the add button.
        if (!CommonUtils.isPresident(this)) {
            mTopBar.addRightImageButton(R.mipmap.ic_expo_add, R.id.topbar_right_change_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the launch when isFastDoubleClick reports a rapid repeat tap, so one
                    // tap opens only one add screen.
                    if (!BaseActivity.isFastDoubleClick()) {
                        startActivityForResult(new Intent(TripActivity.this, TripAddActivity.class), 4128);
                    }
                }
            });
        }
    }

    private void initListView() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TripActivity.this, TripDetailActivity.class);
                // Only the trip id is passed, under the "data" extra, for the detail screen to
                // use.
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
                // Resetting to page 1 makes showTripList clear mList before adding the fresh
                // results.
                mPage = 1;
                mPresenter.loadData(mKeywords, mPage);
            }
        });
    }

    private void initPaginate() {
        mAdapter = new DefaultListViewAdapter<Trip.Data, ItemTripBinding>(mList, TripActivity.this, R.layout.item_trip, 64) {
            // Runs for each bound row; list rows are reused, so both buttons' visibility must be
            // set explicitly every time rather than left from a previous trip.
            @Override
            public void setOtherVariable(ItemTripBinding binding, final int position) {
                binding.relTripCancel.setVisibility(View.GONE);
                // The chat button appears only when the trip has at least one group id; a null or
                // empty list hides it.
                if(mList.get(position).getGroupId()!=null&&mList.get(position).getGroupId().size()>0){
                    binding.relTripChat.setVisibility(View.VISIBLE);
                }else{
                    binding.relTripChat.setVisibility(View.GONE);
                }
                binding.relTripChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With exactly one group the chat opens directly; with two or more, the
                        // ids go to a TripListFragment as a JSON array so the user can pick one.
                        if(mList.get(position).getGroupId().size()==1){
                            //跳转到群聊
                            ChatActivity.navToChat(TripActivity.this, mList.get(position).getGroupId().get(0), TIMConversationType.Group, 0, false);
                        }else{
                            //跳转到群列表
                            Intent intent = new Intent(TripActivity.this, SingleFragmentActivity.class);
                            intent.putExtra("fragment", TripListFragment.class);
                            intent.putExtra("title", "群列表");
                            intent.putExtra("data", new Gson().toJson(mList.get(position).getGroupId()));
                            startActivity(intent);
                        }
                    }
                });
                // Only trips whose isCancel value is the string "0" get a cancel button.
                if (mList.get(position).getIsCancel().equals("0")) {
                    binding.relTripCancel.setVisibility(View.VISIBLE);
                    binding.relTripCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new QMUIDialog.MessageDialogBuilder(TripActivity.this)
                                    .setTitle(getStr(R.string.cancel_free_trip))
                                    .setMessage(String.format(getStr(R.string.cancel_free_trip_information), mList.get(position).getTitle()))
                                    .addAction(getStr(R.string.cancel), new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    }).addAction(getStr(R.string.confirm), new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The outcome comes back through showCancelFreeTripResult.
                                    mPresenter.cancelFreeTrip(mList.get(position).getId());
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });
                } else {
                    binding.relTripCancel.setVisibility(View.GONE);
                }
            }
        };
        mListView.setAdapter(mAdapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                isLoadingMore = true;
                mPresenter.loadData(mKeywords, mPage);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // mPage is one past the last page loaded, so after page 3 of 3 mPage is 4 and 4 -
                // 1 >= 3 reports everything loaded; after page 1 of 3 it is 2 - 1 = 1, so loading
                // continues.
                if (mPage - 1 >= totalPage) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        // Paginate calls onLoadMore once the list is scrolled within two items of its end and
        // isLoading is false.
        mPaginate = Paginate.with(mListView, callbacks).setLoadingTriggerThreshold(2).build();
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void showTripList(Trip trip) {
        hideLoading();
        if (mPage == 1) {
            mList.clear();
        }
        // totalPage is refreshed with every response so hasLoadedAllItems uses the latest count.
        totalPage = trip.getTotalPage();
        mPage = mPage + 1;
        mList.addAll(trip.getData());
        // The empty image depends on the whole accumulated list, not just this page, so an empty
        // later page keeps the earlier rows visible.
        if (mList.size() == 0) {
            //当前页面中没有任何数据展示初始为空图
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        if (isNeedScrollFirst) {
            isNeedScrollFirst = false;
            // Scrolling is delayed 500 ms so the adapter change can be applied first, and it
            // happens only when there is at least one row.
            mListView.postDelayed(new Runnable() {
                public void run() {
                    if (mAdapter.getCount() > 0) {
                        mListView.setSelection(0);
                    }
                }
            }, 500);
        }
        // Clearing the flag lets Paginate fetch the next page, and finishRefresh stops the
        // pull-to-refresh indicator.
        isLoadingMore = false;
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showCancelFreeTripResult(boolean isSuccess, String msg) {
        showMsg(msg);
        if (isSuccess) {
            //取消成功，通知刷新
            EventBus.getDefault().post("freeTripEvent", "free_trip");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields to views in the current content view; until this runs they
        // are null.
        ButterKnife.bind(this);
    }

    @Subscriber(tag = "free_trip")
    public void updateData(String flag) {
        // 需要刷新数据
        if ("freeTripEvent".equals(flag)) {
            mPage = 1;
            mPresenter.loadData(mKeywords, mPage);
        }
    }

    @Subscriber(tag = "closeTripDetail")
    public void killSelf(String flag) {
        mPage = 1;
        mPresenter.loadData(mKeywords, mPage);
    }

    private String getStr(int id) {
        return getResources().getString(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showMsg(String str) {
        // Uses the application context for the toast.
        ToastUtils.ShowToast(getApplication(), str);
    }
}
