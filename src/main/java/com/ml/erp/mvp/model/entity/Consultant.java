/*
 * Binds BaseJson's type argument to a single ConsultantInfo object.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.ConsultantInfo;

public class Consultant extends BaseJson<ConsultantInfo> {}
