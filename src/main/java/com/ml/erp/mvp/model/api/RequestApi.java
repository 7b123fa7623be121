/*
 * Start and End bracket the five named requests, which take ordinals 1 to 5.
 */
package com.ml.erp.mvp.model.api;

public enum RequestApi {
    Start,
    /**
     * 客户列表接口
     */
    CustomerList,
    /**
     * 维护跟进内容接口
     */
    CustomerFollowUp,
    /**
     * 某天没有跟进客户
     */
    CustomerNotFollowUp,
    /**
     * 顾问信息接口
     */
    ConsultantDetail,
    /**
     * 获取跟进信息接口
     */
    FollowUpList,
    End
}
