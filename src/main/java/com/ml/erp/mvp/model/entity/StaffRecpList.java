/*
 * Typed payload for a BaseJson response. Data pairs a list of TripInfo.AssistantListBean entries
 * with one FindFreetourRecpNumberBean holding three string values. Every class here is a plain
 * holder with getters and setters and no checks or defaults, so any field stays null until it is
 * set.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.TripInfo;

import java.util.List;

@SuppressWarnings("unused")
public class StaffRecpList extends BaseJson<StaffRecpList.Data> {

    /**
     * A non-static inner class, so each instance is tied to an enclosing StaffRecpList instance.
     */
    public class Data {

        /**
         * The field name starts with a capital letter and differs from the setter's parameter only
         * in case, which is why the setter can assign it without this.
         */
        private List<TripInfo.AssistantListBean> StaffRecpList;
        private FindFreetourRecpNumberBean findFreetourRecpNumber;

        public List<TripInfo.AssistantListBean> getStaffRecpList() {
            return StaffRecpList;
        }

        public void setStaffRecpList(List<TripInfo.AssistantListBean> staffRecpList) {
            StaffRecpList = staffRecpList;
        }

        public FindFreetourRecpNumberBean getFindFreetourRecpNumber() {
            return findFreetourRecpNumber;
        }

        public void setFindFreetourRecpNumber(FindFreetourRecpNumberBean findFreetourRecpNumber) {
            this.findFreetourRecpNumber = findFreetourRecpNumber;
        }

        /**
         * Keeps keycsrNumber, recpNumber and type as raw strings with no parsing, so callers must
         * convert them and handle null themselves.
         */
        public class FindFreetourRecpNumberBean {
            private String keycsrNumber;
            private String recpNumber;
            private String type;

            public String getKeycsrNumber() {
                return keycsrNumber;
            }

            public void setKeycsrNumber(String keycsrNumber) {
                this.keycsrNumber = keycsrNumber;
            }

            public String getRecpNumber() {
                return recpNumber;
            }

            public void setRecpNumber(String recpNumber) {
                this.recpNumber = recpNumber;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
