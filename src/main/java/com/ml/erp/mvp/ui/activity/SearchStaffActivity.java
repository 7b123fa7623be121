/*
 * Searches staff in memory and never calls the network. initData reads the cached JSON staff list
 * into userList once. Each Enter filters userList into resultList, which the adapter displays, and
 * cancel empties resultList again. A tapped result passes its staff id to ContactInfoActivity.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;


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

/**
 * Staff search of the address book: matches names in the staff list that the address book caches
 * under "contact_list", and a result opens that colleague's profile.
 */
public class SearchStaffActivity extends BaseActivity {

    private QMUITopBar mTopBar;
    private EditText mSearchText;
    private ListView mListView;
    private ImageView mImageView;

    /**
     * Stays empty when nothing is cached, so every search then shows the empty image.
     */
    private List<Staff> userList = new ArrayList<>();
    /**
     * Cleared and refilled in place, never reassigned, because the adapter was built on this
     * instance.
     */
    private List<Staff> resultList = new ArrayList<>();
    private DefaultListViewAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_lists;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar = findViewById(R.id.topbar);
        mSearchText = findViewById(R.id.search_text);
        mListView = findViewById(R.id.search_list_view_1);
        mImageView = findViewById(R.id.custom_all_bg_no_data);
        findViewById(R.id.search_cancel).setOnClickListener(v -> cancelSearch());
        mTopBar.setTitle("查询通讯录");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Gson returns null for a missing or empty cached string, which is why null is checked
        // before userList is replaced.
        List<Staff> cached = new Gson().fromJson(DataHelper.getStringSF(this, "contact_list"), new TypeToken<List<Staff>>() {
        }.getType());
        if (cached != null) {
            userList = cached;
        }
        // 35 is the variable of item_contact_list, as in the other staff searches.
        mAdapter = new DefaultListViewAdapter<Staff, ViewDataBinding>(resultList, this, R.layout.item_contact_list, 35);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ContactInfoActivity.class);
            // The position indexes resultList, the same list the adapter shows.
            intent.putExtra("data", resultList.get(position).getStaffId());
            startActivity(intent);
        });
        mSearchText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The text is not trimmed here, so a lone space searches for names that contain a
                // space.
                if (TextUtils.isEmpty(mSearchText.getText().toString())) {
                    showInfo(getString(R.string.please_input_search_content));
                } else {
                    search(mSearchText.getText().toString());
                }
                return true;
            }
            return false;
        });
    }

    private void search(String key) {
        mTopBar.setTitle(R.string.employee_search_results);
        resultList.clear();
        for (Staff staff : userList) {
            // A case-sensitive substring match, where staff with no name never match; for example,
            // "王" matches both "王明" and "小王".
            if (staff.getName() != null && staff.getName().contains(key)) {
                resultList.add(staff);
            }
        }
        // The empty image shows only when nothing matched.
        mImageView.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    public void cancelSearch() {
        // Restores the title that search replaced with the results title.
        mTopBar.setTitle("查询通讯录");
        mSearchText.setText("");
        resultList.clear();
        mImageView.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
    }
}
