/*
 * Lets the user browse a department tree level by level, pick one staff member and hand that
 * person back to whoever opened the screen. While the application's firstLoadContact flag is set,
 * the tree comes from the presenter. After that it is rebuilt from the JSON that
 * showContactListData stored in shared preferences. dealContactData shows the root's leaders,
 * staff and child departments and flattens every department into list. Row clicks either descend
 * into a department or pick a person, and the left top-bar button climbs to the parent; both work
 * out the current department from the lists now on screen. A pick is delivered by EventBus or as
 * an activity result, depending on the mode passed in the "type" extra.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSelectExpoComponent;
import com.ml.erp.di.module.SelectExpoModule;
import com.ml.erp.mvp.contract.SelectExpoContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.DepartmentBean;
import com.ml.erp.mvp.model.bean.DepartmentData;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.presenter.SelectExpoPresenter;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.adapter.ContactListAdapter;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.ml.erp.mvp.ui.widget.SideBar;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SelectExpoActivity extends BaseActivity<SelectExpoPresenter> implements SelectExpoContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.communication_list)
    ListView communicationList;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.search_view)
    SearchView searchView;

    private Button mButton;
    private ContactListAdapter listAdapter;
    /**
     * Top-level departments from the loaded data; the root sits at index 0.
     */
    private List<DepartmentBean> listAll = new ArrayList<>();
    /**
     * Every department of the tree, flattened by getAllDepartment; the lookups for the current and
     * parent department search it by id.
     */
    private List<DepartmentBean> list = new ArrayList<>();
    /**
     * This list, staffList and staffList_leader are the rows on screen, shown leaders first, then
     * staff, then child departments; the handlers refill them in place with clear and addAll and
     * then call notifyDataSetChanged on the adapter built from them.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private List<Staff> staffList = new ArrayList<>();
    private List<Staff> staffList_leader = new ArrayList<>();
    /**
     * All staff and leaders of every department, with duplicate names removed, saved under
     * "contact_list".
     */
    private List<Staff> userList = new ArrayList<>();
    private TextView tv_show;
    /**
     * Id of the last department entered by a row click; getDepartmentId falls back to it when a
     * level has neither child departments nor staff.
     */
    private String departmentId;
    private Constant.Entry mMode;

    /**
     * Department id of the root level; reaching it hides the back button and restores the company
     * title.
     */
    private static final String ONE = "1";
    private DepartmentData departmentData;
    private static final String SAVE_CONTACT_LIST_KEY = "save_contact_list_key";
    private Gson mGson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and a module holding this view,
        // then injects the presenter.
        DaggerSelectExpoComponent
                .builder()
                .appComponent(appComponent)
                .selectExpoModule(new SelectExpoModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化话事件
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mGson = new Gson();
        // Chooses how goToStaffDetail and getInfo deliver the picked staff member.
        mMode = (Constant.Entry) getIntent().getSerializableExtra("type");
        departmentBeanList = new ArrayList<>();
        staffList = new ArrayList<>();
        staffList_leader = new ArrayList<>();
        initStatus();
        // The first load goes through the presenter; later openings rebuild the tree from the JSON
        // that showContactListData saved.
        if (MyApplication.getApp().firstLoadContact) {
            mPresenter.loadData();
        } else {
            String content = DataHelper.getStringSF(this, SAVE_CONTACT_LIST_KEY);
            try {
                DepartmentData departmentData = mGson.fromJson(content, new TypeToken<DepartmentData>() {
                }.getType());
                dealContactData(departmentData);
            } catch (RuntimeException e) {
                mPresenter.loadData();
            }
        }
    }

    private void initStatus() {
        mButton = topbar.addLeftTextButton("返回", R.id.topbar_right_about_button);
        searchView.setType(8);

        setBackButtonIsVisible(false);
        setTopbarTitle(getString(R.string.company_name));
        tv_show = new TextView(this);
        communicationList.setDividerHeight(0);
        initListener();
    }

    private void initListener() {
        // Jumps to the first staff row whose first letter matches; the row index is offset by the
        // leader count because leaders are listed above staff.
        sideBar.setOnStrSelectCallBack((index, selectStr) -> {
            for (int i = 0; i < staffList.size(); i++) {
                if (staffList.get(i).getFirstLetter().equals(selectStr)) {
                    communicationList.setSelection(staffList_leader.size() + i);
                    break;
                }
            }
        });

        mButton.setOnClickListener(v -> {
            //跳转到上一部门
            DepartmentBean departmentBean = getBackDepartmentBean();
            departmentBeanList.clear();
            if (departmentBean.getChildren() != null) {
                departmentBeanList.addAll(departmentBean.getChildren());
            }

            staffList.clear();
            if (departmentBean.getStaffList() != null) {
                staffList.addAll(departmentBean.getStaffList());
            }
            // Staff are sorted only at a level with no child departments, the only case where
            // finalSideBar shows the letter index.
            if (departmentBeanList.size() == 0) {
                sort(staffList);
            }
            staffList_leader.clear();
            if (departmentBean.getStaffLeaderList() != null) {
                staffList_leader.addAll(departmentBean.getStaffLeaderList());
            }
            listAdapter.notifyDataSetChanged();
            // Runs after the lists are refilled, so getCurrentDepartmentBean now resolves to the
            // parent that was just shown.
            setCount(getCurrentDepartmentBean().getStaffCount() + "");
            if (departmentBean.getDepartmentId().equals(ONE)) {
                setBackButtonIsVisible(false);
                setTopbarTitle(getString(R.string.company_name));
            } else {
                setBackButtonIsVisible(true);
                setTopbarTitle(departmentBean.getName());
            }
            finalSideBar();
        });

        communicationList.setOnItemClickListener((parent, view, position, id) -> {
            //进入二级部门，去掉listview header 和 footer的干扰
            if (position != departmentBeanList.size() + staffList.size() + staffList_leader.size()) {
                if (position <= staffList_leader.size() - 1) {
                    goToStaffDetail(staffList_leader.get(position));
                } else if (position > staffList_leader.size() - 1 &&  position <= staffList_leader.size() + staffList.size() - 1) {
                    goToStaffDetail(staffList.get(position - staffList_leader.size()));
                } else {
                    // Descends into the clicked department and remembers its id for
                    // getDepartmentId.
                    DepartmentBean departmentBean = departmentBeanList.get(position - staffList_leader.size() - staffList.size());
                    departmentId = departmentBean.getDepartmentId();
                    departmentBeanList.clear();
                    departmentBeanList.addAll(departmentBean.getChildren());
                    staffList.clear();
                    if (departmentBean.getStaffList() != null) {
                        staffList.addAll(departmentBean.getStaffList());
                    }
                    if (departmentBeanList.size() == 0) {
                        sort(staffList);
                    }
                    staffList_leader.clear();
                    if (departmentBean.getStaffLeaderList() != null) {
                        staffList_leader.addAll(departmentBean.getStaffLeaderList());
                    }

                    listAdapter.notifyDataSetChanged();
                    setCount(getCurrentDepartmentBean().getStaffCount() + "");
                    setBackButtonIsVisible(true);
                    setTopbarTitle(departmentBean.getName());
                    finalSideBar();
                }
            }
        });
    }

    /**
     * 判断是否展示索引栏
     */
    private void finalSideBar() {
        // The letter index appears only for a level that lists staff and no child departments.
        if (departmentBeanList.size() != 0) {
            setStatusSideBar(false);
        } else if (staffList.size() == 0) {
            setStatusSideBar(false);
        } else {
            setStatusSideBar(true);
            initSideBar();
        }
    }


    /**
     * 控制索引栏显示/隐藏
     */
    private void setStatusSideBar(boolean isShow) {
        sideBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 控制返回按钮显示/隐藏
     *
     * @param isShow
     */
    private void setBackButtonIsVisible(boolean isShow) {
        mButton.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置显示公司名称
     *
     * @param departmentName
     */
    private void setTopbarTitle(String departmentName) {
        topbar.setTitle(departmentName);
    }

    /**
     * 获取当前departmentId
     *
     * @return
     */
    private String getDepartmentId() {
        // Derives the current department from what is shown: the parent id of the first child
        // department, else the department id of the first staff member, else the id saved by the
        // last row click.
        if (departmentBeanList.size() != 0) {
            //刚点进第一层
            return departmentBeanList.get(0).getParentId();
        } else if (staffList.size() != 0) {
            //点进倒数第二层
            return staffList.get(0).getDepartmentId();
        } else {
            //点进最后一层用户详情时
            return departmentId;
        }
    }

    /**
     * 根据当前departmentBean 获取到后退button点击之后 的 departmentBean
     *
     * @return
     */
    private DepartmentBean getBackDepartmentBean() {
        // Finds the department whose id equals the current department's parentId; returns null
        // when list holds none.
        for (DepartmentBean departmentBean : list) {
            if (departmentBean.getDepartmentId().equals(getCurrentDepartmentBean().getParentId())) {
                return departmentBean;
            }
        }
        return null;
    }

    private DepartmentBean getCurrentDepartmentBean() {
        // Linear search of list by the id from getDepartmentId, which is recomputed for every
        // entry; returns null if no department matches.
        for (DepartmentBean departmentBean : list) {
            if (departmentBean.getDepartmentId().equals(getDepartmentId())) {
                return departmentBean;
            }
        }
        return null;
    }

    private void getAllDepartment(List<DepartmentBean> departmentBeanList) {
        // Appends without clearing, each whole sibling group before recursing into its members:
        // root R with children A, B and grandchild A1 gives R, A, B, A1.
        for (DepartmentBean departmentBean : departmentBeanList) {
            list.add(departmentBean);
        }
        for (DepartmentBean departmentBean : departmentBeanList) {
            getAllDepartment(departmentBean.getChildren());
        }
    }

    private void setCount(String staffCount) {
        // Updates the footer row, the TextView added as list footer in dealContactData; a count of
        // 12 gives "共 12 人".
        tv_show.setText("共 " + staffCount + " 人");
        tv_show.setBackgroundColor(getResources().getColor(R.color.white));
        tv_show.setPadding(20, 80, 20, 20);
        tv_show.setGravity(Gravity.CENTER);
    }

    private void sort(List<Staff> staffDataList) {
        // Reorders the list in place by the natural ordering of Staff.
        Collections.sort(staffDataList);
    }

    private void initSideBar() {
        // Collects each distinct first letter once, in staffList order, as the index entries.
        List<String> firstLetters = new ArrayList<>();
        for (int i = 0; i < staffList.size(); i++) {
            if (!firstLetters.contains(staffList.get(i).getFirstLetter())) {
                firstLetters.add(staffList.get(i).getFirstLetter());
            }
        }
        sideBar.setDataResource(firstLetters.toArray(new String[firstLetters.size()]));
        statusSideBar();
    }

    /**
     * 判断是否展示索引栏
     */
    private void statusSideBar() {
        // Waits 50 ms before reading the visible range and hides the index when every row, footer
        // included, fits on screen; 5 rows plus the footer give a count of 6, so visible positions
        // 0 to 5 (difference 5, at least 6 minus 1) hide it.
        communicationList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (communicationList.getLastVisiblePosition() - communicationList.getFirstVisiblePosition()
                        >= communicationList.getCount() - 1) {
                    sideBar.setVisibility(View.GONE);
                } else {
                    sideBar.setVisibility(View.VISIBLE);
                }
            }
        }, 50);
    }

    @Override
    public void showContactListData(DepartmentData departmentData) {
        // Caches the data as JSON and clears the first-load flag, so later openings take the
        // cached branch in initData.
        DataHelper.setStringSF(SelectExpoActivity.this, SAVE_CONTACT_LIST_KEY, mGson.toJson(departmentData));
        MyApplication.getApp().firstLoadContact = false;
        dealContactData(departmentData);
    }

    private void dealContactData(DepartmentData departmentData) {
        if (departmentData != null) {
            this.departmentData = departmentData;
        }
        // The first top-level entry is the root whose children, staff and leaders form the opening
        // level.
        listAll.addAll(departmentData.getData());
        //展示部门
        departmentBeanList.addAll(departmentData.getData().get(0).getChildren());

        //展示员工
        if (departmentData.getData().get(0).getStaffList() != null) {
            staffList.addAll(departmentData.getData().get(0).getStaffList());
        }
        if (departmentBeanList.size() == 0) {
            sort(staffList);
        }
        //展示组长
        if (departmentData.getData().get(0).getStaffLeaderList() != null) {
            staffList_leader.addAll(departmentData.getData().get(0).getStaffLeaderList());
        }

        // Flattens every department, then gathers and dedupes all people for the contact_list
        // preference.
        getAllDepartment(listAll);
        getAllStaffListLeader(list);
        removeDuplicate(userList);
        DataHelper.setStringSF(SelectExpoActivity.this, "contact_list", new Gson().toJson(userList));

        listAdapter = new ContactListAdapter(SelectExpoActivity.this, departmentBeanList, staffList, staffList_leader);
        // The footer is added before setAdapter, which older ListView versions require.
        communicationList.addFooterView(tv_show);
        communicationList.setAdapter(listAdapter);
        setCount(departmentData.getData().get(0).getStaffCount() + "");
        finalSideBar();
    }

    private void goToStaffDetail(Staff staff) {
        // Three delivery routes: EventBus tag set_image_view, tag advisor_assistant, or an
        // activity result with RESULT_CANCELED carrying the staff JSON under data; each then
        // closes the screen.
        if (mMode == Constant.Entry.RecpAdvContact) {
            EventBus.getDefault().post(staff, "set_image_view");
            finish();
        } else if (mMode == Constant.Entry.AdvisorAssistant){
            EventBus.getDefault().post(staff,"advisor_assistant");
            finish();
        }
        else {

            Intent intent = new Intent();
            intent.putExtra("data", new Gson().toJson(staff));
            SelectExpoActivity.this.setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Receives a staff member as JSON posted under select_expo and delivers it the way
     * goToStaffDetail does; the result route passes the string through unparsed, and the
     * RecpAdvContact route ignores null or empty input.
     */
    @Subscriber(tag = "select_expo")
    public void getInfo(String staff) {
        if (mMode == Constant.Entry.RecpAdvContact) {
            if(!TextUtils.isEmpty(staff)) {

                Staff staff_ = new Gson().fromJson(staff, new TypeToken<Staff>() {
                }.getType());
                EventBus.getDefault().post(staff_, "set_image_view");
                finish();
            }
        } else if (mMode == Constant.Entry.AdvisorAssistant){

            Staff staff_ = new Gson().fromJson(staff, new TypeToken<Staff>() {
            }.getType());
            EventBus.getDefault().post(staff_,"advisor_assistant");
            finish();
        }else {
            Intent intent = new Intent();
            intent.putExtra("data", staff);
            SelectExpoActivity.this.setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    private void getAllStaffListLeader(List<DepartmentBean> list) {
        // Rebuilds userList from every department in the given list, staff before leaders,
        // skipping null or empty lists.
        userList.clear();
        for (DepartmentBean client : list) {
            if (client.getStaffList() != null && client.getStaffList().size() > 0) {
                userList.addAll(client.getStaffList());
            }
            if (client.getStaffLeaderList() != null && client.getStaffLeaderList().size() > 0) {
                userList.addAll(client.getStaffLeaderList());
            }
        }
    }

    public static void removeDuplicate(List<Staff> staffList) {
        // Keeps the first entry for each non-empty name: for each t it scans from the end down to
        // t+1 and removes later matches, so removals never shift indices still to visit. Names A,
        // B, A, C, B become A, B, C; entries with null or empty names are never removed.
        for (int t = 0; t < staffList.size() - 1; t++) {
            for (int n = staffList.size() - 1; n > t; n--) {
                if (!TextUtils.isEmpty(staffList.get(t).getName()) && !TextUtils.isEmpty(staffList.get(n).getName())) {
                    if (staffList.get(n).getName().equals(staffList.get(t).getName())) {
                        staffList.remove(n);
                    }
                }
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id handed back to the base activity for this screen.
        return R.layout.activity_select_expo;
    }

}
