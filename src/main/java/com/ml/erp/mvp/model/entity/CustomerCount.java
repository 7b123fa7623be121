/*
 * Gives BaseJson a payload of one Data object with two parts. One is a PdCountBean holding three
 * count strings. The other is a list of FindDeptStaffIdBean rows, each with a staff id, a name and
 * a department id. All nested classes are inner, not static. A PdCountBean or row can therefore
 * only be created through a Data instance, and a Data only through a CustomerCount.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class CustomerCount extends BaseJson<CustomerCount.Data> {
    /**
     * Built from outside as customerCount.new Data(). Either field stays null if it is never set.
     */
    public class Data {
        private PdCountBean pdCount;
        /**
         * Returned as the stored list itself, so a caller's changes to it show up in this bean.
         */
        private List<FindDeptStaffIdBean> findDeptStaffId;

        public PdCountBean getPdCount() {
            return pdCount;
        }

        public void setPdCount(PdCountBean pdCount) {
            this.pdCount = pdCount;
        }

        public List<FindDeptStaffIdBean> getFindDeptStaffId() {
            return findDeptStaffId;
        }

        public void setFindDeptStaffId(List<FindDeptStaffIdBean> findDeptStaffId) {
            this.findDeptStaffId = findDeptStaffId;
        }

        /**
         * Inner to Data, so it is created as data.new PdCountBean().
         */
        public class PdCountBean {

            /**
             * The counts are strings, so a caller must parse them before doing arithmetic. For
             * example, Integer.parseInt("12") gives 12, while null or "abc" throws
             * NumberFormatException. No field here is computed from the others.
             */
            private String totalResult;
            private String isKeyCsrCount;
            private String notKeyCsrCount;

            public String getTotalResult() {
                return totalResult;
            }

            public void setTotalResult(String totalResult) {
                this.totalResult = totalResult;
            }

            public String getIsKeyCsrCount() {
                return isKeyCsrCount;
            }

            public void setIsKeyCsrCount(String isKeyCsrCount) {
                this.isKeyCsrCount = isKeyCsrCount;
            }

            public String getNotKeyCsrCount() {
                return notKeyCsrCount;
            }

            public void setNotKeyCsrCount(String notKeyCsrCount) {
                this.notKeyCsrCount = notKeyCsrCount;
            }
        }

        /**
         * Inner to Data, so it is created as data.new FindDeptStaffIdBean(). Its getters and
         * setters keep the upper-case field names as they stand.
         */
        public class FindDeptStaffIdBean {

            private String STAFF_ID;
            private String ADV_NAME;
            private String DEPARTMENT_ID;

            public String getADV_NAME() {
                return ADV_NAME;
            }

            public void setADV_NAME(String ADV_NAME) {
                this.ADV_NAME = ADV_NAME;
            }

            public String getDEPARTMENT_ID() {
                return DEPARTMENT_ID;
            }

            public void setDEPARTMENT_ID(String DEPARTMENT_ID) {
                this.DEPARTMENT_ID = DEPARTMENT_ID;
            }

            public String getSTAFF_ID() {
                return STAFF_ID;
            }

            public void setSTAFF_ID(String STAFF_ID) {
                this.STAFF_ID = STAFF_ID;
            }
        }
    }
}
