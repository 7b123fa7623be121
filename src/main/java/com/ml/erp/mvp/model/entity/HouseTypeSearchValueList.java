/*
 * Holds eighteen option lists, seventeen of them Lists of HouseTypeList.TypeListBean and one,
 * provinceAndCityList, a List of CustomerProvinceBean. The class extends BaseJson with its own
 * type as the type argument and adds no logic. Every getter returns the stored list reference as
 * is and every setter replaces it, so a caller that edits a returned list changes what later
 * callers see. Each list stays null until its setter runs.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class HouseTypeSearchValueList extends BaseJson<HouseTypeSearchValueList> {

    /**
     * No setter checks its argument, so null or an empty list is stored exactly as passed.
     */
    private List<HouseTypeList.TypeListBean> qualificationList;
    private List<HouseTypeList.TypeListBean> multiplierList;
    private List<HouseTypeList.TypeListBean> shortcutList;
    private List<HouseTypeList.TypeListBean> approveMultiplierStatusList;
    private List<HouseTypeList.TypeListBean> enableStatusList;
    /**
     * The only list whose element type is CustomerProvinceBean rather than TypeListBean; its
     * accessors sit at the end of the class.
     */
    private List<CustomerProvinceBean> provinceAndCityList;
    private List<HouseTypeList.TypeListBean> customerTypeList;
    private List<HouseTypeList.TypeListBean> dealTypeList;
    private List<HouseTypeList.TypeListBean> followUpList;
    /**
     * orderList and orderByList are separate fields with separate accessors, so setting one leaves
     * the other unchanged.
     */
    private List<HouseTypeList.TypeListBean> orderList;
    private List<HouseTypeList.TypeListBean> customerGradeList;
    private List<HouseTypeList.TypeListBean> callStatusList;
    private List<HouseTypeList.TypeListBean> consultantList;

    /**
     * These accessors appear above the field they use; Java resolves fields regardless of
     * declaration order, so this placement has no effect on behaviour.
     */
    public List<HouseTypeList.TypeListBean> getBuildingTypeTkeyList() {
        return buildingTypeTkeyList;
    }

    public void setBuildingTypeTkeyList(List<HouseTypeList.TypeListBean> buildingTypeTkeyList) {
        this.buildingTypeTkeyList = buildingTypeTkeyList;
    }

    /**
     * Field behind getBuildingTypeTkeyList and setBuildingTypeTkeyList above.
     */
    private List<HouseTypeList.TypeListBean> buildingTypeTkeyList;
    private List<HouseTypeList.TypeListBean> orderByList;
    private List<HouseTypeList.TypeListBean> typeList;
    private List<HouseTypeList.TypeListBean> cooperationList;
    private List<HouseTypeList.TypeListBean> buildingRightsYearsList;

    public List<HouseTypeList.TypeListBean> getOrderByList() {
        return orderByList;
    }

    public void setOrderByList(List<HouseTypeList.TypeListBean> orderByList) {
        this.orderByList = orderByList;
    }

    public List<HouseTypeList.TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<HouseTypeList.TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public List<HouseTypeList.TypeListBean> getCooperationList() {
        return cooperationList;
    }

    public void setCooperationList(List<HouseTypeList.TypeListBean> cooperationList) {
        this.cooperationList = cooperationList;
    }

    public List<HouseTypeList.TypeListBean> getBuildingRightsYearsList() {
        return buildingRightsYearsList;
    }

    public void setBuildingRightsYearsList(List<HouseTypeList.TypeListBean> buildingRightsYearsList) {
        this.buildingRightsYearsList = buildingRightsYearsList;
    }


    public List<HouseTypeList.TypeListBean> getQualificationList() {
        return qualificationList;
    }

    public void setQualificationList(List<HouseTypeList.TypeListBean> qualificationList) {
        this.qualificationList = qualificationList;
    }

    public List<HouseTypeList.TypeListBean> getMultiplierList() {
        return multiplierList;
    }

    public void setMultiplierList(List<HouseTypeList.TypeListBean> multiplierList) {
        this.multiplierList = multiplierList;
    }

    public List<HouseTypeList.TypeListBean> getShortcutList() {
        return shortcutList;
    }

    public void setShortcutList(List<HouseTypeList.TypeListBean> shortcutList) {
        this.shortcutList = shortcutList;
    }

    public List<HouseTypeList.TypeListBean> getApproveMultiplierStatusList() {
        return approveMultiplierStatusList;
    }

    public void setApproveMultiplierStatusList(List<HouseTypeList.TypeListBean> approveMultiplierStatusList) {
        this.approveMultiplierStatusList = approveMultiplierStatusList;
    }

    public List<HouseTypeList.TypeListBean> getEnableStatusList() {
        return enableStatusList;
    }

    public void setEnableStatusList(List<HouseTypeList.TypeListBean> enableStatusList) {
        this.enableStatusList = enableStatusList;
    }

    public List<HouseTypeList.TypeListBean> getCustomerTypeList() {
        return customerTypeList;
    }

    public void setCustomerTypeList(List<HouseTypeList.TypeListBean> customerTypeList) {
        this.customerTypeList = customerTypeList;
    }

    public List<HouseTypeList.TypeListBean> getDealTypeList() {
        return dealTypeList;
    }

    public void setDealTypeList(List<HouseTypeList.TypeListBean> dealTypeList) {
        this.dealTypeList = dealTypeList;
    }

    public List<HouseTypeList.TypeListBean> getFollowUpList() {
        return followUpList;
    }

    public void setFollowUpList(List<HouseTypeList.TypeListBean> followUpList) {
        this.followUpList = followUpList;
    }

    public List<HouseTypeList.TypeListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<HouseTypeList.TypeListBean> orderList) {
        this.orderList = orderList;
    }

    public List<HouseTypeList.TypeListBean> getCustomerGradeList() {
        return customerGradeList;
    }

    public void setCustomerGradeList(List<HouseTypeList.TypeListBean> customerGradeList) {
        this.customerGradeList = customerGradeList;
    }

    public List<HouseTypeList.TypeListBean> getCallStatusList() {
        return callStatusList;
    }

    public void setCallStatusList(List<HouseTypeList.TypeListBean> callStatusList) {
        this.callStatusList = callStatusList;
    }

    public List<HouseTypeList.TypeListBean> getConsultantList() {
        return consultantList;
    }

    public void setConsultantList(List<HouseTypeList.TypeListBean> consultantList) {
        this.consultantList = consultantList;
    }

    public List<CustomerProvinceBean> getProvinceAndCityList() {
        return provinceAndCityList;
    }

    public void setProvinceAndCityList(List<CustomerProvinceBean> provinceAndCityList) {
        this.provinceAndCityList = provinceAndCityList;
    }
}
