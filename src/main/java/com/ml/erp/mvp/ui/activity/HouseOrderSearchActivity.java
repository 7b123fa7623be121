/*
 * Searches house orders by keyword and shows them in a paged, pull-to-refresh list, with up to ten
 * past search terms shown as tappable tags. A search can start from the keyboard search action,
 * from a tag tap, or from onResume when a keyword is already set. Each of these resets currentPage
 * to 1 and asks the presenter to load, and the presenter answers through
 * refreshBuildingDeveloperList for a first page or getBuildingDeveloperList for later pages.
 * Scrolling to the last item while idle advances the page and requests more, guarded by isLoading
 * and isHasNextPage. Order-row buttons open dialogs whose confirm actions call the presenter,
 * which reports back through updateSuccess and showUrgePersons, while the history is kept as Gson
 * JSON through DataHelper, loaded once at start and rewritten on each keyboard search.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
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
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.di.component.DaggerHouseOrderSearchComponent;
import com.ml.erp.di.module.HouseOrderSearchModule;
import com.ml.erp.mvp.contract.HouseOrderSearchContract;
import com.ml.erp.mvp.model.bean.HouseOrderBean;
import com.ml.erp.mvp.model.bean.SearchHistoryBean;
import com.ml.erp.mvp.presenter.HouseOrderSearchPresenter;
import com.ml.erp.mvp.ui.adapter.HouseOrderAdapter;
import com.ml.erp.mvp.ui.widget.RecycleViewDivider;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源订单查询
 */
public class HouseOrderSearchActivity extends BaseActivity<HouseOrderSearchPresenter> implements HouseOrderSearchContract.View {

    /**
     * Key under which the history list is stored as JSON; clearing history writes an empty string
     * here, which initHistoryLayout treats as no history.
     */
    private static String HISTORY_SAVE_ORDER = "history_save_order";
    /**
     * Passed unchanged as the first argument of every loadData call in this class.
     */
    private static final String ORDER_STATUS = "0";
    /**
     * 默认一次加载10条
     */
    private static int SHOW_COUNT = 10;
    @BindView(R.id.history_delete)
    ImageView iv_delete;
    @BindView(R.id.tag_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.search_text)
    EditText et_input;
    @BindView(R.id.search_cancel)
    TextView tv_cancel;
    @BindView(R.id.history_search)
    RelativeLayout rl_history_search;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView_list;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.no_data)
    RelativeLayout rl_no_data;
    @BindView(R.id.refresh_loading)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.imageView_search_delete)
    ImageView ivSearchDelete;
    private Context mContext;
    private HouseOrderAdapter listAdapter;
    private List<SearchHistoryBean> tagsList = new ArrayList<>();
    /**
     * Renders tagsList as tags; every change to tagsList is followed by notifyDataChanged so the
     * tags redraw.
     */
    private HistorySearchAdapter myAdapter;
    private Gson mGson;
    /**
     * Set when a load-more request is sent and cleared only in getBuildingDeveloperList, so a
     * second load-more is not sent while one is pending; a refresh does not touch it.
     */
    private boolean isLoading = false;
    private LinearLayoutManager manager;
    /**
     * Updated on every scroll from the layout manager and read when scrolling stops, to tell
     * whether the end of the list is on screen.
     */
    private int lastVisibleItem;
    /**
     * Copied from each presenter answer; false stops further load-more requests until a later
     * answer sets it back to true.
     */
    private boolean isHasNextPage = true;
    /**
     * Reset to 1 before every fresh search or refresh, and advanced by one before each load-more
     * request.
     */
    private int currentPage = 1;
    /**
     * Current search text, kept in step with the input box by the TextWatcher and reused by
     * refresh, load-more and onResume; an empty value means onResume does no search.
     */
    private String keyword = "";
    /**
     * Id of the order whose bottom button was tapped last; showUrgePersons reads it on confirm,
     * because the presenter's reply does not carry the id.
     */
    private String mOrderId = "";
    /**
     * Read from the launching intent's "csrId" extra and passed with every load; it is null when
     * the extra is absent.
     */
    private String mCsrId = "";

    /**
     * 点击取消按钮
     */
    @OnClick(R.id.search_cancel)
    public void cancelContent() {
        // The keyboard is hidden first, while this activity still has the focused view that
        // hideSoftKeyboard needs.
        hideSoftKeyboard(this);
        finish();
    }

    /**
     * 清空历史搜索记录
     */
    @OnClick(R.id.history_delete)
    public void clearHistorySearch() {
        // Only the stored JSON and the tag list are cleared; any result list already on screen is
        // left as it is.
        DataHelper.setStringSF(mContext, HISTORY_SAVE_ORDER, "");
        tagsList.clear();
        myAdapter.notifyDataChanged();
        setSearchHistoryVisible(false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with this activity as the module's view; injection fills
        // mPresenter, which every later presenter call relies on.
        DaggerHouseOrderSearchComponent
                .builder()
                .appComponent(appComponent)
                .houseOrderSearchModule(new HouseOrderSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain every id bound with @BindView in this class, or binding fails at
        // start.
        return R.layout.activity_developer_and_project_search;  //重用开发/房源查询的布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Variables come first because the view setup uses mContext and mGson.
        initVariables();
        initViews();
    }

    private void initVariables() {
        mContext = this;
        mGson = new Gson();
        //此变量由外界传入
        mCsrId = getIntent().getStringExtra("csrId");
    }

    private void initViews() {
        initSwipeRefreshLayout();
        initRecyclerView();
        initHistoryLayout();
        initListener();
    }

    private void initSwipeRefreshLayout() {
        //输入框的hint声明
        et_input.setHint(getString(R.string.order_search_hint));
        //下拉刷新控件
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from page 1 with the current keyword and empties
                // the adapter right away, so old rows disappear while the reply is pending; the
                // request goes out even when the keyword is empty.
                currentPage = 1;
                mPresenter.loadData(ORDER_STATUS, currentPage, SHOW_COUNT, keyword, mCsrId, false, true);
                listAdapter.clearData();
            }
        });
    }

    private void initRecyclerView() {
        // Kept as a field because the scroll listener reads findLastVisibleItemPosition from it.
        manager = new LinearLayoutManager(mContext);
        recyclerView_list.setLayoutManager(manager);
        recyclerView_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        listAdapter = new HouseOrderAdapter(mContext);
        recyclerView_list.setAdapter(listAdapter);
        listAdapter.setOnBottomButtonActionClickListener(new HouseOrderAdapter.OnBottomButtonActionClickListener() {
            @Override
            public void onButtonClick(String status, String id) {
                // Stored before branching so the urge flow can use it later in showUrgePersons.
                mOrderId = id;
                // status is matched as text: "15" only shows a toast, "16" or "17" asks for
                // confirmation before calling updateOrderStatus, and a value equal to the
                // urge-order button string asks the presenter for the staff to remind; any other
                // value does nothing.
                if ("15".equals(status)) {
                    ToastUtils.ShowToast(mContext.getApplicationContext(), "再来一单功能还未开发");
                } else if ("16".equals(status) || "17".equals(status)) {
                    showDialog(
                            getString(R.string.delete_order_title),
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
                                    // The row leaves the list only when the presenter later calls
                                    // updateSuccess, not here.
                                    mPresenter.updateOrderStatus(id,"1");
                                }
                            });
                } else if (getString(R.string.orderDetailsActivity_counselor_actionButton_urge_order).equals(status)) {
                    // The presenter answers through showUrgePersons, which opens a second confirm
                    // dialog.
                    mPresenter.getRemindTaskStaff(id);              //查询提示任务员工
                }
            }
        });


        listAdapter.setOnOrderStatusClickListener(new HouseOrderAdapter.OnOrderStatusClickListener() {
            @Override
            public void onStatusClick(String status, String id) {
                if (!"16".equals(status) && !"17".equals(status)) {
                    return;
                }
            }
        });
    }

    private void initHistoryLayout() {
        // A missing or empty value means no history; JSON that Gson cannot parse into a list is
        // logged, and nothing is added to the history.
        String historyJson = DataHelper.getStringSF(mContext, HISTORY_SAVE_ORDER);
        if (!TextUtils.isEmpty(historyJson)) {
            try {
                tagsList.addAll(mGson.fromJson(historyJson, new TypeToken<List<SearchHistoryBean>>() {
                }.getType()));
            } catch (RuntimeException re) {
                Log.d("ERP", re.getMessage());
            }
        }
        // Both branches hide the result area; only the history's visibility depends on whether any
        // saved term exists.
        if (tagsList.size() == 0) {
            setSearchHistoryVisible(false);
            setDataContentVisible(false, false);
        } else {
            setSearchHistoryVisible(true);
            setDataContentVisible(false, false);
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The adapter is handed tagsList, and later edits to that list are followed by
        // notifyDataChanged.
        myAdapter = new HistorySearchAdapter(tagsList, inflater);
        tagFlowLayout.setAdapter(myAdapter);
    }

    /**
     * Shows or hides the history header and the tag layout together.
     */
    private void setSearchHistoryVisible(boolean needShow) {
        if (needShow) {
            rl_history_search.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            rl_history_search.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * needShow false hides the whole result frame and leaves its children as they were; with
     * needShow true, hasData picks the list or the no-data view, e.g. (true, false) shows the
     * empty-result view.
     */
    private void setDataContentVisible(boolean needShow, boolean hasData) {
        if (needShow) {
            fl_content.setVisibility(View.VISIBLE);
            if (hasData) {
                recyclerView_list.setVisibility(View.VISIBLE);
                rl_no_data.setVisibility(View.GONE);
            } else {
                recyclerView_list.setVisibility(View.GONE);
                rl_no_data.setVisibility(View.VISIBLE);

            }
        } else {
            fl_content.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        //上拉加载功能
        recyclerView_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling settles with the last adapter position
                // visible, e.g. 11 items and lastVisibleItem 10; on the first such stop the page
                // goes from 1 to 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == listAdapter.getItemCount() - 1) {
                    if (!isLoading && isHasNextPage) {
                        isLoading = true;
                        // Footer state 1 is set while the request is pending;
                        // getBuildingDeveloperList later sets 0 or 2.
                        listAdapter.changeFooterState(1);
                        currentPage++;
                        mPresenter.loadData(ORDER_STATUS, currentPage, SHOW_COUNT, keyword, mCsrId, false, false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        //输入框的内容监听和删除按钮的变化
        et_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword follows the raw text, so it can keep spaces that the keyboard search
                // trims away.
                keyword = s.toString();
                if (s.length() > 0) {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    ivSearchDelete.setVisibility(View.GONE);
                }
            }
        });
        //点击标签根据内容搜索
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                // A tag search starts at page 1 like a typed search, but it does not reorder or
                // save the history. Setting the text also runs the TextWatcher, which writes the
                // same value to keyword.
                keyword = tagsList.get(i).getText();
                currentPage = 1;
                et_input.setText(keyword);
                et_input.setSelection(keyword.length());
                mPresenter.loadData(ORDER_STATUS, currentPage, SHOW_COUNT, keyword, mCsrId, true, true);
                return false;
            }
        });
        //监听键盘搜索功能
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning true consumes it even when the box
                // is empty, and any other action returns false so its default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按键action
                    if (TextUtils.isEmpty(v.getText())) {
                        showInfo(getString(R.string.please_input_search_content));
                    } else {

                        // The history gets the untrimmed text while the request uses the trimmed
                        // text, so " a " is saved as it is but searched as "a".
                        SearchHistoryBean searchHistoryBean = new SearchHistoryBean(v.getText().toString());
                        checkSearchHistories(searchHistoryBean);
                        myAdapter.notifyDataChanged();
                        // The JSON is built after the history update so the saved list includes
                        // this term; it is written after loadData is called.
                        String historyJson = mGson.toJson(tagsList);
                        currentPage = 1;
                        keyword = v.getText().toString().trim();
                        //发送请求
                        mPresenter.loadData(ORDER_STATUS, currentPage, SHOW_COUNT, keyword, mCsrId, true, true);
                        DataHelper.setStringSF(mContext, HISTORY_SAVE_ORDER, historyJson);
                        hideSoftKeyboard(HouseOrderSearchActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });
        //清空输入框内容
        ivSearchDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the box returns to the history view: results are hidden and history
                // shows only if tags exist. setText("") then runs the TextWatcher, which empties
                // keyword and hides this button.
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

    /**
     * 检查输入的历史记录，目前仅仅处理输入的是重复word的搜索记录
     */
    private void checkSearchHistories(SearchHistoryBean searchHistory) {
        // Keeps at most 10 terms, newest first; a term that equals one already stored is left
        // where it is rather than moved to the front. Example: with 10 stored terms and a new one,
        // the term at index 9 is removed and the new term goes to index 0, leaving 10.
        if (TextUtils.isEmpty(searchHistory.getText())) {
            return;
        }
        int historySize = tagsList.size();
        int maxHistorySize = 10;
        if (historySize < maxHistorySize) {//若历史数据小于10
            if (historySize == 0) {//若历史数据为0
                tagsList.add(0, searchHistory);
            } else {
                // The add happens on the last loop pass, after every stored term has been
                // compared; e.g. with 3 terms and no match, the term is inserted at index 0,
                // giving 4.
                for (int i = 0; i < historySize; i++) {
                    if (tagsList.get(i).equals(searchHistory)) {//若历史列表已有相同数据
                        return;
                    }
                    if (i == historySize - 1) {//若历史列表未有相同数据
                        tagsList.add(0, searchHistory);
                    }
                }
            }
        } else {//若历史数据已满10条
            for (int i = 0; i < historySize; i++) {
                if (tagsList.get(i).equals(searchHistory)) {//若历史列表已有相同数据
                    return;
                }
                if (i == historySize - 1) {//若历史列表未有相同数据
                    tagsList.remove(historySize - 1);//删除最后一项
                    tagsList.add(0, searchHistory);//将当前输入的数据添加到第一项
                }
            }
        }
    }

    /**
     * Reply to a load-more: appends the page, frees isLoading for the next request, and sets
     * footer 0 if more pages remain, else 2.
     */
    @Override
    public void getBuildingDeveloperList(List<HouseOrderBean> developers, boolean hasNextPage) {
        //上拉加载得到的数据
        isHasNextPage = hasNextPage;
        isLoading = false;
        listAdapter.addData(developers);
        if (hasNextPage) {
            listAdapter.changeFooterState(0);
        } else {
            listAdapter.changeFooterState(2);
        }
    }

    /**
     * Reply to a first-page load: a null or empty list shows the no-data view and leaves the
     * adapter's rows untouched; a non-empty list stops the refresh spinner, replaces the rows and
     * sets the footer.
     */
    @Override
    public void refreshBuildingDeveloperList(List<HouseOrderBean> developers, boolean hasNextPage) {
        isHasNextPage = hasNextPage;
        if (developers == null || developers.size() == 0) {
            //没有搜索到数据
            setSearchHistoryVisible(false);
            setDataContentVisible(true, false);
        } else {
            //有数据
            refreshLayout.setRefreshing(false);
            listAdapter.clearData();
            listAdapter.addData(developers);
            setSearchHistoryVisible(false);
            setDataContentVisible(true, true);
            if (hasNextPage) {
                listAdapter.changeFooterState(0);
            } else {
                listAdapter.changeFooterState(2);
            }
        }
    }


    /**
     * Called after updateOrderStatus succeeds; only the row with this id is removed, with no
     * reload.
     */
    @Override
    public void updateSuccess(String orderId) {
        //订单删除成功后刷新界面
        listAdapter.removeData(orderId);
    }

    @Override
    public void showUrgePersons(String managers) {
        // A null or empty staff text shows no dialog; otherwise managers fills the placeholder in
        // remind_order_message.
        if (TextUtils.isEmpty(managers)) return;
        /**
         * 显示催单dialog
         */
        String fullMessage = String.format(getString(R.string.remind_order_message), managers);
        showDialog(
                getString(R.string.urge_the_bill),
                fullMessage,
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
                        // Uses mOrderId, the order tapped last, because this callback only
                        // receives the staff text.
                        mPresenter.loadUrgeData(mOrderId);
                    }
                });
    }

    /**
     * Does nothing when no view has focus; HIDE_NOT_ALWAYS leaves the keyboard open if it was
     * shown with a forced request.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the current search from page 1 on every resume, including after returning from
        // another screen; on first start keyword is empty, so nothing loads.
        if (!TextUtils.isEmpty(keyword)) {
            currentPage = 1;
            et_input.setText(keyword);
            et_input.setSelection(keyword.length());
            mPresenter.loadData(ORDER_STATUS, currentPage, SHOW_COUNT, keyword, mCsrId, true, true);
        }
    }

    /**
     * Shows a two-button message dialog, with the first action as the cancel-style button and the
     * second as the confirm button; each listener passed in this class dismisses the dialog
     * itself.
     */
    private void showDialog(String title,
                            String message,
                            String negativeActionText,
                            String positiveActionText,
                            QMUIDialogAction.ActionListener negativeActionListener,
                            QMUIDialogAction.ActionListener positiveActionListener) {

        final QMUIDialog.MessageDialogBuilder mBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
        mBuilder.setTitle(title).setMessage(message)
                .addAction(negativeActionText, negativeActionListener)
                .addAction(positiveActionText, positiveActionListener).show();
    }

    /**
     * Same as the String overload, but takes string resource ids.
     */
    private void showDialog(int titleTextRes,
                            int messageTextRes,
                            int negativeActionTextRes,
                            int positiveActionTextRes,
                            QMUIDialogAction.ActionListener negativeActionListener,
                            QMUIDialogAction.ActionListener positiveActionListener) {

        final QMUIDialog.MessageDialogBuilder mBuilder = new QMUIDialog.MessageDialogBuilder(mContext);
        mBuilder.setTitle(titleTextRes).setMessage(messageTextRes)
                .addAction(negativeActionTextRes, negativeActionListener)
                .addAction(positiveActionTextRes, positiveActionListener)
                .show();
    }

    /**
     * Tag adapter for the history: each SearchHistoryBean becomes one TextView, inflated from
     * search_history_tv, that shows its text.
     */
    static class HistorySearchAdapter extends TagAdapter<SearchHistoryBean> {

        private LayoutInflater inflater;

        private HistorySearchAdapter(List<SearchHistoryBean> datas, LayoutInflater inflater) {
            super(datas);
            this.inflater = inflater;
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean historyBean) {
            // attachToRoot false applies the parent's layout params but returns the view
            // unattached, for the caller to add.
            TextView tv = (TextView) inflater.inflate(R.layout.search_history_tv, parent, false);
            tv.setText(historyBean.getText());
            return tv;
        }
    }
}
