/*
 * Holds one trip record: process ids, country, dates, customers, staff assignments, flight details
 * and service flags, plus nested read-only record types used by its fields. Getters marked
 * @Bindable are observed by data binding. Their setters call notifyPropertyChanged with the
 * matching BR id so that bound views re-read the value. Three boolean switches write a matching
 * "0"/"1" string flag each time they are set, which keeps the switch and its string flag in step.
 * initData turns the guowaijiedaiguwen list into parallel display arrays that the progress-row
 * getters read, so it must run before those getters are used.
 */
package com.ml.erp.mvp.model.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ml.erp.BR;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TripInfo extends BaseObservable implements Serializable {
    private String id;
    private String title;
    private String state;
    private int stateValue;
    private String processInstId;
    private String aftersaleProcinstId;
    private String fetchcardProcinstId;
    private String actKey;
    private String iscancel;
    private String createTime;
    private String countryTkey;
    private String countryValue;
    private String startTime;
    private String endTime;
    private String comments;
    private String csrName;
    private Customer customerInfo;
    private List<Customer> customerList;
    /**
     * These three lists start empty, so a freshly constructed instance returns non-null lists from
     * their getters; every other list field starts null.
     */
    private List<CsrList> csrCommentList = new ArrayList<>();
    private List<String> csrids = new ArrayList<>();
    private List<String> recpStaffIds = new ArrayList<>();
    private List<ParentTreeItemHolder.ParentTreeItem> relevantPersonnel;
    private List<RefuseInfoBean> refuseInfo;
    private FreetourRecpPlanBean freetourRecpPlan;
    private String collarCardType;
    private CollarCardBean collarCardBean;
    private String afterSaleType;
    private AfterSaleBean afterSaleBean;
    /**
     * The boolean setters below also write isfetchCard, isAfterSale and islookatHouse. The string
     * setters for these flags never touch the booleans, so the two can differ if both kinds of
     * setter are used.
     */
    private String isfetchCard;
    private String isAfterSale;
    private String islookatHouse;
    private String isUrgent;
    private String iskeycsr;
    private String ispickup;
    private String issending;
    private String flightIdPickup;
    private String flightnoPickup;
    private String flightIdSending;
    private String flightnoSending;
    private FlightInfo flightPickupInfo;
    private FlightInfo flightnoSendingInfo;
    private String pickUpFlightDepTimeDate;
    private String sendingFlightDepTimeDate;
    private String recpNumber;
    private String recpStaffId1;
    private String recpStaffId2;
    private String recpStaffId3;
    private String recpStaffName1;
    private String recpStaffName2;
    private String recpStaffName3;
    private String recpStaffUrl1;
    private String recpStaffUrl2;
    private String recpStaffUrl3;
    private String assistantStaffId;
    private String projectStaffId;
    private String deptIdRecp;
    private String deptIdRecpCompany;
    private boolean vip;
    private boolean lookHouse;
    private boolean fetchCard;
    private boolean afterSale;
    /**
     * initData reads only the first three entries of this adviser list, while getAdvVisible looks
     * at the whole list.
     */
    private List<AssistantListBean> guowaijiedaiguwen;
    /**
     * These transient display arrays are skipped by Java serialization, so they are null both
     * before the first initData call and after an instance is deserialized.
     */
    private transient String[] recpAdvName;
    private transient String[] recpAdvState;
    private transient int[] recpAdvSrc;
    private transient int[] recpAdvTextColor;
    private transient int[] lineVisible;
    private AssistantListBean guwenzhuli;
    private AssistantListBean xiangmurenyuan;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getState() {
        return state;
    }

    public int getStateValue() {
        return stateValue;
    }

    public String getProcessInstId() {
        return processInstId;
    }

    public String getAftersaleProcinstId() {
        return aftersaleProcinstId;
    }

    public String getFetchcardProcinstId() {
        return fetchcardProcinstId;
    }

    public String getActKey() {
        return actKey;
    }

    public String getIscancel() {
        return iscancel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCountryTkey() {
        return countryTkey;
    }

    public void setCountryTkey(String countryTkey) {
        this.countryTkey = countryTkey;
    }

    @Bindable
    public String getCountryValue() {
        return countryValue;
    }

    public void setCountryValue(String countryValue) {
        this.countryValue = countryValue;
        notifyPropertyChanged(BR.countryValue);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    /**
     * Follows the same assign-then-notify pattern as setCountryValue; startTime and endTime stay
     * plain strings and are not parsed here.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCsrName(String csrName) {
        this.csrName = csrName;
    }

    public Customer getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Customer customerInfo) {
        this.customerInfo = customerInfo;
    }

    public List<Customer> getCustomerList() {
        return customerList;
    }

    public List<ParentTreeItemHolder.ParentTreeItem> getRelevantPersonnel() {
        return relevantPersonnel;
    }

    public List<RefuseInfoBean> getRefuseInfo() {
        return refuseInfo;
    }

    public FreetourRecpPlanBean getFreetourRecpPlan() {
        return freetourRecpPlan;
    }

    public String getCollarCardType() {
        return collarCardType;
    }

    public CollarCardBean getCollarCardBean() {
        return collarCardBean;
    }

    public String getAfterSaleType() {
        return afterSaleType;
    }

    public AfterSaleBean getAfterSaleBean() {
        return afterSaleBean;
    }

    public String getIsfetchCard() {
        return isfetchCard;
    }

    /**
     * Writes only the string flag; fetchCard and any view bound to isFetchCard keep their old
     * value.
     */
    public void setIsfetchCard(String isfetchCard) {
        this.isfetchCard = isfetchCard;
    }

    public String getIsAfterSale() {
        return isAfterSale;
    }

    public void setIsAfterSale(String isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    public String getIslookatHouse() {
        return islookatHouse;
    }

    /**
     * Like setIsfetchCard, this leaves the lookHouse boolean unchanged and sends no notification.
     */
    public void setIslookatHouse(String islookatHouse) {
        this.islookatHouse = islookatHouse;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getIskeycsr() {
        return iskeycsr;
    }

    public void setIskeycsr(String iskeycsr) {
        this.iskeycsr = iskeycsr;
    }

    public String getIspickup() {
        return ispickup;
    }

    public void setIspickup(String ispickup) {
        this.ispickup = ispickup;
    }

    public String getIssending() {
        return issending;
    }

    public void setIssending(String issending) {
        this.issending = issending;
    }

    public String getFlightIdPickup() {
        return flightIdPickup;
    }

    public void setFlightIdPickup(String flightIdPickup) {
        this.flightIdPickup = flightIdPickup;
    }

    public String getFlightnoPickup() {
        return flightnoPickup;
    }

    public void setFlightnoPickup(String flightnoPickup) {
        this.flightnoPickup = flightnoPickup;
    }

    public String getFlightIdSending() {
        return flightIdSending;
    }

    public void setFlightIdSending(String flightIdSending) {
        this.flightIdSending = flightIdSending;
    }

    public String getFlightnoSending() {
        return flightnoSending;
    }

    public void setFlightnoSending(String flightnoSending) {
        this.flightnoSending = flightnoSending;
    }

    public FlightInfo getFlightPickupInfo() {
        return flightPickupInfo;
    }

    public FlightInfo getFlightnoSendingInfo() {
        return flightnoSendingInfo;
    }

    public void setPickUpFlightDepTimeDate(String pickUpFlightDepTimeDate) {
        this.pickUpFlightDepTimeDate = pickUpFlightDepTimeDate;
    }

    public void setSendingFlightDepTimeDate(String sendingFlightDepTimeDate) {
        this.sendingFlightDepTimeDate = sendingFlightDepTimeDate;
    }

    public String getRecpNumber() {
        return recpNumber;
    }

    public void setRecpNumber(String recpNumber) {
        this.recpNumber = recpNumber;
    }

    public String getRecpStaffId1() {
        return recpStaffId1;
    }

    public void setRecpStaffId1(String recpStaffId1) {
        this.recpStaffId1 = recpStaffId1;
    }

    public String getRecpStaffId2() {
        return recpStaffId2;
    }

    public void setRecpStaffId2(String recpStaffId2) {
        this.recpStaffId2 = recpStaffId2;
    }

    public String getRecpStaffId3() {
        return recpStaffId3;
    }

    public void setRecpStaffId3(String recpStaffId3) {
        this.recpStaffId3 = recpStaffId3;
    }

    @Bindable
    public String getRecpStaffName1() {
        return recpStaffName1;
    }

    /**
     * Each of the three staff-name setters notifies its own BR id, while the matching id and url
     * setters send no notification.
     */
    public void setRecpStaffName1(String recpStaffName1) {
        this.recpStaffName1 = recpStaffName1;
        notifyPropertyChanged(BR.recpStaffName1);
    }

    @Bindable
    public String getRecpStaffName2() {
        return recpStaffName2;
    }

    public void setRecpStaffName2(String recpStaffName2) {
        this.recpStaffName2 = recpStaffName2;
        notifyPropertyChanged(BR.recpStaffName2);
    }

    @Bindable
    public String getRecpStaffName3() {
        return recpStaffName3;
    }

    public void setRecpStaffName3(String recpStaffName3) {
        this.recpStaffName3 = recpStaffName3;
        notifyPropertyChanged(BR.recpStaffName3);
    }

    public String getRecpStaffUrl1() {
        return recpStaffUrl1;
    }

    public void setRecpStaffUrl1(String recpStaffUrl1) {
        this.recpStaffUrl1 = recpStaffUrl1;
    }

    public String getRecpStaffUrl2() {
        return recpStaffUrl2;
    }

    public void setRecpStaffUrl2(String recpStaffUrl2) {
        this.recpStaffUrl2 = recpStaffUrl2;
    }

    public String getRecpStaffUrl3() {
        return recpStaffUrl3;
    }

    public void setRecpStaffUrl3(String recpStaffUrl3) {
        this.recpStaffUrl3 = recpStaffUrl3;
    }

    public String getAssistantStaffId() {
        return assistantStaffId;
    }

    public void setAssistantStaffId(String assistantStaffId) {
        this.assistantStaffId = assistantStaffId;
    }

    public String getProjectStaffId() {
        return projectStaffId;
    }

    public void setProjectStaffId(String projectStaffId) {
        this.projectStaffId = projectStaffId;
    }

    public void setDeptIdRecp(String deptIdRecp) {
        this.deptIdRecp = deptIdRecp;
    }

    public void setDeptIdRecpCompany(String deptIdRecpCompany) {
        this.deptIdRecpCompany = deptIdRecpCompany;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Bindable
    public boolean isLookHouse() {
        return lookHouse;
    }

    /**
     * Both fields are assigned before notifying, so a listener reacting to BR.lookHouse already
     * sees lookHouse and islookatHouse consistent.
     */
    public void setLookHouse(boolean lookHouse) {
        this.lookHouse = lookHouse;
        // The switch sets the flag the form submits: "0" on, "1" off.
        this.islookatHouse = lookHouse ? "0" : "1";
        notifyPropertyChanged(BR.lookHouse);
    }

    @Bindable
    public boolean isFetchCard() {
        return fetchCard;
    }

    /**
     * Follows the same pattern: setFetchCard(true) leaves fetchCard true and isfetchCard "0", and
     * setFetchCard(false) leaves it "1".
     */
    public void setFetchCard(boolean fetchCard) {
        this.fetchCard = fetchCard;
        this.isfetchCard = fetchCard ? "0" : "1";
        notifyPropertyChanged(BR.fetchCard);
    }

    @Bindable
    public boolean isAfterSale() {
        return afterSale;
    }

    /**
     * Mirrors afterSale into isAfterSale the same way as the two setters above, then notifies
     * BR.afterSale.
     */
    public void setAfterSale(boolean afterSale) {
        this.afterSale = afterSale;
        this.isAfterSale = afterSale ? "0" : "1";
        notifyPropertyChanged(BR.afterSale);
    }

    public List<AssistantListBean> getGuowaijiedaiguwen() {
        return guowaijiedaiguwen;
    }

    public AssistantListBean getGuwenzhuli() {
        return guwenzhuli;
    }

    public AssistantListBean getXiangmurenyuan() {
        return xiangmurenyuan;
    }

    /**
     * Returns the field itself, not a copy, so callers that add or edit entries change this bean's
     * list directly.
     */
    public List<CsrList> getCsrCommentList() {
        return csrCommentList;
    }

    public List<String> getCsrids() {
        return csrids;
    }

    public List<String> getRecpStaffIds() {
        return recpStaffIds;
    }

    /**
     * Works out the reception advisers' progress row (at most three) from guowaijiedaiguwen:
     * each adviser's name, state text, icon and text colour, and the lines between them.
     */
    public void initData() {
        // Every call allocates new arrays. Arrays obtained from the getters before a later call
        // keep their old contents and are not updated.
        recpAdvName = new String[3];
        recpAdvState = new String[3];
        recpAdvSrc = new int[3];
        recpAdvTextColor = new int[3];
        // Two connector lines sit between the three slots; both start hidden, and only the loop
        // below makes them visible.
        lineVisible = new int[]{View.GONE, View.GONE};
        // Caps the count at three advisers and treats a null list as having none. With five
        // advisers, size is 3; with an empty list, the loop never runs and every slot stays null
        // or 0.
        int size = guowaijiedaiguwen == null ? 0 : Math.min(3, guowaijiedaiguwen.size());
        for (int i = 0; i < size; i++) {
            AssistantListBean adviser = guowaijiedaiguwen.get(i);
            recpAdvName[i] = adviser.getName();
            // A null status is mapped to "" because switching on a null String throws
            // NullPointerException; "" then falls to the default branch.
            String status = adviser.getStatus() == null ? "" : adviser.getStatus();
            switch (status) {
                // Status "2" gets the checked icon and green text colour.
                case "2":
                    recpAdvState[i] = "已接受";
                    recpAdvSrc[i] = R.mipmap.ic_checked;
                    recpAdvTextColor[i] = R.color.green;
                    break;
                // Status "3" keeps the unchecked icon but uses red text colour.
                case "3":
                    recpAdvState[i] = "已拒绝";
                    recpAdvSrc[i] = R.mipmap.ic_unchecked;
                    recpAdvTextColor[i] = R.color.red;
                    break;
                // Any other status, including null and empty, gets the waiting text, the unchecked
                // icon and gray.
                default:
                    recpAdvState[i] = "待接受";
                    recpAdvSrc[i] = R.mipmap.ic_unchecked;
                    recpAdvTextColor[i] = R.color.gray;
            }
            // Line i-1 joins slot i-1 to slot i, so it shows only once slot i is filled. Two
            // advisers give {VISIBLE, GONE}, and three make both VISIBLE.
            if (i > 0)
                lineVisible[i - 1] = View.VISIBLE;
        }
    }

    /**
     * Returns null until initData has run; slots beyond the adviser count hold null.
     */
    public String[] getRecpAdvName() {
        return recpAdvName;
    }

    public String[] getRecpAdvState() {
        return recpAdvState;
    }

    /**
     * Holds mipmap resource ids, and the text-colour array holds color resource ids rather than
     * colour values; unused slots are 0.
     */
    public int[] getRecpAdvSrc() {
        return recpAdvSrc;
    }

    public int[] getRecpAdvTextColor() {
        return recpAdvTextColor;
    }

    public int[] getLineVisible() {
        return lineVisible;
    }

    /**
     * The advisers' progress shows once advisers are designated.
     */
    public int getAdvVisible() {
        // Checks the whole list rather than the three-slot cap, so four advisers still give
        // VISIBLE; a null list and an empty list both give GONE.
        return guowaijiedaiguwen == null || guowaijiedaiguwen.isEmpty() ? View.GONE : View.VISIBLE;
    }

    /**
     * showAdvList and showAdvState both return getAdvVisible, so the adviser list and their states
     * always show or hide together.
     */
    public int showAdvList() {
        return getAdvVisible();
    }

    public int showAdvState() {
        return getAdvVisible();
    }

    /**
     * A service flag "0" (requested) is shown highlighted.
     */
    public Drawable serviceProjectTextBackground(String flag) {
        // "0".equals(flag) tolerates null, so a null flag gets the second colour. A new
        // ColorDrawable is created on every call.
        return new ColorDrawable("0".equals(flag) ? 0xFF2D8CF0 : 0xFFEEEEEE);
    }

    public int serviceProjectTextColor(String flag) {
        // Returns a color resource id, not a colour value, so the caller must resolve it; any flag
        // other than "0", null included, gives gray.
        return "0".equals(flag) ? R.color.white : R.color.gray;
    }

    /**
     * The nested records from here on expose their fields through getters only, apart from the few
     * setters noted below.
     */
    public static class AfterSaleBean implements Serializable {
        private String staffId;
        private String name;
        private String status;

        public String getStaffId() {
            return staffId;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class CollarCardBean implements Serializable {
        private String staffId;
        private String staffNameRecp;
        private String status;

        public String getStaffId() {
            return staffId;
        }

        public String getStaffNameRecp() {
            return staffNameRecp;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Adviser record whose status initData maps to a progress state: "2", "3" or anything else.
     */
    public static class AssistantListBean implements Serializable {
        private String staffId;
        private String name;
        private String photo1;
        private String portrait;
        private String deptName;
        private String status;
        private String isChange;
        private String creator;

        public String getStaffId() {
            return staffId;
        }

        public String getName() {
            return name;
        }

        /**
         * name and photo1 are the only settable fields. initData copies name into recpAdvName only
         * when it runs, so a later setName does not show until initData is called again.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto1() {
            return photo1;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getStatus() {
            return status;
        }

        public String getIsChange() {
            return isChange;
        }

        public String getCreator() {
            return creator;
        }
    }

    public static class FreeTourBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        private String recpStaffName;

        public String getTitle() {
            return title;
        }

        public String getRecpStaffName() {
            return recpStaffName;
        }
    }

    public static class FreetourRecpPlanBean implements Serializable {
        private String plan;
        private String staffId;
        private String staffName;
        private String deptName;
        private String refuseReason;

        public String getPlan() {
            return plan;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        /**
         * refuseReason is the only field of this plan that can be changed through a setter.
         */
        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }

    public static class RefuseInfoBean implements Serializable {
        private String type;
        private String refuseReason;
        private String refuseDate;
        private String refuseUser;
        private String status;

        public String getType() {
            return type;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getRefuseDate() {
            return refuseDate;
        }

        public String getRefuseUser() {
            return refuseUser;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * CsrList is the only nested bean with a constructor, and that constructor needs both values,
     * so there is no no-argument constructor; csrid has no getter.
     */
    public static class CsrList implements Serializable {
        private String csrid;
        private String comment;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public CsrList(String csrid, String comment) {
            this.csrid = csrid;
            this.comment = comment;
        }
    }
}
