/*
 * Response wrapper whose BaseJson payload is a single String value.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

public class ProjectManagerInfo extends BaseJson<String> {
}
