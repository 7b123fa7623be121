/*
 * Holds one staff record as a serializable bean and lets staff be sorted alphabetically by the
 * pinyin of their name. Most members are plain get/set pairs, and the only logic is in
 * getFirstLetter and compareTo. getFirstLetter converts name to pinyin through Cn2Spell only when
 * needed, caches both the full pinyin and its uppercase initial, and turns any initial outside A–Z
 * into "#". compareTo calls getFirstLetter on both objects so the pinyin cache is filled before it
 * reads it. It then puts "#" entries after lettered ones and orders the rest by full pinyin,
 * ignoring case.
 */
package com.ml.erp.mvp.model.bean;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ml.erp.app.utils.Cn2Spell;

import java.io.Serializable;

/**
 * The ordering looks only at the name's pinyin, so two staff whose pinyin is equal compare as 0,
 * and a sorted set or map using this ordering keeps just one of them.
 */
public class Staff implements Serializable, Comparable<Staff> {

    private String parentId;
    private int orderNo;
    private String staffId;
    /**
     * This and the other Object-typed fields are stored and returned exactly as set, with no
     * conversion, so a caller needs a cast or toString to use the value.
     */
    private Object type;
    private String name;
    private Object nameEn;
    private Object bianma;
    private String departmentId;
    private Object functions;
    private String tel;
    private String email;
    private String sex;
    private Object birthday;
    private Object nation;
    private Object jobtype;
    private Object jobjointime;
    private Object faddress;
    private Object political;
    private Object pjointime;
    private Object sfid;
    private Object marital;
    private Object djointime;
    private Object post;
    private Object pojointime;
    private Object education;
    private Object school;
    private Object major;
    private Object ftitle;
    private Object certificate;
    private Object contractlength;
    private Object cstarttime;
    private Object cendtime;
    private Object address;
    private Object userId;
    private Object bz;
    private String portrait;
    private String photo1;
    private Object mobile;
    private Object nickname;
    private Object family;
    private Object wechat;
    private Object course;
    private Object status;
    private Object validtime;
    private String deptName;
    private String postTitle;
    private boolean leader;
    /**
     * Derived rather than supplied: it has no setter and is written only inside getFirstLetter, so
     * it stays null until that method has run at least once.
     */
    private String pinyin_name;
    /**
     * Cached uppercase initial of pinyin_name, or "#" when that initial is not A–Z; while this is
     * null or empty, each getFirstLetter call rebuilds the pinyin from name.
     */
    private String pinyin_name_first;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getNameEn() {
        return nameEn;
    }

    public void setNameEn(Object nameEn) {
        this.nameEn = nameEn;
    }

    public Object getBianma() {
        return bianma;
    }

    public void setBianma(Object bianma) {
        this.bianma = bianma;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public Object getFunctions() {
        return functions;
    }

    public void setFunctions(Object functions) {
        this.functions = functions;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getNation() {
        return nation;
    }

    public void setNation(Object nation) {
        this.nation = nation;
    }

    public Object getJobtype() {
        return jobtype;
    }

    public void setJobtype(Object jobtype) {
        this.jobtype = jobtype;
    }

    public Object getJobjointime() {
        return jobjointime;
    }

    public void setJobjointime(Object jobjointime) {
        this.jobjointime = jobjointime;
    }

    public Object getFaddress() {
        return faddress;
    }

    public void setFaddress(Object faddress) {
        this.faddress = faddress;
    }

    public Object getPolitical() {
        return political;
    }

    public void setPolitical(Object political) {
        this.political = political;
    }

    public Object getPjointime() {
        return pjointime;
    }

    public void setPjointime(Object pjointime) {
        this.pjointime = pjointime;
    }

    public Object getSfid() {
        return sfid;
    }

    public void setSfid(Object sfid) {
        this.sfid = sfid;
    }

    public Object getMarital() {
        return marital;
    }

    public void setMarital(Object marital) {
        this.marital = marital;
    }

    public Object getDjointime() {
        return djointime;
    }

    public void setDjointime(Object djointime) {
        this.djointime = djointime;
    }

    public Object getPost() {
        return post;
    }

    public void setPost(Object post) {
        this.post = post;
    }

    public Object getPojointime() {
        return pojointime;
    }

    public void setPojointime(Object pojointime) {
        this.pojointime = pojointime;
    }

    public Object getEducation() {
        return education;
    }

    public void setEducation(Object education) {
        this.education = education;
    }

    public Object getSchool() {
        return school;
    }

    public void setSchool(Object school) {
        this.school = school;
    }

    public Object getMajor() {
        return major;
    }

    public void setMajor(Object major) {
        this.major = major;
    }

    public Object getFtitle() {
        return ftitle;
    }

    public void setFtitle(Object ftitle) {
        this.ftitle = ftitle;
    }

    public Object getCertificate() {
        return certificate;
    }

    public void setCertificate(Object certificate) {
        this.certificate = certificate;
    }

    public Object getContractlength() {
        return contractlength;
    }

    public void setContractlength(Object contractlength) {
        this.contractlength = contractlength;
    }

    public Object getCstarttime() {
        return cstarttime;
    }

    public void setCstarttime(Object cstarttime) {
        this.cstarttime = cstarttime;
    }

    public Object getCendtime() {
        return cendtime;
    }

    public void setCendtime(Object cendtime) {
        this.cendtime = cendtime;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getBz() {
        return bz;
    }

    public void setBz(Object bz) {
        this.bz = bz;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getNickname() {
        return nickname;
    }

    public void setNickname(Object nickname) {
        this.nickname = nickname;
    }

    public Object getFamily() {
        return family;
    }

    public void setFamily(Object family) {
        this.family = family;
    }

    public Object getWechat() {
        return wechat;
    }

    public void setWechat(Object wechat) {
        this.wechat = wechat;
    }

    public Object getCourse() {
        return course;
    }

    public void setCourse(Object course) {
        this.course = course;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getValidtime() {
        return validtime;
    }

    public void setValidtime(Object validtime) {
        this.validtime = validtime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public boolean isLeader() {
        return leader;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    /**
     * Returns null until getFirstLetter has been called on this object, which is why compareTo
     * calls getFirstLetter on both sides before reading this.
     */
    public String getPinyin_name() {
        return pinyin_name;
    }

    /**
     * Returns the sort group key: "Z" when the pinyin is "zhangsan", "#" when it is "9lou", and
     * null or empty when no pinyin could be produced.
     */
    public String getFirstLetter() {
        // The pinyin is built only while no initial is cached, so after a call that stores an
        // initial, name is not read here again.
        if (TextUtils.isEmpty(pinyin_name_first)) {
            pinyin_name = Cn2Spell.getPinYin(name);
            // Guards substring(0, 1), which would throw on an empty string; with null or empty
            // pinyin the initial stays unset and is returned as it is.
            if (!TextUtils.isEmpty(pinyin_name))
                pinyin_name_first = pinyin_name.substring(0, 1).toUpperCase();

        }

        // Runs on every call, including cache hits: an initial such as "9" fails the single-letter
        // pattern and becomes "#", which is stored and counts as non-empty on the next call.
        if (!TextUtils.isEmpty(pinyin_name_first) && !pinyin_name_first.matches("[A-Z]")) {
            pinyin_name_first = "#";
        }
        return pinyin_name_first;
    }

    /**
     * The outcome is decided by group first: "#" against "A" gives 1 and "A" against "#" gives -1,
     * whatever the rest of the names.
     */
    @Override
    public int compareTo(@NonNull Staff staff) {
        // These getFirstLetter calls also fill pinyin_name on both objects, which the else branch
        // depends on.
        if ("#".equals(getFirstLetter()) && !"#".equals(staff.getFirstLetter())) {
            return 1;
        } else if (!"#".equals(getFirstLetter()) && "#".equals(staff.getFirstLetter())) {
            return -1;
        } else {
            // When both initials are letters, or both are "#", the order falls to the full pinyin.
            // If getFirstLetter left pinyin_name null on either side, it is treated as an empty
            // string here. An empty string sorts before everything else.
            String mine = pinyin_name == null ? "" : pinyin_name;
            // Example: "li" against "LI" gives 0 because case is ignored, and "li" against "liu"
            // is negative because the shorter prefix sorts first.
            String other = staff.getPinyin_name() == null ? "" : staff.getPinyin_name();
            return mine.compareToIgnoreCase(other);
        }
    }

}
