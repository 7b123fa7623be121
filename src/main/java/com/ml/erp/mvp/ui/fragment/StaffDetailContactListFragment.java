/*
 * Shows a company department tree as a contact list the user can move through, starting at the
 * department whose id arrives in the fragment arguments. The presenter's loadData result reaches
 * showContactListData, which fills three shared lists (leaders, staff, child departments) behind
 * one adapter, flattens every department into a lookup list, then switches to the starting
 * department. Row taps open a staff detail screen or step into a child department, and the left
 * top-bar button climbs to the parent department. Each move clears and refills the same list
 * objects, notifies the adapter, and then calls finalSideBar to decide whether the letter side bar
 * is shown.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerStaffDetailContactListComponent;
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

public class StaffDetailContactListFragment extends BaseFragment<ContactListPresenter> implements ContactListContract.View {

    @BindView(R.id.topbar) QMUITopBar mTopBar;
    @BindView(R.id.ll_titlebar_layout) LinearLayout mTitleBarLayout;
    @BindView(R.id.search_view) SearchView mSearchView;//搜索栏
    @BindView(R.id.search_text) EditText mSearchText;//自定义搜索搜索栏
    @BindView(R.id.communication_list) ListView mContactListView;//联系人列表
    @BindView(R.id.side_bar) SideBar sideBar;
    @BindView(R.id.guide_view) GuideViewItem mGuideView;

    private DepartmentData departmentData;

    /**
     * Top-level departments exactly as the presenter delivered them; they are the roots that
     * getAllDepartment walks.
     */
    private List<DepartmentBean> listAll = new ArrayList<>();
    /**
     * Every department at every depth, filled once by getAllDepartment; all lookups by department
     * id search this list.
     */
    List<DepartmentBean> list = new ArrayList<>();

    /**
     * These three lists are the same objects the adapter holds, so they are only ever cleared and
     * refilled in place; replacing them after the adapter exists would leave the adapter showing
     * stale rows.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private List<Staff> staffList = new ArrayList<>();
    private List<Staff> staffList_leader = new ArrayList<>();
    private ContactListAdapter listAdapter;

    @BindView(R.id.communication_list_recycle_view) RecyclerView mChoseStaffView;//已选职员列表
    @BindView(R.id.communication_list_select_layout) LinearLayout mCommLayout;//选择框布局
    @BindView(R.id.btn_yes) TextView mBtnCreateGroup;//创建群组按钮

    /**
     * Id of the department entered by a row tap or by the start-up jump; getDepartmentId falls
     * back to it when the shown department has no child departments and no staff.
     */
    private String departmentId;
    private Button mButton;



    /**
     * Department id read from the arguments; showStaffDepartmentList opens this department right
     * after loading.
     */
    private String departmentId_from;

    public static ContactListFragment newInstance() {
        ContactListFragment fragment = new ContactListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a ContactListModule given this view,
        // then injects mPresenter.
        DaggerStaffDetailContactListComponent
                .builder()
                .appComponent(appComponent)
                .contactListModule(new ContactListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_communication_list, container, false);
        ButterKnife.bind(this, view);
        // This left text button is the back control; its click handler in initListener climbs to
        // the parent department.
        mButton = mTopBar.addLeftTextButton("返回", R.id.topbar_right_about_button);
        mSearchView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the button's space in the top bar while at the top
        // level.
        setBackButtonIsVisible(false);
        setTopbarTitle(getString(R.string.company_name));
        initListener();
        return view;
    }

    private void initListener(){
        mTopBar.addRightTextButton("关闭",0)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                });

        //右侧导航栏监听，点击对应的字母可实现快速定位
        sideBar.setOnStrSelectCallBack((index, selectStr) -> {
            for (int i = 0; i < staffList.size(); i++) {
                if (staffList.get(i).getFirstLetter().equals(selectStr)) {
                    mContactListView.setSelection(i + staffList_leader.size());// 选择到首字母出现的位置
                    return;
                }
            }
        });

        // Resolves the parent of the department on screen through the flattened list and refills
        // all three lists from it, guarding each list against null.
        mButton.setOnClickListener(v -> {
            final DepartmentBean departmentBean = getBackDepartmentBean();
            departmentBeanList.clear();
            if(departmentBean.getChildren()!=null){
                departmentBeanList.addAll(departmentBean.getChildren());
            }
            staffList.clear();
            if(departmentBean.getStaffList()!=null){
                staffList.addAll(departmentBean.getStaffList());
            }
            // Staff are sorted only when there are no child departments, which is the only case in
            // which finalSideBar shows the letter bar.
            if(departmentBeanList.size()==0){
                sort(staffList);
            }
            staffList_leader.clear();
            if(departmentBean.getStaffLeaderList()!=null){
                staffList_leader.addAll(departmentBean.getStaffLeaderList());
            }
            listAdapter.notifyDataSetChanged();
            // The department whose id is "1" is shown as the top level: company name as title and
            // no back button.
            if (departmentBean.getDepartmentId().equals("1")) {
                setBackButtonIsVisible(false);
                setTopbarTitle(getString(R.string.company_name));
            } else {
                setBackButtonIsVisible(true);
                setTopbarTitle(departmentBean.getName());
            }
            finalSideBar();
        });
        mContactListView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows run leaders, then staff, then child departments; e.g. 2 leaders, 3 staff and 1
            // department give positions 0–1, 2–4 and 5, while position 6 (one past the last entry)
            // is ignored.
            if(position==departmentBeanList.size()+staffList.size()+staffList_leader.size()){
                //上级部门
            }else if(position<=staffList_leader.size()-1){
                goToStaffDetail(staffList_leader.get(position));
            }else if(position>=staffList_leader.size()&&position<=staffList.size()+staffList_leader.size()-1){
                goToStaffDetail(staffList.get(position-staffList_leader.size()));
                //跳转到员工详情页面
            }else{
                //跳转到下一级部门
                final DepartmentBean departmentBean = departmentBeanList.get(position-staffList_leader.size()-staffList.size());
                // Remembered so getDepartmentId can still name this department if it turns out to
                // have no children and no staff.
                departmentId = departmentBean.getDepartmentId();
                departmentBeanList.clear();
                // Unlike the back handler, this path adds the child, staff and leader lists
                // without null checks.
                departmentBeanList.addAll(departmentBean.getChildren());
                staffList.clear();
                staffList.addAll(departmentBean.getStaffList());
                if(departmentBeanList.size()==0){
                    sort(staffList);
                }
                staffList_leader.clear();
                staffList_leader.addAll(departmentBean.getStaffLeaderList());
                listAdapter.notifyDataSetChanged();
                setBackButtonIsVisible(true);
                setTopbarTitle(departmentBean.getName());
                finalSideBar();
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must carry "departmentId"; it picks the department opened once data arrives.
        departmentId_from = getArguments().getString("departmentId");
        departmentBeanList = new ArrayList<>();
        staffList = new ArrayList<>();
        staffList_leader = new ArrayList<>();
        // The result comes back through showContactListData.
        mPresenter.loadData();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showContactListData(DepartmentData mDepartmentData) {
        if(mDepartmentData!=null){
            departmentData = mDepartmentData;
        }

        // The first entry of getData is treated as the root whose children and staff fill the
        // lists first; all entries are then flattened.
        listAll.addAll(mDepartmentData.getData());
        departmentBeanList.addAll(mDepartmentData.getData().get(0).getChildren());
        if (mDepartmentData.getData().get(0).getStaffList()!=null){
            staffList.addAll(mDepartmentData.getData().get(0).getStaffList());
        }
        if(departmentBeanList.size()==0){
            sort(staffList);
        }
        if(mDepartmentData.getData().get(0).getStaffLeaderList()!=null){
            staffList_leader.addAll(mDepartmentData.getData().get(0).getStaffLeaderList());
        }
        // Flattening must happen before showStaffDepartmentList, which looks up the starting
        // department in list.
        getAllDepartment(listAll);
        listAdapter = new ContactListAdapter(getContext(), departmentBeanList, staffList,staffList_leader);
        mContactListView.setAdapter(listAdapter);
        finalSideBar();
        // Replaces the root rows just set with the starting department's rows.
        showStaffDepartmentList();
    }

    private void setBackButtonIsVisible(boolean isVisible) {
        mButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setTopbarTitle(String title) {
        mTopBar.setTitle(title);
    }

    /**
     * Infers the shown department: the parentId of its first child department, else the
     * departmentId of its first staff entry, else the stored departmentId; leaders are not
     * consulted.
     */
    private String getDepartmentId(){
        if(departmentBeanList.size()!=0){
            return departmentBeanList.get(0).getParentId();
        }else if(staffList.size()!=0){
            return staffList.get(0).getDepartmentId();
        }else{
            return departmentId;
        }
    }

    /**
     * Returns the department whose id equals the current department's parentId, or null when none
     * is found.
     */
    private DepartmentBean getBackDepartmentBean() {
        for (DepartmentBean departmentBean : list) {
            if (departmentBean.getDepartmentId().equals(getCurrentDepartmentBean().getParentId())) {
                return departmentBean;
            }
        }
        return null;
    }

    private DepartmentBean getBackDepartmentBean(String departmentId) {
        for (DepartmentBean departmentBean : list) {
            if (departmentBean.getDepartmentId().equals(getCurrentDepartmentBean(departmentId).getParentId())) {
                return departmentBean;
            }
        }
        return null;
    }

    /**
     * Looks up the department named by getDepartmentId in the flattened list; null if it is
     * absent.
     */
    private DepartmentBean getCurrentDepartmentBean() {
        for (DepartmentBean departmentBean : list) {
            if (departmentBean.getDepartmentId().equals(getDepartmentId())) {
                return departmentBean;
            }
        }
        return null;
    }

    private DepartmentBean getCurrentDepartmentBean(String departmentId) {
        for (DepartmentBean departmentBean : list) {
            if (departmentBean.getDepartmentId().equals(departmentId)) {
                return departmentBean;
            }
        }
        return null;
    }

    //递归收集所有部门
    private void getAllDepartment(List<DepartmentBean> departmentBeanList) {
        for (DepartmentBean departmentBean : departmentBeanList) {
            list.add(departmentBean);
        }
        for (DepartmentBean departmentBean : departmentBeanList) {
            getAllDepartment(departmentBean.getChildren());
        }
    }

    private void sort(List<Staff> staffList) {
        // Uses Staff's own natural ordering.
        Collections.sort(staffList);
    }

    /**
     * 获取右侧边栏所含的首字母
     */
    private void initSideBar() {
        // Collects distinct first letters in staff order; since staff were sorted first, e.g. A,
        // A, B, D yields [A, B, D].
        List<String> catalogList = new ArrayList<>();
        for (int i = 0; i < staffList.size(); i++) {
            if (!catalogList.contains(staffList.get(i).getFirstLetter())) {
                catalogList.add(staffList.get(i)
                        .getFirstLetter());
            }
        }
        sideBar.setDataResource(catalogList.toArray(new String[catalogList.size()]));
        statusSideBar();
    }

    /**
     * 设置右侧边栏是否显示
     */
    private void statusSideBar() {
        // Waits 50 ms so the ListView has laid out; if every row is on screen the bar is hidden,
        // e.g. 8 rows with first 0 and last 7 gives 7 >= 7.
        mContactListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((mContactListView.getLastVisiblePosition() - mContactListView.getFirstVisiblePosition()) >= (mContactListView.getCount() - 1)) {
                    sideBar.setVisibility(View.GONE);

                } else {
                    sideBar.setVisibility(View.VISIBLE);
                }
            }
        },50);
    }

    private void setStatusSideBar(boolean show) {
        sideBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the bar only when there are staff and no child departments; initSideBar then fills its
     * letters and may hide it again once the delayed visibility check runs.
     */
    private void finalSideBar() {
        if (departmentBeanList.size() != 0) {
            setStatusSideBar(false);
        } else if (staffList.size() == 0) {
            setStatusSideBar(false);
        } else {
            setStatusSideBar(true);
            initSideBar();
        }
    }

    private void goToStaffDetail(Staff staff){
        Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
        // The detail screen receives only the staff id, under the key "data".
        intent.putExtra("data", staff.getStaffId());
        startActivity(intent);
    }

    private void  showStaffDepartmentList(){
        // The starting department must exist in the flattened list; otherwise
        // getCurrentDepartmentBean returns null and the next line throws.
        final DepartmentBean departmentBean = getCurrentDepartmentBean(departmentId_from);
        departmentId = departmentId_from;
        departmentBeanList.clear();
        departmentBeanList.addAll(departmentBean.getChildren());
        staffList.clear();
        staffList.addAll(departmentBean.getStaffList());
        if(departmentBeanList.size()==0){
            sort(staffList);
        }
        staffList_leader.clear();
        staffList_leader.addAll(departmentBean.getStaffLeaderList());
        listAdapter.notifyDataSetChanged();
        setBackButtonIsVisible(true);
        setTopbarTitle(departmentBean.getName());
        finalSideBar();
    }



}
