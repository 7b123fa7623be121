/*
 * Binds BaseJson's type argument to a list of Customer records.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.Customer;

import java.util.List;

public class Customers extends BaseJson<List<Customer>> {

}
