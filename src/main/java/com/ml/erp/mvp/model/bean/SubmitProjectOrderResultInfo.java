/*
 * Response wrapper returned after a project order is submitted. Its payload pairs the order's own
 * fields with a list of attached person entries. All values are strings, amounts and prices
 * included, and Tkey fields sit beside them for the currencies. Nothing here converts or
 * validates; the beans are only read through their getters.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class SubmitProjectOrderResultInfo extends BaseJson<SubmitProjectOrderResultInfo.DataBean> {
    public static class DataBean {
        /**
         * A single order record, null when the payload has none.
         */
        private ProjectOrderDataBean projectOrderDataBean;
        /**
         * Entries keep the order they were supplied in; nothing here sorts them by sortNo.
         */
        private List<ProjectOrderAttachMapDataBean> projectOrderAttachMapDataBeanList;

        public ProjectOrderDataBean getProjectOrderDataBean() {
            return projectOrderDataBean;
        }

        public List<ProjectOrderAttachMapDataBean> getProjectOrderAttachMapDataBeanList() {
            return projectOrderAttachMapDataBeanList;
        }
    }

    public static class ProjectOrderDataBean {
        private String paymentWayTkey;
        private String receiveAccount;
        /**
         * consultantAssistant comes paired with its display name in consultantAssistantName.
         */
        private String consultantAssistant;
        private String consultantAssistantName;
        private String comments;
        private String houseNo;
        private String houseTypeId;
        /**
         * orderAmount goes with orderCurrencyTkey, and housePrice with houseCurrencyTkey; these
         * are Tkey fields, where HouseOrderBean carries currency names instead.
         */
        private String orderAmount;
        private String orderCurrencyTkey;
        private String housePrice;
        private String houseCurrencyTkey;

        public String getPaymentWayTkey() {
            return paymentWayTkey;
        }

        public String getReceiveAccount() {
            return receiveAccount;
        }

        public String getConsultantAssistant() {
            return consultantAssistant;
        }

        public String getConsultantAssistantName() {
            return consultantAssistantName;
        }

        public String getComments() {
            return comments;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public String getHouseTypeId() {
            return houseTypeId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCurrencyTkey() {
            return orderCurrencyTkey;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public String getHouseCurrencyTkey() {
            return houseCurrencyTkey;
        }
    }

    public static class ProjectOrderAttachMapDataBean {
        private String attachName;
        private String attachPassportNo;
        private String relationship;
        /**
         * A string, so sorting on it compares text: "10" comes before "9" unless it is parsed
         * first.
         */
        private String sortNo;
        private String csrAttachId;

        public String getAttachName() {
            return attachName;
        }

        public String getAttachPassportNo() {
            return attachPassportNo;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getSortNo() {
            return sortNo;
        }

        public String getCsrAttachId() {
            return csrAttachId;
        }
    }
}
