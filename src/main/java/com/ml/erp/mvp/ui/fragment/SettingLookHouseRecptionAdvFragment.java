/*
 * Lets a user choose reception advisers for a trip activity and submit them. initData reads the
 * activity id, title, mode and process id from the arguments and asks the presenter to load data.
 * The loaded list arrives in showRecpList, which fills mList with existing advisers plus blank
 * "ic_add" placeholders and shows them in a five-column grid. Tapping a placeholder, or an item
 * set in this step, opens a single-staff picker, and onActivityResult puts the pick into that
 * slot. The counters currentHasAppoint, bossAllAppoint and leaderAllAppoint are shared by
 * showText, the delete button and submit; submit checks them against the mode's target before
 * confirming and sending staff ids and remark to the presenter.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemRecpAdvBinding;
import com.ml.erp.di.component.DaggerSettingLookHouseRecptionAdvComponent;
import com.ml.erp.di.module.SettingLookHouseRecptionAdvModule;
import com.ml.erp.mvp.contract.SettingLookHouseRecptionAdvContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.model.entity.StaffRecpList;
import com.ml.erp.mvp.presenter.SettingLookHouseRecptionAdvPresenter;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SettingLookHouseRecptionAdvFragment extends BaseFragment<SettingLookHouseRecptionAdvPresenter>
        implements SettingLookHouseRecptionAdvContract.View {

    public static SettingLookHouseRecptionAdvFragment newInstance() {
        return new SettingLookHouseRecptionAdvFragment();
    }

    @BindView(R.id.setting_journey_trip_title)
    TextView mTripTitle;
    @BindView(R.id.setting_reception_adv_icon_tv_num)
    TextView mTvNum;
    @BindView(R.id.setting_reception_adv_recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.setting_reception_adv_remark)
    RemarkEditTextView remarkView;

    @BindView(R.id.setting_reception_adv_load_layout)
    LinearLayout mLoadingLayout;

    Unbinder unbinder;

    /**
     * Read from the "type" argument; it decides whether showText and submit measure progress
     * against bossAllAppoint or leaderAllAppoint.
     */
    private Constant.Entry mMode;
    private String mActivityId;
    private String mInfo;
    private String mProcessId;

    private String recpLevel;
    private List<String> recpStaffIds = new ArrayList<>();//提交的接待顾问列表
    private int num = 0;//接待的组数

    private DefaultRecycleViewAdapter mAdapter;
    /**
     * Backing list of the grid. Items whose parentName is "0" count as set in this step and get a
     * delete icon; placeholders carry empty strings.
     */
    private List<ParentTreeItemHolder.ParentTreeItem> mList = new ArrayList<>();

    /**
     * Slot tapped last; onActivityResult replaces the item at this position, so a tap must set it
     * before the picker returns.
     */
    private int mSelectIndex = -1;//选择的条目

    private int bossAllAppoint = 0;//boss 要指定的总人数
    private int leaderAllAppoint = 0;//leader 要指定的总人数
    private int currentHasAppoint = 0;//已经指定了几组
    /**
     * Loaded items whose isChange is not "0"; subtracted from num to give leaderAllAppoint.
     */
    private int otherHasAppoint=0;//其他人 已经指定了几组
    private int currentNeedAppoint=0;//当前需要指定几组







    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the module that holds this view; the presenter can't be used
        // before this runs.
        DaggerSettingLookHouseRecptionAdvComponent
                .builder()
                .appComponent(appComponent)
                .settingLookHouseRecptionAdvModule(new SettingLookHouseRecptionAdvModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_look_house_recption_adv, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        // Without a "data" argument nothing is loaded and the presenter is never called.
        if (bundle != null && bundle.getString("data") != null) {

            mActivityId = bundle.getString("data");

            mInfo = bundle.getString("tour_name");

            // The mode is stored as a Serializable enum, so a plain get with a cast recovers it.
            mMode = (Constant.Entry) bundle.get("type");

            mProcessId = bundle.getString("processId");

            mTripTitle.setText(mInfo);

            // Stays visible until showRecpList has built the grid and hides it.
            mLoadingLayout.setVisibility(View.VISIBLE);

            mPresenter.loadData(mActivityId);

        }

    }


    @OnClick(R.id.setting_journey_trip_layout)
    public void directTrip() {
        Intent intent = new Intent(getActivity(), TripDetailActivity.class);
        intent.putExtra("data", mActivityId);
        intent.putExtra("bool", true);
        startActivity(intent);
    }

    @OnClick(R.id.setting_reception_adv_submit)
    public void submit() {

        // Rebuilt on every tap, so ids from an earlier, cancelled attempt are not sent twice.
        recpStaffIds.clear();

        currentHasAppoint = 0;//条目有变化 清空，重新计算
        // Placeholders have an empty staffId and are skipped; e.g. two advisers plus one
        // placeholder send two ids.
        for (int i = 0; i < mList.size(); i++) {
            if ("0".equals(mList.get(i).parentName)) {
                currentHasAppoint++;
            }
            if (!TextUtils.isEmpty(mList.get(i).staffId))
                recpStaffIds.add(mList.get(i).staffId);

        }

        // Leader modes must reach leaderAllAppoint and every other mode bossAllAppoint; e.g.
        // bossAllAppoint 3 with 2 items set shows the prompt and returns.
        if(mMode==Constant.Entry.LeaderSetRecpAdv||mMode==Constant.Entry.LeaderReSetRecpAdv){//领导需要 就按领导的要求来

            if(currentHasAppoint<leaderAllAppoint){
                showInfo( "请设置接待顾问"); return;
            }

        }else{
            if(currentHasAppoint<bossAllAppoint){
                showInfo( "请设置接待顾问"); return;
            }
        }

        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提交")
                .setMessage("确认设置接待顾问吗？")
                .addAction("取消",
                        new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                .addAction("确认",
                        new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Only the confirm action calls the presenter, using the ids and
                                // count gathered before the dialog opened; cancel just closes it.
                                mPresenter.setLookHouseAdv(mActivityId, mProcessId, recpStaffIds,mMode, remarkView.getText());

                            }
                        })
                .show();


    }


    @Override
    public void showRecpList(StaffRecpList staffRecpList) {

        // All three counters are recomputed from the loaded list, so they start from zero.
        currentHasAppoint = 0;
        currentNeedAppoint=0;
        otherHasAppoint=0;

        List<TripInfo.AssistantListBean> list = staffRecpList.getData().getStaffRecpList();
        if (list != null && list.size() > 0) {

            // The character class matches any one of '0', '1', '2', '3' or '|', and find() accepts
            // a status containing such a character anywhere; e.g. "2" and "12" pass, "5" does not.
            Pattern pattern = Pattern.compile("[3|1|2|0]");

            for (int i = 0; i < list.size(); i++) {

                if (pattern.matcher(list.get(i).getStatus()).find()) {

                    ParentTreeItemHolder.ParentTreeItem parentItem = new ParentTreeItemHolder.ParentTreeItem(1,
                            list.get(i).getPortrait(), list.get(i).getName(), list.get(i).getStaffId(),
                            list.get(i).getStatus(), list.get(i).getDeptName(), list.get(i).getIsChange());
                    mList.add(parentItem);
                    // isChange "0" counts the adviser as set in this step; any other value counts
                    // toward otherHasAppoint.
                    if("0".equals(list.get(i).getIsChange())){
                        currentHasAppoint++;
                    }else{
                        otherHasAppoint++;
                    }
                }
            }

        }

        String gz = staffRecpList.getData().getFindFreetourRecpNumber().getRecpNumber();
        // With recpNumber "5", keycsrNumber "3" and two other-set items, num is 5, bossAllAppoint
        // 3 and leaderAllAppoint 3. If a parse fails, num becomes 0 and the counts not yet reached
        // keep their earlier values.
        try {
            num = Integer.parseInt(gz);
            bossAllAppoint=Integer.parseInt(staffRecpList.getData().getFindFreetourRecpNumber().getKeycsrNumber());
            leaderAllAppoint=num-otherHasAppoint;
        } catch (Exception e) {
            num = 0;
        }

        recpLevel=staffRecpList.getData().getFindFreetourRecpNumber().getType();
        // Type "0" and "1" map to their own labels; anything else, null included, gets the third.
        recpLevel="0".equals(recpLevel)?"大客户标准接待":"1".equals(recpLevel)?"紧急接待":"普通标准接待";

        // Must run before the placeholder loop because it sets currentNeedAppoint; e.g. a leader
        // mode with leaderAllAppoint 3 and 1 set yields 2 placeholders.
        showText();

        if (currentNeedAppoint > 0) {

            for (int i = currentNeedAppoint; i > 0; i--) {

                mList.add(new ParentTreeItemHolder.ParentTreeItem(1, "ic_add", "", "", "", "", ""));
            }
        }

        // The grid adapter over mList; setOtherVariable shows a delete button only on items with
        // parentName "0".
        mAdapter = new DefaultRecycleViewAdapter<ParentTreeItemHolder.ParentTreeItem, ItemRecpAdvBinding>(mList, getActivity(), R.layout.item_recp_adv, 18) {
            @Override
            public void setOtherVariable(ItemRecpAdvBinding binding, final int position) {

                if ("0".equals(mList.get(position).parentName)) {
                    binding.itemRecpAdvImgDel.setVisibility(View.VISIBLE);
                    binding.itemRecpAdvImgDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Swaps the item for a placeholder at the same position so the slot
                            // count stays fixed, then lowers currentHasAppoint by one instead of
                            // recounting.
                            mList.remove(position);
                            mList.add(position, new ParentTreeItemHolder.ParentTreeItem(1, "ic_add", "", "", "", "", ""));

                            currentHasAppoint--;//减去一个

                            showText();

                            mAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    binding.itemRecpAdvImgDel.setVisibility(View.GONE);
                }
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only placeholders ("") and items set here ("0") open the picker; items set by
                // others can't be replaced.
                if ("0".equals(mList.get(position).parentName) || "".equals(mList.get(position).parentName)) {
                    mSelectIndex = position;
                    Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                    intent.putExtra("fragment", CommunicationListFragment.class);
                    intent.putExtra("title", getString(R.string.home_contact_tab));
                    intent.putExtra("type", Constant.Entry.SelectSingleStaff);
                    // Request code 4117 is matched in onActivityResult.
                    startActivityForResult(intent, 4117);
                }
            }
        });
        mLoadingLayout.setVisibility(View.GONE);

    }


    /**
     * Sets currentNeedAppoint to the mode's target minus currentHasAppoint and shows it with the
     * level label; e.g. bossAllAppoint 3 and currentHasAppoint 1 give "还需您设置2位". Other modes leave
     * both the count and the text unchanged.
     */
    private void showText() {
        //显示文字
        switch (mMode){
            case BossSetRecpAdv:
                currentNeedAppoint=bossAllAppoint-currentHasAppoint;

                if(currentNeedAppoint>0){
                    mTvNum.setText(recpLevel+" 还需您设置"+currentNeedAppoint+"位");
                }else{
                    mTvNum.setText(recpLevel+" 不需要指定新的顾问");
                }

                break;
            case LeaderSetRecpAdv:
            case LeaderReSetRecpAdv:

                currentNeedAppoint=leaderAllAppoint-currentHasAppoint;
                if(currentNeedAppoint>0){
                    mTvNum.setText(recpLevel+" 还需您设置"+currentNeedAppoint+"位");
                }else{
                    mTvNum.setText(recpLevel+" 不需要指定新的顾问");
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case 4117:

                // The pick is taken only for resultCode 0 with non-null data.
                if (resultCode == 0) {

                    if (data != null) {

                        ContactInfo contactInfo = (ContactInfo) data.getSerializableExtra("data");

                        ParentTreeItemHolder.ParentTreeItem recpInfo = new ParentTreeItemHolder.ParentTreeItem(1,
                                contactInfo.getPhotourl(), contactInfo.getName(), contactInfo.getId(), "",
                                contactInfo.getDeptName(), "0");

                        // Equality comes from ParentTreeItem's equals; when an equal item is
                        // already in mList, the pick is ignored and nothing changes.
                        if(!mList.contains(recpInfo)){//如果不包含
                            mList.remove(mSelectIndex);
                            mList.add(mSelectIndex, recpInfo);
                            // Recounts from scratch because the replaced slot may already have
                            // counted, as when one set adviser replaces another.
                            currentHasAppoint = 0;//条目有变化 清空，重新计算

                            for (int i = 0; i < mList.size(); i++) {
                                if ("0".equals(mList.get(i).parentName)) {
                                    currentHasAppoint++;
                                }
                            }

                            showText();

                            mAdapter.notifyDataSetChanged();
                        }
                    }

                }
                break;
        }
        // Passes the result on to the base class after handling it here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
