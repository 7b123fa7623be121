/*
 * Shows the company contact directory as a drill-down list. The presenter loads the department
 * tree, and showContactListData seeds the view with the root department and flattens the tree for
 * lookups by id. Clicking a department row or the back button swaps the contents of three shared
 * lists that the adapter reads. Rows run leaders, then staff, then sub-departments, and a footer
 * gives the department's head count. A letter side bar jumps to staff by first letter and appears
 * only on levels with staff but no sub-departments. All staff and leaders, deduplicated by name,
 * are also stored as JSON, and an event bus subscription refreshes the current user's portrait.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerContactListComponent;
import com.ml.erp.di.module.ContactListModule;
import com.ml.erp.mvp.contract.ContactListContract;
import com.ml.erp.mvp.model.bean.DepartmentBean;
import com.ml.erp.mvp.model.bean.DepartmentData;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.presenter.ContactListPresenter;
import com.ml.erp.mvp.ui.activity.ContactInfoActivity;
import com.ml.erp.mvp.ui.adapter.ContactListAdapter;
import com.ml.erp.mvp.ui.widget.GuideViewItem;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.ml.erp.mvp.ui.widget.SideBar;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 通讯录
 */
public class ContactListFragment extends BaseFragment<ContactListPresenter> implements ContactListContract.View {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.ll_titlebar_layout)
    LinearLayout mTitleBarLayout;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.search_text)
    EditText mSearchText;
    @BindView(R.id.communication_list)
    ListView mContactListView;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.guide_view)
    GuideViewItem mGuideView;
    @BindView(R.id.communication_list_recycle_view)
    RecyclerView mChoseStaffView;
    @BindView(R.id.communication_list_select_layout)
    LinearLayout mCommLayout;
    @BindView(R.id.btn_yes)
    TextView mBtnCreateGroup;
    /**
     * Back button placed on the left of the top bar; it is hidden while the root department is
     * shown.
     */
    private Button mButton;
    private TextView tv_show;
    /**
     * Department id that the back handler treats as the root, restoring the company name as the
     * title.
     */
    private static final String ONE="1";
    /**
     * Top-level departments as delivered by the presenter.
     */
    private List<DepartmentBean> listAll = new ArrayList<>();
    /**
     * Every department of the tree, flattened by getAllDepartment; used to find the current and
     * parent department by id.
     */
    List<DepartmentBean> list = new ArrayList<>();
    private ContactListAdapter listAdapter;
    /**
     * This list, staffList and staffList_leader are the same instances the adapter holds, so once
     * it exists navigation clears and refills them rather than reassigning them.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private List<Staff> staffList = new ArrayList<>();
    private List<Staff> staffList_leader = new ArrayList<>();
    private List<Staff> userList = new ArrayList<>();
    private List<Staff> userList2 = new ArrayList<>();
    /**
     * Id of the last department drilled into; getDepartmentId falls back to it when that
     * department has no children and no staff.
     */
    private String departmentId;
    private DepartmentData departmentData;

    public static ContactListFragment newInstance() {
        ContactListFragment fragment = new ContactListFragment();
        return fragment;
    }

    /**
     * Builds the component with this fragment as the contract view and injects the presenter into
     * it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerContactListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contactListModule(new ContactListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Binding must come first because the following lines use bound views. The back button is
     * created before initListener attaches its click handler, and the footer view exists before
     * setCount styles it.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_communication_list, container, false);
        ButterKnife.bind(this, view);
        mButton = mTopBar.addLeftTextButton("返回", R.id.topbar_right_about_button);
        mSearchView.setType(9);
        setBackButtonIsVisible(false);
        setTopbarTitle(getString(R.string.company_name));
        mContactListView.setDividerHeight(0);
        tv_show = new TextView(getContext());
        initListener();
        return view;
    }

    private void initListener () {
        // Jumps to the first staff row whose first letter matches. Staff rows sit after the
        // leaders, so with 2 leaders and the first "B" staff at index 3 the list selects row 5. A
        // letter with no match leaves the position unchanged.
        sideBar.setOnStrSelectCallBack((index, selectStr) -> {
            for (int i = 0; i < staffList.size(); i++) {
                if (staffList.get(i).getFirstLetter().equals(selectStr)) {
                    mContactListView.setSelection(staffList_leader.size()+i);
                    return;
                }
            }
        });

        // Moves up one level. The parent is looked up from the current contents, so it must be
        // found before the lists are refilled. A null parent ignores the click.
        mButton.setOnClickListener(v -> {
            DepartmentBean backDepartmentBean = getBackDepartmentBean();
            if (backDepartmentBean == null) return;
            departmentBeanList.clear();
            if(backDepartmentBean.getChildren()!=null){
                departmentBeanList.addAll(backDepartmentBean.getChildren());
            }

            staffList.clear();
            if(backDepartmentBean.getStaffList()!=null) {
                staffList.addAll(backDepartmentBean.getStaffList());
            }
            // Staff are sorted only on a level without sub-departments, which is also the only
            // case in which the letter side bar is shown.
            if (departmentBeanList.size() == 0) {
                sort(staffList);
            }
            staffList_leader.clear();
            if(backDepartmentBean.getStaffLeaderList()!=null) {
                staffList_leader.addAll(backDepartmentBean.getStaffLeaderList());
            }
            listAdapter.notifyDataSetChanged();
            // Runs after the lists hold the parent's contents, so the current department now
            // resolves to the parent and its count is shown.
            setCount("" + getCurrentDepartmentBean().getStaffCount());

            // Returning to the root hides the back button and restores the company name.
            if (backDepartmentBean.getDepartmentId().equals(ONE)){
                setBackButtonIsVisible(false);
                setTopbarTitle(getString(R.string.company_name));
            }else {
                setBackButtonIsVisible(true);
                setTopbarTitle(backDepartmentBean.getName());
            }
            finalSideBar();
        });

        // Rows run leaders, staff, departments, then the footer. With 2 leaders, 3 staff and 4
        // departments, rows 0-1 open leader details and rows 2-4 open staff details. Rows 5-8 open
        // departments, with row 6 mapping to department 1, and row 9 is the footer, which is
        // ignored.
        mContactListView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == (departmentBeanList.size() + staffList.size() + staffList_leader.size())) return;
            if (position <= staffList_leader.size()-1) {
                goToStaffDetail(staffList_leader.get(position));
            } else if (position > staffList_leader.size()-1 && position <= staffList_leader.size()+staffList.size()-1) {
                goToStaffDetail(staffList.get(position - staffList_leader.size()));
            } else {
                DepartmentBean bean = departmentBeanList.get(position - staffList_leader.size()-staffList.size());
                // Remembered so the current department can still be resolved if this one has no
                // children and no staff.
                departmentId = bean.getDepartmentId();
                departmentBeanList.clear();
                departmentBeanList.addAll(bean.getChildren());

                staffList.clear();
                staffList.addAll(bean.getStaffList());

                if (departmentBeanList.size() == 0) {
                    sort(staffList);
                }
                staffList_leader.clear();
                staffList_leader.addAll(bean.getStaffLeaderList());

                listAdapter.notifyDataSetChanged();
                setCount("" + getCurrentDepartmentBean().getStaffCount());
                setBackButtonIsVisible(true);
                setTopbarTitle(bean.getName());
                finalSideBar();
            }
        });

    }

    /**
     * Fresh lists are created before loading, ahead of the adapter that showContactListData builds
     * over them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        departmentBeanList=new ArrayList<>();
        staffList=new ArrayList<>();
        staffList_leader=new ArrayList<>();
        mPresenter.loadData();
    }

    /**
     * The first entry of the data is the root department; its children, staff and leaders fill the
     * adapter lists.
     */
    @Override
    public void showContactListData(DepartmentData departmentData){
        if(departmentData!=null)
            this.departmentData=departmentData;
        listAll.addAll(departmentData.getData());
        departmentBeanList.addAll(departmentData.getData().get(0).getChildren());
        if (departmentData.getData().get(0).getStaffList() != null) {
            staffList.addAll(departmentData.getData().get(0).getStaffList());
        }

        if (departmentBeanList.size()==0){
            sort(staffList);
        }
        if (departmentData.getData().get(0).getStaffLeaderList() != null) {
            staffList_leader.addAll(departmentData.getData().get(0).getStaffLeaderList());
        }

        // Flattening must come before the staff collection, which walks the flattened list.
        getAllDepartment(listAll);
        getAllStaffListLeader(list);
        removeDuplicate(userList);
        // The deduplicated staff and leaders are serialised with Gson and stored under the key
        // contact_list.
        DataHelper.setStringSF(getActivity(),"contact_list",new Gson().toJson(userList));
        listAdapter = new ContactListAdapter(getContext(), departmentBeanList, staffList, staffList_leader);

        // The footer is added before setAdapter, so the ListView counts it as the last row, the
        // position the click handler ignores.
        mContactListView.addFooterView(tv_show);
        mContactListView.setAdapter(listAdapter);
        setCount("" + departmentData.getData().get(0).getStaffCount());
        finalSideBar();
    }

    private void setBackButtonIsVisible(boolean flag) {
        mButton.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    private void setTopbarTitle(String departmentStr) {
        mTopBar.setTitle(departmentStr);
    }

    /**
     * Infers the current department id from what is shown. It takes the first sub-department's
     * parent id, else the first staff member's department id, else the id saved on the last
     * drill-down.
     */
    private String getDepartmentId () {
        if (departmentBeanList.size() != 0) {
            return departmentBeanList.get(0).getParentId();
        } else if (staffList.size() != 0) {
            return staffList.get(0).getDepartmentId();
        } else {
            return departmentId;
        }
    }

    /**
     * Finds the parent of the current department in the flattened tree; returns null when no
     * department has the current one's parent id.
     */
    private DepartmentBean getBackDepartmentBean () {
        for(DepartmentBean departmentBean:list){
            if(departmentBean.getDepartmentId().equals(getCurrentDepartmentBean().getParentId())){
                return departmentBean;
            }
        }
        return null;
    }

    /**
     * Resolves the department whose id getDepartmentId yields; returns null if none matches.
     */
    private DepartmentBean getCurrentDepartmentBean () {
        for(DepartmentBean departmentBean:list){
            if(departmentBean.getDepartmentId().equals(getDepartmentId())){
                return departmentBean;
            }
        }
        return null;
    }

    /**
     * 获取所有部门数组
     */
    private void getAllDepartment(List<DepartmentBean> data) {
        // Adds every department of a level before descending into each one's children. A tree
        // root→{A,B}, A→{A1} is flattened as root, A, B, A1.
        for (DepartmentBean bean : data) {
            list.add(bean);
        }
        for (DepartmentBean bean : data) {
            getAllDepartment(bean.getChildren());
        }
    }

    private void setCount (String data) {
        // Writes "共 N 人" (a total of N people) into the footer; the styling is reapplied on each
        // call.
        tv_show.setText("共 " + data + " 人");
        tv_show.setBackgroundColor(getResources().getColor(R.color.white));
        tv_show.setPadding(20, 80, 20, 20);
        tv_show.setGravity(Gravity.CENTER);
    }

    //对人员列表排序
    private void sort(List<Staff> list) {
        // Relies on the natural ordering of Staff.
        Collections.sort(list);
    }

    private void initSideBar () {
        // Builds the side bar's letters from the distinct staff first letters in list order, which
        // follows the sorted order whenever staff were sorted.
        List<String> indexStr = new ArrayList<>();
        for (int i = 0; i < staffList.size(); i++) {
            if (!indexStr.contains(staffList.get(i).getFirstLetter())) {
                indexStr.add(staffList.get(i).getFirstLetter());
            }
        }
        sideBar.setDataResource(indexStr.toArray(new String[indexStr.size()]));
        statusSideBar();
    }

    private void statusSideBar() {
        //50毫秒后执行
        mContactListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //先判断条目总数
                if (mContactListView.getLastVisiblePosition() - mContactListView.getFirstVisiblePosition() >= mContactListView.getCount() - 1) {
                    sideBar.setVisibility(View.GONE);
                } else {
                    sideBar.setVisibility(View.VISIBLE);
                }
            }
        }, 50);
    }

    private void setStatusSideBar (boolean flag) {
        sideBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    private void finalSideBar () {
        // The side bar appears only when the level has no sub-departments and at least one staff
        // member. initSideBar then fills its letters and may still hide it once the list is laid
        // out.
        if (departmentBeanList.size() != 0) {
            setStatusSideBar(false);
        } else if (staffList.size() == 0) {
            setStatusSideBar(false);
        } else {
            setStatusSideBar(true);
            initSideBar();
        }
    }

    private void goToStaffDetail (Staff staff) {
        // Opens the contact detail screen, passing only the staff id under the extra "data".
        Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
        intent.putExtra("data", staff.getStaffId());
        startActivity(intent);
    }

    //获取所有员工
    private void getAllStaffListLeader(List<DepartmentBean> departmentBean) {
        // Rebuilt from scratch on each call. It takes both regular staff and leaders from every
        // department given, so a person listed in several departments appears several times until
        // removeDuplicate runs.
        userList.clear();
        for (DepartmentBean department: departmentBean) {
            if(department.getStaffList() != null && department.getStaffList().size()>0)
                userList.addAll(department.getStaffList());
            if(department.getStaffLeaderList() != null && department.getStaffLeaderList().size()>0)
                userList.addAll(department.getStaffLeaderList());
        }
    }

    /**
     * 去除List<Staff>中同名的元素
     */
    public static void removeDuplicate(List<Staff> list) {
        // Keeps the first staff member with each non-empty name and removes later ones, so names
        // A, B, A, A reduce to A, B. j runs downward, so a removal only shifts entries already
        // checked. Entries with empty names are never removed.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size()-1; j > i; j--) {
                if (!TextUtils.isEmpty(list.get(i).getName()) && !TextUtils.isEmpty(list.get(j).getName())){
                    if (list.get(j).getName().equals(list.get(i).getName())) {
                        list.remove(j);
                    }
                }
            }
        }
    }

    /**
     * Receives the new portrait URL posted with tag head_info. It updates the current user's
     * entries in userList and redraws the list when the current user is among the shown staff;
     * empty URLs are ignored.
     */
    @Subscriber(tag = "head_info")
    public void refreshMePhoto(String url) {
        if(!TextUtils.isEmpty(url)){
            for (Staff s : userList) {
                if(s.getStaffId().equals(DataHelper.getStaffId(getContext()))){
                    s.setPortrait(url);
                }
            }
            for (Staff s : staffList) {
                if(s.getStaffId().equals(DataHelper.getStaffId(getContext()))){
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
