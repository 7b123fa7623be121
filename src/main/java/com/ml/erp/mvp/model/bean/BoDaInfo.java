/*
 * Typed response wrapper whose BaseJson payload is a list of BoDaBean entries.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class BoDaInfo extends BaseJson<List<BoDaBean>> {
}
