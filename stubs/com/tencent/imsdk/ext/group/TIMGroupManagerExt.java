// Stand-in for the Tencent IM SDK's TIMGroupManagerExt: the signed-in user's groups, kept in memory.
// Each call changes what the next query returns, adds a group tips message to the group's
// conversation where members join, go or are removed, and answers on the main thread; a group
// that doesn't exist answers onError.
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsGroupInfoType;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TIMGroupManagerExt {
    private static final int NOT_FOUND = 404;
    private static final TIMGroupManagerExt instance = new TIMGroupManagerExt();

    private final Map<String, TIMGroupDetailInfo> groups = new ConcurrentHashMap<>();

    public static TIMGroupManagerExt getInstance() {
        return instance;
    }

    /** Makes a group owned by the signed-in user, with members; answers the new group's id. */
    public void createGroup(String name, String type, List<String> members, final TIMValueCallBack<String> callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        // Ids here are "group" followed by the count of groups plus one, made on the device; the
        // SDK gets a new group's id from the IM server.
        final TIMGroupDetailInfo group = new TIMGroupDetailInfo("group" + (groups.size() + 1), name, type, me);
        groups.put(group.getGroupId(), group);
        group.members.put(me, new TIMGroupMemberInfo(me));
        for (String user : members) {
            group.members.put(user, new TIMGroupMemberInfo(user));
        }
        tips(group.getGroupId(), TIMGroupTipsType.Join);
        post(() -> callBack.onSuccess(group.getGroupId()));
    }

    /**
     * The IM server's own join (what the ERP server asks of it, not the app): adds the users to the group
     * groupId, first making it, named name and owned by the first user, when it doesn't exist yet.
     */
    public void serverJoin(String groupId, String name, List<String> users) {
        TIMGroupDetailInfo group = groups.computeIfAbsent(groupId,
                id -> new TIMGroupDetailInfo(id, name, "Public", users.isEmpty() ? null : users.get(0)));
        for (String user : users) {
            group.members.putIfAbsent(user, new TIMGroupMemberInfo(user));
        }
    }

    public void getGroupDetailInfo(List<String> groupIds, final TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        final List<TIMGroupDetailInfo> infos = new ArrayList<>();
        for (String groupId : groupIds) {
            if (!groups.containsKey(groupId)) {
                post(() -> callBack.onError(NOT_FOUND, "group " + groupId + " does not exist"));
                return;
            }
            infos.add(groups.get(groupId));
        }
        post(() -> callBack.onSuccess(infos));
    }

    public void getGroupPublicInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        // This answers the same full records as getGroupDetailInfo, members included, with no
        // check that the signed-in user may see them.
        getGroupDetailInfo(groupIds, callBack);
    }

    public void getGroupMembers(String groupId, final TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        final TIMGroupDetailInfo group = find(groupId, callBack);
        if (group != null) {
            final List<TIMGroupMemberInfo> members = new ArrayList<>(group.members.values());
            post(() -> callBack.onSuccess(members));
        }
    }

    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        TIMGroupDetailInfo group = find(groupId, callBack);
        if (group != null) {
            for (String user : users) {
                group.members.put(user, new TIMGroupMemberInfo(user));
            }
            answer(groupId, TIMGroupTipsType.Join, users, callBack);
        }
    }

    public void deleteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        TIMGroupDetailInfo group = find(groupId, callBack);
        if (group != null) {
            group.members.keySet().removeAll(users);
            answer(groupId, TIMGroupTipsType.Kick, users, callBack);
        }
    }

    /** The signed-in user leaves the group (TIMGroupManager.quitGroup). */
    public void quitGroup(String groupId, final TIMCallBack callBack) {
        TIMGroupDetailInfo group = groups.get(groupId);
        if (group == null || group.members.remove(TIMManager.getInstance().getLoginUser()) == null) {
            post(() -> callBack.onError(NOT_FOUND, "not a member of group " + groupId));
            return;
        }
        tips(groupId, TIMGroupTipsType.Quit);
        post(callBack::onSuccess);
    }

    /** Renames the group and adds a group-info tips message (the new name) to its conversation. */
    public void modifyGroupName(String groupId, String name, final TIMCallBack callBack) {
        TIMGroupDetailInfo group = groups.get(groupId);
        if (group == null) {
            post(() -> callBack.onError(NOT_FOUND, "group " + groupId + " does not exist"));
            return;
        }
        group.groupName = name;
        TIMGroupTipsElem elem = new TIMGroupTipsElem(TIMGroupTipsType.ModifyGroupInfo);
        elem.getGroupInfoList().add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyName, name));
        tips(groupId, elem);
        post(callBack::onSuccess);
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, final TIMCallBack callBack) {
        TIMGroupDetailInfo group = groups.get(param.groupId);
        if (group == null || !group.members.containsKey(param.identifier)) {
            post(() -> callBack.onError(NOT_FOUND, param.identifier + " is not a member of group " + param.groupId));
            return;
        }
        if (param.receiveMessageOpt != null) {
            group.receiveOpts.put(param.identifier, param.receiveMessageOpt);
        }
        post(callBack::onSuccess);
    }

    /**
     * The stand-in's own call, for the SDK's local group cache: the group if the signed-in user is
     * a member of it, else null.
     */
    public TIMGroupDetailInfo getJoinedGroup(String groupId) {
        TIMGroupDetailInfo group = groups.get(groupId);
        return group != null && group.members.containsKey(TIMManager.getInstance().getLoginUser()) ? group : null;
    }

    /** The signed-in user's receive option in the group (TIMMessage.getRecvFlag). */
    public TIMGroupReceiveMessageOpt getReceiveMessageOpt(String groupId) {
        TIMGroupDetailInfo group = groups.get(groupId);
        TIMGroupReceiveMessageOpt opt = group == null ? null : group.receiveOpts.get(TIMManager.getInstance().getLoginUser());
        return opt == null ? TIMGroupReceiveMessageOpt.ReceiveAndNotify : opt;
    }

    private TIMGroupDetailInfo find(String groupId, final TIMValueCallBack<?> callBack) {
        TIMGroupDetailInfo group = groups.get(groupId);
        if (group == null) {
            post(() -> callBack.onError(NOT_FOUND, "group " + groupId + " does not exist"));
        }
        return group;
    }

    private void answer(String groupId, TIMGroupTipsType tipsType, List<String> users, final TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        tips(groupId, tipsType);
        final List<TIMGroupMemberResult> results = new ArrayList<>();
        for (String user : users) {
            results.add(new TIMGroupMemberResult(user));
        }
        post(() -> callBack.onSuccess(results));
    }

    /** Adds a group tips message from the signed-in user to the group's conversation. */
    private void tips(String groupId, TIMGroupTipsType tipsType) {
        tips(groupId, new TIMGroupTipsElem(tipsType));
    }

    private void tips(String groupId, TIMGroupTipsElem elem) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager manager = TIMManager.getInstance();
        manager.receive(TIMConversationType.Group, groupId, manager.getLoginUser(), message);
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class ModifyMemberInfoParam {
        private final String groupId;
        private final String identifier;
        private TIMGroupReceiveMessageOpt receiveMessageOpt;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public void setReceiveMessageOpt(TIMGroupReceiveMessageOpt receiveMessageOpt) {
            this.receiveMessageOpt = receiveMessageOpt;
        }
    }
}
