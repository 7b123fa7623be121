/*
 * The model emits a ChannelList per JSONObject request. The view takes a List of Channel with an
 * isHasNextPage flag through two callbacks whose parameter lists are identical, so only the method
 * name tells the two cases apart.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.bean.ChannelList;
import com.ml.erp.mvp.model.entity.Channel;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface SelectionChannelContract {
    interface View extends IView {
        void refreshBuildingDeveloperList(List<Channel> list, boolean isHasNextPage);
        void getBuildingDeveloperList(List<Channel> list, boolean isHasNextPage);
    }

    interface Model extends IModel {
        Observable<ChannelList> loadData(JSONObject jsonObject);
    }
}
