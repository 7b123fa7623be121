/*
 * A keyed group of options: key names the group and subTypeData holds its key/value items.
 * Everything is read-only here and null when not supplied.
 */
package com.ml.erp.mvp.model.bean;

import java.util.List;

public class ParamInfo {
    private String key;
    private List<SubTypeDataBean> subTypeData;

    public String getKey() {
        return key;
    }

    public List<SubTypeDataBean> getSubTypeData() {
        return subTypeData;
    }

    public static class SubTypeDataBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
