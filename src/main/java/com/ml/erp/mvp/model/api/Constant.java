package com.ml.erp.mvp.model.api;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.fragment.AcceptTourFragment;
import com.ml.erp.mvp.ui.fragment.ApproveReceptionJourneyFragment;
import com.ml.erp.mvp.ui.fragment.ApproveTourFragment;
import com.ml.erp.mvp.ui.fragment.ExpoSummaryFragment;
import com.ml.erp.mvp.ui.fragment.SettingLookHouseRecptionAdvFragment;
import com.ml.erp.mvp.ui.fragment.SettingReceptionAdvFragment;
import com.ml.erp.mvp.ui.fragment.SettingReceptionJourneyFragment;
import com.ml.erp.mvp.ui.fragment.TourSummaryFragment;

public class Constant {
    /**
     * Screen modes, passed in intents and fragment arguments as "type" (Serializable) or, for the
     * customer entry screen, as the ordinal.
     */
    public enum Entry {
        /**
         * One screen receives the ordinal, so reordering or inserting constants shifts the meaning
         * of passed ordinals. New modes belong at the end.
         */
        CustomerService, CustomerReport, CustomerReportModify, CustomerInfoModify, CustomerReportApprove,
        SearchCustomer, VagueCustomer, VirtualCustomer, SearchXuNiChi,
        TripAdd, TripModify, LookMore, AddProfile, DetailMore,
        SelectChild, SelectMultiChild, SelectParent, SelectMultiParent, selectChildAndParent, SelectCity,
        SelectStaff, SelectSingleStaff, SelectSingleContact, SelectMultiContact,
        ShowGroupContact, InviteGroupContact, DeleteGroupContact, RecpAdvContact, ExpoAdvContact, AdvisorAssistant,
        ExpoAdd, ExpoModify, ExpoProfile, ExpoSummaryBrief, ExpoSummary, ExpoSummaryApprove, ModifyExpoSummary,
        FollowUpNew, FollowUpPlan,
        LeaderApproveTrip, BossApproveTrip, BossSetRecpAdv, LeaderSetRecpAdv, LeaderReSetRecpAdv,
        AdvReceiveTask, AfterSaleAdvReceiveTrip, CardAdvReceiveTrip, SetAfterSale, SetCardAdv
    }

    /**
     * Workflow node keys (the server's actKey, used with valueOf): the mode and the fragment the
     * to-do and trip detail screens open for it, and the title of that screen. Keys the to-do
     * screen opens as an activity have no fragment.
     */
    public enum TodoKey {
        /**
         * Several keys share a fragment. For example, bossApprove and lvliApprove both use
         * ApproveTourFragment with different modes, so only the mode tells them apart.
         */
        follow(Entry.FollowUpPlan, "跟进计划", null),
        approve_boss(Entry.CustomerReportApprove, "客户审核", null),
        modifyCustomer(Entry.CustomerReportModify, "修改客户信息", null),
        bossApprove(Entry.BossApproveTrip, "审批自由行", ApproveTourFragment.class),
        lvliApprove(Entry.LeaderApproveTrip, "审批自由行", ApproveTourFragment.class),
        bossSetAdv(Entry.BossSetRecpAdv, "指定接待顾问", SettingLookHouseRecptionAdvFragment.class),
        recpLeaderSetAdv(Entry.LeaderSetRecpAdv, "指定接待顾问", SettingLookHouseRecptionAdvFragment.class),
        recptAdv_lvli(Entry.LeaderReSetRecpAdv, "重新指定接待顾问", SettingLookHouseRecptionAdvFragment.class),
        recptAdv_lvli_planAccess(null, "设置行程", SettingReceptionJourneyFragment.class),
        setFreetourPlan(null, "设置行程", SettingReceptionJourneyFragment.class),
        planAccess(null, "修改接待行程", SettingReceptionJourneyFragment.class),
        applyAdvApprove(null, "审批接待行程", ApproveReceptionJourneyFragment.class),
        applyLeaderApprove(null, "审批接待行程", ApproveReceptionJourneyFragment.class),
        afterSaleLeader(Entry.SetAfterSale, "设置售后顾问", SettingReceptionAdvFragment.class),
        cardLeader(Entry.SetCardAdv, "设置领卡顾问", SettingReceptionAdvFragment.class),
        recptAdv(Entry.AdvReceiveTask, "接待", AcceptTourFragment.class),
        afterSaleAdv(Entry.AfterSaleAdvReceiveTrip, "售后接待", AcceptTourFragment.class),
        cardAdv(Entry.CardAdvReceiveTrip, "领卡接待", AcceptTourFragment.class),
        tourSummary(null, "自由行总结", TourSummaryFragment.class),
        cancelRecp(null, "放弃接待", null),
        applyFreetour(Entry.TripModify, "修改", null),
        approveExpoSummary(Entry.ExpoSummaryApprove, "审核展会总结", ExpoSummaryFragment.class),
        submitExpoSummary(Entry.ExpoSummary, "展会总结", ExpoSummaryFragment.class),
        modifyExpoSummary(Entry.ExpoSummary, "展会总结", ExpoSummaryFragment.class);

        /**
         * Always equal to name(), so passing mActKey to valueOf returns the same constant.
         */
        public final String mActKey;
        public final Entry mMode;
        /**
         * Unlike the other fields, this one is not final. A change to it applies to the single
         * shared constant everywhere.
         */
        public String mDescription;
        public final Class<?> mClz;

        /**
         * Taking the key from name() keeps the constant name and the key text from ever differing.
         */
        TodoKey(Entry mode, String description, Class<?> fragment) {
            mActKey = name();
            mMode = mode;
            mDescription = description;
            mClz = fragment;
        }

        /**
         * The to-do list icon for a key: expo summaries, customers and follow-ups, and the trip
         * workflow each have their own.
         */
        public static int getIcon(String key) {
            TodoKey todoKey;
            try {
                // valueOf throws IllegalArgumentException for a name with no constant and
                // NullPointerException for null. Both fall back to the generic icon, so
                // "unknownKey" or null gives check_todo.
                todoKey = valueOf(key);
            } catch (IllegalArgumentException | NullPointerException e) {
                return R.mipmap.check_todo;
            }
            // Trace: "submitExpoSummary" gives the expo summary icon, "approve_boss" gives the
            // user icon, and "bossApprove" falls to default, the same check_todo used for unknown
            // keys.
            switch (todoKey) {
                case approveExpoSummary:
                case submitExpoSummary:
                case modifyExpoSummary:
                    return R.mipmap.ic_expo_summary_normal;
                case follow:
                case approve_boss:
                case modifyCustomer:
                    return R.mipmap.user;
                default:
                    return R.mipmap.check_todo;
            }
        }
    }
}
