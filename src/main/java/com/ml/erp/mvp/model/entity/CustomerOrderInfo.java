/*
 * Holds a customer's order summary. It has counts of completed and ongoing orders, a last-order
 * flag and a decided flag, all as strings. It also holds an optional nested LastOrderBean with
 * that order's details and a list of action buttons. Every accessor only stores or returns its
 * field, with no validation, conversion or link between fields. Any numeric or flag meaning is
 * therefore interpreted by callers.
 */
package com.ml.erp.mvp.model.entity;

import com.ml.erp.mvp.model.bean.HouseOrderActionBean;

import java.util.List;

public class CustomerOrderInfo {

    /**
     * Counts are strings: Integer.parseInt("3") gives 3, while null or non-numeric text throws
     * NumberFormatException.
     */
    private String completeOrderCount;
    /**
     * Nothing ties this string to lastOrder, so lastOrder can be null whatever this holds. Check
     * lastOrder for null before reading it.
     */
    private String hasLastOrder;
    private String goingOrderCount;

    /**
     * Under that rule "2" also counts as decided. Test it with !"0".equals(isDecided) rather than
     * comparing against "1". A null value is neither "0" nor anything else, so callers must handle
     * it separately.
     */
    private String isDecided;//是否已定房：0-否，非0-是

    /**
     * Left null when never set; callers reading fields through it must guard against that.
     */
    private LastOrderBean lastOrder;

    public LastOrderBean getLastOrder() {
        return lastOrder;
    }

    public void setLastOrder(LastOrderBean lastOrder) {
        this.lastOrder = lastOrder;
    }

    public String getGoingOrderCount() {
        return goingOrderCount;
    }

    public void setGoingOrderCount(String goingOrderCount) {
        this.goingOrderCount = goingOrderCount;
    }

    public String getCompleteOrderCount() {
        return completeOrderCount;
    }

    public void setCompleteOrderCount(String completeOrderCount) {
        this.completeOrderCount = completeOrderCount;
    }

    public String getIsDecided() {
        return isDecided;
    }

    public void setIsDecided(String isDecided) {
        this.isDecided = isDecided;
    }

    public String getHasLastOrder() {
        return hasLastOrder;
    }

    public void setHasLastOrder(String hasLastOrder) {
        this.hasLastOrder = hasLastOrder;
    }

    /**
     * Static nested class, so it can be built on its own without a CustomerOrderInfo instance. It
     * holds only strings and one list; setting one field never updates another. For example,
     * changing orderStatus leaves orderStatusName as it was, so both must be set together to stay
     * in step.
     */
    public static class LastOrderBean {

        private String abbrName;
        private String orderStatus;
        private String deadlineflag;
        private String structure;
        private String orderStatusName;
        /**
         * Amounts and prices are kept as text, not numbers. Comparing or summing them requires
         * parsing, and formatting is left to the caller.
         */
        private String orderAmount;
        private String houseCurrencyName;
        private String typeTkey;
        private String cityName;
        private String orderCurrencyName;
        private String paymentWayTkey;
        private String enName;
        private String name;
        private String staffName;
        private String attachName;
        private String houseNo;
        private String fileUrl;
        private String bedroomType;
        private String countryName;
        /**
         * Stored as a string, so ids compare by text: "07" and "7" are different values.
         */
        private String id;
        private String pjOrderNo;
        private String housePrice;
        /**
         * Returned as the stored list itself, not a copy, so changes made through the getter alter
         * this bean. It is null until set.
         */
        private List<HouseOrderActionBean> buttons;

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }

        public String getPjOrderNo() {
            return pjOrderNo;
        }

        public void setPjOrderNo(String pjOrderNo) {
            this.pjOrderNo = pjOrderNo;
        }

        public String getAbbrName() {
            return abbrName;
        }

        public void setAbbrName(String abbrName) {
            this.abbrName = abbrName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getDeadlineflag() {
            return deadlineflag;
        }

        public void setDeadlineflag(String deadlineflag) {
            this.deadlineflag = deadlineflag;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getHouseCurrencyName() {
            return houseCurrencyName;
        }

        public void setHouseCurrencyName(String houseCurrencyName) {
            this.houseCurrencyName = houseCurrencyName;
        }

        public String getOrderCurrencyName() {
            return orderCurrencyName;
        }

        public void setOrderCurrencyName(String orderCurrencyName) {
            this.orderCurrencyName = orderCurrencyName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getTypeTkey() {
            return typeTkey;
        }

        public void setTypeTkey(String typeTkey) {
            this.typeTkey = typeTkey;
        }

        public String getPaymentWayTkey() {
            return paymentWayTkey;
        }

        public void setPaymentWayTkey(String paymentWayTkey) {
            this.paymentWayTkey = paymentWayTkey;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getBedroomType() {
            return bedroomType;
        }

        public void setBedroomType(String bedroomType) {
            this.bedroomType = bedroomType;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<HouseOrderActionBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<HouseOrderActionBean> buttons) {
            this.buttons = buttons;
        }

    }
}
