package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

/**
 * Declares a Model that emits BasicJson from a JSONObject. The View receives group data as a list
 * of the IM SDK's TIMGroupDetailInfo, which the Model here never emits.
 */
public interface GroupDetailContract {
    interface View extends IView {
        void showGroupInfo(List<TIMGroupDetailInfo> groupDetailInfos);
    }

    interface Model extends IModel {
        Observable<BasicJson> loadData(JSONObject jsonObject);
    }
}
