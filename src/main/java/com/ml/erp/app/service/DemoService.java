/*
 * A service subclass whose init hook is empty, so BaseService runs with no setup of its own.
 */
package com.ml.erp.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {
    }
}
