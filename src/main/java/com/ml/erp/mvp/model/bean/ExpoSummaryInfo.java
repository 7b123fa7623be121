/*
 * Holds one expo registration summary as serializable fields: activity and customer ids, names, a
 * registration time, staff ids, a level key and name, brief texts, an attendance flag and a list
 * of refusal records. Apart from plain getters and setters, getLevelColor maps the level name to
 * one of four mipmap image resources, with one default. Refusal records use the inner
 * RefuseInfoBean, which also implements Serializable.
 */
package com.ml.erp.mvp.model.bean;

import android.text.TextUtils;

import com.ml.erp.R;

import java.io.Serializable;
import java.util.List;

public class ExpoSummaryInfo implements Serializable{

    /**
     * refuseInfo : [{"refuseReason":"11","refuseDate":"yyyy-MM-dd","status":"01","refuseUser":"1"},{"refuseReason":"22","refuseDate":"yyyy-MM-dd","status":"02","refuseUser":"2"}]
     * adviserType : 113
     * staffId :
     * isattend :
     * csrName :
     * csrid : abcd
     * regTime : 2016-10-26 16:36:24
     * activityId : 8a8291a85cdb9bfa015cdbad57d8000d
     * staffIdRecp : 44cd752cc12d45bc8077974a9f09ad9e
     * levelTkey : 8a8490d063b5749a0163b5ee5020004f
     * levelName : 良
     * preBrief : dddd
     */

    private String activityId;
    private String adviserType;
    private String processInstId;
    private String csrid;
    private String csrName;
    private String regTime;
    private String staffId;
    private String staffIdRecp;
    private String levelTkey;
    private String levelName;
    private String preBrief;
    /**
     * isattend is kept as a String rather than a boolean, and any text is stored unchanged.
     */
    private String isattend;

    private String title;

    private String brief;
    /**
     * Refusal records. The field is null unless set, and the getter returns the same list
     * reference, not a copy.
     */
    private List<RefuseInfoBean> refuseInfo;

    public String getIsattend() {
        return isattend;
    }

    public void setIsattend(String isattend) {
        this.isattend = isattend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getStaffIdRecp() {
        return staffIdRecp;
    }

    public void setStaffIdRecp(String staffIdRecp) {
        this.staffIdRecp = staffIdRecp;
    }

    public String getLevelTkey() {
        return levelTkey;
    }

    public void setLevelTkey(String levelTkey) {
        this.levelTkey = levelTkey;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPreBrief() {
        return preBrief;
    }

    public void setPreBrief(String preBrief) {
        this.preBrief = preBrief;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getCsrid() {
        return csrid;
    }

    public void setCsrid(String csrid) {
        this.csrid = csrid;
    }

    public String getAdviserType() {
        return adviserType;
    }

    public void setAdviserType(String adviserType) {
        this.adviserType = adviserType;
    }

    public String getProcessInstId() {
        return processInstId;
    }

    public void setProcessInstId(String processInstId) {
        this.processInstId = processInstId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    /**
     * Declared after its accessors, which Java allows; staffName is separate from staffId and
     * staffIdRecp.
     */
    private String staffName;
    public String getCsrName() {
        return csrName;
    }


    /**
     * Despite the name, returns a mipmap drawable resource id chosen from levelName, not a color.
     * For example, a levelName of 良 returns R.mipmap.ic_liang. Null, an empty string or any text
     * outside the four listed labels returns R.mipmap.ic_you.
     */
    public int getLevelColor() {
        // Checked first because switching on a null String throws NullPointerException;
        // TextUtils.isEmpty catches both null and empty text.
        if(TextUtils.isEmpty(levelName)){
            return R.mipmap.ic_you;
        }

        // Matches by exact string equality, so a label with extra spaces or other characters falls
        // through to the default below.
        switch (levelName){
            case "优":
                return R.mipmap.ic_you;
            case "良":
                return R.mipmap.ic_liang;
            case "中":
                return R.mipmap.ic_zhong;
            case "差":
                return R.mipmap.ic_cha;
        }

        // Reached when no case matches, and returns the same image as the first case and the empty
        // check.
        return R.mipmap.ic_you;
    }
    public void setCsrName(String csrName) {
        this.csrName = csrName;
    }


    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public List<RefuseInfoBean> getRefuseInfo() {
        return refuseInfo;
    }

    public void setRefuseInfo(List<RefuseInfoBean> refuseInfo) {
        this.refuseInfo = refuseInfo;
    }



    /**
     * As a non-static inner class, each RefuseInfoBean instance is tied to an enclosing
     * ExpoSummaryInfo instance.
     */
    public class RefuseInfoBean implements Serializable{
        /**
         * refuseReason : 11
         * refuseDate : yyyy-MM-dd
         * status : 01
         * refuseUser : 1
         */

        private String refuseReason;
        /**
         * All record fields are Strings; refuseDate and status are not parsed or checked here.
         */
        private String refuseDate;
        private String status;
        private String refuseUser;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getRefuseDate() {
            return refuseDate;
        }

        public void setRefuseDate(String refuseDate) {
            this.refuseDate = refuseDate;
        }

        public String getRefuseUser() {
            return refuseUser;
        }

        public void setRefuseUser(String refuseUser) {
            this.refuseUser = refuseUser;
        }
    }
}
