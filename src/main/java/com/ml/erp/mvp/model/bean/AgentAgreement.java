/*
 * Typed response wrapper whose BaseJson payload is a list of Agreement entries.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.Agreement;

import java.util.List;

public class AgentAgreement extends BaseJson<List<Agreement>> {
}
