/*
 * Lets the user search a contact list cached in shared preferences under "contact_list" and pick
 * one person. initData registers with EventBus, then parses the cache into userList, then builds
 * the result adapter and listeners. The adapter is built over resultList, so every search clears
 * and refills that same list object. Pressing Enter runs a literal, case-sensitive substring match
 * on staff names. Tapping a result posts that Staff as JSON with the tag "select_expo" and closes
 * the screen, and onDestroy unregisters from EventBus to pair with the registration.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class SearchExpoActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.search_list_view_1)
    ListView searchListView1;
    @BindView(R.id.custom_all_bg_no_data)
    ImageView customAllBgNoData;

    /**
     * Raw type; created in initStatus over resultList and notified after each change to that list.
     */
    private DefaultListViewAdapter mAdapter;

    /**
     * Replaced wholesale in initSearchView with whatever Gson parses, or with an empty list if
     * nothing is cached.
     */
    private List<Staff> userList = new ArrayList<>();
    /**
     * Current matches; the list rows and the item-click handler both index into it by position, so
     * it must stay in step with what is displayed.
     */
    private List<Staff> resultList = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_lists;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topbar.setTitle("查询通讯录");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        EventBus.getDefault().register(this);
        // initSearchView runs first so userList is non-null before any search; initStatus then
        // wires the adapter and listeners.
        initSearchView();
        initStatus();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    private void initStatus() {
        mAdapter = new DefaultListViewAdapter<Staff, ViewDataBinding>(resultList, this, R.layout.item_contact_list, 35) {
            @Override
            public void setOtherVariable(ViewDataBinding binding, int position) {
                super.setOtherVariable(binding, position);
            }
        };
        //绑定适配器
        searchListView1.setAdapter(mAdapter);

        searchListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes resultList because that is the list the adapter shows;
                // the receiver gets a JSON string rather than the Staff object.
                EventBus.getDefault().post(new Gson().toJson(resultList.get(position)), "select_expo");
                finish();
            }
        });

        searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down Enter is consumed by returning true, so its key-up does not
                // start a second search; all other keys fall through to the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {   //修改回车键功能
                    // The untrimmed text is both checked and searched, so spaces count as
                    // characters to match.
                    if (TextUtils.isEmpty(searchText.getText().toString())) {
                        showInfo(getString(R.string.please_input_search_content));
                    } else {
                        Search_Contacts_list(searchText.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        topbar.setTitle("查询通讯录");
        searchText.setText("");
        // Results are cleared but the list is shown again and the no-data image hidden, leaving an
        // empty list until the next search.
        resultList.clear();
        searchListView1.setVisibility(View.VISIBLE);
        customAllBgNoData.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void initSearchView() {
        String string = DataHelper.getStringSF(this, "contact_list");
        Gson gson = new Gson();
        // A null parse result is replaced below by an empty list, so the search loop can always
        // call size().
        userList = gson.fromJson(string, new TypeToken<List<Staff>>() {
        }.getType());
        if (userList == null) {
            userList = new ArrayList<>();
        }
    }


    private void Search_Contacts_list(String s) {
        topbar.setTitle(R.string.employee_search_results);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        List<Staff> list = new ArrayList<>();
        // Pattern.quote makes the query literal, so characters such as '.' or '*' match only
        // themselves; find() then accepts the query anywhere in the name and is case-sensitive,
        // e.g. '明' matches '李明'.
        Pattern p = Pattern.compile(Pattern.quote(s));
        for (int i = 0; i < userList.size(); i++) {
            if (!TextUtils.isEmpty(userList.get(i).getName())) {
                Matcher matcher = p.matcher(userList.get(i).getName());
                if (matcher.find()) {
                    list.add(userList.get(i));
                }
            } else {
                // A Staff with an empty name can never match and is only logged as JSON.
                Log.d("TAGINFO", new Gson().toJson(userList.get(i)));
            }
        }
        // Matches are gathered in a local list first, then copied into resultList, so the adapter
        // keeps the same list object and only its contents change.
        resultList.clear();
        if (list != null && list.size() > 0) {
            searchListView1.setVisibility(View.VISIBLE);
            customAllBgNoData.setVisibility(View.GONE);
        } else {
            searchListView1.setVisibility(View.GONE);
            customAllBgNoData.setVisibility(View.VISIBLE);
        }
        resultList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the index of the first result whose first letter equals the given letter ignoring
     * case, or -1 when the letter is empty or nothing matches; e.g. 'a' finds a result whose first
     * letter is 'A'.
     */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < resultList.size(); i++) {
            Staff contact = resultList.get(i);
            final String firstLetter = contact.getFirstLetter();
            if (!TextUtils.isEmpty(letter) && !TextUtils.isEmpty(firstLetter) && letter.equalsIgnoreCase(firstLetter)) {
                return i;
            }
        }
        return -1;
    }
}
