/*
 * BaseJson response whose payload type is Login.LoginBean; it adds no fields.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

public class ContactDetail extends BaseJson<Login.LoginBean> {
}
