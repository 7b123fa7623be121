package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.AgentAgreement;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Offers two JSONObject requests that both emit an AgentAgreement, so either result can be passed
 * straight to showAgentInfo.
 */
public interface HouseAgentContract {
    interface View extends IView {
        void showAgentInfo(AgentAgreement agentAgreement);
    }

    interface Model extends IModel {
        Observable<AgentAgreement> loadData(JSONObject jsonObject);
        Observable<AgentAgreement> loadAgreementData(JSONObject jsonObject);
    }
}
