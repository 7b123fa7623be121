/*
 * Shows one chat group's details: a five-column grid previewing up to five members, the total
 * member count, the group name, a mute switch, and entries to list members, invite contacts,
 * rename, and quit. initData reads the group id, name, owner flag and any member list passed in
 * the arguments. If no members were passed, it asks the presenter for group details; showGroupInfo
 * then fetches members with this fragment as the callback, and onSuccess rebuilds the preview.
 * mList holds every member and feeds the member and invite screens, while list is the adapter's
 * preview subset. Changes made here are announced on EventBus under string tags.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerGroupDetailComponent;
import com.ml.erp.di.module.GroupDetailModule;
import com.ml.erp.mvp.contract.GroupDetailContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.FriendProfile;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.model.bean.GroupInfo;
import com.ml.erp.mvp.model.bean.GroupMemberProfile;
import com.ml.erp.mvp.model.bean.GroupProfile;
import com.ml.erp.mvp.presenter.GroupDetailPresenter;
import com.ml.erp.mvp.ui.activity.EditGroupNameActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.ml.erp.mvp.ui.widget.CheckItem;
import com.ml.erp.mvp.ui.widget.ListItem;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GroupDetailFragment extends BaseFragment<GroupDetailPresenter> implements GroupDetailContract.View, TIMValueCallBack<List<TIMGroupMemberInfo>> {
    @BindView(R.id.group_member_recycler_member)
    RecyclerView mRecycleView;
    @BindView(R.id.group_detail_name)
    ListItem GroupName;
    @BindView(R.id.group_detail_text_num)
    TextView mTextMemberNum;
    @BindView(R.id.group_detail_layout_add_member)
    LinearLayout mLayoutAddMember;
    @BindView(R.id.group_detail_layout_members)
    LinearLayout mGroupListLayout;
    @BindView(R.id.group_detail_message)
    CheckItem groupDetailMessage;

    Unbinder unbinder;
    /**
     * Full member list, passed in through the arguments or rebuilt in onSuccess; the member and
     * invite screens receive it converted to contact entries.
     */
    private List<GroupMemberProfile> mList = new ArrayList<>();
    private List<FriendProfile> mShowList = new ArrayList<>();
    private String mIdentify;
    private boolean mIsInGroup;
    private String mGroupName;
    private DefaultRecycleViewAdapter mAdapter;
    /**
     * Backing list of the grid adapter, holding at most the first five entries of mList. The
     * adapter keeps this same instance, so it is only cleared and refilled, never replaced.
     */
    private List<GroupMemberProfile> list = new ArrayList<>();
    private int totalNum = 0;
    private boolean isOwner;
    private String OwnerName = "";
    private boolean isNeedSendMessage = false;
    private boolean notNotify;

    public static GroupDetailFragment newInstance() {
        GroupDetailFragment fragment = new GroupDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGroupDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .groupDetailModule(new GroupDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Argument keys: "data" is the group id, "key" the name, "info" a serializable member
        // list, "type" the owner flag, and "new_group" marks a freshly created group.
        mIdentify = getArguments().getString("data");
        mIsInGroup = GroupInfo.getInstance().isInGroup(mIdentify);
        mGroupName = getArguments().getString("key");
        isNeedSendMessage = getArguments().getBoolean("new_group");
        groupDetailMessage.isGroup(true);
        // addAll throws if "info" is absent, so callers must always pass a list, even an empty
        // one; an empty list makes the code below fetch members.
        mList.addAll((Collection<? extends GroupMemberProfile>) getArguments().getSerializable("info"));
        isOwner = getArguments().getBoolean("type");
        OwnerName = getArguments().getString("OwnerName");
        GroupProfile profile = GroupInfo.getInstance().getGroupProfile("Private", mIdentify);
        // Without a stored profile, notNotify stays false and the switch starts unchecked.
        // Otherwise any receive option other than ReceiveAndNotify counts as muted.
        if (profile != null) {
            notNotify = profile.getNotifyType() != TIMGroupReceiveMessageOpt.ReceiveAndNotify;
        }
        groupDetailMessage.setChecked(notNotify);
        mAdapter = new DefaultRecycleViewAdapter(list, getActivity(), R.layout.item_member, 18);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 5);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        // A tap released on the grid is forwarded as a click on the members row, so touching the
        // avatars opens the full list. Returning false lets the RecyclerView handle the event too.
        mRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mGroupListLayout.performClick();
                }
                return false;
            }
        });
        // An empty member list triggers a server fetch; the preview and count are filled later by
        // onSuccess instead of here.
        if (mList.size() == 0) {
            mPresenter.getGroupDetailInfo(mIsInGroup, Collections.singletonList(mIdentify));
        } else {
            // The preview copies at most five members, e.g. 8 members fill list with indices 0 to
            // 4 while the label shows the full count of 8.
            if (mList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    list.add(mList.get(i));
                }
            } else {
                for (int i = 0; i < mList.size(); i++) {
                    list.add(mList.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();
            totalNum = mList.size();
            mTextMemberNum.setText(totalNum + "人");
        }
        GroupName.setText(mGroupName);
        groupDetailMessage.setOnCheckedChangeListener(new CheckItem.OnClickListener() {
            @Override
            public void onChecked(CheckItem view, boolean isChecked) {
                // The request targets the logged-in user's own membership, taking the id from the
                // shared-preferences key "user_id".
                TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(mIdentify, DataHelper.getStringSF(getActivity(), "user_id"));
                // Checked means mute: messages are still received but without a notification.
                if (isChecked) {
                    param.setReceiveMessageOpt(TIMGroupReceiveMessageOpt.ReceiveNotNotify);
                } else {
                    param.setReceiveMessageOpt(TIMGroupReceiveMessageOpt.ReceiveAndNotify);
                }
                TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
                    @Override
                    public void onSuccess() {
                        // On success, the conversation list is told to refresh, and the switch
                        // state is not re-read from the server.
                        EventBus.getDefault().post("0", "refresh_conversion_list");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showFailedMessage(desc);
                    }
                });
            }
        });

    }

    @OnClick(R.id.group_detail_layout_members)
    public void showGroupMembers() {
        Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
        intent.putExtra("fragment", CommunicationListFragment.class);
        intent.putExtra("title", "群成员");
        intent.putExtra("type", Constant.Entry.ShowGroupContact);
        // The member screen gets the full list as unchecked contact entries, together with the
        // owner name for that screen.
        intent.putExtra("info", (Serializable) ProfileConvert2ContactInfo(mList, false));
        intent.putExtra("data", mIdentify);
        intent.putExtra("OwnerName", OwnerName);
        // The "new_group" flag is forwarded only when set, so the member screen sees it absent
        // rather than false otherwise.
        if (isNeedSendMessage) {
            intent.putExtra("new_group", isNeedSendMessage);
        }
        startActivity(intent);
    }

    @OnClick(R.id.group_detail_layout_add_member)
    public void addMember() {
        Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
        intent.putExtra("fragment", CommunicationListFragment.class);
        intent.putExtra("title", getString(R.string.home_contact_tab));
        // The current members go to the invite screen, as it gets its mode from
        // Constant.Entry.InviteGroupContact.
        intent.putExtra("info", (Serializable) ProfileConvert2ContactInfo(mList, false));
        intent.putExtra("type", Constant.Entry.InviteGroupContact);
        intent.putExtra("data", mIdentify);
        startActivity(intent);
    }

    @OnClick(R.id.group_detail_btn_quit)
    public void quit() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提交")
                .setMessage("确定要退出群聊吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // The quit request is sent only after the confirm action. On success,
                        // listeners are notified under "quit_group" and the hosting activity is
                        // closed.
                        TIMGroupManager.getInstance().quitGroup(mIdentify, new TIMCallBack() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post("0", "quit_group");
                                getActivity().finish();
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                }).show();
    }

    @Override
    public void showGroupInfo(List<TIMGroupDetailInfo> groupDetailInfos) {
        // Ownership is decided by comparing the stored user id with the owner of the first detail
        // entry; with a null or empty list the flag from the arguments is kept.
        if (groupDetailInfos != null && groupDetailInfos.size() > 0) {
            String id = DataHelper.getStringSF(getActivity(), "user_id");
            if (id.equals(groupDetailInfos.get(0).getGroupOwner())) {
                isOwner = true;
            } else {
                isOwner = false;
            }
        }
        // Members are requested in every case, and the result arrives in this fragment's onSuccess
        // or onError.
        TIMGroupManagerExt.getInstance().getGroupMembers(mIdentify, this);
    }

    /**
     * 将群成员资料转换为联系人信息
     *
     * @param profile   群成员资料
     * @param checkable 联系人是否选中
     * @return 联系人信息列表，profile 为 null 时返回空列表
     */
    private List<ContactInfo> ProfileConvert2ContactInfo(List<GroupMemberProfile> profile, boolean checkable) {
        List<ContactInfo> contactListData = new ArrayList<>();
        if (profile == null) {
            return contactListData;
        }
        for (int i = 0; i < profile.size(); i++) {
            ContactInfo info = new ContactInfo();
            info.setId(profile.get(i).getIdentify());
            info.setChecked(checkable);
            info.setPhotourl(profile.get(i).getAvatarUrl());
            info.setName(profile.get(i).getName());
            info.setNodeType("staff");
            // The post name is filled in only for members found in the shared contact map; the
            // others keep whatever ContactInfo holds by default.
            if (FriendshipInfo.mContactMap.containsKey(profile.get(i).getIdentify())) {
                info.setPostName(FriendshipInfo.mContactMap.get(profile.get(i).getIdentify()).getPostName());
            }
            contactListData.add(info);
        }
        return contactListData;
    }

    @Override
    public void setData(Object data) {

    }

    @Subscriber(tag = "update_group_info")
    public void refreshGroupInfo(String msg) {
        // Only the message "0" closes the hosting activity; other payloads on this tag are
        // ignored.
        if ("0".equals(msg)) {
            getActivity().finish();
        }
    }

    @Override
    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
        // Both lists are cleared first, so a repeated member fetch replaces rather than appends.
        mList.clear();
        list.clear();
        if (timGroupMemberInfos == null) {
            return;
        }
        for (TIMGroupMemberInfo info : timGroupMemberInfos) {
            // Each member id is resolved through the friendship cache to get its name and avatar.
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(info.getUser());
            GroupMemberProfile groupProfile = new GroupMemberProfile(profile.getIdentify(),
                    profile.getName(), profile.getAvatarUrl());
            mList.add(groupProfile);
        }
        // Same five-member preview rule as in initData, e.g. 3 members copy all three and the
        // label shows 3.
        if (mList.size() > 5) {
            int i = 0;
            for (; i < 5; i++) {
                list.add(mList.get(i));
            }
        } else {
            int i = 0;
            for (; i < mList.size(); i++) {
                list.add(mList.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
        totalNum = mList.size();
        mTextMemberNum.setText(totalNum + "人");
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView; fields are bound right after, and
        // the binding is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bind your view here
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.group_detail_name)
    public void editGroupName() {
        Intent intent = new Intent(getActivity(), EditGroupNameActivity.class);
        intent.putExtra("data", mIdentify);
        intent.putExtra("info", mGroupName);
        // The request code 4118 is what onActivityResult matches to recognize a reply from the
        // rename screen.
        startActivityForResult(intent, 4118);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reply is accepted only with result code 0 and a non-null intent; the new name is
        // shown and then posted under "update_group_name".
        if (requestCode == 4118 && resultCode == 0 && data != null) {
            mGroupName = data.getStringExtra("data");
            GroupName.setText(mGroupName);
            EventBus.getDefault().post(mGroupName, "update_group_name");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
