/*
 * Binds the BaseJson response wrapper to a list of Contact entries; it adds no members.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.entity.Contact;

import java.util.List;

public class TripContacts extends BaseJson<List<Contact>> {
}
