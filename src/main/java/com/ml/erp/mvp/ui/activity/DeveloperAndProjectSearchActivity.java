/*
 * Runs a keyword search over either building developers or project-pool entries. The "from" intent
 * extra ("0" or "1") chooses the mode once, and that choice picks the adapter, the presenter load
 * method and the preference key for search history. Submitting a query or tapping a history tag
 * resets to page 1 and asks the presenter for a fresh list. The View callbacks then bring results
 * back: the refresh* methods replace the list, and the get* methods append a page requested by
 * scrolling to the end. The shared fields keyword, currentPage, isLoading and isHasNextPage tie
 * these calls together, and station remembers the opened row so event-bus messages from detail
 * screens can update it.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.ml.erp.di.component.DaggerDeveloperAndProjectSearchComponent;
import com.ml.erp.di.module.DeveloperAndProjectSearchModule;
import com.ml.erp.mvp.contract.DeveloperAndProjectSearchContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperBean;
import com.ml.erp.mvp.model.bean.HouseInfo;
import com.ml.erp.mvp.model.bean.SearchHistoryBean;
import com.ml.erp.mvp.presenter.DeveloperAndProjectSearchPresenter;
import com.ml.erp.mvp.ui.adapter.BuildingDeveloperAdapter;
import com.ml.erp.mvp.ui.adapter.ProjectSearchAdapter;
import com.ml.erp.mvp.ui.widget.RecycleViewDivider;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 开发商与项目池搜索Activity
 */
public class DeveloperAndProjectSearchActivity extends BaseActivity<DeveloperAndProjectSearchPresenter>
        implements DeveloperAndProjectSearchContract.View, TextView.OnEditorActionListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.imageView_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.search_text)
    EditText et_input;
    @BindView(R.id.history_delete)
    ImageView iv_delete;
    @BindView(R.id.history_search)
    RelativeLayout rl_history_search;
    @BindView(R.id.tag_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.search_cancel)
    TextView tv_cancel;
    @BindView(R.id.refresh_loading)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView_list;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.no_data)
    RelativeLayout rl_no_data;

    private BuildingDeveloperAdapter developerListAdapter;
    private ProjectSearchAdapter projectListAdapter;

    /**
     * Recent queries, newest first, capped at 10 by checkSearchHistories. The list is loaded from
     * and saved as a Gson JSON array under the key for the current mode, and the tag layout
     * adapter is built over this same list.
     */
    private List<SearchHistoryBean> tagsList = new ArrayList<SearchHistoryBean>();
    private HistorySearchAdapter myAdapter;
    private Gson gson;
    private Context mContext;
    /**
     * Separate preference keys keep the developer and project histories apart, so clearing one
     * leaves the other intact.
     */
    private static String HISTORY_SAVE_DEVELOPER = "history_save_developer";
    private static String HISTORY_SAVE_PROJECT = "history_save_project";
    /**
     * Expected values of the "from" extra; initData calls from.equals on it, so the extra must be
     * present when the screen starts.
     */
    private static final String FROM_DEVELOPER = "0";
    private static final String FROM_PROJECT = "1";
    private String from;//根据是从开发商楼盘列表还是从项目池列表过来的，判断当前将要搜索的内容是开发商还是项目池

    LinearLayoutManager manager;
    /**
     * Adapter position of the last visible row, refreshed in onScrolled and compared with
     * getItemCount() - 1 when scrolling stops, to detect the end of the list.
     */
    int lastVisibleItem;
    /**
     * Set when a next-page request starts and cleared only when a page arrives in
     * getBuildingDeveloperList or getProjectList, so scrolling cannot fire a second request while
     * one is pending.
     */
    boolean isLoading = false;
    /**
     * Last hasNextPage value from the presenter; once it is false, the scroll listener stops
     * asking for pages until a new result sets it again.
     */
    boolean isHasNextPage = true;
    /**
     * The page number is incremented before it is used: the scroll listener passes
     * ++currentPage, so the page after a fresh search at page 1 is requested as 2. Keep this
     * in mind before changing either side.
     */
    int currentPage = 1;
    /**
     * Current search text, updated on every edit by the TextWatcher, so paging and pull-to-refresh
     * use whatever is in the box even before it is submitted.
     */
    String keyword = "";
    /**
     * Project rows kept in the same order as projectListAdapter, so changeState can reach a row by
     * its clicked position.
     */
    private List<HouseInfo> houseList = new ArrayList<>();

    // 1、设置点击的位置，记录从哪里进入详情界面，便于其他界面的刷新
    private int station = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects mPresenter, which every load call below uses.
        DaggerDeveloperAndProjectSearchComponent
                .builder()
                .appComponent(appComponent)
                .developerAndProjectSearchModule(new DeveloperAndProjectSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_developer_and_project_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        // Every branch below compares this value with FROM_DEVELOPER or FROM_PROJECT; with any
        // other value, neither an adapter nor any history is set up.
        from = getIntent().getStringExtra("from");

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        gson = new Gson();

        // Opens the keyboard together with the screen so the user can type right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        refreshLayout.setOnRefreshListener(this);

        manager = new LinearLayoutManager(mContext);
        recyclerView_list.setLayoutManager(manager);
        recyclerView_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        if (from.equals(FROM_DEVELOPER)) {
            developerListAdapter = new BuildingDeveloperAdapter(mContext);
            recyclerView_list.setAdapter(developerListAdapter);

            String tags = DataHelper.getStringSF(mContext, HISTORY_SAVE_DEVELOPER);
            if (!TextUtils.isEmpty(tags)) {
                try {
                    // Saved history is a JSON array of SearchHistoryBean; unreadable JSON is
                    // logged and the screen starts with an empty history instead of failing.
                    tagsList.addAll(gson.fromJson(tags, new TypeToken<List<SearchHistoryBean>>() {
                    }.getType()));
                } catch (RuntimeException e) {
                    Log.d("ERP", e.getMessage());
                }
            }
        }
        if (from.equals(FROM_PROJECT)) {
            projectListAdapter = new ProjectSearchAdapter(mContext);
            recyclerView_list.setAdapter(projectListAdapter);
            String tags = DataHelper.getStringSF(mContext, HISTORY_SAVE_PROJECT);
            if (!TextUtils.isEmpty(tags)) {
                try {
                    tagsList.addAll(gson.fromJson(tags, new TypeToken<List<SearchHistoryBean>>() {
                    }.getType()));
                } catch (RuntimeException e) {
                    Log.d("ERP", e.getMessage());
                }
            }
        }

        // initListener needs the adapter for the current mode, so it must run after the branches
        // above.
        initListener();

        // On open the result area stays hidden; only the history block shows, and only when saved
        // history exists.
        if (tagsList.size() == 0) {
            setSearchHistoryVisible(false);
            setDataContentVisible(false, false);
        } else {
            setSearchHistoryVisible(true);
            setDataContentVisible(false, false);
        }

        et_input.setOnEditorActionListener(this);
        // Created last, after tagsList is filled, so the first render shows the loaded history.
        myAdapter = new HistorySearchAdapter(tagsList, layoutInflater);
        tagFlowLayout.setAdapter(myAdapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, and returning true consumes it; other
        // actions fall through with false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Whitespace-only text passes this check; checkSearchHistories then ignores the
            // trimmed empty string, and an empty keyword is still sent.
            if (TextUtils.isEmpty(v.getText())) {
                showInfo(getString(R.string.please_input_search_content));
            } else {
                //更新搜索历史
                checkSearchHistories(new SearchHistoryBean(v.getText().toString().trim()));
                myAdapter.notifyDataChanged();
                // History is serialized after the update, so the saved JSON matches what the tag
                // layout now shows.
                String history = gson.toJson(tagsList);
                currentPage = 1;
                keyword = v.getText().toString().trim();
                if (from.equals(FROM_DEVELOPER)) {
                    mPresenter.loadData(currentPage, keyword, true, true);
                    DataHelper.setStringSF(mContext, HISTORY_SAVE_DEVELOPER, history);
                }
                if (from.equals(FROM_PROJECT)) {
                    mPresenter.loadProjectData(currentPage, keyword, true, true);
                    DataHelper.setStringSF(mContext, HISTORY_SAVE_PROJECT, history);
                }

                hideSoftKeyboard(this);
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps at most 10 entries, newest first, and ignores a query already present by
     * SearchHistoryBean.equals. Example: with [a..j] full and k searched, j is removed and k is
     * inserted at index 0, giving [k, a, ..., i]; searching c again leaves the list unchanged.
     */
    private void checkSearchHistories(SearchHistoryBean searchHistoryBean) {
        //空 直接返回
        if (TextUtils.isEmpty(searchHistoryBean.getText())) {
            return;
        }
        int size = tagsList.size();
        if (size < 10) {
            //0的时候 没有判断 直接添加
            if (size == 0) {
                tagsList.add(0, searchHistoryBean);
                return;
            }
            // The add happens only on the last pass, after every existing entry has been compared
            // and none matched.
            for (int i = 0; i < size; i++) {
                //有相等 不做处理
                if (tagsList.get(i).equals(searchHistoryBean)) {
                    return;
                }
                //遍历最后没有重复 才加到最前面
                if (i == size - 1) {
                    tagsList.add(0, searchHistoryBean);
                }
            }
        } else {
            // At capacity, a new entry pushes out the last and oldest one before it goes to the
            // front.
            for (int i = 0; i < size; i++) {
                //有相等 不做处理
                if (tagsList.get(i).equals(searchHistoryBean)) {
                    return;
                }
                //遍历最后没有重复
                if (i == size - 1) {
                    //去掉最后一个
                    tagsList.remove(size - 1);
                    //把它加到最前面
                    tagsList.add(0, searchHistoryBean);
                }
            }
        }
    }

    /**
     * Clears the saved history for the current mode only, then empties the shown tags and hides
     * the history block.
     */
    @OnClick(R.id.history_delete)
    public void clearHistorySearch() {
        if (from.equals(FROM_DEVELOPER)) {
            DataHelper.setStringSF(mContext, HISTORY_SAVE_DEVELOPER, "");
        }
        if (from.equals(FROM_PROJECT)) {
            DataHelper.setStringSF(mContext, HISTORY_SAVE_PROJECT, "");
        }
        tagsList.clear();
        myAdapter.notifyDataChanged();
        setSearchHistoryVisible(false);
    }

    private void setSearchHistoryVisible(boolean isVisible){
        if (isVisible){
            rl_history_search.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);
        }else{
            rl_history_search.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * hasData matters only when isContentVisible is true; it switches between the list and the
     * no-data view inside fl_content.
     */
    private void setDataContentVisible(boolean isContentVisible, boolean hasData){
        if (isContentVisible){
            fl_content.setVisibility(View.VISIBLE);
            if (hasData){
                recyclerView_list.setVisibility(View.VISIBLE);
                rl_no_data.setVisibility(View.GONE);
            }else{
                recyclerView_list.setVisibility(View.GONE);
                rl_no_data.setVisibility(View.VISIBLE);
            }
        }else{
            fl_content.setVisibility(View.GONE);
        }
    }

    /**
     * Renders each history entry as a text view inflated from search_history_tv. It is built over
     * tagsList, so notifyDataChanged must be called after tagsList changes to redraw the tags.
     */
    static class HistorySearchAdapter extends TagAdapter<SearchHistoryBean> {
        private LayoutInflater mInflater;

        private HistorySearchAdapter(List<SearchHistoryBean> datas, LayoutInflater layoutInflater) {
            super(datas);
            mInflater = layoutInflater;
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean item) {
            TextView tv = (TextView) mInflater.inflate(R.layout.search_history_tv, parent, false);
            tv.setText(item.getText());
            return tv;
        }
    }

    private void initListener() {
        recyclerView_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page is requested when scrolling stops on the last adapter position, no
                // request is pending and the last response said more pages exist. Example: a
                // getItemCount() of 21 requires lastVisibleItem to be 20.
                if (from.equals(FROM_DEVELOPER) && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == developerListAdapter.getItemCount() - 1 && !isLoading
                        && isHasNextPage) {
                    isLoading = true;
                    // Footer state 1 is set while a page loads; the get* callbacks later set 0
                    // when more pages remain or 2 when none do.
                    developerListAdapter.changeFooterState(1);
                    mPresenter.loadData(++currentPage, keyword, true, false);
                }
                if (from.equals(FROM_PROJECT) && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == projectListAdapter.getItemCount() - 1 && !isLoading
                        && isHasNextPage) {
                    isLoading = true;
                    projectListAdapter.changeFooterState(1);
                    mPresenter.loadProjectData(++currentPage, keyword, true, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored here because onScrollStateChanged gets no position; the idle check reads
                // the last value seen while scrolling.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });

        if (from.equals(FROM_DEVELOPER)) {
            developerListAdapter.setOnClickListener(new BuildingDeveloperAdapter.OnClickListener() {
                @Override
                public void onClick(View view, int position, BuildingDeveloperBean bean) {
                    // Remembered so the detailSetChanged subscriber can update this row after the
                    // detail screen reports a status change.
                    station = position;
                    Intent intent = new Intent(mContext, BuildingDeveloperDetailActivity.class);
                    intent.putExtra("buildingId", bean.getId());
                    startActivity(intent);
                }
            });
        }
        if (from.equals(FROM_PROJECT)) {
            projectListAdapter.setOnClickListener(new ProjectSearchAdapter.OnClickListener() {
                @Override
                public void onClick(View view, int position, HouseInfo info) {
                    // Ignores a tap on any project row within 3 seconds of the last accepted one.
                    if (isFastDoubleClick()) {
                        return;
                    }
                    // Remembered for changeState, which updates this row's watchlist status when
                    // the detail screen posts house_state.
                    station = position;
                    Intent intent = new Intent(mContext, HouseManagerActivity.class);  // 搜索后的楼盘管理
                    if (TextUtils.isEmpty(info.getIcon())) {
                        intent.putExtra("info", info.getIcon());
                    }
                    intent.putExtra("data", info.getId());
                    startActivity(intent);
                }
            });
        }
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the raw, untrimmed text; only a submit from the keyboard trims it.
                keyword = s.toString();
                if (s.length() > 0) {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    ivSearchDelete.setVisibility(View.GONE);
                }
            }
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap searches page 1 directly and does not reorder or save history; setText
                // also runs afterTextChanged, which sets keyword to the same value.
                keyword = tagsList.get(position).getText();
                currentPage = 1;
                et_input.setText(keyword);
                et_input.setSelection(keyword.length());
                if (from.equals(FROM_DEVELOPER)) {
                    mPresenter.loadData(currentPage, keyword, true, true);
                }
                if (from.equals(FROM_PROJECT)) {
                    mPresenter.loadProjectData(currentPage, keyword, true, true);
                }
                return false;
            }
        });

        ivSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the start view: history if any exists, with the result area hidden.
                // Clearing the text then also hides this icon and empties keyword through the
                // TextWatcher.
                if (tagsList.size() == 0) {
                    setSearchHistoryVisible(false);
                    setDataContentVisible(false, false);
                } else {
                    setSearchHistoryVisible(true);
                    setDataContentVisible(false, false);
                }
                et_input.setText("");
            }
        });
    }

    @OnClick(R.id.search_cancel)
    public void cancelContent() {
        hideSoftKeyboard(this);
        finish();
    }

    /**
     * Appends one page after a scroll request and ends the loading state so the next page can be
     * requested.
     */
    @Override
    public void getBuildingDeveloperList(List<BuildingDeveloperBean> list, boolean hasNextPage) {
        isHasNextPage = hasNextPage;
        isLoading = false;
        developerListAdapter.addData(list);
        if (hasNextPage) {
            developerListAdapter.changeFooterState(0);
        } else {
            developerListAdapter.changeFooterState(2);
        }
    }

    @Override
    public void refreshBuildingDeveloperList(List<BuildingDeveloperBean> list, boolean hasNextPage) {
        // Replaces the list after page 1 loads; a null or empty result shows the no-data view, the
        // history is hidden, and the refresh spinner is stopped in both branches.
        isHasNextPage = hasNextPage;
        if (list == null || list.size() == 0){
            refreshLayout.setRefreshing(false);
            setSearchHistoryVisible(false);
            setDataContentVisible(true, false);
        }else{
            refreshLayout.setRefreshing(false);
            developerListAdapter.clearData();
            developerListAdapter.addData(list);
            setSearchHistoryVisible(false);
            setDataContentVisible(true, true);
            if (hasNextPage) {
                developerListAdapter.changeFooterState(0);
            } else {
                developerListAdapter.changeFooterState(2);
            }
        }
    }

    @Override
    public void getProjectList(List<HouseInfo> list, boolean hasNextPage) {
        isHasNextPage = hasNextPage;
        isLoading = false;
        // houseList is appended in step with the adapter so positions stay aligned for
        // changeState.
        houseList.addAll(list);
        projectListAdapter.addData(list);
        if (hasNextPage) {
            projectListAdapter.changeFooterState(0);
        } else {
            projectListAdapter.changeFooterState(2);
        }
    }

    @Override
    public void refreshProjectList(List<HouseInfo> list, boolean hasNextPage) {
        // Mirrors the developer refresh, but also resets houseList so its positions match the new
        // rows.
        isHasNextPage = hasNextPage;
        if (list == null || list.size() == 0){
            refreshLayout.setRefreshing(false);
            houseList.clear();
            setSearchHistoryVisible(false);
            setDataContentVisible(true, false);
        }else{
            refreshLayout.setRefreshing(false);
            houseList.clear();
            projectListAdapter.clearData();
            houseList.addAll(list);
            projectListAdapter.addData(list);
            setSearchHistoryVisible(false);
            setDataContentVisible(true, true);
            if (hasNextPage) {
                projectListAdapter.changeFooterState(0);
            } else {
                projectListAdapter.changeFooterState(2);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 for the current keyword and clears the shown rows right
        // after sending the request.
        currentPage = 1;
        if (from.equals(FROM_DEVELOPER)) {
            mPresenter.loadData(currentPage, keyword, false, true);
            developerListAdapter.clearData();
        }
        if (from.equals(FROM_PROJECT)) {
            mPresenter.loadProjectData(currentPage, keyword, false, true);
            projectListAdapter.clearData();
        }
    }

    /**
     * Acts only when a view has focus, since hiding needs that view's window token; being static,
     * it can be called with any activity.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            //拿到InputMethodManager
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(INPUT_METHOD_SERVICE);
            //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showKeyboard(EditText edittext) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected void onDestroy() {
        // Closes the keyboard whenever the screen goes away, whether through Cancel or otherwise.
        hideSoftKeyboard(this);
        super.onDestroy();
    }

    // 2、设置在详情界面收藏按钮的改变状态的监听
    @Subscriber(tag = "house_state")
    public void changeState(String state) {
        if (from.equals(FROM_PROJECT)) {
            // station stays -1 until a row is clicked, so events that arrive before any click
            // change nothing.
            if (station != -1) {
                houseList.get(station).setWatchlistStatus(state);
                projectListAdapter.notifyDataSetChanged();
            }
        }
    }

    // 3、设置在详情界面提报状态改变的监听
    @Subscriber(tag = "detailSetChanged")
    public void changeStatus(String status) {
        // Same guard as changeState: acts only in developer mode and only after a row has been
        // opened.
        if (from.equals(FROM_DEVELOPER) && station != -1) {
            developerListAdapter.getList().get(station).setStatus(status);
            developerListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Static, so the 3-second window is shared by all instances of this screen for as long as the
     * process lives.
     */
    private static long lastClickTime;

    /**
     * Returns true when less than 3000 ms have passed since the last accepted click, and only an
     * accepted click moves lastClickTime. The first call sees a large gap from 0 and is accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 3000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
