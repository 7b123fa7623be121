/*
 * Binds BaseJson's type argument to a single FollowUpInfo object.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.FollowUpInfo;

public class FollowUpDetail extends BaseJson<FollowUpInfo> {}
