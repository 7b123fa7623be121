/*
 * Holds one expo record for data binding and serialization: identity, title, state, times,
 * addresses, key/value pairs for country, expo, project and department, selected department and
 * staff ids, and nested lists of staff photos, customers and attendance entries. Only startTime,
 * endTime, address and detailedAddress are bindable, and their setters call notifyPropertyChanged
 * so bound views reread them at once. Every other setter just stores its value, so a layout bound
 * to those fields shows a change only when it is rebound. The class and both nested beans are
 * Serializable, so the whole record can be written out as long as the list element types are too.
 */
package com.ml.erp.mvp.model.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ml.erp.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpoInfo extends BaseObservable implements Serializable {
    private String id;
    private String title;
    private String state;
    private String startTime;
    private String endTime;
    private String address;
    private String detailedAddress;
    private String latitude;
    private String longitude;
    /**
     * Each Tkey field is set apart from its Value partner, and nothing keeps the two in step, so a
     * caller that changes one must also change the other.
     */
    private String countryTkey;
    private String countryValue;
    private String cityTkey;
    private String expoTkey;
    private String expoValue;
    private String projectTkey;
    private String projectValue;
    private String deptId;
    private String deptValue;
    /**
     * The setters store the caller's list itself, not a copy, so later changes to that list show
     * up here.
     */
    private ArrayList<String> dept_ids;
    private ArrayList<String> staff_ids;
    /**
     * These flags and roleType are kept as the strings received; nothing here parses or checks
     * their values.
     */
    private String isattendance;
    private String isreg;
    private String roleType;
    /**
     * The getters for these lists return the field itself, so a caller that edits the returned
     * list edits this record; they return null when no list was set.
     */
    private List<StaffPhotoListBean> staffPhotoList;
    private List<Customer> customerInfoList;
    private List<ExpoAttendanceListBean> expoAttendanceList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        // Without this call, a view bound to startTime would keep showing the old value after the
        // setter runs.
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

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
        notifyPropertyChanged(BR.detailedAddress);
    }

    /**
     * Latitude and longitude are stored as strings with no notification, so a bound view is not
     * told when they change.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCountryTkey() {
        return countryTkey;
    }

    public void setCountryTkey(String countryTkey) {
        this.countryTkey = countryTkey;
    }

    public String getCountryValue() {
        return countryValue;
    }

    public void setCountryValue(String countryValue) {
        this.countryValue = countryValue;
    }

    public String getCityTkey() {
        return cityTkey;
    }

    public void setCityTkey(String cityTkey) {
        this.cityTkey = cityTkey;
    }

    public String getExpoTkey() {
        return expoTkey;
    }

    public void setExpoTkey(String expoTkey) {
        this.expoTkey = expoTkey;
    }

    public String getExpoValue() {
        return expoValue;
    }

    public void setExpoValue(String expoValue) {
        this.expoValue = expoValue;
    }

    public String getProjectTkey() {
        return projectTkey;
    }

    public void setProjectTkey(String projectTkey) {
        this.projectTkey = projectTkey;
    }

    public String getProjectValue() {
        return projectValue;
    }

    public void setProjectValue(String projectValue) {
        this.projectValue = projectValue;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptValue() {
        return deptValue;
    }

    public void setDept_ids(ArrayList<String> dept_ids) {
        this.dept_ids = dept_ids;
    }

    public ArrayList<String> getStaff_ids() {
        return staff_ids;
    }

    public void setStaff_ids(ArrayList<String> staff_ids) {
        this.staff_ids = staff_ids;
    }

    public String getIsattendance() {
        return isattendance;
    }

    public void setIsattendance(String isattendance) {
        this.isattendance = isattendance;
    }

    public String getIsreg() {
        return isreg;
    }

    public void setIsreg(String isreg) {
        this.isreg = isreg;
    }

    public String getRoleType() {
        return roleType;
    }

    public List<StaffPhotoListBean> getStaffPhotoList() {
        return staffPhotoList;
    }

    public List<Customer> getCustomerInfoList() {
        return customerInfoList;
    }

    public List<ExpoAttendanceListBean> getExpoAttendanceList() {
        return expoAttendanceList;
    }

    /**
     * Read-only staff entry with an id, a name and photo1; it is Serializable so it can be written
     * out with the enclosing record.
     */
    public static class StaffPhotoListBean implements Serializable {
        private String staffId;
        private String name;
        private String photo1;

        public String getStaffId() {
            return staffId;
        }

        public String getName() {
            return name;
        }

        public String getPhoto1() {
            return photo1;
        }
    }

    /**
     * Read-only attendance entry: the staff fields of StaffPhotoListBean plus an address and
     * createTime, which stays the raw string received.
     */
    public static class ExpoAttendanceListBean implements Serializable {
        private String staffId;
        private String name;
        private String photo1;
        private String address;
        private String createTime;

        public String getStaffId() {
            return staffId;
        }

        public String getName() {
            return name;
        }

        public String getPhoto1() {
            return photo1;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
