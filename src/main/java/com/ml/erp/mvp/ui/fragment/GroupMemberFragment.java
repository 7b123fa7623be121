/*
 * Shows the members of one chat group as an alphabetical list with a letter side bar and a text
 * filter, and returns the tapped entry to the calling activity. initData reads the group id and an
 * optional member list from the arguments and builds the adapter. It then fills the list from
 * those arguments or, when they are empty, from the IM SDK's group member query. Both paths sort
 * the list, derive the side bar letters and copy the result into mAllList, the full roster that
 * searches filter into mList, the rows on screen.
 */
package com.ml.erp.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemCommunicationBinding;
import com.ml.erp.di.component.DaggerGroupMemberComponent;
import com.ml.erp.di.module.GroupMemberModule;
import com.ml.erp.mvp.contract.GroupMemberContract;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.FriendProfile;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.presenter.GroupMemberPresenter;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.ml.erp.mvp.ui.widget.SideBar;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;

public class GroupMemberFragment extends BaseFragment<GroupMemberPresenter> implements GroupMemberContract.View {


    @BindView(R.id.group_member_list_view)
    ListView mListView;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.side_bar_group_member)
    SideBar side_bar;
    /**
     * Rows on screen; the adapter is built over this object, so loads and searches change it in
     * place with clear/addAll after initListView instead of assigning a new list.
     */
    private List<ContactInfo> mList = new ArrayList<>();
    /**
     * Complete sorted roster and the source for vagueSearch, so a later search can bring back
     * members an earlier one hid.
     */
    private List<ContactInfo> mAllList = new ArrayList<>();
    private DefaultListViewAdapter mAdapter;
    private String mIdentify;

    public static GroupMemberFragment newInstance() {
        GroupMemberFragment fragment = new GroupMemberFragment();

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this fragment as the view, then
        // injects the presenter.
        DaggerGroupMemberComponent.builder()
                .appComponent(appComponent)
                .groupMemberModule(new GroupMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_member, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header becomes list position 0, which shifts every member row by one in the click
        // handler below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_header_view_layout,null);
        mListView.addHeaderView(view);
        side_bar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scrolls to the first row whose first letter matches the tapped letter, ignoring
                // case; a letter with no member leaves the list where it is.
                for (int i = 0; i < mList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mList.get(i).getFirstLetter())) {
                        mListView.setSelection(i);
                        return;
                    }
                }
            }
        });
        // Both arguments are read before initListView because the adapter is built over mList and
        // initGroupMenber branches on its size.
        mIdentify = getArguments().getString("data");
        mList = (List<ContactInfo>) getArguments().getSerializable("info");
        // initListView must run first: initGroupMenber ends with mAdapter.notifyDataSetChanged(),
        // which needs the adapter to exist.
        initListView();
        initGroupMenber();
    }
    private void initGroupMenber(){
        // An empty list means the members still have to be fetched by group id through an
        // asynchronous callback; otherwise the list passed in is used directly.
        if(mList.size()==0){
            TIMGroupManagerExt.getInstance().getGroupMembers(mIdentify, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                    // Cleared before the null check, so a null result leaves the list empty
                    // without refreshing the adapter.
                    mList.clear();
                    if(timGroupMemberInfos ==null){
                        return;
                    }
                    for (TIMGroupMemberInfo timGroupMemberInfo : timGroupMemberInfos){
                        mList.add(convert2ContactInfo(timGroupMemberInfo.getUser()));
                    }
                    //生成新的list
                    Collections.sort(mList);
                    // Collects distinct first letters in sorted order for the side bar; members
                    // starting A, A, B, D give [A, B, D].
                    List<String> letterList = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (!letterList.contains(mList.get(i).getFirstLetter())) {
                            letterList.add(mList.get(i).getFirstLetter());
                        }
                    }
                    String[] sections = new String[letterList.size()];
                    sections = letterList.toArray(sections);
                    side_bar.setDataResource(sections);
                    // Refreshing mAllList from the sorted list lets later searches start from the
                    // whole roster.
                    mAllList.clear();
                    mAllList.addAll(mList);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }else {
            // Same sort, letter and roster steps as the callback branch, applied to the list
            // passed in; the order is ContactInfo's own ordering.
            Collections.sort(mList);
            List<String> letterList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                if (!letterList.contains(mList.get(i).getFirstLetter())) {
                    letterList.add(mList.get(i).getFirstLetter());
                }
            }
            String[] sections = new String[letterList.size()];
            sections = letterList.toArray(sections);
            side_bar.setDataResource(sections);
            mAllList.clear();
            mAllList.addAll(mList);
            mAdapter.notifyDataSetChanged();
        }

    }
    private ContactInfo convert2ContactInfo(String id) {
        // The cached contact JSON is read and parsed again on each call, so a group of n members
        // parses it n times.
        String contactStr = DataHelper.getStringSF(getActivity(), "user_list");
        if(!TextUtils.isEmpty(contactStr)){
            List<ContactInfo> contactInfos = new Gson().fromJson(contactStr, new TypeToken<List<ContactInfo>>() {
            }.getType());
            // The cached entry is matched on its id.
            int index = -1;
            for (int i = 0; i < contactInfos.size(); i++) {
                if (TextUtils.equals(id, contactInfos.get(i).getId())) {
                    index = i;
                    break;
                }
            }
            // A cache hit returns the stored entry itself, with its saved fields.
            if(index>=0){
                return contactInfos.get(index);
            }
        }

        // Without a cache hit, the entry is built from the friendship profile: id, avatar and
        // name, unchecked, with node type "dept".
        FriendProfile profile = FriendshipInfo.getInstance().getProfile(id);
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setId(profile.getIdentify());
        contactInfo.setChecked(false);
        contactInfo.setPhotourl(profile.getAvatarUrl());
        contactInfo.setName(profile.getName());
        contactInfo.setNodeType("dept");
        return contactInfo;
    }
    private void initListView() {
        mAdapter = new DefaultListViewAdapter<ContactInfo, ItemCommunicationBinding>(mList, getActivity(), R.layout.item_communication,35) {
            @Override
            public void setOtherVariable(ItemCommunicationBinding binding, int position) {
                binding.setVisible(false);
                String catalog = mList.get(position).getFirstLetter();
                // The letter label shows only on the first row of each letter group: for rows A,
                // A, B, positions 0 and 2 show labels and position 1 does not.
                if (catalog != null && position == getPositionForSection(catalog)) {
                    //当列表滑动到这个item时显示当前标签
                    binding.catalog.setVisibility(View.VISIBLE);
                    binding.catalog.setText(catalog.toUpperCase());
                } else {
                    binding.catalog.setVisibility(View.GONE);
                }
            }
        };
        mListView.setAdapter(mAdapter);

        //根据数据量给侧边栏设置状态
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 500 ms the side bar is hidden when every row fits on screen; getCount
                // includes the header, so with 5 members and visible positions 0 to 5 the test is
                // 5 >= 5 and the bar hides.
                if (mListView.getLastVisiblePosition() - mListView.getFirstVisiblePosition() >= mListView.getCount() - 1)
                    side_bar.setVisibility(View.GONE);
                else
                    side_bar.setVisibility(View.VISIBLE);
            }
        }, 500);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Position 0 is the header and sends a fixed label and id; any other position maps
                // to mList at position - 1, so a tap on position 3 returns the third member.
                if (position!=0){
                    intent.putExtra("data", mList.get(position-1).getName());
                    intent.putExtra("info",mList.get(position-1).getId());
                }else {
                    intent.putExtra("data","所有人");
                    intent.putExtra("info","00000000000000000000000000000000");
                }
                // The name and id go back as "data" and "info" extras with result code
                // RESULT_CANCELED, and then the activity closes.
                getActivity().setResult(Activity.RESULT_CANCELED,intent);
                getActivity().finish();
            }
        });
    }

    /**
     * @param catalog 要寻找的section
     * @return position
     */
    public int getPositionForSection(String catalog) {
        // Returns the first row whose first letter equals catalog ignoring case, or -1 if none;
        // indexes count mList rows without the header.
        for (int i = 0; i < mList.size(); i++) {
            if (catalog.equalsIgnoreCase(mList.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

    @Subscriber(tag = "search_group_member")
    public void vagueSearch(String keyword) {
        mSearchView.setText(keyword);
        List<ContactInfo> searchedList = new ArrayList<>();
        // Pattern.quote makes the keyword literal, so '.' or '*' are not regex operators; the test
        // is a case-sensitive substring match on the name, and an empty keyword matches everyone.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        for (ContactInfo info : mAllList) {
            Matcher matcher = pattern.matcher(info.getName());
            if (matcher.find()) {
                searchedList.add(info);
            }
        }
        // The matches replace the shown rows in place, while mAllList keeps every member for the
        // next search.
        mList.clear();
        mList.addAll(searchedList);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void setData(@Nullable Object data) {

    }
}
