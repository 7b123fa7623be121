/*
 * One screen with two modes, chosen by the "type" extra. In type 0, Enter runs a POI lookup that
 * fills mPoiList and the adapter in the same order, so a tapped row maps to the PoiInfo that is
 * returned. In every other type, Enter posts the keyword on that type's EventBus tag and finishes
 * without setting a result. The cancel button only empties the field and the list, and the screen
 * stays open.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The search page behind SearchView for the types without a screen of their own, and the address
 * picker of the expo form.
 * <p>
 * Type 0 looks the typed place up through the map SDK's POI search and returns the picked place as a
 * PoiInfo under "info" with result code 0. Any other type posts the typed keyword on the tag that
 * its list subscribes to (1 customers, 4 company contacts, 5 contact list, 6 group members) and
 * closes; "data" is the text the SearchView held.
 */
public class PoiSearchActivity extends BaseActivity {
    /**
     * Indexed by type. Null entries (types 0, 2 and 3) post nothing, and a type past the end is
     * guarded in search, so both cases simply finish.
     */
    private static final String[] TAGS = {null, "search_crm", null, null, "search_contacts", "search_contacts_list", "search_group_member"};

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.search_list_view_1)
    ListView mListView;
    @BindView(R.id.custom_all_bg_no_data)
    ImageView mImageView;

    /**
     * Read once in initData; it is 0 when the caller sets no "type".
     */
    private int mType;
    /**
     * Parallel to the adapter's rows: entry i is the place shown at row i.
     */
    private List<PoiInfo> mPoiList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_lists;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 0);
        mTopBar.setTitle(mType == 0 ? "选择地址" : "搜索");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Pre-fills the field with the text the caller passed, so pressing Enter at once repeats
        // that search.
        mSearchText.setText(getIntent().getStringExtra("data"));
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        mListView.setAdapter(mAdapter);
        // Only type 0 ever fills the list. Result code 0 has the same value as
        // Activity.RESULT_CANCELED, so a caller can tell a pick from a back press only by the
        // presence of "info".
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("info", mPoiList.get(position));
            setResult(0, intent);
            finish();
        });
        // Only the key-down Enter is consumed. Other keys return false and go on to the field.
        mSearchText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The text is trimmed, so a field holding only spaces counts as empty.
                search(mSearchText.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String keyword) {
        // For example, type 1 posts the keyword on "search_crm" and closes, while type 2 closes
        // without posting anything.
        if (mType != 0) {
            // An empty keyword is posted too: the lists then show everything again.
            if (mType < TAGS.length && TAGS[mType] != null) {
                EventBus.getDefault().post(keyword, TAGS[mType]);
            }
            finish();
            return;
        }
        // In type 0 an empty keyword only shows the prompt, and the previous results stay on
        // screen.
        if (TextUtils.isEmpty(keyword)) {
            showInfo(getString(R.string.please_input_search_content));
            return;
        }
        // Both lists are cleared before they are refilled, so row positions and mPoiList indexes
        // stay aligned.
        mPoiList.clear();
        mAdapter.clear();
        // Each row shows the name and, on a second line, the address.
        for (PoiInfo info : PoiSearch.search(keyword)) {
            mPoiList.add(info);
            mAdapter.add(info.name + "\n" + info.address);
        }
        // The empty image appears only when the lookup returned no places.
        mImageView.setVisibility(mPoiList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.search_cancel)
    public void cancelSearch() {
        // Neither posts nor finishes. It only resets the field and results and hides the empty
        // image.
        mSearchText.setText("");
        mPoiList.clear();
        mAdapter.clear();
        mImageView.setVisibility(View.GONE);
    }
}
