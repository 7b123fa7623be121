/*
 * Uses BaseJson raw, with no type argument for its payload.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

public class BasicJson extends BaseJson {

}
