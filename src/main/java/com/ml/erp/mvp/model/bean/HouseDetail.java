/*
 * Holds a project detail response for data-bound screens: a customer header, house units grouped
 * by bedroom type, hot units, payment notes, developer contacts, approval history, personnel,
 * media lists and several action keys. The nested beans are read-only; besides their getters they
 * offer display methods that turn raw strings into view values, mostly through visibleIf, which
 * maps true to View.VISIBLE and false to View.GONE. Flag fields are strings tested with
 * "0".equals, so "0" takes one branch, and null or any other value takes the other. Empty checks
 * use TextUtils.isEmpty, which treats null and "" alike but still shows a field holding only
 * spaces.
 */
package com.ml.erp.mvp.model.bean;

import android.text.TextUtils;
import android.view.View;

import com.ml.erp.R;

import java.util.List;

public class HouseDetail {
    private CustomerBean customer;
    /**
     * The lists are returned as stored, so callers edit this object's lists directly and must
     * handle null for any list that is missing.
     */
    private List<HouseBean> house;
    private NotesBean notes;
    private List<DeveloperContactsBean> developerContacts;
    private List<HistoryBean> history;
    private List<HotHousePdBean> hotHousePd;
    private List<PersonnelBean> personnel;
    private List<SowingMapBean> sowingMap;
    private List<TrainingVideoBean> trainingVideo;
    private List<PanoramaBean> panorama;
    private List<ProjectVideoBean> projectVideo;
    /**
     * type, setup, button and the two act keys are stored as received; nothing here interprets
     * them.
     */
    private List<String> type;
    private String setup;
    private String button;
    private String actKey;
    private String agencyActKey;
    private String projectGroupId;
    private String projectInfoUrl;

    public CustomerBean getCustomer() {
        return customer;
    }

    public List<HouseBean> getHouse() {
        return house;
    }

    public NotesBean getNotes() {
        return notes;
    }

    public List<DeveloperContactsBean> getDeveloperContacts() {
        return developerContacts;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public List<HotHousePdBean> getHotHousePd() {
        return hotHousePd;
    }

    public List<PersonnelBean> getPersonnel() {
        return personnel;
    }

    public List<SowingMapBean> getSowingMap() {
        return sowingMap;
    }

    public List<TrainingVideoBean> getTrainingVideo() {
        return trainingVideo;
    }

    public List<PanoramaBean> getPanorama() {
        return panorama;
    }

    public List<ProjectVideoBean> getProjectVideo() {
        return projectVideo;
    }

    public List<String> getType() {
        return type;
    }

    public String getSetup() {
        return setup;
    }

    public String getButton() {
        return button;
    }

    public String getActKey() {
        return actKey;
    }

    public String getAgencyActKey() {
        return agencyActKey;
    }

    public String getProjectGroupId() {
        return projectGroupId;
    }

    public String getProjectInfoUrl() {
        return projectInfoUrl;
    }

    /**
     * Every nested class shares this helper, since nested classes can call a private static method
     * of the enclosing class; GONE removes the view from the layout instead of leaving a blank
     * gap.
     */
    private static int visibleIf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * Project header holding names, location, developer, sale and approval state, prices and
     * rates, and process ids, all kept as strings except num; the methods after the getters derive
     * what the header shows.
     */
    public static class CustomerBean {
        private String id;
        private String name;
        private String abbrName;
        private String pjCode;
        private String icon;
        private String countryName;
        private String cityName;
        private String devId;
        private String devEnName;
        private String brandHotel;
        private String stockCode;
        private String typeTkey;
        private String saleStatus;
        private String saleStatusName;
        private String enableStatus;
        private String watchlistStatus;
        /**
         * Prices, rates and the down payment stay strings; nothing here parses or formats them.
         */
        private String avgPrice;
        private String avgPriceScale;
        private String avgRentRate;
        private String growRate;
        private String downPayment;
        private String multiplier;
        private String setmultiplier;
        private String setmultiplierName;
        private String confirmmultiplier;
        private String approveMultiplierReason;
        private String approveName;
        private String approveReason;
        /**
         * isApprove is a string flag, and its value "0" marks the approval step done in the
         * progress methods below.
         */
        private String isApprove;
        /**
         * The three process instance ids are held as strings; nothing here checks them.
         */
        private String processInstId;
        private String agreementProcessInstId;
        private String multiplierProcessInstId;
        private String projectApplyProgress;
        private String progressName;
        private String projectApplyName;
        private String projectDefinition;
        private String projectName;
        private String commissionRate;
        private String commissionSettlementTip;
        private String accountNo;
        private String termValidity;
        private String recptadvName;
        private String isrefund;
        private String isupload;
        private String onlineView;
        /**
         * An int, so it reads as 0 when the response leaves it out; getNumVisable compares it with
         * 4.
         */
        private int num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAbbrName() {
            return abbrName;
        }

        public String getPjCode() {
            return pjCode;
        }

        public String getIcon() {
            return icon;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDevId() {
            return devId;
        }

        public String getDevEnName() {
            return devEnName;
        }

        public String getBrandHotel() {
            return brandHotel;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getTypeTkey() {
            return typeTkey;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public String getSaleStatusName() {
            return saleStatusName;
        }

        public String getEnableStatus() {
            return enableStatus;
        }

        public String getWatchlistStatus() {
            return watchlistStatus;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public String getAvgPriceScale() {
            return avgPriceScale;
        }

        public String getAvgRentRate() {
            return avgRentRate;
        }

        public String getGrowRate() {
            return growRate;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public String getMultiplier() {
            return multiplier;
        }

        public String getSetmultiplier() {
            return setmultiplier;
        }

        public String getSetmultiplierName() {
            return setmultiplierName;
        }

        public String getConfirmmultiplier() {
            return confirmmultiplier;
        }

        public String getApproveMultiplierReason() {
            return approveMultiplierReason;
        }

        public String getApproveName() {
            return approveName;
        }

        public String getApproveReason() {
            return approveReason;
        }

        public String getIsApprove() {
            return isApprove;
        }

        public String getProcessInstId() {
            return processInstId;
        }

        public String getAgreementProcessInstId() {
            return agreementProcessInstId;
        }

        public String getMultiplierProcessInstId() {
            return multiplierProcessInstId;
        }

        public String getProjectApplyProgress() {
            return projectApplyProgress;
        }

        public String getProgressName() {
            return progressName;
        }

        public String getProjectApplyName() {
            return projectApplyName;
        }

        public String getProjectDefinition() {
            return projectDefinition;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getCommissionSettlementTip() {
            return commissionSettlementTip;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getTermValidity() {
            return termValidity;
        }

        public String getRecptadvName() {
            return recptadvName;
        }

        public String getIsrefund() {
            return isrefund;
        }

        public String getIsupload() {
            return isupload;
        }

        public String getOnlineView() {
            return onlineView;
        }

        public int getNum() {
            return num;
        }

        /**
         * Returns devEnName unchanged, the same as getDevEnName.
         */
        public String devEnNameInfo() {
            return devEnName;
        }

        /**
         * "全部" (all cities) is not shown as a city.
         */
        public String cityNameInfo() {
            // A null cityName returns null, since equals is called on the literal rather than on
            // the field.
            return "全部".equals(cityName) ? "" : cityName;
        }

        public int devEnNameVisibility() {
            // Shows the developer's English name only when it is non-null and non-empty; the
            // visibility methods that follow use the same rule for their own fields.
            return visibleIf(!TextUtils.isEmpty(devEnName));
        }

        public int brandHotelVisibility() {
            return visibleIf(!TextUtils.isEmpty(brandHotel));
        }

        public int stockCodeVisible() {
            return visibleIf(!TextUtils.isEmpty(stockCode));
        }

        public int approveReasonVisible() {
            return visibleIf(!TextUtils.isEmpty(approveReason));
        }

        public int accountNoVisible() {
            return visibleIf(!TextUtils.isEmpty(accountNo));
        }

        public int isApproveMultiplierVisible() {
            // Follows approveMultiplierReason, not isApprove.
            return visibleIf(!TextUtils.isEmpty(approveMultiplierReason));
        }

        public int commissionRateVisible() {
            return visibleIf(!TextUtils.isEmpty(commissionRate));
        }

        public int protocolVisible() {
            // Follows termValidity: the protocol row shows only when a validity term is present.
            return visibleIf(!TextUtils.isEmpty(termValidity));
        }

        public int getSaleStatusDisplay() {
            // Follows saleStatusName, the text that is shown, rather than the saleStatus code.
            return visibleIf(!TextUtils.isEmpty(saleStatusName));
        }

        public int getEnableStatusDisplay() {
            // Follows projectApplyName rather than enableStatus.
            return visibleIf(!TextUtils.isEmpty(projectApplyName));
        }

        public int getSaleStatusColor() {
            // Returns the white color resource whatever the status is.
            return R.color.white;
        }

        public int getEnableStatusColor() {
            // Like getSaleStatusColor, this returns white for every value.
            return R.color.white;
        }

        /**
         * A project with an uploaded agency agreement (isupload "0") shows it; one without says
         * that it is not uploaded.
         */
        public int agencyAgreementVisible() {
            return visibleIf("0".equals(isupload));
        }

        public int btnXieyiVisible() {
            // Uses the same condition as agencyAgreementVisible, so the button appears together
            // with the agreement.
            return visibleIf("0".equals(isupload));
        }

        public int notUploadedVisible() {
            // The exact complement of the two methods above, so only one of the agreement and the
            // not-uploaded note shows; a null isupload counts as not uploaded.
            return visibleIf(!"0".equals(isupload));
        }

        /**
         * A recommended project (typeTkey "0") carries the recommend label.
         */
        public String recommendHouse() {
            // Always the same label; whether it appears is decided by recommendHouseVisibility.
            return "推荐";
        }

        public int recommendHouseVisibility() {
            // Shows the label only when typeTkey is "0"; getRecommendTypeBg uses the same test, so
            // the label and its background appear together.
            return visibleIf("0".equals(typeTkey));
        }

        public int getRecommendTypeBg() {
            // Returns no drawable (0) for any typeTkey other than "0", null included.
            return "0".equals(typeTkey) ? R.mipmap.list_label_recommend : 0;
        }

        /**
         * The approval step of the progress row shows when the project has four steps.
         */
        public int getNumVisable() {
            // A num of 4 gives VISIBLE; 3, 0 or any other value gives GONE.
            return visibleIf(num == 4);
        }

        // The progress row: application (done when the progress is "4", open to orders), reception
        // adviser (done when named), approval (isApprove "0") and multiplier (setmultiplier "0").
        public int progressColorImg() {
            // A projectApplyProgress of "4" gives point2, while "3" or null gives point1; the
            // matching Info method picks the color with the same test, so the image and the text
            // agree.
            return stepImage("4".equals(projectApplyProgress));
        }

        public int progressColorInfo() {
            return stepColor("4".equals(projectApplyProgress));
        }

        public int recptadvColorImage() {
            // Any non-empty adviser name counts as done.
            return stepImage(!TextUtils.isEmpty(recptadvName));
        }

        public int recptadvColorInfo() {
            return stepColor(!TextUtils.isEmpty(recptadvName));
        }

        public int approveColorImage() {
            return stepImage("0".equals(isApprove));
        }

        public int approveColorInfo() {
            return stepColor("0".equals(isApprove));
        }

        public int setmultiplierColorImage() {
            return stepImage("0".equals(setmultiplier));
        }

        public int setmultiplierColorInfo() {
            // A setmultiplier of "0" marks the multiplier step done; setmultiplierName is not
            // consulted.
            return stepColor("0".equals(setmultiplier));
        }

        /**
         * Done steps use point2 and blue, and the others use point1 and text_gray1; keeping both
         * choices here makes all four steps match.
         */
        private static int stepImage(boolean done) {
            return done ? R.mipmap.point2 : R.mipmap.point1;
        }

        private static int stepColor(boolean done) {
            return done ? R.color.blue : R.color.text_gray1;
        }
    }

    /**
     * One bedroom type together with its list of unit options.
     */
    public static class HouseBean {
        /**
         * getParameter returns this list itself, or null if it was never set.
         */
        private List<ParameterBean> parameter;
        private String bedroomType;

        public String getBedroomType() {
            return bedroomType;
        }

        public List<ParameterBean> getParameter() {
            return parameter;
        }

        /**
         * Extends HotHousePdBean, so each option also carries that class's fields and display
         * methods, such as bookInfo, sellInfo and the visibility helpers, and binds like a hot
         * unit.
         */
        public static class ParameterBean extends HotHousePdBean {
            private String id;
            private String title;
            private String unitPrice;
            private String unit;
            /**
             * This option's own deposit price and unit, stored apart from the inherited depositamt
             * fields.
             */
            private String nuit4depositPrice;
            private String unit4deposit;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getUnit() {
                return unit;
            }

            public String getNuit4depositPrice() {
                return nuit4depositPrice;
            }

            public String getUnit4deposit() {
                return unit4deposit;
            }
        }
    }

    /**
     * One unit type with an image, an area, a price, a deposit and three string flags; "0" is the
     * positive branch of each flag.
     */
    public static class HotHousePdBean {
        private String imgUrl;
        private String bedroomType;
        private String floorSpace;
        private String price;
        private String priceScale;
        private String depositamt;
        private String depositamtScale;
        private String ishot;
        private String isbook;
        private String issell;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getBedroomType() {
            return bedroomType;
        }

        public String getFloorSpace() {
            return floorSpace;
        }

        public String getPrice() {
            return price;
        }

        public String getDepositamt() {
            return depositamt;
        }

        /**
         * The Info methods return priceScale and depositamtScale unchanged; only the visibility
         * methods and the flag texts derive anything.
         */
        public String priceScaleInfo() {
            return priceScale;
        }

        public String depositamtScaleInfo() {
            return depositamtScale;
        }

        public String bookInfo() {
            // "0" gives "可预订" (bookable); anything else, null included, gives "不可预订".
            return "0".equals(isbook) ? "可预订" : "不可预订";
        }

        public String sellInfo() {
            // "0" gives "在售" (on sale); anything else gives "售罄" (sold out).
            return "0".equals(issell) ? "在售" : "售罄";
        }

        public int priceVisible() {
            // The price row hides when price is empty; priceScale does not affect it.
            return visibleIf(!TextUtils.isEmpty(price));
        }

        public int depositamtVisibility() {
            return visibleIf(!TextUtils.isEmpty(depositamt));
        }

        public int ishotVisibility() {
            // Shows only when ishot is exactly "0".
            return visibleIf("0".equals(ishot));
        }
    }

    /**
     * Payment and transaction notes plus a file list; each note line hides when its text is empty,
     * and the file list has no visibility method.
     */
    public static class NotesBean {
        private String paymentWay;
        private String paymentProgress;
        private String transaction;
        private String loanComments;
        private List<String> filelist;

        public String getPaymentWay() {
            return paymentWay;
        }

        public String getPaymentProgress() {
            return paymentProgress;
        }

        public String getTransaction() {
            return transaction;
        }

        public String getLoanComments() {
            return loanComments;
        }

        public List<String> getFilelist() {
            return filelist;
        }

        public int paymentWayVisiable() {
            return visibleIf(!TextUtils.isEmpty(paymentWay));
        }

        public int paymentProgressVisiable() {
            return visibleIf(!TextUtils.isEmpty(paymentProgress));
        }

        public int transactionVisiable() {
            return visibleIf(!TextUtils.isEmpty(transaction));
        }

        public int loanCommentsVisiable() {
            return visibleIf(!TextUtils.isEmpty(loanComments));
        }
    }

    /**
     * Developer contact card; each channel row hides when its value is empty, so only the channels
     * that were given appear.
     */
    public static class DeveloperContactsBean {
        private String name;
        private String positionInfo;
        private String mobile;
        private String email;
        private String wechat;
        private String facebook;
        private String twitter;
        private String otherContact;

        public String getName() {
            return name;
        }

        public String getPositionInfo() {
            return positionInfo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getWechat() {
            return wechat;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getOtherContact() {
            return otherContact;
        }

        public int mobileVisible() {
            return visibleIf(!TextUtils.isEmpty(mobile));
        }

        public int emailVisible() {
            return visibleIf(!TextUtils.isEmpty(email));
        }

        public int wechatVisible() {
            return visibleIf(!TextUtils.isEmpty(wechat));
        }

        public int facebookVisible() {
            return visibleIf(!TextUtils.isEmpty(facebook));
        }

        public int twitterVisible() {
            return visibleIf(!TextUtils.isEmpty(twitter));
        }

        public int otherVisible() {
            return visibleIf(!TextUtils.isEmpty(otherContact));
        }
    }

    /**
     * One history entry with a person, portrait, status name, edit time and comments, all kept as
     * the raw strings received.
     */
    public static class HistoryBean {
        private String name;
        private String portrait;
        private String statusName;
        private String editTime;
        private String comments;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getComments() {
            return comments;
        }
    }

    /**
     * Has the same fields as ExpoInfo.StaffPhotoListBean but is a separate type, so the two are
     * not interchangeable.
     */
    public static class PersonnelBean {
        private String staffId;
        private String name;
        private String photo1;

        public String getStaffId() {
            return staffId;
        }

        public String getName() {
            return name;
        }

        public String getPhoto1() {
            return photo1;
        }
    }

    /**
     * One file URL per entry.
     */
    public static class SowingMapBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }

    /**
     * A file URL together with its file name.
     */
    public static class TrainingVideoBean {
        private String fileUrl;
        private String fileName;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public static class PanoramaBean {
        private String fileUrl;
        private String fileName;
    }

    public static class ProjectVideoBean {
        private String fileUrl;
        private String fileName;
    }
}
