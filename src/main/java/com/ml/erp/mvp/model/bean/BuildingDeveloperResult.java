/*
 * List response of developers: BaseJson wrapped around a list of BuildingDeveloperBean rows.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class BuildingDeveloperResult extends BaseJson<List<BuildingDeveloperBean>> {
}
