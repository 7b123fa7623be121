package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.OrganizationalStructureInfo;

/**
 * 组织架构
 */
public class OrganizationalStructure extends BaseJson<OrganizationalStructureInfo> {

}
