/*
 * Filters a list of conversations passed in the intent extra "info" by name and opens a chat for
 * the tapped result through ChatActivity.navToChat. Recent search terms are kept as a JSON list in
 * shared preferences under "search_chat" and shown as tags. Tapping a tag refills the box and
 * repeats the search without recording it again. initData creates gson first because initHistory
 * and every history write use it, and it builds both adapters before any listener can fire.
 * Results live in mListMessage, which the list adapter reads, so each search clears and refills
 * it.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.ml.erp.mvp.model.bean.CommonBean;
import com.ml.erp.mvp.model.bean.SearchHistoryBean;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息搜索页面
 */
public class SearchInfoActivity extends BaseActivity {

    @BindView(R.id.search_list_view)
    ListView searchListView;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.imageView_search_delete)
    ImageView imageViewSearchDelete;
    @BindView(R.id.custom_all_bg_no_data)
    ImageView customAllBgNoData;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.history_search)
    RelativeLayout historySearch;
    @BindView(R.id.tag_layout)
    TagFlowLayout tagFlowLayout;


    private DefaultListViewAdapter mAdapterMessage;


    /**
     * Null when the intent carries no "info" extra; searchContacts checks for that and then finds
     * nothing.
     */
    private List<CommonBean> mAllMessage;
    private List<CommonBean> mListMessage = new ArrayList<>();
    /**
     * Tracks the raw box text on every edit and is also set by tag clicks; checkSearchHistories
     * compares it against stored terms.
     */
    private String keyword;
    private Gson gson;

    private HistorySearchAdapter myAdapter;
    /**
     * Backs the tag adapter and is changed in place; written to "search_chat" whenever an entry is
     * added or all entries are deleted.
     */
    private List<SearchHistoryBean> historyList = new ArrayList<>();


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        gson = new Gson();
        initBaseInfo();
        initHistory();
        initSearchInfo();
    }

    private void initBaseInfo() {
        // A missing extra gives null here, which searchContacts checks before filtering.
        mAllMessage = (List<CommonBean>) getIntent().getSerializableExtra("info");
        mAdapterMessage = new DefaultListViewAdapter<CommonBean, ViewDataBinding>(mListMessage, this, R.layout.list_search_message, 35);
        searchListView.setAdapter(mAdapterMessage);
        searchText.setHint(getString(R.string.please_input_search_content));
    }

    private void initSearchInfo() {
        searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {   //修改回车键功能
                    // Trimmed for the empty check, the history entry and the search itself, so
                    // surrounding spaces are ignored.
                    if (TextUtils.isEmpty(searchText.getText().toString().trim())) {
                        showInfo(getString(R.string.please_input_search_content));
                    } else {
                        // The term is recorded before searching, so a query that finds nothing
                        // still enters the history.
                        SearchHistoryBean searchHistoryBean = new SearchHistoryBean(searchText.getText().toString().trim());
                        checkSearchHistories(searchHistoryBean);
                        searchContacts(searchText.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
                // The delete icon shows only while the box holds text; the setText("") in
                // clearInfo comes back through here and hides it.
                if (editable.length() > 0) {
                    imageViewSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    imageViewSearchDelete.setVisibility(View.GONE);
                }
            }
        });


        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes mListMessage because that is the list the adapter
                // displays.
                ChatActivity.navToChat(SearchInfoActivity.this, mListMessage.get(position).getId(), mListMessage.get(position).getType(), 0, false);
            }
        });


        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position indexes historyList, the list the tag adapter was built with.
                keyword = historyList.get(position).getText();
                searchText.setText(keyword);
                searchText.setSelection(keyword.length());
                // Searches directly and skips checkSearchHistories, so reusing a tag adds no
                // history entry.
                searchContacts(searchText.getText().toString());
                return false;
            }
        });
    }

    private void initHistory() {
        // Cleared first, so a repeat call, as made by the delete icon, reloads from storage
        // without duplicating entries.
        historyList.clear();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        String string = DataHelper.getStringSF(this, "search_chat");
        if (!TextUtils.isEmpty(string)) {
            historyList.addAll(gson.fromJson(string, new TypeToken<List<SearchHistoryBean>>() {
            }.getType()));
        }
        if (historyList.size() != 0) {
            setSearchHistoryVisible(true);
        } else {
            setSearchHistoryVisible(false);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        // A fresh adapter is set on each call, so the tags reflect what was just loaded.
        myAdapter = new HistorySearchAdapter(historyList, mInflater);
        tagFlowLayout.setAdapter(myAdapter);
    }

    private void searchContacts(String s) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        mListMessage.clear();
        if (mAllMessage != null) {
            // Literal, case-sensitive substring match: the query is quoted, so '(' or '.' match
            // only themselves, and find() accepts it anywhere in the name, e.g. 'ab' matches
            // 'xaby'.
            Pattern p = Pattern.compile(Pattern.quote(s));
            for (int i = 0; i < mAllMessage.size(); i++) {
                Matcher matcher = p.matcher(mAllMessage.get(i).getName());
                if (matcher.find()) {
                    mListMessage.add(mAllMessage.get(i));
                }
            }
        }
        // History stays hidden while results show and returns only through initHistory, which the
        // delete icon calls.
        setSearchHistoryVisible(false);
        if (mListMessage != null && mListMessage.size() > 0) {
            setDataContentVisible(true);
        } else {
            setDataContentVisible(false);
        }
        mAdapterMessage.notifyDataSetChanged();
    }

    @OnClick({R.id.imageView_search_delete, R.id.search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cancel:
                finish();
                break;
            case R.id.imageView_search_delete:
                // Reloads stored history first, so the tag panel reappears, then clears the query
                // and the results.
                initHistory();
                clearInfo();
                break;
        }
    }

    private void clearInfo() {
        searchText.setText("");
        mListMessage.clear();
        mAdapterMessage.notifyDataSetChanged();
        // Only the no-data image is hidden; the list view keeps whatever visibility the last
        // search gave it.
        customAllBgNoData.setVisibility(View.GONE);
    }


    @OnClick(R.id.history_delete)
    public void onViewClicked() {
        // Asks for confirmation; only the second action clears the history.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("确认删除所有历史记录？")
                .addAction("否", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("是", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        setSearchHistoryVisible(false);
                        historyList.clear();
                        // Persists the now-empty list as "[]", so the next initHistory loads no
                        // tags.
                        DataHelper.setStringSF(SearchInfoActivity.this, "search_chat", gson.toJson(historyList));
                        myAdapter.notifyDataChanged();
                    }
                })
                .show();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    private void setSearchHistoryVisible(boolean b) {
        if (b) {
            historySearch.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            historySearch.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
        }
    }


    private void setDataContentVisible(boolean b) {
        if (b) {
            searchListView.setVisibility(View.VISIBLE);
            customAllBgNoData.setVisibility(View.GONE);
        } else {
            searchListView.setVisibility(View.GONE);
            customAllBgNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the current box text to the history unless an equal term is already stored. Once ten or
     * more terms are stored, the oldest at index 0 is dropped before appending, so ten stays ten.
     * The list and preferences are updated together, and the tag view is refreshed in every case.
     */
    private void checkSearchHistories(SearchHistoryBean historyBean) {
        if (historyList.size() > 0) {
            boolean hasHistory = false;
            for (int j = 0; j < historyList.size(); j++) {
                // Stored terms are trimmed before comparing; the loop keeps scanning after a hit,
                // but only the flag matters.
                if (keyword.equals(historyList.get(j).getText().trim())) {
                    hasHistory = true;
                }
            }
            if (!hasHistory) {
                if (historyList.size() > 9) {
                    historyList.remove(0);
                }
                SearchHistoryBean historyBean1 = new SearchHistoryBean(searchText.getText().toString().trim());
                historyList.add(historyBean1);
                DataHelper.setStringSF(SearchInfoActivity.this, "search_chat", gson.toJson(historyList));
            }
        } else {
            // With no history yet, the term is added without any duplicate check.
            SearchHistoryBean historyBean1 = new SearchHistoryBean(searchText.getText().toString().trim());
            historyList.add(historyBean1);
            DataHelper.setStringSF(SearchInfoActivity.this, "search_chat", gson.toJson(historyList));
        }
        myAdapter.notifyDataChanged();
    }


    /**
     * Renders each history term as a TextView inflated from search_history_tv; the cast requires
     * that layout's root to be a TextView.
     */
    static class HistorySearchAdapter extends TagAdapter<SearchHistoryBean> {
        private LayoutInflater mInflater;

        private HistorySearchAdapter(List<SearchHistoryBean> datas, LayoutInflater mInflater) {
            super(datas);
            this.mInflater = mInflater;
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean o) {
            // The parent is passed only for layout params; attachToRoot false leaves adding the
            // view to the caller.
            TextView tv = (TextView) mInflater.inflate(R.layout.search_history_tv, parent, false);
            tv.setText(o.getText());
            return tv;
        }
    }

}
