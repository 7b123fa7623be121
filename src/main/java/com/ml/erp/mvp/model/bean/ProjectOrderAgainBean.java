/*
 * Groups the data needed to place a project order again: the order bean and attachment-map list
 * from SubmitProjectOrderResultInfo, plus HouseDetail house types. ProjectOrderAgainBeanResult
 * wraps it as a BaseJson payload.
 */
package com.ml.erp.mvp.model.bean;

import java.util.List;

public class ProjectOrderAgainBean {

    private SubmitProjectOrderResultInfo.ProjectOrderDataBean projectOrderDataBean;

    private List<SubmitProjectOrderResultInfo.ProjectOrderAttachMapDataBean> projectOrderAttachMapDataBeanList;

    private List<HouseDetail.HouseBean> houseTypeList;

    public SubmitProjectOrderResultInfo.ProjectOrderDataBean getProjectOrderDataBean() {
        return projectOrderDataBean;
    }

    public void setProjectOrderDataBean(SubmitProjectOrderResultInfo.ProjectOrderDataBean projectOrderDataBean) {
        this.projectOrderDataBean = projectOrderDataBean;
    }

    public List<SubmitProjectOrderResultInfo.ProjectOrderAttachMapDataBean> getProjectOrderAttachMapDataBeanList() {
        return projectOrderAttachMapDataBeanList;
    }

    /**
     * Stores the given list reference as is, so later changes by the caller show through
     * getProjectOrderAttachMapDataBeanList; null is accepted.
     */
    public void setProjectOrderAttachMapDataBeanList(List<SubmitProjectOrderResultInfo.ProjectOrderAttachMapDataBean> projectOrderAttachMapDataBeanList) {
        this.projectOrderAttachMapDataBeanList = projectOrderAttachMapDataBeanList;
    }

    public List<HouseDetail.HouseBean> getHouseTypeList() {
        return houseTypeList;
    }

    /**
     * As with the attachment list, the reference is kept, not copied, and null is allowed.
     */
    public void setHouseTypeList(List<HouseDetail.HouseBean> houseTypeList) {
        this.houseTypeList = houseTypeList;
    }

}
