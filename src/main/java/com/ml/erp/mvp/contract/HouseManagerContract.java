package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.AgentAgreement;
import com.ml.erp.mvp.model.bean.HouseDetails;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Drives a house management screen with three JSONObject requests. loadData emits HouseDetails for
 * showHouseInfo, loadAgreementData emits an AgentAgreement for showAgentInfo, and loadJoinGroup
 * emits BaseJson for showJoinGroupInfo. Each type matches exactly one View method, so the three
 * loads can finish in any order.
 */
public interface HouseManagerContract {
    interface View extends IView {
        void showHouseInfo(HouseDetails houseDetails);
        void showAgentInfo(AgentAgreement agentAgreement);
        void showJoinGroupInfo(BaseJson baseJson);
    }

    interface Model extends IModel {
        Observable<HouseDetails> loadData(JSONObject jsonObject);
        Observable<AgentAgreement> loadAgreementData(JSONObject jsonObject);
        Observable<BaseJson> loadJoinGroup(JSONObject jsonObject);
    }
}
