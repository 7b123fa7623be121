/*
 * Keeps one instance per process, built from the application context. saveParam stores the raw
 * JSON and drops the parsed map, and getParams parses it again on the next read, so lookups after
 * a save see the new data. getKeySrc and getKey both read that cached map.
 */
package com.ml.erp.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ml.erp.mvp.model.bean.ParamInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameter dictionary (parameter/list.do) saved by MainActivity as JSON: each parameter key
 * maps to its options ({key, value}). Bindings read an option list as JSON through getKeySrc.
 */
public class ParamUtils {
    private static ParamUtils sInstance;
    private SharedPreferences mPreferences;
    private Map<String, List<ParamInfo.SubTypeDataBean>> mParams;

    private ParamUtils(Context context) {
        // The application context is held so the singleton does not keep a caller's activity
        // alive.
        mPreferences = context.getApplicationContext().getSharedPreferences("param", Context.MODE_PRIVATE);
    }

    public static synchronized ParamUtils getInstance(Context context) {
        if (sInstance == null)
            sInstance = new ParamUtils(context);
        return sInstance;
    }

    public void saveParam(String json) {
        mPreferences.edit().putString("param", json).apply();
        mParams = null;
    }

    private Map<String, List<ParamInfo.SubTypeDataBean>> getParams() {
        if (mParams == null) {
            // With nothing saved, the default "{}" parses to an empty map. A stored value that
            // parses to null is replaced below by an empty map, so lookups never see a null map.
            mParams = new Gson().fromJson(mPreferences.getString("param", "{}"),
                    new TypeToken<Map<String, List<ParamInfo.SubTypeDataBean>>>() {
                    }.getType());
            if (mParams == null)
                mParams = new HashMap<>();
        }
        return mParams;
    }

    /**
     * The options of a parameter as a JSON list, or null when it is unknown.
     */
    public String getKeySrc(String key) {
        List<ParamInfo.SubTypeDataBean> list = getParams().get(key);
        return list == null ? null : new Gson().toJson(list);
    }

    /**
     * The key of the option of parameter key whose value is value, or null.
     */
    public String getKey(String key, String value) {
        List<ParamInfo.SubTypeDataBean> list = getParams().get(key);
        if (list != null)
            for (ParamInfo.SubTypeDataBean bean : list)
                if (bean.getValue() != null && bean.getValue().equals(value))
                    return bean.getKey();
        return null;
    }
}
