/*
 * Typed response wrapper whose BaseJson payload is a list of AdvisersInfo entries.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.AdvisersInfo;

import java.util.List;

public class AdviserType extends BaseJson<List<AdvisersInfo>> {
}
