/*
 * Shows a company contact directory as a drill-down tree of departments and staff in a ListView,
 * or a flat list of group members, and lets the user view, pick or multi-select staff depending on
 * an entry mode passed in the fragment arguments. The directory comes from a JSON copy cached in
 * shared preferences, or else from the presenter, whose showCompanyContact callback caches it and
 * passes it to initContacts, which files each entry under its parent id in mDepartmentMap.
 * Clicking a department swaps mCurrentInfo for that department's child list and pushes the
 * department onto mCurrentDepartment, and the top-bar back button pops it again. mList backs the
 * adapter and is refilled from mCurrentInfo or from search results. Checked staff are kept in
 * mCheckedMap and mSelectList, and the confirm button turns that selection into a group create,
 * invite, delete or activity result, according to the mode.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemCommunicationBinding;
import com.ml.erp.di.component.DaggerCommunicationListContactComponent;
import com.ml.erp.di.module.CommunicationListContactModule;
import com.ml.erp.mvp.contract.CommunicationListContactContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.NomalConversation;
import com.ml.erp.mvp.model.entity.Contacts;
import com.ml.erp.mvp.presenter.CommunicationListContactPresenter;
import com.ml.erp.mvp.ui.activity.ContactInfoActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.adapter.ContactListViewAdapter;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.presentation.presenter.GroupManagerPresenter;
import com.ml.erp.mvp.ui.widget.GuideViewItem;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.ml.erp.mvp.ui.widget.SideBar;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View half of the contact-list MVP contract; the presenter is injected by Dagger in
 * setupFragmentComponent and is only asked to load the directory when no cached copy exists.
 */
public class CommunicationListContactFragment extends BaseFragment<CommunicationListContactPresenter> implements CommunicationListContactContract.View {

    @BindView(R.id.communication_list_recycle_view)
    RecyclerView mRecycleView;
    /**
     * Horizontal strip of selected staff; it shares the mSelectList instance, so it only needs
     * notifyDataSetChanged after a toggle.
     */
    private DefaultRecycleViewAdapter mRecycleAdapter;
    private ContactListViewAdapter mAdapter;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.communication_list)
    ListView mListView;
    Unbinder unbinder;
    /**
     * Entry mode from the "type" argument; it decides which rows show checkboxes, what a staff
     * click does and what the confirm button does.
     */
    private Constant.Entry mMode;
    private String groupName;
    /**
     * Flat copy of every loaded entry, used only by getPersonCount to look up the staff count of
     * the department being shown.
     */
    private List<ContactInfo> dataSource = new ArrayList<>();
    /**
     * Rows the list adapter shows; it is cleared and refilled in place so the adapter keeps the
     * same list instance.
     */
    private List<ContactInfo> mList = new ArrayList<>();
    /**
     * Selected staff in click order, shared with the recycler adapter and read by the confirm
     * actions.
     */
    private List<ContactInfo> mSelectList = new ArrayList<>();
    /**
     * Selection keyed by contact id, used to decide whether a click checks or unchecks a row.
     */
    private Map<String, ContactInfo> mCheckedMap = new HashMap<>();
    /**
     * Maps a parent id to its direct children; bucket "0" is seeded empty and bucket "1" becomes
     * the top level shown first.
     */
    private Map<String, List<ContactInfo>> mDepartmentMap = new HashMap<>();
    /**
     * Entries of the level being viewed, or the group members; clearing a search restores mList
     * from this list.
     */
    private List<ContactInfo> mCurrentInfo = new ArrayList<>();
    /**
     * Stack of departments entered; the last element is the current department and an empty stack
     * means the top level.
     */
    private List<ContactInfo> mCurrentDepartment = new ArrayList<>();
    /**
     * Value of the "data" argument, passed as the first argument of the group invite and delete
     * calls.
     */
    private String mId;
    @BindView(R.id.communication_list_select_layout)
    LinearLayout mCommLayout;
    @BindView(R.id.btn_yes)
    TextView mBtnCreateGroup;
    @BindView(R.id.guide_view)
    GuideViewItem mGuideView;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.ll_titlebar_layout)
    LinearLayout mTitleBarLayout;
    /**
     * Group members from the "info" argument: the list shown in the group modes, and in invite
     * mode the set used to pre-check existing members through contains.
     */
    private List<ContactInfo> mGroupMember;
    @BindView(R.id.search_text)
    EditText mSearchText;
    private SideBar side_bar;
    private TextView tv_count;
    /**
     * True only while the current level holds no department rows; it enables sorting, letter
     * headers and the side bar.
     */
    private boolean needSort = false;

    public static CommunicationListContactFragment newInstance() {
        CommunicationListContactFragment fragment = new CommunicationListContactFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommunicationListContactComponent
                .builder()
                .appComponent(appComponent)
                .communicationListContactModule(new CommunicationListContactModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates the layout, binds views and wires the side bar; the group name is read from the
     * arguments under a key taken from a string resource.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_communication_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        tv_count = new TextView(getActivity());
        groupName = getArguments().getString(getString(R.string.chat_setting_group_name));
        side_bar = (SideBar) rootView.findViewById(R.id.side_bar);
        mSearchView.setType(7);
        side_bar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Jumps to the first entry of mCurrentInfo whose first letter matches the tapped
                // letter, ignoring case, and does nothing if none matches.
                for (int i = 0; i < mCurrentInfo.size(); i++) {
                    String firstLetter = mCurrentInfo.get(i).getFirstLetter();
                    if (selectStr.equalsIgnoreCase(firstLetter)) {
                        mListView.setSelection(i);
                        return;
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Returns the index of the first row in mList whose first letter equals the given letter,
     * ignoring case, or -1; rows with an empty letter are skipped. For first letters [A, A, B],
     * "B" gives 2.
     */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < mList.size(); i++) {
            String s = mList.get(i).getFirstLetter();
            if (TextUtils.isEmpty(letter) || TextUtils.isEmpty(s)) continue;
            if (letter.equalsIgnoreCase(s)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the mode and arguments, builds both adapters and the top bar, installs the click
     * handlers, then fills the list either from the group members or from the company directory.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMode = (Constant.Entry) getArguments().get("type");
        mId = getArguments().getString("data");
        mGroupMember = (List<ContactInfo>) getArguments().getSerializable("info");
        mAdapter = new ContactListViewAdapter<ItemCommunicationBinding>(mList, getActivity(), R.layout.item_communication, 35) {
            @Override
            public void setOtherVariable(ItemCommunicationBinding binding, int position) {
                // Checkboxes are hidden only in the single-select, advisor-pick and show-group
                // modes.
                if (mMode != Constant.Entry.SelectSingleContact && mMode != Constant.Entry.RecpAdvContact && mMode != Constant.Entry.ShowGroupContact) {
                    binding.setVisible(true);
                } else {
                    binding.setVisible(false);
                }
                if (needSort) {
                    String s = mList.get(position).getFirstLetter();
                    int i = getPositionForSection(s);
                    // A header is shown only on the first row of each letter group: with letters
                    // [A, A, B], rows 0 and 2 show A and B while row 1 hides its header.
                    if (position == i) {
                        binding.catalog.setVisibility(View.VISIBLE);
                        binding.catalog.setText(s.toUpperCase());
                    } else {
                        binding.catalog.setVisibility(View.GONE);
                    }
                } else {
                    binding.catalog.setVisibility(View.GONE);
                    // Without sorting there is no letter index, so the side bar is hidden each
                    // time a row is bound.
                    side_bar.setVisibility(View.GONE);
                }
            }
        };

        // The count footer is added before setAdapter because older platform versions only accept
        // footers added before the adapter is set.
        mListView.addFooterView(tv_count);
        mListView.setAdapter(mAdapter);
        sideBarIsVisible();
        mRecycleAdapter = new DefaultRecycleViewAdapter<>(mSelectList, getActivity(),
                R.layout.item_communication_list, 18);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(mRecycleAdapter);
        // Only single-select mode uses its own title bar; every other mode borrows the host's top
        // bar, so the host must be a SingleFragmentActivity or the cast throws.
        if (Constant.Entry.SelectSingleContact == mMode) {
            mTitleBarLayout.setVisibility(View.VISIBLE);
            mTopBar.setTitle(getString(R.string.contacts_title));
        } else {
            mTitleBarLayout.setVisibility(View.GONE);
            mTopBar = ((SingleFragmentActivity) getActivity()).getmTopBar();
        }
        // The back button starts hidden and only appears once the user has entered a department.
        Button button = mTopBar.addLeftTextButton("返回", R.id.topbar_right_about_button);
        button.setVisibility(View.INVISIBLE);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The parent level is looked up through the current department's pId before that
                // department is popped; popping first would lose the pId needed to find the list
                // to return to.
                mCurrentInfo = mDepartmentMap.get(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getPId());
                mCurrentDepartment.remove(mCurrentDepartment.size() - 1);
                int i = 0;
                // Back at the top level, the default guide title is restored and the button is
                // hidden again.
                if (mCurrentDepartment.size() == 0) {
                    mGuideView.setTitle(getResources().getString(R.string.enterprise_communication_list));
                    button.setVisibility(View.INVISIBLE);
                } else {
                    mGuideView.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    mTopBar.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    button.setVisibility(View.VISIBLE);
                }
                // Any department row in the restored level turns sorting off, so mixed levels keep
                // their stored order.
                for (int j = 0; j < mCurrentInfo.size(); j++) {
                    if ("dept".equals(mCurrentInfo.get(j).getNodeType())) {
                        needSort = false;
                    }
                }
                // Sorts the level and collects its distinct first letters in sorted order to feed
                // the side bar index.
                if (needSort) {
                    Collections.sort(mCurrentInfo);
                    List<String> letterList = new ArrayList<>();
                    for (i = 0; i < mCurrentInfo.size(); i++) {
                        if (!letterList.contains(mCurrentInfo.get(i).getFirstLetter())) {
                            letterList.add(mCurrentInfo.get(i).getFirstLetter());
                        }
                    }
                    String[] letters = new String[letterList.size()];
                    letters = letterList.toArray(letters);
                    side_bar.setDataResource(letters);
                    sideBarIsVisible();
                }
                // Refills the shown rows and the footer count from the restored level.
                mList.clear();
                mList.addAll(mCurrentInfo);
                setCount(getPersonCount());
                mAdapter.notifyDataSetChanged();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // the footer row showing the count has no contact behind it
                if (i >= mList.size()) {
                    return;
                }
                // A department row descends one level; a staff row acts according to the mode.
                int j = 0;
                if ("dept".equals(mList.get(i).getNodeType())) {
                    mCurrentInfo = mDepartmentMap.get(mList.get(i).getId());
                    mCurrentDepartment.add(mList.get(i));
                    mGuideView.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    mTopBar.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    button.setVisibility(View.VISIBLE);
                    // Sorting starts on and is turned off if any child is a department, so only
                    // staff-only levels get letter headers and the index.
                    needSort = true;
                    for (j = 0; j < mCurrentInfo.size(); j++) {
                        if ("dept".equals(mCurrentInfo.get(j).getNodeType())) {
                            needSort = false;
                        }
                    }
                    j = 0;
                    if (needSort) {
                        Collections.sort(mCurrentInfo);
                        List<String> letterList = new ArrayList<>();
                        for (j = 0; j < mCurrentInfo.size(); j++) {
                            // Entries with an empty first letter are left out of the side bar
                            // index.
                            if (!TextUtils.isEmpty(mCurrentInfo.get(j).getFirstLetter()) && !letterList.contains(mCurrentInfo.get(j).getFirstLetter())) {
                                letterList.add(mCurrentInfo.get(j).getFirstLetter());
                            }
                        }
                        String[] letters = new String[letterList.size()];
                        letters = letterList.toArray(letters);
                        side_bar.setDataResource(letters);
                        sideBarIsVisible();
                    }
                    mList.clear();
                    mList.addAll(mCurrentInfo);
                    setCount(getPersonCount());
                    mAdapter.notifyDataSetChanged();
                } else {
                    if ("staff".equals(mList.get(i).getNodeType())) {
                        // Display modes open the contact's detail screen.
                        if (mMode == Constant.Entry.SelectSingleContact || mMode == Constant.Entry.ShowGroupContact) {
                            showContractDetailInfo(mList.get(i));
                        } else if (mMode == Constant.Entry.RecpAdvContact) {
                            // Advisor-pick mode posts the chosen contact under the
                            // "set_image_view" tag and closes the screen at once.
                            ParentTreeItemHolder.ParentTreeItem parentTreeItem =
                                    new ParentTreeItemHolder.ParentTreeItem(1,
                                            mList.get(i).getPhotourl(), mList.get(i).getName(), mList.get(i).getId(), mList.get(i).getPostName());
                            EventBus.getDefault().post(parentTreeItem, "set_image_view");
                            getActivity().finish();
                        } else if (mMode == Constant.Entry.SelectSingleContact) {
                            String selectName = mList.get(i).getName();
                            Intent intent = new Intent();
                            intent.putExtra("name", selectName);
                            getActivity().setResult(0, intent);
                            getActivity().finish();
                        } else if (!isOwner(mList.get(i).getId())) {
                            ContactInfo info = mList.get(i);
                            // The row is checked when its id is not yet in the map, so clicking it
                            // a second time unchecks it and removes it from the strip.
                            boolean checked = !mCheckedMap.containsKey(info.getId());
                            if (checked) {
                                mCheckedMap.put(info.getId(), info);
                                info.setSrc(R.mipmap.ic_checked);
                                mSelectList.add(info);
                            } else {
                                mCheckedMap.remove(info.getId());
                                info.setSrc(R.mipmap.ic_unchecked);
                                mSelectList.remove(info);
                            }
                            info.setChecked(checked);
                            mAdapter.notifyDataSetChanged();
                            mRecycleAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Group modes show the passed members as one flat, sorted list with a letter index;
        // mDepartmentMap stays empty in these modes.
        if (mMode == Constant.Entry.DeleteGroupContact || mMode == Constant.Entry.ShowGroupContact) {
            mCurrentInfo.clear();
            needSort = true;
            Collections.sort(mGroupMember);
            List<String> letterList = new ArrayList<>();
            for (int i = 0; i < mGroupMember.size(); i++) {
                if (!letterList.contains(mGroupMember.get(i).getFirstLetter())) {
                    letterList.add(mGroupMember.get(i).getFirstLetter());
                }
            }
            String[] letters = new String[letterList.size()];
            letters = letterList.toArray(letters);
            side_bar.setDataResource(letters);
            sideBarIsVisible();
            // mCurrentInfo gets its own copy of the members so that clearing a search can restore
            // the full list.
            mCurrentInfo.addAll(mGroupMember);
            mList.addAll(mGroupMember);
        } else {
            // The cached directory under "user_list" is reused when present; the TypeToken gives
            // Gson the generic list type. Otherwise the presenter loads it and the result arrives
            // in showCompanyContact.
            String json = DataHelper.getStringSF(getActivity(), "user_list");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<ContactInfo> list = gson.fromJson(json, new TypeToken<List<ContactInfo>>() {
                }.getType());
                initContacts(list);
            } else {
                mPresenter.loadData();
            }
        }
    }

    /**
     * Only while needSort is set, waits 500 ms so the list can lay out, then hides the side bar
     * when every row fits on screen. For 5 rows plus the footer, count is 6; if first is 0 and
     * last is 5, then 5 >= 5 and the bar is hidden.
     */
    public void sideBarIsVisible() {
        if (needSort) {
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView.getLastVisiblePosition() - mListView.getFirstVisiblePosition() >= mListView.getCount() - 1) { // item全显的时候，还有空白的高度
                        side_bar.setVisibility(View.GONE);
                    } else {
                        side_bar.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
        }
    }

    /**
     * Handles search text posted on the event bus under "search_contacts_list" and mirrors it into
     * the search view; empty text restores the current level.
     */
    @Subscriber(tag = "search_contacts_list")
    public void vagueSearch(String str) {
        mSearchView.setText(str);
        if (TextUtils.isEmpty(str)) {
            mList.clear();
            mList.addAll(mCurrentInfo);
            mAdapter.notifyDataSetChanged();
        } else {
            List<ContactInfo> list = new ArrayList<>();
            // Pattern.quote makes the query match literally, and find matches it anywhere in the
            // name, so "an" matches any name containing "an".
            Pattern pattern = Pattern.compile(Pattern.quote(str));
            if (mMode == Constant.Entry.ShowGroupContact || mMode == Constant.Entry.DeleteGroupContact) {
                // In the group modes only the members are searched.
                for (int j = 0; j < mCurrentInfo.size(); j++) {
                    Matcher containMatcher = pattern.matcher(mCurrentInfo.get(j).getName());
                    if (containMatcher.find()) {
                        list.add(mCurrentInfo.get(j));
                    }
                }
            } else {
                // A non-empty search in every mode except the group modes scans staff across all
                // departments, not just the current level, and skips department rows.
                for (Object o : mDepartmentMap.values()) {
                    List<ContactInfo> list2 = (List<ContactInfo>) o;
                    for (int i = 0; i < list2.size(); i++) {
                        if (!"dept".equals(list2.get(i).getNodeType())) {
                            Matcher containMatcher = pattern.matcher(list2.get(i).getName());
                            if (containMatcher.find()) {
                                list.add(list2.get(i));
                            }
                        }
                    }
                }
            }
            // Search results replace the rows, but the footer count is left as it was.
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the detail screen, passing the contact id under "data".
     */
    private void showContractDetailInfo(ContactInfo contactInfo) {
        Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
        intent.putExtra("data", contactInfo.getId());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView.
        unbinder.unbind();
    }

    /**
     * Builds the tree in one pass: a department gets an empty bucket when it is reached, and an
     * entry joins its parent's bucket only if that bucket already exists. The input order must
     * therefore list each department before its children.
     */
    private void initContacts(List<ContactInfo> list) {
        dataSource.addAll(list);
        mDepartmentMap.put("0", new ArrayList<ContactInfo>());
        for (int i = 0; i < list.size(); i++) {
            if ("dept".equals(list.get(i).getNodeType())) {
                List<ContactInfo> contactInfoList = new ArrayList<>();
                mDepartmentMap.put(list.get(i).getId(), contactInfoList);
            }
            if (mDepartmentMap.containsKey(list.get(i).getPId())) {
                // Invite mode pre-checks entries already in the group; the other modes pre-check
                // only the logged-in user.
                if (mMode == Constant.Entry.InviteGroupContact) {
                    if (mGroupMember.contains(list.get(i))) {
                        list.get(i).setChecked(true);
                        list.get(i).setSrc(R.mipmap.ic_checked);
                    }
                } else if (isOwner(list.get(i).getId())) {
                    list.get(i).setChecked(true);
                    list.get(i).setSrc(R.mipmap.ic_checked);
                }
                mDepartmentMap.get(list.get(i).getPId()).add(list.get(i));
            }
        }
        // The top level is the list stored under "1"; mCurrentInfo shares that instance, so later
        // sorts reorder the map's list in place.
        mCurrentInfo = mDepartmentMap.get("1");
        mList.addAll(mCurrentInfo);
        setCount(getPersonCount());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Compares the id with the user id stored under "user_id".
     */
    private boolean isOwner(String id) {
        String userId = DataHelper.getStringSF(getActivity(), "user_id");
        return userId.equals(id);
    }

    /**
     * Checks or unchecks every descendant of a department, recursing into sub-departments.
     * Departments are recorded in mCheckedMap but only staff go into mSelectList. The logged-in
     * user and entries already in the target state are skipped.
     */
    private void selectStaff(String id, boolean checked) {
        List<ContactInfo> list = mDepartmentMap.get(id);
        for (int i = 0; i < list.size(); i++) {
            if (checked) {
                if (!mCheckedMap.containsKey(list.get(i).getId()) && !isOwner(list.get(i).getId())) {
                    mCheckedMap.put(list.get(i).getId(), list.get(i));
                    list.get(i).setSrc(R.mipmap.ic_checked);
                    list.get(i).setChecked(checked);
                    if ("dept".equals(list.get(i).getNodeType())) {
                        selectStaff(list.get(i).getId(), checked);
                    } else {
                        mSelectList.add(list.get(i));
                    }
                }
            } else {
                if (mCheckedMap.containsKey(list.get(i).getId()) && !isOwner(list.get(i).getId())) {
                    mCheckedMap.remove(list.get(i).getId());
                    list.get(i).setSrc(R.mipmap.ic_unchecked);
                    list.get(i).setChecked(checked);
                    if ("dept".equals(list.get(i).getNodeType())) {
                        selectStaff(list.get(i).getId(), checked);
                    } else {
                        mSelectList.remove(list.get(i));
                    }
                }
            }
        }
    }

    /**
     * Confirm button: each mode maps to one action, and any other mode does nothing.
     */
    @OnClick(R.id.btn_yes)
    public void addMember() {
        if (mMode == Constant.Entry.SelectMultiContact) {
            createGroup();
        } else if (mMode == Constant.Entry.InviteGroupContact) {
            inviteContact();
        } else if (mMode == Constant.Entry.DeleteGroupContact) {
            deleteContact();
        } else if (mMode == Constant.Entry.ExpoAdvContact) {
            selectAdv();
        }
    }

    private void selectAdv() {
        Intent intent = new Intent();
        // The selection is returned as a Serializable extra with result code 0 before the screen
        // closes.
        intent.putExtra("info", (Serializable) mSelectList);
        getActivity().setResult(0, intent);
        getActivity().finish();
    }

    /**
     * Removes the selected ids from the group mId; on success it posts "update_group_info" so
     * group screens reload, then closes.
     */
    private void deleteContact() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            list.add(mSelectList.get(i).getId());
        }
        showLoading();
        GroupManagerPresenter.deleteGroupMember(mId, list, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int i, String s) {
                hideLoading();
                showFailedMessage(s);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                hideLoading();
                EventBus.getDefault().post("0", "update_group_info");
                showMessageAndFinish("移除成功");

            }
        });
    }

    /**
     * Adds the selected ids to the group mId; on success it posts the same "update_group_info"
     * refresh event and closes.
     */
    private void inviteContact() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            list.add(mSelectList.get(i).getId());
        }
        showLoading();
        GroupManagerPresenter.inviteGroup(mId, list, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int i, String s) {
                hideLoading();
                showFailedMessage(s);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                hideLoading();
                EventBus.getDefault().post("0", "update_group_info");
                showMessageAndFinish("邀请成功");
            }
        });
    }

    /**
     * Creates a private group named groupName from the logged-in user's id followed by the
     * selected ids.
     */
    public void createGroup() {
        List<String> list = new ArrayList<>();
        list.add(DataHelper.getStringSF(getActivity(), "user_id"));
        String name = DataHelper.getStringSF(getActivity(), "user_name") + "、";
        for (int i = 0; i < mSelectList.size(); i++) {
            list.add(mSelectList.get(i).getId());
        }
        int size = list.size();
        showLoading();
        GroupManagerPresenter.createGroup(groupName, "Private", list, new TIMValueCallBack<String>() {
            @Override
            public void onError(int i, String s) {
                hideLoading();
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Toast.makeText(getActivity(), getString(R.string.create_group_succeed), Toast.LENGTH_SHORT).show();
                NomalConversation conversation = new NomalConversation(s, TIMConversationType.Group);
                conversation.setName(groupName);
                conversation.navToGroupDetail(getActivity(), true);
                getActivity().finish();
            }
        });

    }

    /**
     * Caches the loaded directory as JSON so later openings skip the network load, then builds the
     * tree.
     */
    @Override
    public void showCompanyContact(Contacts contacts) {
        List<ContactInfo> data = contacts.getData();
        DataHelper.setStringSF(getActivity(), "user_list", new Gson().toJson(data));
        initContacts(data);
    }

    /**
     * Returns the staff count of the department that the first row belongs to, found by matching
     * its pId against dataSource ids. Rows with pId "12" and an entry with id "12" and a staff
     * count of 8 give "8"; no rows or no match give "0".
     */
    private String getPersonCount() {
        if (mList == null || mList.size() == 0 || dataSource.size() == 0) {
            return "0";
        }
        for (ContactInfo contactInfo : dataSource) {
            String id = contactInfo.getId();
            if (id.equals(mList.get(0).getPId())) {
                return contactInfo.getStaffCount() + "";
            }
        }
        return "0";
    }

    /**
     * Writes the total into the footer and styles it; the padding values are raw pixels.
     */
    private void setCount(String count) {
        tv_count.setText("共 " + count + " 人");
        tv_count.setBackgroundColor(getResources().getColor(R.color.page_background));
        tv_count.setPadding(20, 80, 20, 20);
        tv_count.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
    }

}
