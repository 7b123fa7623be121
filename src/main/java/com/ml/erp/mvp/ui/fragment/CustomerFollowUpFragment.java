/*
 * Runs the customer list with the follow-up request, which is set in initData before
 * super.initData starts the first load.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;

import com.ml.erp.mvp.model.api.RequestApi;

public class CustomerFollowUpFragment extends CustomerListFragment {

    @Override
    public void initData(Bundle savedInstanceState) {
        //客户跟进列表
        mApi = RequestApi.CustomerFollowUp;
        super.initData(savedInstanceState);

    }
}
