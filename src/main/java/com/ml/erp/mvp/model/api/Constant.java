package com.ml.erp.mvp.model.api;

import com.ml.erp.R;

public class Constant {
    /**
     * Screen modes, passed in intents and fragment arguments as "type" (Serializable) or, for the
     * customer entry screen, as the ordinal.
     */
    public enum Entry {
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
     * screen opens as an activity have no fragment. The fragments are named rather than referenced,
     * so that the data classes that use this one do not depend on the screens.
     */
    public enum TodoKey {
        follow(Entry.FollowUpPlan, "跟进计划", null),
        approve_boss(Entry.CustomerReportApprove, "客户审核", null),
        modifyCustomer(Entry.CustomerReportModify, "修改客户信息", null),
        bossApprove(Entry.BossApproveTrip, "审批自由行", "ApproveTourFragment"),
        lvliApprove(Entry.LeaderApproveTrip, "审批自由行", "ApproveTourFragment"),
        bossSetAdv(Entry.BossSetRecpAdv, "指定接待顾问", "SettingLookHouseRecptionAdvFragment"),
        recpLeaderSetAdv(Entry.LeaderSetRecpAdv, "指定接待顾问", "SettingLookHouseRecptionAdvFragment"),
        recptAdv_lvli(Entry.LeaderReSetRecpAdv, "重新指定接待顾问", "SettingLookHouseRecptionAdvFragment"),
        recptAdv_lvli_planAccess(null, "设置行程", "SettingReceptionJourneyFragment"),
        setFreetourPlan(null, "设置行程", "SettingReceptionJourneyFragment"),
        planAccess(null, "修改接待行程", "SettingReceptionJourneyFragment"),
        applyAdvApprove(null, "审批接待行程", "ApproveReceptionJourneyFragment"),
        applyLeaderApprove(null, "审批接待行程", "ApproveReceptionJourneyFragment"),
        afterSaleLeader(Entry.SetAfterSale, "设置售后顾问", "SettingReceptionAdvFragment"),
        cardLeader(Entry.SetCardAdv, "设置领卡顾问", "SettingReceptionAdvFragment"),
        recptAdv(Entry.AdvReceiveTask, "接待", "AcceptTourFragment"),
        afterSaleAdv(Entry.AfterSaleAdvReceiveTrip, "售后接待", "AcceptTourFragment"),
        cardAdv(Entry.CardAdvReceiveTrip, "领卡接待", "AcceptTourFragment"),
        tourSummary(null, "自由行总结", "TourSummaryFragment"),
        cancelRecp(null, "放弃接待", null),
        applyFreetour(Entry.TripModify, "修改", null),
        approveExpoSummary(Entry.ExpoSummaryApprove, "审核展会总结", "ExpoSummaryFragment"),
        submitExpoSummary(Entry.ExpoSummary, "展会总结", "ExpoSummaryFragment"),
        modifyExpoSummary(Entry.ExpoSummary, "展会总结", "ExpoSummaryFragment");

        public final String mActKey;
        public final Entry mMode;
        public String mDescription;
        public final Class<?> mClz;

        TodoKey(Entry mode, String description, String fragment) {
            mActKey = name();
            mMode = mode;
            mDescription = description;
            mClz = fragment == null ? null : fragmentClass(fragment);
        }

        /**
         * The fragment class, or null while the app has no such fragment.
         */
        private static Class<?> fragmentClass(String name) {
            try {
                return Class.forName("com.ml.erp.mvp.ui.fragment." + name);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /**
         * The to-do list icon for a key: expo summaries, customers and follow-ups, and the trip
         * workflow each have their own.
         */
        public static int getIcon(String key) {
            switch (valueOf(key)) {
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
