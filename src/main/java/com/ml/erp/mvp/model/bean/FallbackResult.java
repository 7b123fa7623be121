/*
 * Names a BaseJson type whose parameter is fixed to a list of FallbackBean; it declares nothing
 * else.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class FallbackResult extends BaseJson<List<FallbackBean>> {
}
