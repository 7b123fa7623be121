/*
 * Holds two data beans made only of string fields. ProjectOrderCustomerBean ties a customer table
 * key to a business order number and a project ID, and CustomerFamilyBean describes one member of
 * a customer's family. The outer class has no state of its own, and both nested classes are
 * static, so each can be created without an outer instance. Each bean has only get/set pairs and a
 * toString that prints its fields.
 */
package com.ml.erp.mvp.model.bean;

public class SubmitProjectOrderInfo {

    /**
     * All three fields start null and are set without any check, so an empty or null value passes
     * through unchanged.
     */
    public static class ProjectOrderCustomerBean {
        /**
         * csrid : 客户表主键
         * pjOrderNo : 业务单号
         * projectId : 项目ID
         */
        private String csrid;
        private String pjOrderNo;
        private String projectId;

        public String getCsrid() {
            return csrid;
        }

        public void setCsrid(String csrid) {
            this.csrid = csrid;
        }

        public String getPjOrderNo() {
            return pjOrderNo;
        }

        public void setPjOrderNo(String pjOrderNo) {
            this.pjOrderNo = pjOrderNo;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        @Override
        public String toString() {
            // String concatenation turns a null field into the text null, so an unset csrid prints
            // as csrid='null', not as an empty value.
            return "ProjectOrderCustomerBean{" +
                    "csrid='" + csrid + '\'' +
                    ", pjOrderNo='" + pjOrderNo + '\'' +
                    ", projectId='" + projectId + '\'' +
                    '}';
        }
    }


    public static class CustomerFamilyBean {
        /**
         * attachName : 姓名
         * attachPassportNo : 护照
         * sortNo : 序号
         * csrAttachId : 成员表主键
         * relationship : 家庭关系
         */

        private String attachName;
        private String attachPassportNo;
        /**
         * Held as a String, so if entries are ever sorted by this value the comparison is textual,
         * and "10" comes before "9".
         */
        private String sortNo;
        private String csrAttachId;
        private String relationship;

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public String getAttachPassportNo() {
            return attachPassportNo;
        }

        public void setAttachPassportNo(String attachPassportNo) {
            this.attachPassportNo = attachPassportNo;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }

        public String getCsrAttachId() {
            return csrAttachId;
        }

        public void setCsrAttachId(String csrAttachId) {
            this.csrAttachId = csrAttachId;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        @Override
        public String toString() {
            // Prints relationship before csrAttachId, which is not the order the fields are
            // declared in; a null field prints as 'null' inside the quotes.
            return "CustomerFamilyBean{" +
                    "attachName='" + attachName + '\'' +
                    ", attachPassportNo='" + attachPassportNo + '\'' +
                    ", sortNo='" + sortNo + '\'' +
                    ", relationship='" + relationship + '\'' +
                    ", csrAttachId='" + csrAttachId + '\'' +
                    '}';
        }
    }
}
