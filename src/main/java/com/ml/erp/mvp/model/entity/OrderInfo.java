/*
 * Holds one order as a serializable set of text fields plus lists of nested record types for
 * files, receipts, discount and policy applications, flow steps, counselors and consultants. Most
 * members are plain accessors that store and return values unchanged, with no checks. A group of
 * derived methods turn raw fields into display text or Android View visibility constants: several
 * text flags equal to "0" map to VISIBLE, and place and project names are joined with a middle dot
 * and full-width parentheses. Each derived method reads the fields at call time, so setters must
 * run first for results to reflect new data.
 */
package com.ml.erp.mvp.model.entity;

import android.text.TextUtils;
import android.view.View;

import com.ml.erp.R;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write the whole order, and that write recurses
 * into every list field. Each nested bean type below therefore also implements Serializable, and
 * the List objects stored in the fields must be serializable too, or writing fails with
 * NotSerializableException.
 */
public class OrderInfo implements Serializable {

    /**
     * Every scalar field of the order is a String, including amounts, prices and flags, so nothing
     * is parsed here; the derived methods further down only compare or concatenate the text.
     */
    private String portrait;
    private String structure;
    private String houseCurrencyName;
    private String orderCurrencyName;
    private String createTime;
    private String typeTkey;
    private String orderStatusNameTip;
    private String id;
    private String status;
    /**
     * Key form of the house currency; housePriceInfo reads houseCurrencyName instead, so changing
     * this key alone does not change the formatted price.
     */
    private String houseCurrencyTkey;
    /**
     * Read as plain text by orderAmountInfo, which appends orderCurrencyName; it is never turned
     * into a number in this class.
     */
    private String orderAmount;
    private String projectFileUrl;
    private String projectName;
    private String projectId;
    /**
     * Consulted by getAdressInfo and cityNameInfo, which both treat the literal 全部 (all) as
     * meaning no specific city.
     */
    private String cityName;
    /**
     * Appended directly after houseNo by bedroomInfo, with no separator between the two values.
     */
    private String bedroomType;
    private String attachCustomer;
    /**
     * Only the exact text "0" makes modifyButtonVisibile return VISIBLE; null or any other value
     * hides the button.
     */
    private String modifybutton;//是否显示修改按钮
    private String comments;
    private String orderCurrencyTkey;
    private String discount;
    private String projectgroupid;
    private String countryName;
    private String staffId;
    /**
     * Read as text by housePriceInfo, which pairs it with houseCurrencyName rather than the order
     * currency.
     */
    private String housePrice;
    private String devId;
    private String receiveAccount;
    private String orderStatus;
    private String performancePass;
    /**
     * Switched on by houseMarker, so it must be non-null whenever that method runs; a String
     * switch on null throws NullPointerException.
     */
    private String paymentWayTkey;
    private String editConsultant;
    /**
     * First half of bedroomInfo's result, placed before bedroomType.
     */
    private String houseNo;
    private String csrid;
    private String staffName;
    /**
     * Its emptiness alone decides receiveAccountNameVisibile; the text itself is not inspected
     * there.
     */
    private String receiveAccountName;
    private String channelId;
    private String channelName;
    private String performanceStatusName;
    private String performanceId;
    private String agebutton;//是否显示年龄按钮
    private String paymentReceiptUrl;
    /**
     * Elements carry createTime as a long, unlike ErpImagesBean elements, whose createTime is
     * text.
     */
    private List<PaymentReceiptImagesBean> paymentReceiptImages;//收款记录
    private List<CounselorvoucherlistBean> counselorvoucherlist;//顾问积分凭证
    private List<ErpImagesBean> erpImages;
    private String channelrebatebutton;//销售返点按钮
    /**
     * Each step is an OrderflowBean holding a status name, a time and an order number, all as
     * text.
     */
    private List<OrderflowBean> orderflow;//订单流程
    /**
     * Combined with projectName by getFormatOrderName; either one may be empty and the formatter
     * picks whichever exists.
     */
    private String projectAbbrName;//项目简称
    private String pjOrderNo;//订单号
    private String actkey;//订单来源
    private String remindButton;
    private String devName;//开发负责人
    private String isrefund;//是否退款
    private String passPort;//护照号
    private List<ApplylistBean> applylist;//优惠政策申请列表
    private List<DiscountlistBean> discountlist;//项目优惠申请列表
    private String secondhomebutton;//是否显示第二房按钮
    private List<CounselorlistBean> counselorlist;//本单奖励顾问数据
    private List<String> totalContracts;//合同文件
    private String discountbutton;//优惠身份证按钮
    private String orderStatusName;//订单状态
    /**
     * getFormatTime returns only its first ten characters, so a non-empty value must be at least
     * ten characters long.
     */
    private String remainingDeadline;//剩余截止时间
    /**
     * Held as text like the other file fields; this class does not build or check it.
     */
    private String houseTypeImage;
    private String csrName;
    private String countryTkey;
    private String erpImgUrl;
    private String performancePstatus;

    /**
     * Elements are ConsultantinfoListBean objects, whose two boolean flags default to false rather
     * than null.
     */
    private List<ConsultantinfoListBean> consultantInfoList;
    private String tipMessage;//客服指引信息提示
    private String csrdetailpermission;//是否有CSR权限
    private String freetourId;
    private String freetourName;

    public String getCsrdetailpermission() {
        return csrdetailpermission;
    }

    public void setCsrdetailpermission(String csrdetailpermission) {
        this.csrdetailpermission = csrdetailpermission;
    }

    public String getDiscountbutton() {
        return discountbutton;
    }

    public void setDiscountbutton(String discountbutton) {
        this.discountbutton = discountbutton;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    /**
     * Returns the raw value; getFormatTime gives the shortened ten-character form.
     */
    public String getRemainingDeadline() {
        return remainingDeadline;
    }

    public String getHouseTypeImage() {
        return houseTypeImage;
    }

    public void setHouseTypeImage(String houseTypeImage) {
        this.houseTypeImage = houseTypeImage;
    }

    public void setRemainingDeadline(String remainingDeadline) {
        this.remainingDeadline = remainingDeadline;
    }

    public String getModifybutton() {
        return modifybutton;
    }

    public void setModifybutton(String modifybutton) {
        this.modifybutton = modifybutton;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPaymentWayTkey() {
        return paymentWayTkey;
    }

    public void setPaymentWayTkey(String paymentWayTkey) {
        this.paymentWayTkey = paymentWayTkey;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getReceiveAccountName() {
        return receiveAccountName;
    }

    public void setReceiveAccountName(String receiveAccountName) {
        this.receiveAccountName = receiveAccountName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsrName() {
        return csrName;
    }

    public void setCsrName(String csrName) {
        this.csrName = csrName;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getActkey() {
        return actkey;
    }

    public void setActkey(String actkey) {
        this.actkey = actkey;
    }

    public String getRemindButton() {
        return remindButton;
    }

    public void setRemindButton(String remindButton) {
        this.remindButton = remindButton;
    }

    public String getPjOrderNo() {
        return pjOrderNo;
    }

    public void setPjOrderNo(String pjOrderNo) {
        this.pjOrderNo = pjOrderNo;
    }

    public String getProjectAbbrName() {
        return projectAbbrName;
    }

    public void setProjectAbbrName(String projectAbbrName) {
        this.projectAbbrName = projectAbbrName;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getIsrefund() {
        return isrefund;
    }

    public void setIsrefund(String isrefund) {
        this.isrefund = isrefund;
    }

    public String getErpImgUrl() {
        return erpImgUrl;
    }

    public void setErpImgUrl(String erpImgUrl) {
        this.erpImgUrl = erpImgUrl;
    }

    public String getProjectFileUrl() {
        return projectFileUrl;
    }

    public void setProjectFileUrl(String projectFileUrl) {
        this.projectFileUrl = projectFileUrl;
    }

    public String getPerformancePstatus() {
        return performancePstatus;
    }

    public void setPerformancePstatus(String performancePstatus) {
        this.performancePstatus = performancePstatus;
    }

    public String getProjectgroupid() {
        return projectgroupid;
    }

    public void setProjectgroupid(String projectgroupid) {
        this.projectgroupid = projectgroupid;
    }

    public String getCsrid() {
        return csrid;
    }

    public void setCsrid(String csrid) {
        this.csrid = csrid;
    }

    public String getSecondhomebutton() {
        return secondhomebutton;
    }

    public void setSecondhomebutton(String secondhomebutton) {
        this.secondhomebutton = secondhomebutton;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Returns the full name untouched; getFormatOrderName is the form that combines it with the
     * abbreviation.
     */
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPassPort() {
        return passPort;
    }

    public void setPassPort(String passPort) {
        this.passPort = passPort;
    }

    public String getHouseCurrencyTkey() {
        return houseCurrencyTkey;
    }

    public void setHouseCurrencyTkey(String houseCurrencyTkey) {
        this.houseCurrencyTkey = houseCurrencyTkey;
    }

    public String getAgebutton() {
        return agebutton;
    }

    public void setAgebutton(String agebutton) {
        this.agebutton = agebutton;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(String performanceId) {
        this.performanceId = performanceId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getBedroomType() {
        return bedroomType;
    }

    public void setBedroomType(String bedroomType) {
        this.bedroomType = bedroomType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getPaymentReceiptUrl() {
        return paymentReceiptUrl;
    }

    public void setPaymentReceiptUrl(String paymentReceiptUrl) {
        this.paymentReceiptUrl = paymentReceiptUrl;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getOrderCurrencyTkey() {
        return orderCurrencyTkey;
    }

    public void setOrderCurrencyTkey(String orderCurrencyTkey) {
        this.orderCurrencyTkey = orderCurrencyTkey;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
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

    /**
     * Returns the full stored text; createTimeInfo is the shortened form.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTypeTkey() {
        return typeTkey;
    }

    public void setTypeTkey(String typeTkey) {
        this.typeTkey = typeTkey;
    }

    public String getOrderStatusNameTip() {
        return orderStatusNameTip;
    }

    public void setOrderStatusNameTip(String orderStatusNameTip) {
        this.orderStatusNameTip = orderStatusNameTip;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getPerformanceStatusName() {
        return performanceStatusName;
    }

    public void setPerformanceStatusName(String performanceStatusName) {
        this.performanceStatusName = performanceStatusName;
    }

    public String getAttachCustomer() {
        return attachCustomer;
    }

    public void setAttachCustomer(String attachCustomer) {
        this.attachCustomer = attachCustomer;
    }

    public String getEditConsultant() {
        return editConsultant;
    }

    public void setEditConsultant(String editConsultant) {
        this.editConsultant = editConsultant;
    }

    public String getPerformancePass() {
        return performancePass;
    }

    public void setPerformancePass(String performancePass) {
        this.performancePass = performancePass;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public List<ErpImagesBean> getErpImages() {
        return erpImages;
    }

    public void setErpImages(List<ErpImagesBean> erpImages) {
        this.erpImages = erpImages;
    }

    public List<DiscountlistBean> getDiscountlist() {
        return discountlist;
    }

    public void setDiscountlist(List<DiscountlistBean> discountlist) {
        this.discountlist = discountlist;
    }

    public List<CounselorlistBean> getCounselorlist() {
        return counselorlist;
    }

    public void setCounselorlist(List<CounselorlistBean> counselorlist) {
        this.counselorlist = counselorlist;
    }

    public String getCountryTkey() {
        return countryTkey;
    }

    public void setCountryTkey(String countryTkey) {
        this.countryTkey = countryTkey;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this order's data directly.
     */
    public List<OrderflowBean> getOrderflow() {
        return orderflow;
    }

    /**
     * Keeps the caller's list reference instead of copying it; later changes made through that
     * reference show up here.
     */
    public void setOrderflow(List<OrderflowBean> orderflow) {
        this.orderflow = orderflow;
    }

    public List<ApplylistBean> getApplylist() {
        return applylist;
    }

    public void setApplylist(List<ApplylistBean> applylist) {
        this.applylist = applylist;
    }

    public List<PaymentReceiptImagesBean> getPaymentReceiptImages() {
        return paymentReceiptImages;
    }

    public void setPaymentReceiptImages(List<PaymentReceiptImagesBean> paymentReceiptImages) {
        this.paymentReceiptImages = paymentReceiptImages;
    }

    public List<CounselorvoucherlistBean> getCounselorvoucherlist() {
        return counselorvoucherlist;
    }

    public void setCounselorvoucherlist(List<CounselorvoucherlistBean> counselorvoucherlist) {
        this.counselorvoucherlist = counselorvoucherlist;
    }

    /**
     * Returns the live list held by this order, not a copy, so edits by the caller persist.
     */
    public List<String> getTotalContracts() {
        return totalContracts;
    }

    /**
     * Stores the given reference as is; passing null leaves the order with no contract list rather
     * than an empty one.
     */
    public void setTotalContracts(List<String> totalContracts) {
        this.totalContracts = totalContracts;
    }

    public String getChannelrebatebutton() {
        return channelrebatebutton;
    }

    public void setChannelrebatebutton(String channelrebatebutton) {
        this.channelrebatebutton = channelrebatebutton;
    }

    public List<ConsultantinfoListBean> getConsultantInfoList() {
        return consultantInfoList;
    }

    public void setConsultantInfoList(List<ConsultantinfoListBean> consultantInfoList) {
        this.consultantInfoList = consultantInfoList;
    }

    public String getFreetourName() {
        return freetourName;
    }

    public void setFreetourName(String freetourName) {
        this.freetourName = freetourName;
    }

    public String getFreetourId() {
        return freetourId;
    }

    public void setFreetourId(String freetourId) {
        this.freetourId = freetourId;
    }

    /**
     * Concatenates houseNo and bedroomType directly, e.g. houseNo "12A" and bedroomType "3B" give
     * "12A3B"; neither part is checked for null or empty first.
     */
    public String bedroomInfo() {
        return houseNo + bedroomType;
    }

    /**
     * Returns an Android View visibility constant that can go straight to setVisibility. Calling
     * equals on the literal keeps a null modifybutton from throwing and sends it to GONE; "0"
     * gives VISIBLE, while "1" or null gives GONE.
     */
    public int modifyButtonVisibile() {
        if ("0".equals(modifybutton)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }

    }

    /**
     * Builds a location prefix that always ends with a middle dot so a name can follow it. With
     * countryName "Japan" and cityName "Osaka" it returns "Japan·Osaka·"; with cityName null,
     * empty or 全部 it returns "Japan·". Only cityName is tested; countryName is used as it is.
     */
    public String getAdressInfo() {
        if (TextUtils.isEmpty(cityName) || "全部".equals(cityName)) {
            return countryName + "·";
        } else {
            return countryName + "·" + cityName + "·";
        }
    }

    /**
     * Joins the location prefix and the formatted project name, e.g. "Japan·Osaka·" plus "Harbor
     * Tower（HT）" gives "Japan·Osaka·Harbor Tower（HT）". When both project names are empty, the
     * result is just the prefix ending in its dot.
     */
    public String getHouseInfo() {
        return getAdressInfo() + getFormatOrderName();
    }

    /**
     * Chooses among four cases: neither name gives "", only one name gives that one unchanged, and
     * both give the full name followed by the abbreviation in parentheses. Example: projectName
     * "Harbor Tower" and projectAbbrName "HT" yield "Harbor Tower（HT）".
     */
    public String getFormatOrderName() {
        if (TextUtils.isEmpty(projectAbbrName) && TextUtils.isEmpty(projectName)) {
            return "";
        } else if (TextUtils.isEmpty(projectAbbrName)) {
            return projectName;
        } else if (TextUtils.isEmpty(projectName)) {
            return projectAbbrName;
        } else {
            // These parentheses are full-width characters, not the ASCII ones that the
            // CounselorlistBean helpers use.
            return projectName + "（" + projectAbbrName + "）";
        }

    }

    /**
     * Returns the first ten characters of remainingDeadline, or "" when it is null or empty. A
     * non-empty value shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException, so the source must supply at least ten.
     */
    public String getFormatTime() {
        if (TextUtils.isEmpty(remainingDeadline)) {
            return "";
        }
        // For a 19-character value, substring(0, 10) keeps indexes 0 through 9 and drops the
        // remaining nine characters.
        return remainingDeadline.substring(0, 10);
    }


    /**
     * Pairs the amount with the order currency name, separated by one space, e.g. "1500" and "USD"
     * give "1500 USD". Only the amount is checked, so an empty amount yields "" even when a
     * currency name is present.
     */
    public String orderAmountInfo() {
        if (TextUtils.isEmpty(orderAmount)) {
            return "";
        }
        return orderAmount + " " + orderCurrencyName;
    }

    /**
     * Same shape as orderAmountInfo but uses the house currency, so price and amount on one order
     * can show different currencies, e.g. "900000 JPY" beside "1500 USD".
     */
    public String housePriceInfo() {
        if (TextUtils.isEmpty(housePrice)) {
            return "";
        }
        return housePrice + " " + houseCurrencyName;
    }

    /**
     * Maps paymentWayTkey to a drawable resource id for a list label: "0" gets the recommend label
     * from R.mipmap, and every other value gets 0. Android never assigns 0 to a generated
     * resource, so 0 can mean no label. A String switch calls hashCode on its value, so a null key
     * throws NullPointerException.
     */
    public int houseMarker() {
        switch (paymentWayTkey) {
            case "0":
                return R.mipmap.list_label_recommend;
            case "1":
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 订单创建时间
     */
    public String createTimeInfo() {
        // Same rule as getFormatTime: null or empty gives "", otherwise the first ten characters
        // are returned, so a non-empty createTime must be at least ten characters long.
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        return createTime.substring(0, 10);
    }

    /**
     * Reverses the sense of the "0" flag checks: any non-empty name, even one made only of spaces,
     * makes the view VISIBLE. Null or "" returns GONE rather than INVISIBLE, so the view also
     * gives up its layout space.
     */
    public int receiveAccountNameVisibile() {
        if (TextUtils.isEmpty(receiveAccountName)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Blanks out only the literal 全部; unlike getAdressInfo it returns null or empty city values
     * unchanged, so a caller can receive null.
     */
    public String cityNameInfo() {
        if ("全部".equals(cityName)) {
            return "";
        }
        return cityName;
    }

    /**
     * Hides the comments view with GONE when comments is null or empty, and shows it for any other
     * text, including whitespace.
     */
    public int commentsVisibile() {
        if (TextUtils.isEmpty(comments)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }


    /**
     * One image or file record attached to the order through erpImages; it only stores values and
     * adds no logic of its own.
     */
    public static class ErpImagesBean implements Serializable {

        private String creator;
        private String bizType;
        /**
         * Text here, while the matching field in PaymentReceiptImagesBean is a long, so the two
         * beans are not interchangeable.
         */
        private String createTime;
        /**
         * Declared as Object, so whatever is stored here must itself be serializable for the
         * enclosing order to serialize.
         */
        private Object editor;
        private Object editTime;
        private String fileName;
        private String fileTypeTkey;
        private String fileUrl;
        private String fileSuffix;
        private String id;
        private String status;
        private String pjOrderNo;
        /**
         * Held as text, so sorting on it compares strings, where "10" comes before "9", unless a
         * caller parses it first.
         */
        private String sortNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPjOrderNo() {
            return pjOrderNo;
        }

        public void setPjOrderNo(String pjOrderNo) {
            this.pjOrderNo = pjOrderNo;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileTypeTkey() {
            return fileTypeTkey;
        }

        public void setFileTypeTkey(String fileTypeTkey) {
            this.fileTypeTkey = fileTypeTkey;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileSuffix() {
            return fileSuffix;
        }

        public void setFileSuffix(String fileSuffix) {
            this.fileSuffix = fileSuffix;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public Object getEditTime() {
            return editTime;
        }

        public void setEditTime(Object editTime) {
            this.editTime = editTime;
        }

        public Object getEditor() {
            return editor;
        }

        public void setEditor(Object editor) {
            this.editor = editor;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }
    }

    /**
     * One entry of discountlist; besides its plain values it carries its own list of voucher files
     * in applyVoucher.
     */
    public static class DiscountlistBean implements Serializable {

        private String serviceOrderNo;
        private String amount;
        private String orderNo;
        private String stateName;
        private String memberNumber;
        private String amountCycle;
        private String processId;
        private String currencyTkey;
        private String state;
        private String id;
        /**
         * Nested ApplyVoucherBean list, serialized together with this entry and with the order
         * that holds it.
         */
        private List<ApplyVoucherBean> applyVoucher;
        private String type;
        /**
         * hasReturn and hasGiven are stored as text flags; no helper in this class interprets
         * them.
         */
        private String hasReturn;
        private String hasGiven;

        public String getServiceOrderNo() {
            return serviceOrderNo;
        }

        public void setServiceOrderNo(String serviceOrderNo) {
            this.serviceOrderNo = serviceOrderNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMemberNumber() {
            return memberNumber;
        }

        public void setMemberNumber(String memberNumber) {
            this.memberNumber = memberNumber;
        }

        public String getAmountCycle() {
            return amountCycle;
        }

        public void setAmountCycle(String amountCycle) {
            this.amountCycle = amountCycle;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getCurrencyTkey() {
            return currencyTkey;
        }

        public void setCurrencyTkey(String currencyTkey) {
            this.currencyTkey = currencyTkey;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHasReturn() {
            return hasReturn;
        }

        public void setHasReturn(String hasReturn) {
            this.hasReturn = hasReturn;
        }

        public String getHasGiven() {
            return hasGiven;
        }

        public void setHasGiven(String hasGiven) {
            this.hasGiven = hasGiven;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public List<ApplyVoucherBean> getApplyVoucher() {
            return applyVoucher;
        }

        public void setApplyVoucher(List<ApplyVoucherBean> applyVoucher) {
            this.applyVoucher = applyVoucher;
        }

        /**
         * A voucher file belonging to one discount entry. Being a static nested class, an instance
         * exists without any DiscountlistBean instance.
         */
        public static class ApplyVoucherBean implements Serializable {

            private String fileName;
            private String pjOrderNo;
            private String fileUrl;
            /**
             * Primitive int, so it reads 0 when never set, whereas the String fields beside it
             * read null.
             */
            private int sort;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getPjOrderNo() {
                return pjOrderNo;
            }

            public void setPjOrderNo(String pjOrderNo) {
                this.pjOrderNo = pjOrderNo;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }

    /**
     * One entry of applylist; three of its text flags feed the visibility helpers at the bottom of
     * this class, while the other values are only stored.
     */
    public static class ApplylistBean implements Serializable {

        private String agreementUrl;
        private String approvalMoney;
        private String chCode;
        private String channelId;
        private String channelMoney;
        private String channelName;
        private String concessionNumber;
        private String currencyTkey;
        private String currencyTkeyname;
        private String id;
        private String isReturnMoney;
        /**
         * isapproval, ischannel and isReturnMoney each turn into a View visibility constant
         * through their matching helper method.
         */
        private String isapproval;
        private String ischannel;
        private String ispreferential;
        private String name;
        private String preferentialContent;
        private String preferentialName;
        private String processId;
        private String returnMoney;
        private String state;
        private String stateName;

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        public String getApprovalMoney() {
            return approvalMoney;
        }

        public void setApprovalMoney(String approvalMoney) {
            this.approvalMoney = approvalMoney;
        }

        public String getIsapproval() {
            return isapproval;
        }

        public void setIsapproval(String isapproval) {
            this.isapproval = isapproval;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getCurrencyTkeyname() {
            return currencyTkeyname;
        }

        public void setCurrencyTkeyname(String currencyTkeyname) {
            this.currencyTkeyname = currencyTkeyname;
        }

        public String getChannelMoney() {
            return channelMoney;
        }

        public void setChannelMoney(String channelMoney) {
            this.channelMoney = channelMoney;
        }

        public String getIsReturnMoney() {
            return isReturnMoney;
        }

        public void setIsReturnMoney(String isReturnMoney) {
            this.isReturnMoney = isReturnMoney;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getPreferentialName() {
            return preferentialName;
        }

        public void setPreferentialName(String preferentialName) {
            this.preferentialName = preferentialName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChCode() {
            return chCode;
        }

        public void setChCode(String chCode) {
            this.chCode = chCode;
        }

        public String getPreferentialContent() {
            return preferentialContent;
        }

        public void setPreferentialContent(String preferentialContent) {
            this.preferentialContent = preferentialContent;
        }

        public String getIschannel() {
            return ischannel;
        }

        public void setIschannel(String ischannel) {
            this.ischannel = ischannel;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getConcessionNumber() {
            return concessionNumber;
        }

        public void setConcessionNumber(String concessionNumber) {
            this.concessionNumber = concessionNumber;
        }

        public String getIspreferential() {
            return ispreferential;
        }

        public void setIspreferential(String ispreferential) {
            this.ispreferential = ispreferential;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getCurrencyTkey() {
            return currencyTkey;
        }

        public void setCurrencyTkey(String currencyTkey) {
            this.currencyTkey = currencyTkey;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same rule as modifyButtonVisibile: exactly "0" shows the view, and anything else,
         * including null, gives GONE.
         */
        public int isapprovalInfo() {
            if ("0".equals(isapproval)) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }

        /**
         * "0" in ischannel shows the channel view; null, "1" or any other text hides it with GONE.
         */
        public int ischannelInfo() {
            if ("0".equals(ischannel)) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }

        /**
         * "0" in isReturnMoney shows the return-money view; every other value, including null,
         * returns GONE.
         */
        public int isReturnMoneyInfo() {
            if ("0".equals(isReturnMoney)) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }
    }

    /**
     * One step of the order's flow list, holding that step's status name, time and order number as
     * text.
     */
    public static class OrderflowBean implements Serializable {

        private String createTime;
        private String orderStatusName;
        private String pjOrderNo;

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPjOrderNo() {
            return pjOrderNo;
        }

        public void setPjOrderNo(String pjOrderNo) {
            this.pjOrderNo = pjOrderNo;
        }
    }

    /**
     * One counselor entry of counselorlist, with display helpers that format the amount, name,
     * percentage and key fields for one row.
     */
    public static class CounselorlistBean implements Serializable {

        private String staffId;
        private String portrait;
        private String name;
        private String id;
        /**
         * Stored without a percent sign; performancePointInfo appends one when the value is
         * present.
         */
        private String performancePoint;
        private String advTkey;
        /**
         * Its emptiness decides between the placeholder text and the formatted amount in
         * amountInfo.
         */
        private String amount;
        private String amtCurrencyTkey;
        private String advTkeyName;
        private String amtCurrencyTkeyName;
        private String commissionPoint;

        public String getAdvTkeyName() {
            return advTkeyName;
        }

        public void setAdvTkeyName(String advTkeyName) {
            this.advTkeyName = advTkeyName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmtCurrencyTkey() {
            return amtCurrencyTkey;
        }

        public void setAmtCurrencyTkey(String amtCurrencyTkey) {
            this.amtCurrencyTkey = amtCurrencyTkey;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdvTkey() {
            return advTkey;
        }

        public void setAdvTkey(String advTkey) {
            this.advTkey = advTkey;
        }

        public String getAmtCurrencyTkeyName() {
            return amtCurrencyTkeyName;
        }

        public void setAmtCurrencyTkeyName(String amtCurrencyTkeyName) {
            this.amtCurrencyTkeyName = amtCurrencyTkeyName;
        }

        public String getPerformancePoint() {
            return performancePoint;
        }

        public void setPerformancePoint(String performancePoint) {
            this.performancePoint = performancePoint;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getCommissionPoint() {
            return commissionPoint;
        }

        public void setCommissionPoint(String commissionPoint) {
            this.commissionPoint = commissionPoint;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        /**
         * An empty or null amount yields the fixed text 尚未结佣 (commission not yet settled).
         * Otherwise the amount is followed by the currency name in half-width parentheses, e.g.
         * "800" and "USD" give "800(USD)".
         */
        public String amountInfo() {
            if (TextUtils.isEmpty(amount)) {
                return "尚未结佣";
            } else {
                return amount + "(" + amtCurrencyTkeyName + ")";
            }
        }

        /**
         * Appends advTkeyName after a slash only when it is present, e.g. "Alex" and "Senior" give
         * "Alex/Senior"; otherwise name is returned unchanged, even when it is null.
         */
        public String nameInfo() {
            if (TextUtils.isEmpty(advTkeyName)) {
                return name;
            } else {
                return name + "/" + advTkeyName;
            }
        }

        /**
         * Adds a percent sign to non-empty values, e.g. "30" becomes "30%"; null or empty gives
         * "".
         */
        public String performancePointInfo() {
            if (TextUtils.isEmpty(performancePoint)) {
                return "";
            } else {
                return performancePoint + "%";
            }
        }


        /**
         * Wraps the raw key, not advTkeyName, in half-width parentheses, e.g. "A1" gives "(A1)";
         * null or empty gives "".
         */
        public String advTkeyInfo() {
            if (TextUtils.isEmpty(advTkey)) {
                return "";
            } else {
                return "(" + advTkey + ")";
            }
        }

        /**
         * Wraps the currency key rather than the display name that amountInfo uses, e.g. "USD"
         * gives "(USD)"; null or empty gives "".
         */
        public String amtCurrencyInfo() {
            if (TextUtils.isEmpty(amtCurrencyTkey)) {
                return "";
            } else {
                return "(" + amtCurrencyTkey + ")";
            }
        }

    }

    /**
     * A voucher file for a counselor, identified by file name, order number and URL; it has the
     * same three text fields as ApplyVoucherBean but no sort value.
     */
    public static class CounselorvoucherlistBean implements Serializable {

        private String fileName;
        private String pjOrderNo;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getPjOrderNo() {
            return pjOrderNo;
        }

        public void setPjOrderNo(String pjOrderNo) {
            this.pjOrderNo = pjOrderNo;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * One consultant shown with the order; its two flags are primitive booleans and read false
     * when never set.
     */
    public static class ConsultantinfoListBean implements Serializable {

        /**
         * The accessor pair is isAssistant and setAssistant, so JavaBeans introspection sees a
         * property named assistant, not isAssistant; isEdit likewise maps to a property named
         * edit.
         */
        private boolean isAssistant;
        private String name;
        private String postTitle;
        private String portrait;
        private String staffId;
        private String deptName;
        private String roleName;
        private boolean isEdit;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public boolean isAssistant() {
            return isAssistant;
        }

        public void setAssistant(boolean assistant) {
            isAssistant = assistant;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }
    }

    /**
     * Same field set as ErpImagesBean except that createTime is a long, so code that copies data
     * between the two must convert that one field.
     */
    public static class PaymentReceiptImagesBean implements Serializable {

        private String creator;
        private String bizType;
        /**
         * Primitive long, so it reads 0 when never set, and 0 cannot be told apart from an absent
         * value.
         */
        private long createTime;
        /**
         * Declared as Object like editTime below, so any stored value must be serializable for the
         * order to serialize.
         */
        private Object editor;
        private Object editTime;
        private String fileName;
        private String fileTypeTkey;
        private String fileUrl;
        private String fileSuffix;
        private String id;
        private String status;
        private String pjOrderNo;
        /**
         * Text like ErpImagesBean's sortNo, so string order applies unless a caller parses it.
         */
        private String sortNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPjOrderNo() {
            return pjOrderNo;
        }

        public void setPjOrderNo(String pjOrderNo) {
            this.pjOrderNo = pjOrderNo;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileTypeTkey() {
            return fileTypeTkey;
        }

        public void setFileTypeTkey(String fileTypeTkey) {
            this.fileTypeTkey = fileTypeTkey;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileSuffix() {
            return fileSuffix;
        }

        public void setFileSuffix(String fileSuffix) {
            this.fileSuffix = fileSuffix;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public Object getEditTime() {
            return editTime;
        }

        public void setEditTime(Object editTime) {
            this.editTime = editTime;
        }

        public Object getEditor() {
            return editor;
        }

        public void setEditor(Object editor) {
            this.editor = editor;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }
    }
}
