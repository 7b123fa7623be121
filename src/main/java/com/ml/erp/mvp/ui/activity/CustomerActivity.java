/*
 * Shows a searchable, paginated list of customers that can switch between the user's own customers
 * and the virtual pool. Typing switches between two panels: a history panel of past keywords kept
 * in MyApplication, and the results list. Submitting a keyword records it in that history, resets
 * paging and calls loadData, which stamps the current page onto the shared CustomerSearchInfo and
 * passes it to the presenter. Pages arrive through showView, which replaces or appends rows,
 * advances mPage and updates totalPage; the Paginate callbacks and pull-to-refresh reuse the same
 * path. Event-bus subscribers patch or remove rows after changes made elsewhere.
 */
package com.ml.erp.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.utils.FlowLayout;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.databinding.LayoutItemCustomerSearchingResultBinding;
import com.ml.erp.di.component.DaggerCustomerComponent;
import com.ml.erp.di.module.CustomerModule;
import com.ml.erp.mvp.contract.CustomerContract;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.presenter.CustomerPresenter;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.paginate.Paginate;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 功能描述: 我的客户展示
 */
public class CustomerActivity extends BaseActivity<CustomerPresenter> implements CustomerContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list shared with the adapter; every change to it is followed by notifyDataSetChanged
     * so the rows stay in step.
     */
    private List<Customer> data = new ArrayList<>();
    private DefaultRecycleViewAdapter adapter;
    private TextView tv_customer_search_back;
    private SwipeRefreshLayout swipeRefreshLayout_customer_search;
    private RecyclerView rv_customer_search;
    private TextView tv_current_searching_customer;
    private TextView tv_searching_customer_seletion;
    private LinearLayout linearLayout_search;
    private LinearLayout linearLayout_history;
    private RelativeLayout rl_history_title;
    private FlowLayout flowlayout;
    private RelativeLayout rl_high_level_search;
    private ImageView iv_delete_record;
    private EditText editText_search;
    private View imageView_search_delete;
    private ImageView imageViewNoData;
    /**
     * One query object reused for every request; keyword, virtual flag and page are overwritten in
     * place before each loadData call.
     */
    private CustomerSearchInfo customerSearchInfo = new CustomerSearchInfo();
    private String search_text;
    private LayoutInflater inflater;
    /**
     * Position of the row last opened in the detail screen; the refresh subscribers replace the
     * row at this index.
     */
    private int mCurrentSelectIndex;
    /**
     * Status value that marks an own-pool customer as not yet followed up.
     */
    private static final String ZERO = "0";
    private int type;
    /**
     * True while a next-page request started by Paginate is pending; reported through isLoading so
     * Paginate does not ask again, and cleared in showView.
     */
    private boolean isLoadingMore;
    /**
     * Tells showView whether the arriving page replaces the list (true, for a new search, pool
     * switch or pull-to-refresh) or is appended to it (false, for load-more).
     */
    private boolean needRefresh;
    private Paginate mPaginate;
    /**
     * Page count from the last response, compared with mPage to decide whether more pages remain.
     */
    private int totalPage;

    /**
     * Next page to request, starting at 1; reset to 1 for a fresh query and advanced once per page
     * that arrives with data.
     */
    private int mPage = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects it, which
        // supplies the mPresenter that loadData uses.
        DaggerCustomerComponent
                .builder()
                .appComponent(appComponent)
                .customerModule(new CustomerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0 and leaves the layout to initData, which calls setContentView itself.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout must be set before findView looks up the views.
        setContentView(R.layout.layout_customer_search);
        type = getIntent().getIntExtra("type", 0);//是虚拟池还是自己的客户，0为自己的，1为虚拟池
        inflater = getLayoutInflater();
        //设置软键盘弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        findView();
        // Labels and the virtual flag follow the pool chosen by the caller; a type other than 0 or
        // 1 leaves both untouched.
        if (type == 0) {
            tv_current_searching_customer.setText(getString(R.string.my_custom));
            tv_searching_customer_seletion.setText(getString(R.string.search_virtual_pool));
            customerSearchInfo.setVirtual("");
        } else if (type == 1) {
            tv_current_searching_customer.setText(getString(R.string.virtual_pool));
            tv_searching_customer_seletion.setText(getString(R.string.search_my_custom));
            customerSearchInfo.setVirtual("1");
        }
        data.clear();
        // Starts on the history panel; initPaginate then creates the adapter that the search and
        // switch listeners registered in findView rely on.
        initHistory();
        initPaginate();
    }

    /**
     * Shows the history panel instead of the results and builds one tappable chip per stored
     * keyword; when the shared list is null or empty the title and chips are hidden instead.
     */
    private void initHistory() {
        linearLayout_search.setVisibility(View.GONE);
        linearLayout_history.setVisibility(View.VISIBLE);

        // Cleared first because this runs again whenever the search box empties or history is
        // cleared, and chips would otherwise pile up.
        flowlayout.removeAllViews();
        if (MyApplication.getApp().getData() != null && MyApplication.getApp().getData().size() > 0) {
            rl_history_title.setVisibility(View.VISIBLE);
            flowlayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < MyApplication.getApp().getData().size(); i++) {
                final TextView mTv = (TextView) inflater.inflate(R.layout.layout_textview, flowlayout, false);
                mTv.setText(MyApplication.getApp().getData().get(i));
                mTv.setTextSize(15);
                mTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Filling the box fires afterTextChanged, which switches to the results
                        // panel; no request is sent until the search action is pressed.
                        editText_search.setText(mTv.getText());
                        editText_search.setSelection(editText_search.getText().length());
                    }
                });
                flowlayout.addView(mTv);
            }
        } else {
            rl_history_title.setVisibility(View.GONE);
            flowlayout.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up every view and wires its listeners, so it must run after setContentView.
     */
    private void findView() {
        tv_customer_search_back = (TextView) findViewById(R.id.tv_customer_search_back);
        swipeRefreshLayout_customer_search = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout_customer_search);
        rv_customer_search = (RecyclerView) findViewById(R.id.rv_customer_search);
        tv_current_searching_customer = (TextView) findViewById(R.id.tv_current_searching_customer);
        tv_searching_customer_seletion = (TextView) findViewById(R.id.tv_searching_customer_seletion);
        linearLayout_search = (LinearLayout) findViewById(R.id.linearLayout_search);
        linearLayout_history = (LinearLayout) findViewById(R.id.linearLayout_history);
        rl_history_title = (RelativeLayout) findViewById(R.id.rl_history_title);
        flowlayout = (FlowLayout) findViewById(R.id.flowlayout);
        rl_high_level_search = (RelativeLayout) findViewById(R.id.rl_high_level_search);
        iv_delete_record = (ImageView) findViewById(R.id.iv_delete_record);
        editText_search = (EditText) findViewById(R.id.editText_search);
        imageView_search_delete = findViewById(R.id.imageView_search_delete);
        imageViewNoData = (ImageView) findViewById(R.id.all_bg_no_data);

        editText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the latest text for the search action and the pool switch, which read this
                // field rather than the EditText.
                search_text = s.toString();
                // Non-empty text shows the results panel and the clear button; emptied text
                // returns to the history panel through initHistory.
                if (!TextUtils.isEmpty(search_text)) {
                    imageView_search_delete.setVisibility(View.VISIBLE);
                    linearLayout_search.setVisibility(View.VISIBLE);
                    linearLayout_history.setVisibility(View.GONE);
                } else {
                    imageView_search_delete.setVisibility(View.GONE);
                    initHistory();
                }
            }
        });
        //点击搜索框的删除按钮，清空文本
        imageView_search_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText_search.setText("");
            }
        });

        editText_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the search key and an action with no id; any other action returns
                // false so default handling runs.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NONE)) {
                    //点击搜索的时候隐藏软键盘
                    if (!TextUtils.isEmpty(search_text)) {
                        // Only a non-empty keyword is submitted; an empty box still consumes the
                        // action by returning true.
                        customerSearchInfo.setKeywords(search_text);
                        // The keyword joins the shared history only when no stored entry equals it
                        // once that entry is trimmed; an empty history skips the check and adds
                        // directly.
                        if (MyApplication.getApp().getData() != null && MyApplication.getApp().getData().size() > 0) {
                            boolean repeat = false;
                            for (int i = 0; i < MyApplication.getApp().getData().size(); i++) {
                                if (search_text.equals((MyApplication.getApp().getData().get(i).trim()))) {
                                    //集合中已经存在该条数据
                                    repeat = true;
                                }
                            }
                            // When more than ten entries are stored, the first, oldest entry is
                            // removed before appending, so a list of 11 stays at 11 instead of
                            // growing.
                            if (!repeat) {
                                //集合中不存在该条数据
                                if (MyApplication.getApp().getData().size() > 10) {
                                    MyApplication.getApp().getData().remove(0);
                                    MyApplication.getApp().getData().add(search_text);
                                } else {
                                    MyApplication.getApp().getData().add(search_text);
                                }
                            }
                        } else {
                            MyApplication.getApp().getData().add(search_text);
                        }
                        // A new keyword restarts from page 1 and empties the list at once, so old
                        // rows vanish before the response arrives.
                        needRefresh = true;
                        mPage = 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        // The keyboard is hidden only after a search is actually sent.
                        InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        tv_customer_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) CustomerActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(editText_search.getWindowToken(), 0); //强制隐藏键盘
                onBackPressed();
            }
        });
        tv_searching_customer_seletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two pools, updating labels and the virtual flag, then reruns
                // the current text from page 1 with the list cleared, the same reset a new search
                // performs.
                if (type == 0) {
                    type = 1;
                    tv_current_searching_customer.setText(getString(R.string.virtual_customer));
                    tv_searching_customer_seletion.setText(getString(R.string.search_my_custom));
                    customerSearchInfo.setVirtual("1");
                    mPage = 1;
                    customerSearchInfo.setKeywords(search_text);
                    needRefresh = true;
                    data.clear();
                    adapter.notifyDataSetChanged();
                    loadData();
                } else if (type == 1) {
                    type = 0;
                    tv_current_searching_customer.setText(getString(R.string.my_custom));
                    tv_searching_customer_seletion.setText(getString(R.string.search_virtual_pool));
                    customerSearchInfo.setVirtual("");
                    mPage = 1;
                    customerSearchInfo.setKeywords(search_text);
                    needRefresh = true;
                    data.clear();
                    adapter.notifyDataSetChanged();
                    loadData();
                }
            }
        });
        //点击高级搜索跳转到对应的高级搜索页面
        rl_high_level_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current type under the key "part".
                Intent intent = new Intent(CustomerActivity.this, CustomerSearchActivity.class);
                intent.putExtra("part", type);
                startActivity(intent);
            }
        });
        //清除历史记录的点击事件
        iv_delete_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除历史记录
                new QMUIDialog.MessageDialogBuilder(CustomerActivity.this)
                        .setTitle(getString(R.string.tips))
                        .setMessage(getString(R.string.confirm_deletion_historical_records))
                        .addAction(getString(R.string.deny), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(getString(R.string.right), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Only the confirm action empties the shared history; initHistory
                                // then hides the history title and chips.
                                MyApplication.getApp().getData().clear();
                                initHistory();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Stamps mPage onto the shared query, so every request, first page or load-more, asks for the
     * page after the last one received.
     */
    private void loadData() {
        customerSearchInfo.setCurrentPage(mPage);
        mPresenter.loadData(customerSearchInfo);
    }

    /**
     * Sets up the divider, adapter, layout manager, Paginate hookup, item click and swipe refresh
     * for the results list; it must run before any request because showView and the listeners use
     * adapter.
     */
    public void initPaginate() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(this.getResources().getDrawable(R.drawable.background_recyclerview_diever));
        rv_customer_search.addItemDecoration(dividerItemDecoration);
        adapter = new DefaultRecycleViewAdapter<Customer, LayoutItemCustomerSearchingResultBinding>(data, this
                , R.layout.layout_item_customer_searching_result, 16) {
            @Override
            public void setOtherVariable(LayoutItemCustomerSearchingResultBinding binding, int i) {
                // Each row gets the ParamUtils instance and a 1-based ordinal, so position 0 shows
                // 1.
                binding.setVariable(43, ParamUtils.getInstance(CustomerActivity.this));
                binding.tvCustomerNum.setText(String.valueOf(i + 1));
                // The status label depends on the pool: virtual-pool rows show call status, where
                // empty or "1" means not dialed and anything else means dialed; own rows show
                // follow-up status, where ZERO means not followed up and anything else means
                // following up.
                if (type == 1) {
                    if (TextUtils.isEmpty(data.get(i).getCallStatus())) {//未拨打的
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.not_dialing));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                    } else if ("1".equals(data.get(i).getCallStatus())) {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.not_dialing));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                    } else {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.dialed));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#3296FA"));
                    }
                } else {
                    if (ZERO.equals(data.get(i).getStatus())) {//未跟进的
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.not_follow_up));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#9B9B9B"));
                    } else {
                        binding.tvFollowUpItemMineCustomer.setText(getString(R.string.following_up));
                        binding.tvFollowUpItemMineCustomer.setTextColor(Color.parseColor("#3296FA"));
                    }
                }
            }
        };
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_customer_search.setLayoutManager(linearLayoutManager);
        rv_customer_search.setAdapter(adapter);
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Load-more appends instead of replacing, and isLoadingMore blocks further
                // triggers until showView clears it.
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
                // mPage has already moved past the last page received, so mPage - 1 is the number
                // of pages loaded: after page 3 of 3, mPage is 4 and 3 >= 3 ends paging. Before
                // any response, totalPage is 0 and mPage is 1, so 0 >= 0 also reports everything
                // loaded.
                return mPage - 1 >= totalPage;
            }
        };
        mPaginate = Paginate.with(rv_customer_search, callbacks)
                .addLoadingListItem(true)
                .build();
        // Starts with Paginate's more-data flag turned off.
        mPaginate.setHasMoreDataToLoad(false);
        adapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(CustomerActivity.this, CustomerDetailActivity.class);
                // Extras carry the row's id, name, allocate time, the current pool as a string,
                // its call status and its staff id under the keys shown; the index is remembered
                // so the refresh subscribers can replace this row later.
                intent.putExtra("data", data.get(i).getId());
                intent.putExtra("info", data.get(i).getAdvName());
                intent.putExtra("type", data.get(i).getAllocateTime());
                intent.putExtra("bool", String.valueOf(type));
                intent.putExtra("0", data.get(i).getCallStatus());
                intent.putExtra("staff", data.get(i).getStaffId());
                mCurrentSelectIndex = i;
                startActivity(intent);
            }
        });
        swipeRefreshLayout_customer_search.setColorSchemeColors(getResources().getColor(R.color.developers_name_contacts));
        swipeRefreshLayout_customer_search.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefreshLayout_customer_search.setSize(SwipeRefreshLayout.LARGE);
        swipeRefreshLayout_customer_search.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for page 1 and sets needRefresh so showView replaces the list when
        // the page arrives; unlike a new search, it keeps the old rows until then.
        needRefresh = true;
        mPage = 1;
        loadData();
    }

    @Override
    public void showView(Customers customers) {
        if (customers.getData() != null) {
            if (needRefresh) {
                data.clear();
            }
            // Advanced only when data is present, so a null-data response leaves mPage unchanged
            // for the next request.
            mPage++;
            data.addAll(customers.getData());
            /**
             * 做去重处理
             */
            dealData();
            // The adapter is notified after deduplication so it sees the final list.
            adapter.notifyDataSetChanged();
            swipeRefreshLayout_customer_search.setRefreshing(false);
            totalPage = customers.getTotalPage();
            // The no-data image checks the merged list, so it shows only when the whole list is
            // empty, not when a later page comes back empty.
            if (data.size() == 0) {
                imageViewNoData.setVisibility(View.VISIBLE);
            } else {
                imageViewNoData.setVisibility(View.GONE);
            }
            isLoadingMore = false;
        } else {
            swipeRefreshLayout_customer_search.setRefreshing(false);
        }
    }

    /**
     * Removes repeated customers while keeping first-seen order through LinkedHashSet; Customer's
     * equals and hashCode decide what counts as repeated, so rows that overlap between pages
     * appear once.
     */
    private void dealData() {
        HashSet<Customer> hashSet = new LinkedHashSet<Customer>(data);
        data.clear();
        data.addAll(hashSet);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeKeyboard();
    }

    /**
     * Switches the window to hidden soft input and, when the decor view exists, asks the input
     * method manager to hide the keyboard using that view's window token.
     */
    private void closeKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the row last opened from the list with the customer sent on this tag, but only if
     * it has both a non-empty advName and csrName; the position comes from mCurrentSelectIndex,
     * not from the bean's id.
     */
    @Subscriber(tag = "refresh_customer")
    public void refreshCustomer(Customer bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getAdvName()) && !TextUtils.isEmpty(bean.getCsrName())) {
            data.remove(mCurrentSelectIndex);
            data.add(mCurrentSelectIndex, bean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same replacement as refreshCustomer, for events sent on the "refresh_XuNiChi" tag.
     */
    @Subscriber(tag = "refresh_XuNiChi")
    public void refreshXuNiChi(Customer bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getAdvName()) && !TextUtils.isEmpty(bean.getCsrName())) {
            data.remove(mCurrentSelectIndex);
            data.add(mCurrentSelectIndex, bean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only while the virtual pool is shown, removes the first row whose id equals the given id; an
     * id with no match leaves the list unchanged.
     */
    @Subscriber(tag = "move_success")
    public void auditEnd(String id) {
        if (type == 1) {
            //移入公海后，从列表中移除该条目
            int index = -1;
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (data.get(i).getId().equals(id)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                data.remove(index);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
