package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.RegionInfo;

import java.util.List;

/**
 * 区域
 */
public class Region extends BaseJson<List<RegionInfo>> {

}
