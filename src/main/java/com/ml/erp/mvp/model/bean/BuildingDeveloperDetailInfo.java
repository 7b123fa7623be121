/*
 * Response for one developer's detail. BaseJson carries the envelope and DataBean the payload,
 * which splits into the developer record, its contact people, its history entries and the houses
 * listed under it. Values arrive as strings or lists and have no setters, except the showItem
 * flags on contacts and history entries, which code can toggle per entry after parsing. Any list
 * may be null when the response omits it, so callers must check before iterating.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class BuildingDeveloperDetailInfo extends BaseJson<BuildingDeveloperDetailInfo.DataBean> {
    /**
     * The four parts are independent, so one may be empty or null while the others are filled.
     */
    public static class DataBean {
        private DeveloperBean developer;
        private List<ContactsBean> contacts;
        private List<HistoryBean> history;
        /**
         * Fields are matched to JSON keys by name, so the house list is read from the key item;
         * renaming this field would stop it being filled.
         */
        private List<HouseDetailBean> item;

        public DeveloperBean getDeveloper() {
            return developer;
        }

        public List<ContactsBean> getContacts() {
            return contacts;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public List<HouseDetailBean> getItem() {
            return item;
        }

        /**
         * Developer record of the detail page. Compared with the list bean, it carries telephone,
         * picture, vouchers and qualified in place of id, mobile and logo.
         */
        public static class DeveloperBean {
            private String name;
            private String enName;
            private String type;
            private String status;
            private String address;
            private String telephone;
            private String picture;
            private String countryname;
            private String cityname;
            private String stockCode;
            private String brandHotel;
            private String vouchers;
            private String qualified;

            public String getName() {
                return name;
            }

            public String getEnName() {
                return enName;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public String getAddress() {
                return address;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getPicture() {
                return picture;
            }

            public String getCountryname() {
                return countryname;
            }

            public String getCityname() {
                return cityname;
            }

            public String getStockCode() {
                return stockCode;
            }

            public String getBrandHotel() {
                return brandHotel;
            }

            public String getVouchers() {
                return vouchers;
            }

            public String getQualified() {
                return qualified;
            }
        }

        /**
         * One contact person with several optional channels; any of them may be null or empty when
         * the JSON leaves it out.
         */
        public static class ContactsBean {
            private String name;
            private String position;
            private String mobile;
            private String email;
            private String wechat;
            private String facebook;
            private String twitter;
            private String otherContact;
            /**
             * Starts false for each parsed contact unless the JSON carries a showItem key.
             * setShowItem is the only way code changes it.
             */
            private boolean showItem;

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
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

            public boolean isShowItem() {
                return showItem;
            }

            public void setShowItem(boolean showItem) {
                this.showItem = showItem;
            }
        }

        /**
         * One history entry: who acted (name and portrait), the status code and its display name,
         * the edit time, and the comments.
         */
        public static class HistoryBean {
            private String name;
            private String portrait;
            private String statusName;
            private String editTime;
            private String comments;
            /**
             * status holds the code and statusName its text. Both come from the server, and
             * neither is derived from the other here.
             */
            private String status;
            /**
             * The same per-entry flag as in ContactsBean: it starts false and changes only through
             * setShowItem.
             */
            private boolean showItem;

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

            public String getStatus() {
                return status;
            }

            public boolean isShowItem() {
                return showItem;
            }

            public void setShowItem(boolean showItem) {
                this.showItem = showItem;
            }
        }

        /**
         * One house under the developer, with names, location, price, agent and progress text.
         * Every field is read-only and kept as the raw string.
         */
        public static class HouseDetailBean {
            private String id;
            private String name;
            private String abbrName;
            private String enName;
            private String icon;
            private String cityname;
            private String countryName;
            /**
             * The price and its scale are separate strings, so any number or unit formatting
             * happens where they are displayed.
             */
            private String avgPrice;
            private String avgPriceScale;
            private String agentName;
            private String agreementName;
            private String projectApplyProgressName;
            private String qualified;
            private String recommendType;
            private String staffName;
            private String typeTkey;
            /**
             * isexpo, qualified and watchlistStatus are flags stored as strings, so checks on them
             * compare string values.
             */
            private String isexpo;
            private String watchlistStatus;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAbbrName() {
                return abbrName;
            }

            public String getEnName() {
                return enName;
            }

            public String getIcon() {
                return icon;
            }

            public String getCityname() {
                return cityname;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getAvgPrice() {
                return avgPrice;
            }

            public String getAvgPriceScale() {
                return avgPriceScale;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getAgreementName() {
                return agreementName;
            }

            public String getProjectApplyProgressName() {
                return projectApplyProgressName;
            }

            public String getQualified() {
                return qualified;
            }

            public String getRecommendType() {
                return recommendType;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getTypeTkey() {
                return typeTkey;
            }

            public String getIsexpo() {
                return isexpo;
            }

            public String getWatchlistStatus() {
                return watchlistStatus;
            }
        }
    }
}
