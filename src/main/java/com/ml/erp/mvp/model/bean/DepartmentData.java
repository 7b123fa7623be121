/*
 * Names a BaseJson type whose parameter is fixed to a list of DepartmentBean trees; it adds no
 * members.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class DepartmentData extends BaseJson<List<DepartmentBean>>{


}
