/*
 * Lets the user search channels by keyword, page through the results and pick one to hand back to
 * the caller. initData reads the price and order-number extras, sets up the list, loads the saved
 * history into the tag layout and then wires every listener in inputSearch. A typed search, a
 * history-tag tap, pull-to-refresh and scrolling to the end all call the presenter's loadData.
 * Results arrive through refreshBuildingDeveloperList, which replaces the list, or
 * getBuildingDeveloperList, which appends to it. Search history is kept as a JSON list in shared
 * preferences under one key and mirrored in historyList. Tapping a result puts its fields into the
 * result intent and finishes.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSearchChannelComponent;
import com.ml.erp.di.module.SearchChannelModule;
import com.ml.erp.mvp.contract.SearchChannelContract;
import com.ml.erp.mvp.model.bean.SearchHistoryBean;
import com.ml.erp.mvp.model.entity.Channel;
import com.ml.erp.mvp.presenter.SearchChannelPresenter;
import com.ml.erp.mvp.ui.adapter.SelectChannelAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchChannelActivity extends BaseActivity<SearchChannelPresenter> implements SearchChannelContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.imageView_search_delete)
    ImageView imageViewSearchDelete;
    @BindView(R.id.history_delete)
    ImageView historyDelete;
    @BindView(R.id.history_search)
    RelativeLayout historySearch;
    @BindView(R.id.tag_layout)
    TagFlowLayout tagLayout;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerViewList;
    @BindView(R.id.refresh_loading)
    SwipeRefreshLayout refreshLoading;
    @BindView(R.id.custom_all_bg_no_data)
    ImageView customAllBgNoData;
    private Context mContext;
    private SelectChannelAdapter channelAdapter;
    private List<Channel> mDataList = new ArrayList<>();
    /**
     * Updated by the text watcher on every edit, untrimmed, not only when a search is submitted;
     * refresh and load-more read it.
     */
    private String keyword;
    /**
     * Starts at 1, is reset to 1 by each new search or refresh, and is raised by one for each
     * load-more request.
     */
    private int currentPage;
    private boolean isHasNextPage;
    /**
     * Blocks a second load-more request until getBuildingDeveloperList clears it.
     */
    private boolean isLoading;
    /**
     * Refreshed in onScrolled and compared against the adapter count when scrolling stops.
     */
    private int lastVisibleItem;
    private LinearLayoutManager manager;
    /**
     * The tag adapter wraps this same list, so changing it and calling notifyDataChanged redraws
     * the tags.
     */
    private List<SearchHistoryBean> historyList = new ArrayList<>();
    private Gson gson;
    private HistorySearchAdapter myAdapter;
    /**
     * Both extras are passed unchanged to every loadData call and are null if the caller did not
     * supply them.
     */
    private String housePrice;
    private String pjOrderNumber;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_channel;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchChannelComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchChannelModule(new SearchChannelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        gson = new Gson();
        isLoading = false;
        isHasNextPage = true;
        currentPage = 1;

        searchText.setHint(getString(R.string.please_input_search_content));
        housePrice = getIntent().getStringExtra("pay_price");
        pjOrderNumber = getIntent().getStringExtra("pjOrderNo");
        // Must run in this order: inputSearch uses channelAdapter and manager from loadData, and
        // the search action uses myAdapter from initHistory.
        loadData();
        initHistory();
        inputSearch();
    }

    /**
     * Only builds the list and refresh control; no request is made, so the list stays empty until
     * the first search.
     */
    private void loadData() {
        manager = new LinearLayoutManager(this);
        recyclerViewList.setLayoutManager(manager);
        channelAdapter = new SelectChannelAdapter(mContext);
        recyclerViewList.setAdapter(channelAdapter);
        refreshLoading.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        refreshLoading.setOnRefreshListener(this);
    }

    private void inputSearch() {
        // Only the search action is consumed (returns true); other editor actions return false and
        // keep their default handling.
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(searchText.getText().toString().trim())) {
                    SearchHistoryBean historyBean = new SearchHistoryBean(searchText.getText().toString().trim());
                    // History is saved before keyword is reassigned, so the duplicate check
                    // compares against keyword as the text watcher last left it.
                    checkSearchHistories(historyBean);
                    keyword = searchText.getText().toString().trim();
                    currentPage = 1;
                    mPresenter.loadData(currentPage, housePrice, pjOrderNumber, keyword, true, true);
                } else {
                    showInfo(getString(R.string.please_input_search_content));
                }
                return true;
            }
            return false;
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                if (s.length() > 0) {
                    imageViewSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    imageViewSearchDelete.setVisibility(View.GONE);
                }
            }
        });
        // Setting the text fires the watcher, which shows the clear button; the cursor goes to the
        // end and page 1 is searched without touching history.
        tagLayout.setOnTagClickListener((view, position, parent) -> {
            keyword = historyList.get(position).getText();
            searchText.setText(keyword);
            searchText.setSelection(keyword.length());
            currentPage = 1;
            mPresenter.loadData(currentPage, housePrice, pjOrderNumber, keyword, true, true);
            return false;
        });

        recyclerViewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only once scrolling stops on the last adapter position; for example, with
                // a count of 20 it needs lastVisibleItem 19, no request in flight, and a further
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem == channelAdapter.getItemCount() - 1) && !isLoading && isHasNextPage) {
                    // Set before the request so later idle events cannot queue duplicate page
                    // loads.
                    isLoading = true;
                    channelAdapter.changeFooterState(1);
                    currentPage += 1;
                    mPresenter.loadData(currentPage, housePrice, pjOrderNumber, keyword, false, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        // Returns the chosen channel's name, id, discount amount and commission type as extras
        // with RESULT_OK.
        channelAdapter.setOnClickListener(channel -> {
            Intent intent = new Intent();
            intent.putExtra("channel_name", channel.getChName());
            intent.putExtra("channel_id", channel.getId());
            intent.putExtra("house_price", channel.getDiscountAmt());
            intent.putExtra("commissionType", channel.getCommissionType());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @OnClick({R.id.imageView_search_delete, R.id.search_cancel, R.id.history_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_search_delete://清空信息
                // History is reloaded first so that the tags shown after clearing reflect what is
                // saved.
                initHistory();
                clearInfo();
                break;
            case R.id.search_cancel://取消搜索
                finish();
                break;
            case R.id.history_delete://清空历史记录
                new QMUIDialog.MessageDialogBuilder(this).setTitle(getString(R.string.tips))
                        .setMessage(getString(R.string.confirm_deletion_historical_records)).addAction(getString(R.string.deny),
                        (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.right), (dialog, index) -> {
                            dialog.dismiss();
                            setSearchHistoryVisible(false);
                            historyList.clear();
                            // Stores an empty JSON array, so the next initHistory finds no
                            // entries.
                            DataHelper.setStringSF(this, "search_channel ", gson.toJson(historyList));
                            myAdapter.notifyDataChanged();
                        })
                        .show();
                break;
        }
    }

    //获取历史数据
    private void initHistory() {
        // Cleared first because this runs again from the clear button; without it, entries would
        // be duplicated.
        historyList.clear();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The same key, including its trailing space, is used for every read and write and must
        // match exactly.
        String history = DataHelper.getStringSF(this, "search_channel ");
        if (!TextUtils.isEmpty(history)) {
            historyList.addAll(gson.fromJson(history, new TypeToken<List<SearchHistoryBean>>() {
            }.getType()));
        }
        if (historyList.size() != 0) {
            setSearchHistoryVisible(true);
        } else {
            setSearchHistoryVisible(false);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        // A new adapter is made on each call, and myAdapter is replaced so that later
        // notifyDataChanged calls reach the current one.
        myAdapter = new HistorySearchAdapter(historyList, mInflater);
        tagLayout.setAdapter(myAdapter);
    }

    private void clearInfo() {
        searchText.setText("");
        mDataList.clear();
        channelAdapter.clearData();
        setSearchHistoryVisible(true);
        recyclerViewList.setVisibility(View.VISIBLE);
        customAllBgNoData.setVisibility(View.GONE);
    }

    private void setSearchHistoryVisible(boolean visible) {
        if (visible) {
            historySearch.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            historySearch.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        }
    }

    private void setDataContentVisible(boolean visible) {
        if (visible) {
            recyclerViewList.setVisibility(View.VISIBLE);
            customAllBgNoData.setVisibility(View.GONE);
        } else {
            recyclerViewList.setVisibility(View.GONE);
            customAllBgNoData.setVisibility(View.VISIBLE);
        }
    }

    //保存历史数据
    private void checkSearchHistories(SearchHistoryBean bean) {
        // A text already present is neither added again nor moved; only a new text is appended and
        // saved.
        if (historyList.size() > 0) {
            boolean isHas = false;
            for (int i = 0; i < historyList.size(); i++) {
                if (keyword.equals(historyList.get(i).getText().trim())) {
                    isHas = true;
                }
            }
            if (!isHas) {
                // Keeps at most ten entries: at a size of 10 the oldest (index 0) is removed
                // before adding, so the size stays at 10.
                if (historyList.size() > 9) {
                    historyList.remove(0);
                }
                SearchHistoryBean historyBean = new SearchHistoryBean(searchText.getText().toString().trim());
                historyList.add(historyBean);
                DataHelper.setStringSF(this, "search_channel ", gson.toJson(historyList));
            }
        } else {
            SearchHistoryBean historyBean = new SearchHistoryBean(searchText.getText().toString().trim());
            historyList.add(historyBean);
            DataHelper.setStringSF(this, "search_channel ", gson.toJson(historyList));
        }
        myAdapter.notifyDataChanged();
    }

    @Override
    public void onRefresh() {
        // With no keyword the spinner is stopped at once; otherwise the swipe indicator would keep
        // spinning with no request.
        if (!TextUtils.isEmpty(keyword)) {
            keyword = searchText.getText().toString().trim();
            currentPage = 1;
            mPresenter.loadData(currentPage, housePrice, pjOrderNumber, keyword, false, true);
        } else {
            refreshLoading.setRefreshing(false);
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void getBuildingDeveloperList(List<Channel> list, boolean isHasNext) {
        // Appends a page; clearing isLoading lets the scroll listener ask for the next one.
        setSearchHistoryVisible(false);
        isHasNextPage = isHasNext;
        isLoading = false;
        channelAdapter.addData(list);
        if (isHasNext) {
            channelAdapter.changeFooterState(0);
        } else {
            channelAdapter.changeFooterState(2);
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshBuildingDeveloperList(List<Channel> list, boolean isHasNext) {
        setSearchHistoryVisible(false);
        isHasNextPage = isHasNext;
        refreshLoading.setRefreshing(false);
        // A null or empty result shows the no-data image; the adapter's previous rows are not
        // cleared, only hidden.
        if (list != null && list.size() != 0) {
            setDataContentVisible(true);
            channelAdapter.clearData();
            channelAdapter.addData(list);
            if (isHasNext) {
                channelAdapter.changeFooterState(0);
            } else {
                channelAdapter.changeFooterState(2);
            }
        } else {
            setDataContentVisible(false);
        }
    }

    //自定义Adapter
    static class HistorySearchAdapter extends TagAdapter<SearchHistoryBean> {
        private LayoutInflater inflater;

        private HistorySearchAdapter(List<SearchHistoryBean> list, LayoutInflater inflater) {
            super(list);
            this.inflater = inflater;
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
            // The cast requires the root of search_history_tv to be a TextView.
            TextView tv = (TextView) inflater.inflate(R.layout.search_history_tv, parent, false);
            tv.setText(bean.getText());
            return tv;
        }
    }
}
