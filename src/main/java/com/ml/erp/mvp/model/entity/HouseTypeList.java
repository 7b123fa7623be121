/*
 * Read-only list of type entries; each TypeListBean carries the name, dictionaries_id and tbsname
 * strings. typeList has no initializer, so it is null rather than empty until assigned.
 */
package com.ml.erp.mvp.model.entity;

import java.util.List;

public class HouseTypeList {
    private List<TypeListBean> typeList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public static class TypeListBean {
        private String name;
        private String dictionaries_id;
        private String tbsname;

        public String getName() {
            return name;
        }

        public String getDictionaries_id() {
            return dictionaries_id;
        }

        public String getTbsname() {
            return tbsname;
        }
    }
}
