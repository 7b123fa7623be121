package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.ParamInfo;

import java.util.List;

/**
 * 参数类
 */

public class Param extends BaseJson<List<ParamInfo>> {
}
