/*
 * Binds BaseJson's type argument to a list of FollowUpInfo records.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.FollowUpInfo;

import java.util.List;

public class FollowUp extends BaseJson<List<FollowUpInfo>> {}
