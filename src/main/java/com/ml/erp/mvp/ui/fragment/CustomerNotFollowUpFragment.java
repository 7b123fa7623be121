/*
 * Shows the customer list with the not-followed-up request chosen in place of the base list's
 * request.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;

import com.ml.erp.mvp.model.api.RequestApi;

/**
 * 类描述：未跟进客户
 */
public class CustomerNotFollowUpFragment extends CustomerListFragment {

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before calling super.initData so the inherited setup already sees this request.
        mApi = RequestApi.CustomerNotFollowUp;
        super.initData(savedInstanceState);
    }

}
