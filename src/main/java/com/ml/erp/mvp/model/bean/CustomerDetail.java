/*
 * Typed response wrapper whose BaseJson payload is a single Customer.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

public class CustomerDetail extends BaseJson<Customer> {
}
