/*
 * Shows an approval screen for a free-tour request, where the approver assigns reception advisers
 * and then approves or returns the request. initData reads the fragment arguments and asks the
 * presenter to load the adviser list. showRecpList turns that list into mList, pads it with
 * add-icon slots up to the required count and wires a five-column grid. Tapping an editable slot
 * opens a single-staff picker, and onActivityResult writes the picked person into the slot stored
 * in mSelectIndex. Submitting runs prepareSubmit to collect staff ids and check their count for
 * the current mode, then approveTrip sends status "0" or "1" with the comment to the presenter.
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.databinding.ItemRecpAdvBinding;
import com.ml.erp.di.component.DaggerApproveTourComponent;
import com.ml.erp.di.module.ApproveTourModule;
import com.ml.erp.mvp.contract.ApproveTourContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.model.entity.StaffRecpList;
import com.ml.erp.mvp.presenter.ApproveTourPresenter;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder.ParentTreeItem;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自由行审批页面
 */
public class ApproveTourFragment extends BaseFragment<ApproveTourPresenter> implements ApproveTourContract.View {
    @BindView(R.id.adv_approve_comment)
    RemarkEditTextView mComment;
    @BindView(R.id.setting_journey_trip_title)
    TextView mTripTitle;
    @BindView(R.id.setting_reception_adv_icon_tv_num)
    TextView mTvNum;
    @BindView(R.id.setting_reception_adv_recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.setting_reception_adv_load_layout)
    LinearLayout mLoadingLayout;

    /**
     * Set from the arguments in initData: mActivityId from "data", mProcessId from "processId",
     * mMode from "type" and mTitle from "tour_name". mMode decides which count check prepareSubmit
     * applies.
     */
    private String mActivityId;
    private Constant.Entry mMode;
    private String mTitle;
    private String mProcessId;
    /**
     * Id of the logged-in user, read from shared preferences. It is compared with each item's
     * parentName to decide whether this user may delete or replace that slot.
     */
    private String currentId;
    /**
     * Staff ids sent with an approval; only prepareSubmit rebuilds this list from mList.
     */
    private List<String> recpStaffIds = new ArrayList<>();
    /**
     * Slot tapped before the staff picker opens, so onActivityResult knows which entry to replace;
     * -1 until a slot is tapped.
     */
    private int mSelectIndex = -1;
    /**
     * Grid entries backing the adapter: loaded advisers followed by placeholder slots. Entries are
     * swapped in place rather than removed, so the number of slots stays fixed.
     */
    private List<ParentTreeItem> mList = new ArrayList<>();
    private DefaultRecycleViewAdapter mAdapter;

    /**
     * Required adviser count parsed in showRecpList, or 0 if the count cannot be parsed.
     * acceptedNum counts entries whose position is "2" and is recomputed on every prepareSubmit.
     */
    private int num = 0;
    private int acceptedNum = 0;

    public static ApproveTourFragment newInstance() {
        ApproveTourFragment fragment = new ApproveTourFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerApproveTourComponent
                .builder()
                .appComponent(appComponent)
                .approveTourModule(new ApproveTourModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_approve_tour, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Nothing loads without a "data" argument, and in that case the loading layout is
            // never shown.
            if (bundle.getString("data") != null) {
                mActivityId = bundle.getString("data");
                mProcessId = bundle.getString("processId");
                mMode = (Constant.Entry) bundle.getSerializable("type");
                mTitle = bundle.getString("tour_name");
                mTripTitle.setText(mTitle);

                currentId = DataHelper.getStringSF(getActivity(), "user_id");
                // The loading layout stays visible until showRecpList hides it after building the
                // grid.
                mLoadingLayout.setVisibility(View.VISIBLE);
                mPresenter.loadData(mActivityId);
            }
        }
    }

    //同意审批
    @OnClick(R.id.adv_approve_trip_submit)
    public void approveTripSubmit() {
        // Validation runs before the dialog, so a failed check shows its message and no
        // confirmation appears.
        if (!prepareSubmit()) return;
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提交")
                .setMessage("确认同意该自由行吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("同意", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // "0" is the agree status; the return path sends "1".
                        approveTrip("0");
                    }
                })
                .show();
    }

    //拒绝审批
    @OnClick(R.id.adv_approve_trip_refuse)
    public void approveTripRefuse() {
        // Returning a request requires a comment, but unlike submitting it skips prepareSubmit.
        if (TextUtils.isEmpty(mComment.getText())) {
            showInfo("请填写审核信息");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提交")
                .setMessage("确认退回该自由行吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("退回", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        approveTrip("1");
                    }
                })
                .show();
    }

    //跳转到自由行详情
    @OnClick(R.id.setting_journey_trip_layout)
    public void directToTourDetail() {
        Intent intent = new Intent(getActivity(), TripDetailActivity.class);
        intent.putExtra("data", mActivityId);
        intent.putExtra("bool", true);
        startActivity(intent);
    }

    //审核自由行
    private void approveTrip(String applyStatus) {
        // recpStaffIds holds whatever the last prepareSubmit left in it. A return made without any
        // earlier submit attempt therefore sends an empty list.
        mPresenter.approveTrip(mActivityId, mProcessId, applyStatus, recpStaffIds, mComment.getText());
    }

    //检验提交数据的完整性
    private boolean prepareSubmit() {
        // Clearing first stops ids from an earlier attempt from being sent twice.
        recpStaffIds.clear();
        acceptedNum = 0;
        for (int i = 0; i < mList.size(); i++) {
            // Entries with position "2" count as already accepted and add no id. Every other entry
            // adds its staffId when that id is non-empty.
            if (mList.get(i).position.equals("2")) {
                acceptedNum++;
            }
            if (!mList.get(i).position.equals("2") && !TextUtils.isEmpty(mList.get(i).staffId))
                recpStaffIds.add(mList.get(i).staffId);
        }
        // Leader mode needs enough ids to cover the slots not yet accepted. For example, num 3
        // with one accepted entry and one other entry holding a staff id gives 1 < 3 - 1, so the
        // user is asked to set 2 advisers. Boss mode needs at least one id, and any other mode
        // passes.
        switch (mMode) {
            case LeaderApproveTrip:
                if (recpStaffIds.size() < num - acceptedNum) {
                    showInfo("请设置" + (num - acceptedNum) + "位接待顾问");
                    return false;
                }
                break;
            case BossApproveTrip:
                if (recpStaffIds.size() == 0) {
                    showInfo("至少设置1位接待顾问");
                    return false;
                }
                break;
        }
        return true;
    }

    //展示顾问设置列表
    @Override
    public void showRecpList(StaffRecpList staffRecpList) {
        List<TripInfo.AssistantListBean> list = staffRecpList.getData().getStaffRecpList();
        if (list != null && list.size() > 0) {
            // The character class matches any one of 0, 1, 2, 3 or '|'. find() accepts a status
            // that contains such a character anywhere, and entries without one are dropped.
            Pattern pattern = Pattern.compile("[3|1|2|0]");
            for (int i = 0; i < list.size(); i++) {
                Matcher matcher = pattern.matcher(list.get(i).getStatus());
                if (matcher.find()) {
                    // The creator is stored as the item's parentName, which later decides who may
                    // edit the slot.
                    ParentTreeItem item = new ParentTreeItem(1, list.get(i).getPortrait(), list
                            .get(i).getName(), list.get(i).getStaffId(), list.get(i).getStatus(), "", list.get(i).getCreator());
                    mList.add(item);
                }
            }
        }

        String recpNumber = staffRecpList.getData().getFindFreetourRecpNumber().getRecpNumber();
        String recpType = staffRecpList.getData().getFindFreetourRecpNumber().getType();
        String title = "";
        // recpType "0" and "1" pick their own titles, and any other value falls back to the
        // ordinary one. Type "1" with number "3" shows "紧急接待   3位".
        if ("0".equals(recpType)) {
            title = "大客户标准接待";
        } else if ("1".equals(recpType)) {
            title = "紧急接待";
        } else {
            title = "普通标准接待";
        }
        mTvNum.setText(title + "   " + recpNumber + "位");
        // A missing or non-numeric count becomes 0. That adds no placeholders and lets the leader
        // check pass with no ids.
        try {
            num = Integer.parseInt(recpNumber);
        } catch (Exception e) {
            num = 0;
        }
        // Pads the list with add-icon placeholders up to num. With num 4 and one loaded adviser,
        // three are added; none are added when the loaded entries already reach num.
        for (int i = num - mList.size(); i > 0; i--) {
            mList.add(new ParentTreeItem(1, "ic_add", "", "", ""));
        }
        // 18: data-binding variable id of the item entity
        mAdapter = new DefaultRecycleViewAdapter<ParentTreeItem, ItemRecpAdvBinding>(mList, getActivity(), R.layout.item_recp_adv, 18) {
            @Override
            public void setOtherVariable(ItemRecpAdvBinding binding, final int position) {
                // The delete icon shows only on entries that are not accepted and are owned by the
                // current user. Deleting swaps the entry for a placeholder at the same index, so
                // the grid keeps its size.
                if (mList.get(position).position.equals("2")) {
                    binding.itemRecpAdvImgDel.setVisibility(View.GONE);
                } else if (currentId.equals(mList.get(position).parentName)) {
                    binding.itemRecpAdvImgDel.setVisibility(View.VISIBLE);
                    binding.itemRecpAdvImgDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mList.remove(position);
                            mList.add(position, new ParentTreeItem(1, "ic_add", "", "", ""));
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    binding.itemRecpAdvImgDel.setVisibility(View.GONE);
                }
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        //点击条目
        mAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Accepted entries are locked. Any other entry opens the picker only when it is
                // owned by the current user or has an empty owner.
                if (!mList.get(position).position.equals("2")) {
                    if (currentId.equals(mList.get(position).parentName) || TextUtils.isEmpty(mList.get(position).parentName)) {
                        mSelectIndex = position;
                        Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                        intent.putExtra("fragment", CommunicationListFragment.class);
                        intent.putExtra("title", getString(R.string.home_contact_tab));
                        intent.putExtra("type", Constant.Entry.SelectSingleStaff);
                        // Request code 0x1015 ties the picker's result back to onActivityResult.
                        startActivityForResult(intent, 0x1015);
                    }
                }
            }
        });

        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    //接收员工数据到Adapter
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code, with result code 0 and non-null data, is handled.
        if (requestCode == 0x1015 && resultCode == 0) {
            if (data != null) {
                ContactInfo contactInfo = (ContactInfo) data.getSerializableExtra("data");
                // The current user is recorded as the new entry's parentName, so this user can
                // later delete it.
                ParentTreeItem item = new ParentTreeItem(1, contactInfo.getPhotourl(), contactInfo
                        .getName(), contactInfo.getId(), "", contactInfo.getDeptName(), currentId);
                // This check relies on ParentTreeItem equality. When an equal entry is already
                // present the pick is ignored; otherwise it replaces the slot at mSelectIndex.
                if (!mList.contains(item)) {
                    mList.remove(mSelectIndex);
                    mList.add(mSelectIndex, item);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
