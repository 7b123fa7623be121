/*
 * Response envelope whose payload is a list of Data rows. Each row describes one trip and turns
 * its string flags and state code into display text, colors and visibility for up to three status
 * slots. isLookatHouse, isFetchCard and isAftersale read the flags islookatHouse, isfetchCard and
 * isaftersale as booleans, and the slot getters combine them to choose the left, middle and right
 * titles. getAllState then turns each title into a status label. The "看房" slot uses the trip state
 * through getState, which looks it up by ordinal in TripDetailActivity.TourState; the other two
 * slots map their own flag values through getOtherState.
 */
package com.ml.erp.mvp.model.entity;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Trip extends BaseJson<List<Trip.Data>> {


    public class Data implements Serializable {
        private String name;

        /**
         * Read by isLookatHouse, where only the exact value "0" means the slot applies.
         */
        private String islookatHouse;

        private String comments;
        /**
         * Trip state code as a decimal string holding a TourState ordinal. When it is empty,
         * getState and getStateColor write "3" back into it.
         */
        private String state;
        private String title;
        private String editor;
        private String createTime;
        private String customerName;
        private String countryValue;
        private String endTime;// 结束时间
        private String startTime;//开始时间
        private String issending;//是否送机
        private boolean lookatHouse;//看房
        private String flightnoSending;//送机航班
        private String editStatus;// 编辑状态:标识列表中的数据是何状态
        private String ispickup;//是否接机
        private String staff_id;//导游工号
        /**
         * Unlike islookatHouse, only "1" turns this slot off, so null or empty counts as on.
         * getOtherState also maps this same value to the slot's status text.
         */
        private String isfetchCard;
        private boolean fetchCard;
        private boolean aftersale;
        /**
         * Same rule as isfetchCard: only "1" is off, and getOtherState maps the value to the "售后"
         * status text.
         */
        private String isaftersale;
        private String countryTkey;
        private String editor_time;
        private String id;
        private String processInstId;
        private String status;
        /**
         * A primitive, so it is 0 rather than null when never set.
         */
        private int rowId;
        private String deptIdRecp;
        private String deptId;
        private String staffName;
        private String deptName;
        private String isCancel;

        /**
         * 协助人列表
         */
        private List<String> groupId = new ArrayList<>();

        public String getIsCancel() {
            return isCancel;
        }

        public void setIsCancel(String isCancel) {
            this.isCancel = isCancel;
        }

        /**
         * Returns the live list rather than a copy, so adding to it changes this row. It is
         * non-null unless setGroupId stored null.
         */
        public List<String> getGroupId() {
            return groupId;
        }

        public void setGroupId(List<String> groupId) {
            this.groupId = groupId;
        }

        /**
         * True only for "0"; null, empty, "1" or any other value give false.
         */
        public boolean isLookatHouse() {
            return "0".equals(islookatHouse);
        }

        /**
         * The opposite sense to isLookatHouse: true for everything except "1", null included.
         */
        public boolean isFetchCard() {
            return !"1".equals(isfetchCard);
        }

        public boolean isAftersale() {
            return !"1".equals(isaftersale);
        }

        /**
         * If the first two flags agree, the middle slot shows only when both are on, so left holds
         * "看房" and middle holds "领卡". If they disagree, the left slot has taken whichever is on,
         * so the middle shows only when after-sales is on. Example: islookatHouse "0", isfetchCard
         * "1", isaftersale null gives true, false, true, so the result is VISIBLE.
         */
        public int getMiddleVisible() {
            return isLookatHouse() == isFetchCard() ?
                    (isLookatHouse() ? View.VISIBLE : View.GONE) : (isAftersale() ? View.VISIBLE : View.GONE);
        }

        /**
         * Shown only when all three flags are on, because then the left and middle slots already
         * hold "看房" and "领卡".
         */
        public int getRightVisible() {
            return isLookatHouse() && isFetchCard() && isAftersale() ? View.VISIBLE : View.GONE;
        }

        /**
         * Picks the first enabled slot in the fixed order "看房", "领卡", "售后". When none is on it
         * still returns "售后", so the left slot always has a title.
         */
        public String getLeftTitle() {
            return isLookatHouse() ? "看房" : ((isFetchCard()) ? "领卡" : "售后");
        }

        public String getLeftState() {
            return getAllState(getLeftTitle());
        }

        /**
         * A hidden middle slot gets an empty title. A visible middle is "领卡" only when the first
         * two flags are both on; otherwise it is the disagreeing case, where it holds "售后".
         */
        public String getMiddleTitle() {
            return getMiddleVisible() == View.VISIBLE ? (isLookatHouse() && isFetchCard() ? "领卡" : "售后") : "";
        }

        /**
         * An empty middle title matches no case in getAllState, so a hidden middle slot gets an
         * empty state string.
         */
        public String getMiddleState() {
            return getAllState(getMiddleTitle());
        }

        /**
         * Constant, because the right slot is visible only when all three flags are on, and "售后"
         * comes last in the order.
         */
        public String getRightTitle() {
            return "售后";
        }

        public String getRightState() {
            return getAllState(getRightTitle());
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCountryValue() {
            return countryValue;
        }

        public void setCountryValue(String countryValue) {
            this.countryValue = countryValue;
        }

        /**
         * Gives labels only for "2", "3" and "0"; "1" and any other value give an empty string.
         */
        private String getOtherState(String state) {
            String str = "";
            // Needed because a switch on a null String throws NullPointerException; null or empty
            // is treated like "1" and yields "".
            if(TextUtils.isEmpty(state)) {
                state = "1";
            }

            switch (state) {
                case "2":
                    str = "行程已定";
                    break;
                case "1":
                    break;

                case "3":
                    str = "顾问确认中";
                    break;
                case "0":
                    str = "待指定顾问";
                    break;
            }
            return str;
        }

        /**
         * Routes by title literal. Callers pass titles from the title getters, which never return
         * null; a null here would throw in the String switch, and an unknown title gives "".
         */
        private String getAllState(String type) {
            String s = "";
            switch (type) {
                case "看房"://看房
                    // The "看房" slot shows the trip's overall state, so it can show any TourState
                    // label, not only the three that getOtherState knows.
                    s = getState();
                    break;
                case "领卡"://领卡
                    s = getOtherState(isfetchCard);
                    break;
                case "售后"://售后
                    s = getOtherState(isaftersale);
                    break;
            }
            return s;
        }

        /**
         * An empty state is replaced with "3" and written back to the field, so later calls and
         * serialization see "3".
         */
        public String getState() {
            if (TextUtils.isEmpty(state)) {
                state = "3";
            }
            String s = "";

            // The parsed string indexes TourState.values(), so the mapping follows the enum's
            // declaration order. A non-numeric value throws NumberFormatException, and a number
            // outside the constant count throws ArrayIndexOutOfBoundsException.
            switch (TripDetailActivity.TourState.values()[Integer.parseInt(state)]) {
                case Wait_Submit:
                    s = "待提交";
                    break;
                case Wait_Approve:
                    s = "待审核";
                    break;
                case Adv_Confirm:
                    s = "顾问确认中";
                    break;
                case Refuse:
                    s = "退回";
                    break;
                case On_Going:
                    s = "进行中";
                    break;
                case End:
                    s = "已结束";
                    break;
                case Cancel:
                    s = "取消";
                    break;
                case Journey_OK:
                    s = "行程已定";
                    break;
                case Journey_Refuse:
                    s = "行程被退回";
                    break;
                case Approve_Journey_AdV:
                    s = "行程确认中";
                    break;
                case Setting_Journey:
                    s = "行程设置中";
                    break;
                case Approve_Journey_Chief:
                    s = "行程审核中";
                    break;
                case Wait_Appoint:
                    s = "待指定顾问";
                    break;
                case Journey_OK_Adv_Confirm:
                    s = "顾问确认中";
                    break;
                case Journey_OK_Wait_Appoint:
                    s = "待指定顾问";
                    break;
                // Reached only by TourState constants not listed above.
                default:
                    s = "顾问确认中";
            }

            return s;
        }

        /**
         * Returns a color resource id that callers must resolve, not a color value. It uses the
         * same default and ordinal lookup as getState, and Journey_OK_Adv_Confirm, which is not
         * listed here, falls to the blue default.
         */
        public int getStateColor() {
            if (TextUtils.isEmpty(state)) {
                state = "3";
            }
            int c = R.color.blue;
            switch (TripDetailActivity.TourState.values()[Integer.parseInt(state)]) {
                case Wait_Submit:
                    c = R.color.blue;
                    break;
                case Wait_Approve:
                    c = R.color.yellow;
                    break;
                case Adv_Confirm:
                    c = R.color.yellow;
                    break;
                case Refuse:
                    c = R.color.red;
                    break;
                case On_Going:
                    c = R.color.green;
                    break;
                case End:
                    c = R.color.gray;
                    break;
                case Cancel:
                    c = R.color.gray;
                    break;
                case Journey_OK:
                    c = R.color.green;
                    break;
                case Journey_Refuse:
                    c = R.color.red;
                    break;
                case Approve_Journey_AdV:
                    c = R.color.yellow;
                    break;
                case Setting_Journey:
                    c = R.color.blue;
                    break;
                case Approve_Journey_Chief:
                    c = R.color.yellow;
                    break;
                case Wait_Appoint:
                    c = R.color.blue;
                    break;
                case Journey_OK_Wait_Appoint:
                    c = R.color.blue;
                    break;
                default:
                    c = R.color.blue;
            }
            return c;
        }

        /**
         * Stores the raw code without checks, so a bad value only fails later, in getState or
         * getStateColor.
         */
        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEditor() {
            return editor;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEditStatus() {
            return editStatus;
        }

        public void setEditStatus(String editStatus) {
            this.editStatus = editStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIssending() {
            return issending;
        }

        public void setIssending(String issending) {
            this.issending = issending;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Raw flag string; isLookatHouse is the boolean view the slot getters use.
         */
        public String getIslookatHouse() {
            return islookatHouse;
        }

        public void setIslookatHouse(String islookatHouse) {
            this.islookatHouse = islookatHouse;
        }

        public String getEditor_time() {
            return editor_time;
        }

        public void setEditor_time(String editor_time) {
            this.editor_time = editor_time;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Raw flag string; isFetchCard and getOtherState both read this same value.
         */
        public String getIsfetchCard() {
            return isfetchCard;
        }

        public void setIsfetchCard(String isfetchCard) {
            this.isfetchCard = isfetchCard;
        }

        public String getFlightnoSending() {
            return flightnoSending;
        }

        public void setFlightnoSending(String flightnoSending) {
            this.flightnoSending = flightnoSending;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        private String flightnoPickup;//接机航班号

        public String getFlightnoPickup() {
            return flightnoPickup;
        }

        public void setFlightnoPickup(String flightnoPickup) {
            this.flightnoPickup = flightnoPickup;
        }

        public String getCountryTkey() {
            return countryTkey;
        }

        public void setCountryTkey(String countryTkey) {
            this.countryTkey = countryTkey;
        }

        public String getIspickup() {
            return ispickup;
        }

        public void setIspickup(String ispickup) {
            this.ispickup = ispickup;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public int getRowId() {
            return rowId;
        }

        public void setRowId(int rowId) {
            this.rowId = rowId;
        }

        public String getProcessInstId() {
            return processInstId;
        }

        public void setProcessInstId(String processInstId) {
            this.processInstId = processInstId;
        }

        /**
         * Separate from state; none of the label, color or visibility getters read it.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDeptIdRecp() {
            return deptIdRecp;
        }

        public void setDeptIdRecp(String deptIdRecp) {
            this.deptIdRecp = deptIdRecp;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }

}
