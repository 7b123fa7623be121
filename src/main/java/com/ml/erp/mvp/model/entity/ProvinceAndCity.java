/*
 * Declares a BaseJson whose type argument is a List of its inner Data entries. Each entry holds
 * seven String fields and a hasDict boolean, all reached through plain getters and setters with no
 * checks.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class ProvinceAndCity extends BaseJson<List<ProvinceAndCity.Data>> {

    /**
     * Data is a non-static inner class, so creating one directly in Java needs an enclosing
     * ProvinceAndCity instance, written as outer.new Data().
     */
    public class Data{

        private String name;
        /**
         * The accessors keep the underscores of the field names, as in getName_en, getOrder_by and
         * getParent_id.
         */
        private String name_en;
        private String bianma;
        /**
         * order_by and parent_id are Strings, so any sorting or parent lookup done with them works
         * on text unless the caller parses it.
         */
        private String order_by;
        private String parent_id;
        private String bz;
        private String dictionaries_id;

        /**
         * The only non-String field; as a primitive boolean it defaults to false until setHasDict
         * is called.
         */
        private boolean hasDict;

        public boolean isHasDict() {
            return hasDict;
        }

        public void setHasDict(boolean hasDict) {
            this.hasDict = hasDict;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getBianma() {
            return bianma;
        }

        public void setBianma(String bianma) {
            this.bianma = bianma;
        }

        public String getOrder_by() {
            return order_by;
        }

        public void setOrder_by(String order_by) {
            this.order_by = order_by;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getDictionaries_id() {
            return dictionaries_id;
        }

        public void setDictionaries_id(String dictionaries_id) {
            this.dictionaries_id = dictionaries_id;
        }
    }

}
