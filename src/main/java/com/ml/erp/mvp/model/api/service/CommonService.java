/*
 * Service interface with no members, so it declares no requests.
 */
package com.ml.erp.mvp.model.api.service;

public interface CommonService {
}
