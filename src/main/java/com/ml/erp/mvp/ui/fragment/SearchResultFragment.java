/*
 * Searches contacts by name and lists the matches under first-letter headers. initData builds an
 * adapter over mContactList that shows a header only on the first row of each letter.
 * initSearchView reads a JSON contact tree from shared preferences under "user_list" and files
 * each node under its parent department's list when that department is already known.
 * Search_Contacts_list then collects the entries that are not departments and whose name contains
 * the query from the Intent. It sorts them, refills mContactList and notifies the adapter. Tapping
 * a row opens ContactInfoActivity with that contact's id.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemCommunicationBinding;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.ui.activity.ContactInfoActivity;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * Maps a department id to the nodes filed directly under it, both people and departments.
     */
    private Map<String, List<ContactInfo>> mDepartmentMap = new HashMap<>();
    private DefaultListViewAdapter mAdapter;
    /**
     * Used by the adapter, the header logic and the click listener, so a position means the same
     * row in all three.
     */
    private List<ContactInfo> mContactList=new ArrayList<>();

    @BindView(R.id.search_list_view_1)
    ListView searchListView1;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String resultSearch = getActivity().getIntent().getStringExtra("employee_search");
        // 35: data binding variable id of the list item
        mAdapter=new DefaultListViewAdapter<ContactInfo,ItemCommunicationBinding>(mContactList,getActivity(),R.layout.item_communication, 35){
            @Override
            public void setOtherVariable(ItemCommunicationBinding binding, int position) {
                super.setOtherVariable(binding, position);
                binding.setVisible(false);
                if (mContactList != null && mContactList.size() > 0) {
                    String catalog = mContactList.get(position).getFirstLetter();
                    // Example: for sorted rows with letters A, A, B, getPositionForSection gives 0
                    // for A and 2 for B, so rows 0 and 2 show a header and row 1 hides it.
                    if (position == getPositionForSection(catalog)) {
                        binding.catalog.setVisibility(View.VISIBLE);
                        binding.catalog.setText(catalog.toUpperCase());
                    } else
                        binding.catalog.setVisibility(View.GONE);
                }
            }
        };
        initSearchView();
        searchListView1.setAdapter(mAdapter);
        searchListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the id is passed, taken from mContactList at the tapped position.
                Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra("data", mContactList.get(position).getId());
                startActivity(intent);
            }
        });
        Search_Contacts_list(resultSearch);
    }


    private void initSearchView() {
        String user = DataHelper.getStringSF(getActivity(), "user_list");
        Gson gson=new Gson();
        List<ContactInfo> userList= gson.fromJson(user, new TypeToken<List<ContactInfo>>() {}.getType());
        // Seeding the key "0" gives nodes whose parent id is "0" a list to join.
        mDepartmentMap.put("0", new ArrayList<ContactInfo>());
        for (int i = 0; i < userList.size(); i++) {
            // A department gets its own empty list before the parent check, so nodes listed after
            // it can join it. A node that comes before its department in the JSON is filed
            // nowhere: [dept 5, user with pId 5] files the user, but [user with pId 5, dept 5]
            // does not.
            if ("dept".equals(userList.get(i).getNodeType())) {
                List<ContactInfo> departmentData = new ArrayList<ContactInfo>();
                mDepartmentMap.put(userList.get(i).getId(), departmentData);
            }
            // Departments are also added to their parent's list; the search skips them by node
            // type.
            if (mDepartmentMap.containsKey(userList.get(i).getPId()))
                mDepartmentMap.get(userList.get(i).getPId()).add(userList.get(i));

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    private void Search_Contacts_list(String s) {
        // A null or empty query leaves the list unchanged, which on first load means it stays
        // empty.
        if (!TextUtils.isEmpty(s)){
            List<ContactInfo> contactInfos=new ArrayList<>();
            List<ContactInfo> resultList=new ArrayList<>();
            // Pattern.quote makes the query match literally, so "a.b" matches only that text and
            // not "axb". find() accepts a match anywhere in the name, and the match is
            // case-sensitive.
            Pattern p = Pattern.compile(Pattern.quote(s));
            // HashMap values come in no fixed order, so results are sorted by first letter below;
            // the headers depend on equal letters being next to each other.
            for (List<ContactInfo>contactInfos1:mDepartmentMap.values())
                for (int i=0;i<contactInfos1.size();i++){
                    if (!"dept".equals(contactInfos1.get(i).getNodeType())){
                        Matcher m = p.matcher(contactInfos1.get(i).getName());
                        if (m.find()) {
                            resultList.add(contactInfos1.get(i));
                        }
                    }
                }
            // Sorting uses ContactInfo's own natural ordering.
            Collections.sort(resultList);
            // The list is cleared and refilled in place because mAdapter and the listeners were
            // built around this same list object.
            mContactList.clear();
            mContactList.addAll(resultList);
            mAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Scans from the start and returns the first index whose first letter equals sortStr, ignoring
     * case. It returns -1 if nothing matches or either letter is empty. The adapter calls it for
     * every row it draws, so each call costs time in proportion to the list length.
     */
    public int getPositionForSection(String sortStr) {
        for (int i = 0; i < mContactList.size(); i++) {
            String sortStrs = mContactList.get(i).getFirstLetter();
            if (!TextUtils.isEmpty(sortStr) && !TextUtils.isEmpty(sortStrs) && sortStr.equalsIgnoreCase(sortStrs)) {
                return i;
            }
        }
        return -1;
    }
}
