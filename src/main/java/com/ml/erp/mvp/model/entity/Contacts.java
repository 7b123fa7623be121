/*
 * Binds BaseJson's type argument to a list of ContactInfo records.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.ContactInfo;

import java.util.List;

public class Contacts extends BaseJson<List<ContactInfo>> {

}
