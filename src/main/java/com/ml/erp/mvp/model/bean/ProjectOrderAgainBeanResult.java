/*
 * Response wrapper whose BaseJson payload is a ProjectOrderAgainBean.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

public class ProjectOrderAgainBeanResult extends BaseJson<ProjectOrderAgainBean> {
}
