/*
 * Binds BaseJson's type argument to a list of AdviserInfo records.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.AdviserInfo;

import java.util.List;

public class Adviser extends BaseJson<List<AdviserInfo>> {

}
