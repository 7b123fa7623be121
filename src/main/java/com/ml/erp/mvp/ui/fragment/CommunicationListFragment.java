/*
 * Shows the company contact tree or a group's member list in a ListView. The user can step into
 * departments, pick a single contact, or tick several contacts, which are gathered in a horizontal
 * RecyclerView strip. The "type" argument sets the mode, and the mode decides what a tap on a
 * staff row does and what the confirm button runs: create a group, invite members, remove members,
 * or return the selection. Contacts come from the cached "user_list" JSON in shared preferences or
 * from the presenter. initContacts indexes them into per-department child lists, which drive both
 * navigation and search. mCurrentDepartment holds a stack of entered departments, which the
 * top-bar back button walks up, and a SideBar of first letters jumps within sorted levels that
 * contain only staff.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemCommunicationsBinding;
import com.ml.erp.di.component.DaggerCommunicationListComponent;
import com.ml.erp.di.module.CommunicationListModule;
import com.ml.erp.mvp.contract.CommunicationListContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.NomalConversation;
import com.ml.erp.mvp.model.entity.Contacts;
import com.ml.erp.mvp.presenter.CommunicationListPresenter;
import com.ml.erp.mvp.ui.activity.ContactInfoActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.adapter.DefaultListViewAdapter;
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
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of CommunicationListContract; the injected presenter delivers fetched contacts through
 * showContracts.
 */
public class CommunicationListFragment extends BaseFragment<CommunicationListPresenter> implements CommunicationListContract.View {

    /**
     * Always backed by mList, so every change to what is displayed rewrites mList and then
     * notifies this adapter.
     */
    private DefaultListViewAdapter mAdapter;
    /**
     * Rows currently displayed; changed only in place with clear/addAll/remove, so the adapter
     * keeps the same list reference.
     */
    private List<ContactInfo> mList = new ArrayList<>();
    /**
     * Staff picked in multi-select modes, shown in the strip and sent to the group calls; ticked
     * departments add their staff here, not themselves.
     */
    private List<ContactInfo> mSelectList = new ArrayList<>();
    @BindView(R.id.communication_list)
    ListView mListView;
    @BindView(R.id.communication_list_recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.communication_list_select_layout)
    LinearLayout mCommLayout;

    /**
     * Read from the "type" argument; decides check-box visibility, what a staff tap does and which
     * action the confirm button runs.
     */
    private Constant.Entry mMode;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.btn_yes)
    TextView mBtnCreateGroup;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.ll_titlebar_layout)
    LinearLayout mTitleBarLayout;
    @BindView(R.id.guide_view)
    GuideViewItem mGuideView;
    Unbinder unbinder;
    @BindView(R.id.owner_image)
    ImageView ownerImage;
    @BindView(R.id.owner_name)
    TextView ownerName;
    @BindView(R.id.rel_owner_info)
    RelativeLayout relOwnerInfo;

    /**
     * Every ticked node by id, departments included; a node already present is never added to
     * mSelectList again.
     */
    private Map<String, ContactInfo> mCheckedMap = new HashMap<>();
    /**
     * Child nodes of each department keyed by department id; "0" is seeded as an empty root bucket
     * and the "1" bucket is the first level shown.
     */
    private Map<String, List<ContactInfo>> mDepartmentMap = new HashMap<>();
    /**
     * Department nodes by id, so each child can copy its parent's name as its department name.
     */
    private Map<String, ContactInfo> mDeptMap = new HashMap<>();
    /**
     * Unfiltered rows of the level now shown; clearing a search restores mList from it.
     */
    private List<ContactInfo> mCurrentInfo = new ArrayList<>();
    /**
     * Departments the user has entered, innermost last; an empty list means the top level.
     */
    private List<ContactInfo> mCurrentDepartment = new ArrayList<>();
    /**
     * Existing members from the "info" argument; listed directly in group modes and pre-ticked
     * when inviting.
     */
    private List<ContactInfo> mGroupMember;
    private String mId;
    /**
     * Set when the shown level has no department rows; turns on sorting, letter captions and the
     * side bar.
     */
    private boolean needSort = false;
    private SideBar side_bar;
    private View view_layout;
    private TextView tv_name;
    private ImageView iv_head;
    /**
     * Compared with contact ids, and passed as the "data" extra to ContactInfoActivity, the same
     * extra that carries a contact id in showContractDetailInfo.
     */
    private String OwnerName;
    /**
     * From the "new_group" argument; when set, the member whose id is the signed-in "user_id" goes
     * into the header instead of the OwnerName match.
     */
    private boolean isNeedSendMessage = false;
    /**
     * 1 while the owner header is attached to mListView, else 0. ListView click positions count
     * the header, so this offset turns them into mList indexes.
     */
    private int headerSize = 0;

    private DefaultRecycleViewAdapter mRecycleAdapter;

    /**
     * Sets no arguments. initView and initData read getArguments() without a null check, so
     * callers must supply a Bundle with the keys those methods read.
     */
    public static CommunicationListFragment newInstance() {
        CommunicationListFragment fragment = new CommunicationListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the screen's component with a module holding this view, then injects the
        // presenter into this fragment.
        DaggerCommunicationListComponent
                .builder()
                .appComponent(appComponent)
                .communicationListModule(new CommunicationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_communication_list, container, false);
        // OwnerName is later compared with ids in the group modes, so group-mode callers need to
        // pass it unless "new_group" is set.
        OwnerName = getArguments().getString("OwnerName");
        isNeedSendMessage = getArguments().getBoolean("new_group");

        side_bar = (SideBar) view.findViewById(R.id.side_bar);
        // A letter tap scrolls to the first row of mCurrentInfo whose first letter matches,
        // ignoring case; with no match the list stays where it is.
        side_bar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < mCurrentInfo.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mCurrentInfo.get(i).getFirstLetter())) {
                        mListView.setSelection(i);
                        return;
                    }
                }
            }
        });

        // The owner header is inflated once with no parent and reused; setHeaderView attaches and
        // detaches this same instance.
        view_layout = LayoutInflater.from(getContext()).inflate(R.layout.communication_list_header, null);
        tv_name = (TextView)view_layout.findViewById(R.id.owner_name);
        iv_head = (ImageView)view_layout.findViewById(R.id.owner_image);

        return view;
    }
    /**
     * Scans mList for the first row whose first letter equals the given one, ignoring case, and
     * returns its index or -1; an empty letter on either side never matches. For rows with letters
     * A, A, B, "b" gives 2.
     */
    public int getPositionForSection(String sectionIndex) {
        for (int i = 0; i < mList.size(); i++) {
            String sortStr = mList.get(i).getFirstLetter();
            if (TextUtils.isEmpty(sectionIndex) || TextUtils.isEmpty(sortStr)) {
                continue;
            }
            if (sectionIndex.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Mode, group id and member list all come from the arguments; the member list is only
        // required by the group and invite modes.
        mMode = (Constant.Entry)getArguments().get("type");
        mId = getArguments().getString("data");
        mGroupMember = (List<ContactInfo>)getArguments().getSerializable("info");

        mAdapter = new DefaultListViewAdapter<ContactInfo, ItemCommunicationsBinding>(mList, getActivity(), R.layout.item_communications,
                35) {

            // Runs for each row bound: sets the check-box visibility for the mode, picks the row
            // image, and shows a letter caption only on the first row of each letter.
            @Override
            public void setOtherVariable(ItemCommunicationsBinding binding, int position) {
                binding.setView(CommunicationListFragment.this);
                // These four modes open or return one contact on tap instead of ticking it, so
                // rows show no selection control.
                if (mMode == Constant.Entry.SelectSingleContact || mMode == Constant.Entry.RecpAdvContact || mMode == Constant.Entry.ShowGroupContact
                        || mMode == Constant.Entry.SelectSingleStaff)
                    binding.setVisible(false);
                else
                    binding.setVisible(true);

                if ("dept".equals(mList.get(position).getNodeType())) {
                    binding.photo.setImageResource(R.mipmap.contacts_department);
                } else {
                    if (TextUtils.isEmpty(mList.get(position).getPhotourl())) {
                        binding.photo.setImageResource(R.mipmap.user);
                    } else {
                        // Staff with a photo URL load it at 0.6 thumbnail scale and fall back to
                        // the user icon on error.
                        ArmsUtils.obtainAppComponentFromContext(binding.photo.getContext()).imageLoader()
                                .loadImage(getActivity(), ImageConfigImpl.builder()
                                        .url(mList.get(position).getPhotourl())
                                        .imageView(binding.photo)
                                        .thumbnail(0.6f)
                                        .errorPic(R.mipmap.user)
                                        .build());
                    }
                }

                if (needSort) {
                    String catalog = mList.get(position).getFirstLetter();
                    // With rows A, A, B, position 0 and position 2 show captions "A" and "B",
                    // because getPositionForSection returns those indexes; position 1 hides its
                    // caption.
                    if(position == getPositionForSection(catalog)){
                        binding.catalog.setVisibility(View.VISIBLE);
                        binding.catalog.setText(catalog.toUpperCase());
                    }else{
                        binding.catalog.setVisibility(View.GONE);
                    }
                } else {
                    binding.catalog.setVisibility(View.GONE);
                    // Unsorted levels hide the side bar on every bind; only sideBarIsVisible shows
                    // it again.
                    side_bar.setVisibility(View.GONE);
                }
            }
        };

        mListView.setAdapter(mAdapter);

        // Picked contacts are listed in a horizontal strip that shares mSelectList with onChecked
        // and selectStaff.
        mRecycleAdapter = new DefaultRecycleViewAdapter<>(mSelectList, getActivity(), R.layout.item_communication_list,
                18);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(manager);

        mRecycleView.setAdapter(mRecycleAdapter);

        // Only SelectSingleContact uses the fragment's own title bar. Other modes take the host's
        // top bar, so the host must be a SingleFragmentActivity.
        if (Constant.Entry.SelectSingleContact == mMode) {
            mTitleBarLayout.setVisibility(View.VISIBLE);
            mTopBar.setTitle(getString(R.string.contacts_title));
        } else {
            mTitleBarLayout.setVisibility(View.GONE);
            mTopBar = ((SingleFragmentActivity) getActivity()).getmTopBar();
        }

        // The back button starts hidden and is shown once the user enters a department.
        final Button button = mTopBar.addLeftTextButton(getString(R.string.profile_back), R.id.topbar_right_about_button);
        button.setVisibility(View.INVISIBLE);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The parent's child list is looked up by the PId of the innermost department
                // before that department is popped; the button is hidden whenever the stack
                // empties, so a tap always finds an entry.
                mCurrentInfo = mDepartmentMap.get(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getPId());
                mCurrentDepartment.remove(mCurrentDepartment.size() - 1);

                if (mCurrentDepartment.size() == 0) {
                    mGuideView.setTitle(getResources().getString(R.string.enterprise_communication_list));
                    button.setVisibility(View.INVISIBLE);
                } else {
                    mGuideView.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    mTopBar.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    button.setVisibility(View.VISIBLE);
                }

                // Any department row in this level turns sorting, captions and the side bar off.
                for (int i = 0; i < mCurrentInfo.size(); i++) {
                    if ("dept".equals(mCurrentInfo.get(i).getNodeType())) {
                        needSort = false;
                    }
                }
                if (needSort) {
                    Collections.sort(mCurrentInfo);
                    // Collects each distinct first letter once, in the order it first appears in
                    // the sorted rows, as side bar entries.
                    List<String> firstLetterList = new ArrayList<>();
                    for (int i = 0; i < mCurrentInfo.size(); i++) {
                        if (!firstLetterList.contains(mCurrentInfo.get(i).getFirstLetter()))
                            firstLetterList.add(mCurrentInfo.get(i).getFirstLetter());
                    }
                    side_bar.setDataResource(firstLetterList.toArray(new String[firstLetterList.size()]));
                    sideBarIsVisible();
                }
                mList.clear();
                mList.addAll(mCurrentInfo);
                mAdapter.notifyDataSetChanged();
            }
        });

        if (mMode == Constant.Entry.ShowGroupContact) {
            // Opens a new instance of this fragment in InviteGroupContact mode, passing the
            // current members and group id, then closes this screen.
            Button btnAddMember = mTopBar.addRightTextButton(getString(R.string.add), R.id.topbar_right_change_button);
            btnAddMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                    intent.putExtra("fragment", CommunicationListFragment.class);
                    intent.putExtra("title", getString(R.string.home_contact_tab));
                    intent.putExtra("info", (Serializable) mGroupMember);
                    intent.putExtra("type", Constant.Entry.InviteGroupContact);
                    intent.putExtra("data", mId);
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With the header attached, position 0 is the owner row and opens its details; the
                // other positions shift down by one to index mList.
                if(headerSize != 0){
                    if(position == 0){
                        onViewClicked();
                        return;
                    }else{
                        position -= headerSize;
                    }
                }
                // Tapping a department shows its children, pushes it on the stack, retitles the
                // guide and top bar, and recomputes whether the level is sorted.
                if ("dept".equals(mList.get(position).getNodeType())) {
                    mCurrentInfo = mDepartmentMap.get(mList.get(position).getId());
                    mCurrentDepartment.add(mList.get(position));
                    mGuideView.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    mTopBar.setTitle(mCurrentDepartment.get(mCurrentDepartment.size() - 1).getName());
                    button.setVisibility(View.VISIBLE);

                    needSort = true;
                    for (int i = 0; i < mCurrentInfo.size(); i++) {
                        if ("dept".equals(mCurrentInfo.get(i).getNodeType())) {
                            needSort = false;
                        }
                    }
                    if (needSort) {
                        Collections.sort(mCurrentInfo);

                        List<String> firstLetterList = new ArrayList<>();
                        for (int i = 0; i < mCurrentInfo.size(); i++) {
                            // Rows with an empty first letter add no side bar entry.
                            if (TextUtils.isEmpty(mCurrentInfo.get(i).getFirstLetter()))
                                continue;
                            if(!firstLetterList.contains(mCurrentInfo.get(i).getFirstLetter()))
                                firstLetterList.add(mCurrentInfo.get(i).getFirstLetter());
                        }
                        side_bar.setDataResource(firstLetterList.toArray(new String[firstLetterList.size()]));
                        sideBarIsVisible();
                    }
                    mList.clear();
                    mList.addAll(mCurrentInfo);
                    mAdapter.notifyDataSetChanged();
                } else if("staff".equals(mList.get(position).getNodeType())) {
                    // A staff tap depends on the mode: open details, post to the "set_image_view"
                    // subscribers, return the contact, or toggle its tick.
                    if (mMode == Constant.Entry.SelectSingleContact || mMode == Constant.Entry.ShowGroupContact) {
                        showContractDetailInfo(mList.get(position));
                    } else if (mMode == Constant.Entry.RecpAdvContact) {
                        ParentTreeItemHolder.ParentTreeItem treeItem = new ParentTreeItemHolder.ParentTreeItem(1, mList.get(position).getPhotourl(),
                                mList.get(position).getName(), mList.get(position).getId(), mList.get(position).getPostName());
                         EventBus.getDefault().post(treeItem,"set_image_view");
                        getActivity().finish();
                    }else if (mMode == Constant.Entry.SelectSingleStaff) {
                        String department_name = mList.get(position).getName();
                        Intent intent = new Intent();
                        if(mCurrentDepartment.size() > 0){
                            department_name = mCurrentDepartment.get(mCurrentDepartment.size()-1).getName();
                        }
                        // Returns the tapped contact under "data" with result code 0 and closes
                        // the host activity.
                        intent.putExtra("data",(Serializable)mList.get(position));
                        getActivity().setResult(0,intent);
                        getActivity().finish();
                    }else {
                        onChecked(mList.get(position));
                    }
                }
            }
        });

        // Group modes list mGroupMember directly, sorted, with no department tree.
        if(mMode == Constant.Entry.DeleteGroupContact || mMode == Constant.Entry.ShowGroupContact)
        {
            mCurrentInfo.clear();
            needSort = true;
            Collections.sort(mGroupMember);
            List<String> firstLetterList = new ArrayList<>();
            for (int i = 0; i < mGroupMember.size(); i++) {
                if(!firstLetterList.contains(mGroupMember.get(i).getFirstLetter()))
                    firstLetterList.add(mGroupMember.get(i).getFirstLetter());
            }
            side_bar.setDataResource(firstLetterList.toArray(new String[firstLetterList.size()]));

            mCurrentInfo.addAll(mGroupMember);
            mList.addAll(mGroupMember);
            for (int i=0 ;i < mList.size(); i++){
                // setHeaderView removes before adding, so repeated calls in this loop still leave
                // a single header.
                if(isNeedSendMessage){
                    setHeaderView(mListView, view_layout,true);
                    if (mList.get(i).getId().equals(DataHelper.getStringSF(getActivity(),"user_id"))){
                        tv_name.setText(mList.get(i).getName());
                        ArmsUtils.obtainAppComponentFromContext(ownerImage.getContext()).imageLoader()
                                .loadImage(ownerImage.getContext(), ImageConfigImpl.builder().url(mList.get(i).getPhotourl())
                                        .imageView(iv_head)
                                        .errorPic(R.mipmap.ic_launcher)
                                        .placeholder(R.mipmap.ic_launcher)
                                        .build());
                        // Removing the matched member moves it out of the rows and into the
                        // header.
                        mList.remove(i);
                    }

                }else {
                    if (OwnerName.equals(mList.get(i).getId())) {
                        setHeaderView(mListView, view_layout,true);
                        tv_name.setText(mList.get(i).getName());
                        ArmsUtils.obtainAppComponentFromContext(ownerImage.getContext()).imageLoader()
                                .loadImage(ownerImage.getContext(), ImageConfigImpl.builder().url(mList.get(i).getPhotourl())
                                        .imageView(iv_head)
                                        .errorPic(R.mipmap.ic_launcher)
                                        .placeholder(R.mipmap.ic_launcher)
                                        .build());
                        mList.remove(i);
                    }
                }

            }
        }else {
            // Other modes build the tree from the cached JSON when present; otherwise they ask the
            // presenter, which answers through showContracts.
            String str = DataHelper.getStringSF(getActivity(), "user_list");
            if (!TextUtils.isEmpty(str)) {
                initContacts(new Gson().fromJson(str, new TypeToken<List<ContactInfo>>() {
                }.getType()));
            } else {

                mPresenter.loadData();
            }
        }
        // Checks side bar visibility for the first level; it only acts when needSort is set, which
        // is the case here in group modes.
        sideBarIsVisible();

    }

    @Subscriber(tag = "search_contacts")
    public void vagueSearch(String key) {
        mSearchView.setText(key);
        if (TextUtils.isEmpty(key)) {
            mList.clear();
            mList.addAll(mCurrentInfo);
            mAdapter.notifyDataSetChanged();
            return;
        }
        List<ContactInfo> tempList = new ArrayList<>();
        Pattern pattern = Pattern.compile(Pattern.quote(key));
        // Group modes search only the current members; other modes search every staff row in every
        // department, whatever level is shown.
        if(mMode == Constant.Entry.ShowGroupContact || mMode == Constant.Entry.DeleteGroupContact){
            for (int i = 0; i < mCurrentInfo.size(); i++) {
                if (pattern.matcher(mCurrentInfo.get(i).getName()).find()) {
                    tempList.add(mCurrentInfo.get(i));
                }
            }
        }else {
            for (List<ContactInfo> list : mDepartmentMap.values()) {
                for (int i = 0; i < list.size(); i++) {
                    if ("dept".equals(list.get(i).getNodeType()))
                        continue;
                    if (pattern.matcher(list.get(i).getName()).find()) {
                        tempList.add(list.get(i));
                    }
                }
            }
        }
        // The header is detached first and reattached only if the owner id is among the results,
        // and that row is then taken out of the list.
        setHeaderView(mListView, view_layout, false);
        mList.clear();
        mList.addAll(tempList);
        for (int i=0 ;i < mList.size(); i++){
            if (mList.get(i).getId().equals(OwnerName)) {
                setHeaderView(mListView, view_layout,true);
                mList.remove(i);
            }

        }
        mAdapter.notifyDataSetChanged();
    }



    /**
     * Runs only when needSort is set; the check is posted 500 ms later so the ListView has laid
     * out the new rows before the visible positions are read.
     */
    public void sideBarIsVisible(){
        if (needSort) {
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 如果显示的item能数量等于加载的全部数量，不显示右侧的侧边栏
                    int listItemCount = mListView.getLastVisiblePosition() - mListView.getFirstVisiblePosition();
                    // With first visible 0 and last visible 9, the difference is 9, so any list of
                    // 10 or fewer rows hides the side bar.
                    if (listItemCount >= mListView.getCount() - 1) {
                        side_bar.setVisibility(View.GONE);
                    } else {
                        side_bar.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
        }
    }
    private void showContractDetailInfo(ContactInfo info) {
        // Contact details are opened by id; OwnerName uses the same "data" extra in onViewClicked.
        Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
        intent.putExtra("data", info.getId());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and click handlers onto the view returned by the base class;
        // the Unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showContracts(Contacts contacts) {
        initContacts(contacts.getData());
    }

    /**
     * Indexes contacts in a single pass. A child is kept only if its parent's bucket already
     * exists, so each department must come before its children, and a node whose parent id is
     * unknown is dropped. "0" gets an empty bucket and a blank ContactInfo that supplies the
     * department name for top-level nodes.
     */
    private void initContacts(List<ContactInfo> contacts) {
        mDepartmentMap.put("0", new ArrayList<ContactInfo>());
        mDeptMap.put("0", new ContactInfo());
        for (int i = 0; i < contacts.size(); i++) {
            if ("dept".equals(contacts.get(i).getNodeType())) {
                List<ContactInfo> departmentList = new ArrayList<>();
                mDepartmentMap.put(contacts.get(i).getId(), departmentList);
                mDeptMap.put(contacts.get(i).getId(), contacts.get(i));
            }

            if (mDepartmentMap.containsKey(contacts.get(i).getPId())) {
                // When inviting, current members start ticked; in other modes the signed-in user
                // does, so the user shows as selected.
                if (mMode == Constant.Entry.InviteGroupContact) {
                    if (mGroupMember.contains(contacts.get(i))) {
                        contacts.get(i).setChecked(true);
                        contacts.get(i).setSrc(R.mipmap.ic_checked);
                    }
                } else {
                    if (isOwner(contacts.get(i).getId())) {
                        contacts.get(i).setChecked(true);
                        contacts.get(i).setSrc(R.mipmap.ic_checked);
                    }
                }
                contacts.get(i).setDeptName(mDeptMap.get(contacts.get(i).getPId()).getName());
                mDepartmentMap.get(contacts.get(i).getPId()).add(contacts.get(i));
            }
        }
        // The first level shown is the children of department id "1"; mList is appended to here,
        // not cleared.
        mCurrentInfo = mDepartmentMap.get("1");

        mList.addAll(mCurrentInfo);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChecked(ContactInfo info) {
        if (isOwner(info.getId()))
            return;
        if (mMode == Constant.Entry.InviteGroupContact) {
            if (mGroupMember != null && mGroupMember.contains(info))
                return;
        }

        info.setChecked(!info.isChecked());
        if (info.isChecked()) {
            if (!mCheckedMap.containsKey(info.getId())) {
                mCheckedMap.put(info.getId(), info);
                info.setSrc(R.mipmap.ic_checked);
                if("dept".equals(info.getNodeType())){
                    selectStaff(info.getId(),true);
                }else{
                    mSelectList.add(info);
                }
            }
        } else {
            if (mCheckedMap.containsKey(info.getId())) {
                mCheckedMap.remove(info.getId());
                info.setSrc(R.mipmap.ic_unchecked);
                if("dept".equals(info.getNodeType())){
                    selectStaff(info.getId(),false);
                }else {
                    mSelectList.remove(info);
                }
            }
        }

        // The confirm bar is shown only while at least one staff member is picked.
        if (mSelectList != null && mSelectList.size() > 0) {
            mCommLayout.setVisibility(View.VISIBLE);
            mBtnCreateGroup.setText("确定(" + mSelectList.size() + ")");
        } else {
            mCommLayout.setVisibility(View.GONE);
        }

        mRecycleAdapter.notifyDataSetChanged();
    }

    private boolean isOwner(String id) {
        String userId = DataHelper.getStringSF(getActivity(), "user_id");
        if (userId.equals(id)) {
            return true;
        }
        return false;
    }

    /**
     * Recursively walks a department's children, changing only nodes whose tick state differs from
     * isCheck and always skipping the signed-in user. For department A with staff x and
     * sub-department B with staff y, ticking A puts B, x and y in mCheckedMap and x and y in
     * mSelectList.
     */
    private void selectStaff(String nodeId, boolean isCheck){
        List<ContactInfo> infoList = mDepartmentMap.get(nodeId);
        for(int i=0;i<infoList.size();i++){
            if(isCheck){
                if(!mCheckedMap.containsKey(infoList.get(i).getId())&&!isOwner(infoList.get(i).getId())){
                    mCheckedMap.put(infoList.get(i).getId(),infoList.get(i));
                    infoList.get(i).setSrc(R.mipmap.ic_checked);
                    infoList.get(i).setChecked(isCheck);
                    if("dept".equals(infoList.get(i).getNodeType())){
                        selectStaff(infoList.get(i).getId(),isCheck);
                    }else{
                        mSelectList.add(infoList.get(i));
                    }
                }
            } else {
                if(mCheckedMap.containsKey(infoList.get(i).getId())&&!isOwner(infoList.get(i).getId())){
                    mCheckedMap.remove(infoList.get(i).getId());
                    infoList.get(i).setSrc(R.mipmap.ic_unchecked);
                    infoList.get(i).setChecked(isCheck);
                    if("dept".equals(infoList.get(i).getNodeType())){
                        selectStaff(infoList.get(i).getId(),isCheck);
                    }else{
                        mSelectList.remove(infoList.get(i));
                    }
                }
            }
        }
    }

    @OnClick(R.id.btn_yes)
    public void addMember() {
        if(mMode == Constant.Entry.SelectMultiContact){
            createGroup();
        }else if(mMode == Constant.Entry.InviteGroupContact){
            inviteContact();
        }else if(mMode == Constant.Entry.DeleteGroupContact){
            deleteContact();
        }else if(mMode == Constant.Entry.ExpoAdvContact){
            selectAdv();
        }
    }

    /**
     * Returns the picked contacts under "info" with result code 0 and closes the host activity.
     */
    private void selectAdv(){
        Intent intent = new Intent();
        intent.putExtra("info",(Serializable)mSelectList);
        getActivity().setResult(0,intent);
        getActivity().finish();
    }

    /**
     * Removes the picked members from group mId. On success it posts "0" under the tag
     * "update_group_info" and finishes with a message; on error it shows the message text.
     */
    private void deleteContact(){
        List<String> ids = new ArrayList<>();
        for(int i=0;i<mSelectList.size();i++){
            ids.add(mSelectList.get(i).getId());
        }
        showLoading();
        GroupManagerPresenter.deleteGroupMember(mId, ids, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int code, String desc) {
                hideLoading();
                showFailedMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                hideLoading();
                EventBus.getDefault().post("0", "update_group_info");
                showMessageAndFinish(getString(R.string.remove_success));
            }
        });

    }

    /**
     * Adds the picked contacts to group mId and reports the result the same way deleteContact
     * does.
     */
    private void inviteContact() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            ids.add(mSelectList.get(i).getId());
        }
        showLoading();
        GroupManagerPresenter.inviteGroup(mId, ids, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int i, String s) {
                hideLoading();
                showFailedMessage(s);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                hideLoading();
                EventBus.getDefault().post("0", "update_group_info");
                showMessageAndFinish(getString(R.string.inviting_success));
            }
        });
    }

    /**
     * Creates a "Private" group whose member ids start with the signed-in user followed by the
     * picks. The group name comes from the argument keyed by the chat_setting_group_name string.
     * On success the returned string is used as the group conversation id, its detail screen
     * opens, and the host closes.
     */
    public void createGroup() {
        List<String> ids = new ArrayList<>();
        ids.add(DataHelper.getStringSF(getActivity(), "user_id"));
        for (int i = 0; i < mSelectList.size(); i++) {
            ids.add(mSelectList.get(i).getId());
        }

        showLoading();

        String groupName = getArguments().getString(getString(R.string.chat_setting_group_name));
        GroupManagerPresenter.createGroup(groupName, "Private", ids, new TIMValueCallBack<String>() {
            @Override
            public void onError(int i, String s) {
                hideLoading();
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                NomalConversation conversation = new NomalConversation(s, TIMConversationType.Group);
                conversation.setName(groupName);
                conversation.navToGroupDetail(getActivity(), true);
                getActivity().finish();
            }
        });
    }

    @OnClick(R.id.rel_owner_info)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
        intent.putExtra("data", OwnerName);
        startActivity(intent);
    }
    /**
     * Detaches the shared header first in both cases, so adding it never leaves two copies;
     * headerSize records whether it ended up attached.
     */
    private void setHeaderView(ListView listView, View view,boolean bo){
        if(bo) {
            listView.removeHeaderView(view);
            listView.addHeaderView(view);
            this.headerSize = 1;
        }else {
            listView.removeHeaderView(view);
            this.headerSize = 0;
        }

    }
}
