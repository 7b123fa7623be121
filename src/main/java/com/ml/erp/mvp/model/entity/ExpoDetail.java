/*
 * Binds BaseJson's type argument to a single ExpoInfo object.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.ExpoInfo;

public class ExpoDetail extends BaseJson<ExpoInfo> {}
