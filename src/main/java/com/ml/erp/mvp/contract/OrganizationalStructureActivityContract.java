/*
 * The model offers three JSONObject requests: a generic loadData emitting BasicJson,
 * loadOrganizationalStructure emitting an OrganizationalStructure, and loadProvinceAndCity
 * emitting a ProvinceAndCity. The view has typed callbacks only for the last two, so loadData's
 * BasicJson has no matching view method.
 */
package com.ml.erp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.OrganizationalStructure;
import com.ml.erp.mvp.model.entity.ProvinceAndCity;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface OrganizationalStructureActivityContract {
    interface View extends IView {
        void showProvinceAndCity(ProvinceAndCity provinceAndCity);
        void showDepartment(OrganizationalStructure structure);
    }

    interface Model extends IModel {
        Observable<BasicJson> loadData(JSONObject m);
        Observable<OrganizationalStructure> loadOrganizationalStructure(JSONObject m);
        Observable<ProvinceAndCity> loadProvinceAndCity(JSONObject m);
    }
}
