/*
 * Holds two groups of listing rows, one wrapped in paging metadata and one as a bare list, and
 * adds view helpers that turn their raw string codes into Android drawable ids, visibility
 * constants and display text. House keeps a RecommendListBean, whose getData returns DataBean
 * rows, and a list of KeynoteListBean rows; both row types carry mostly the same string fields.
 * The helpers read only their own row's fields and change nothing, so their output follows
 * whatever the setters last stored. Several helpers switch on a field or call equals on it
 * directly, so those fields must be non-null before the helper runs.
 */
package com.ml.erp.mvp.model.entity;

import android.text.TextUtils;
import android.view.View;

import com.ml.erp.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Top-level container whose two fields start null and are only filled through the setters, so
 * callers reading either one must allow for null.
 */
public class House {

    /**
     * Paged result whose data rows are the DataBean type, the one with the richer helpers such as
     * houseName.
     */
    private RecommendListBean recommendList;
    /**
     * Bare list of rows with no paging fields around it.
     */
    private List<KeynoteListBean> keynoteList;

    public RecommendListBean getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(RecommendListBean recommendList) {
        this.recommendList = recommendList;
    }

    public List<KeynoteListBean> getKeynoteList() {
        return keynoteList;
    }

    public void setKeynoteList(List<KeynoteListBean> keynoteList) {
        this.keynoteList = keynoteList;
    }

    /**
     * Row type with nearly the same fields as RecommendListBean.DataBean, plus qualifiedCompany
     * and qualifiedHotel. Its iconInfo, contrnameVisibility, citynameInfo, typeTkeyImg and
     * getHouseName repeat DataBean's versions line for line, so changing a rule in one class
     * leaves the other unchanged.
     */
    public static class KeynoteListBean {
        /**
         * Every field is a String, including the codes the helpers below compare against literals
         * such as "0", "1" and "2".
         */
        private String watchlistStatus;
        private String avgPriceScale;
        private String avgPrice;
        private String cityname;
        private String abbrName;
        private String icon;
        private String qualifiedCompany;
        private String saleStatus;
        private String isexpo;
        private String qualifiedHotel;
        private String partIsallsale;
        private String typeTkey;
        private String isallsale;
        private String name;
        private String staffName;
        private String contrname;
        private String projectApplyProgress;
        private String id;
        private String agent;
        private String recommendType;

        public String getWatchlistStatus() {
            return watchlistStatus;
        }

        public void setWatchlistStatus(String watchlistStatus) {
            this.watchlistStatus = watchlistStatus;
        }

        public String getAvgPriceScale() {
            return avgPriceScale;
        }

        public void setAvgPriceScale(String avgPriceScale) {
            this.avgPriceScale = avgPriceScale;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getAbbrName() {
            return abbrName;
        }

        public void setAbbrName(String abbrName) {
            this.abbrName = abbrName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getQualifiedCompany() {
            return qualifiedCompany;
        }

        public void setQualifiedCompany(String qualifiedCompany) {
            this.qualifiedCompany = qualifiedCompany;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public String getIsexpo() {
            return isexpo;
        }

        public void setIsexpo(String isexpo) {
            this.isexpo = isexpo;
        }

        public String getQualifiedHotel() {
            return qualifiedHotel;
        }

        public void setQualifiedHotel(String qualifiedHotel) {
            this.qualifiedHotel = qualifiedHotel;
        }

        public String getPartIsallsale() {
            return partIsallsale;
        }

        public void setPartIsallsale(String partIsallsale) {
            this.partIsallsale = partIsallsale;
        }

        public String getTypeTkey() {
            return typeTkey;
        }

        public void setTypeTkey(String typeTkey) {
            this.typeTkey = typeTkey;
        }

        public String getIsallsale() {
            return isallsale;
        }

        public void setIsallsale(String isallsale) {
            this.isallsale = isallsale;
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

        public String getContrname() {
            return contrname;
        }

        public void setContrname(String contrname) {
            this.contrname = contrname;
        }

        public String getProjectApplyProgress() {
            return projectApplyProgress;
        }

        public void setProjectApplyProgress(String projectApplyProgress) {
            this.projectApplyProgress = projectApplyProgress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        /**
         * Maps recommendType "1" to the key_house drawable id, "2" to hot_house and any other
         * value to 0, which Android treats as no resource. Switching on a null String throws
         * NullPointerException, so recommendType must be set before this is called.
         */
        public int recommendTypeImge() {
            switch (recommendType) {
                case "1":
                    return R.mipmap.key_house;
                case "2":
                    return R.mipmap.hot_house;
                default:
                    return 0;
            }
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either one yields the literal
         * "no_icon" and this method never returns null. Any other value, even a lone space, passes
         * through unchanged.
         */
        public String iconInfo() {
            if (TextUtils.isEmpty(icon)) return "no_icon";
            return icon;
        }

        /**
         * Returns View.GONE when contrname is null or empty and View.VISIBLE otherwise, in the
         * form setVisibility takes.
         */
        public int contrnameVisibility() {
            if (TextUtils.isEmpty(contrname)) {
                return View.GONE;
            }
            return View.VISIBLE;
        }

        /**
         * Returns "" when cityname equals the literal "全部" and returns cityname itself otherwise,
         * null included. Because equals is called on the literal, a null cityname does not throw.
         */
        public String citynameInfo() {
            if ("全部".equals(cityname)) {
                return "";
            } else {
                return cityname;
            }
        }

        /**
         * Uses the same null-or-empty rule as contrnameVisibility, applied to typeTkey.
         */
        public int typeTkeyVisible() {
            if (TextUtils.isEmpty(typeTkey)) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }

        /**
         * Only typeTkey "0" gives the list_label_recommend drawable id; every other value gives 0.
         * Unlike typeTkeyVisible, this throws NullPointerException on a null typeTkey, because the
         * switch needs a non-null String.
         */
        public int typeTkeyImg() {
            int imageViewId = 0;
            switch (typeTkey) {
                case "0":
                    imageViewId = R.mipmap.list_label_recommend;
                    break;
            }
            return imageViewId;
        }

        /**
         * Picks the display name. An empty name gives abbrName as stored, possibly null or empty;
         * an empty abbrName gives name; if both are present the result is name(abbrName). For
         * example, name "Park View" with abbrName "PV" yields "Park View(PV)". The initial "" is
         * overwritten on every branch.
         */
        public String getHouseName() {
            String houseName = "";
            if (TextUtils.isEmpty(name)) {
                houseName = abbrName;
            } else if (TextUtils.isEmpty(abbrName)) {
                houseName = name;
            } else {
                houseName = name + "(" + abbrName + ")";
            }
            return houseName;
        }

    }

    /**
     * Page of DataBean rows with paging metadata. showCount, totalResult, currentPage and
     * currentResult are Strings, while totalPage is an int and hasNextPage and success are
     * booleans, so only those three default to 0 or false instead of null.
     */
    public static class RecommendListBean {

        private String status;
        private String message;
        private String showCount;
        private int totalPage;
        private String totalResult;
        private String currentPage;
        private String currentResult;
        private boolean hasNextPage;
        /**
         * dept and list are typed Object, so nothing here fixes their shape, and callers must cast
         * or inspect them.
         */
        private Object dept;
        private Object list;
        private boolean success;
        /**
         * The rows themselves; the field stays null until setData is called.
         */
        private List<DataBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public String getCurrentResult() {
            return currentResult;
        }

        public void setCurrentResult(String currentResult) {
            this.currentResult = currentResult;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getShowCount() {
            return showCount;
        }

        public void setShowCount(String showCount) {
            this.showCount = showCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public String getTotalResult() {
            return totalResult;
        }

        public void setTotalResult(String totalResult) {
            this.totalResult = totalResult;
        }

        public Object getDept() {
            return dept;
        }

        public void setDept(Object dept) {
            this.dept = dept;
        }

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Row type for the paged list. Compared with KeynoteListBean it adds rowId,
         * projectApplyProgressName, agreementName, agentName and qualified, and drops
         * qualifiedCompany and qualifiedHotel. It has no recommendTypeImge or typeTkeyVisible, but
         * adds isExpo, isWatchlistStatus, houseName and matchEnglish.
         */
        public static class DataBean {
            private String avgPriceScale;
            private String watchlistStatus;
            private String avgPrice;
            private String cityname;
            private String abbrName;
            private String icon;
            private String saleStatus;
            private String isexpo;
            private String rowId;
            private String partIsallsale;
            private String typeTkey;
            private String isallsale;
            private String name;
            private String staffName;
            private String contrname;
            private String projectApplyProgress;
            private String id;
            private String projectApplyProgressName;
            private String agreementName;
            private String agent;
            private String agentName;
            private String recommendType;
            private String qualified;

            public String getQualified() {
                return qualified;
            }

            public void setQualified(String qualified) {
                this.qualified = qualified;
            }

            public String getWatchlistStatus() {
                return watchlistStatus;
            }

            public void setWatchlistStatus(String watchlistStatus) {
                this.watchlistStatus = watchlistStatus;
            }

            public String getAvgPriceScale() {
                return avgPriceScale;
            }

            public void setAvgPriceScale(String avgPriceScale) {
                this.avgPriceScale = avgPriceScale;
            }

            public String getRecommendType() {
                return recommendType;
            }

            public void setRecommendType(String recommendType) {
                this.recommendType = recommendType;
            }

            public String getAvgPrice() {
                return avgPrice;
            }

            public void setAvgPrice(String avgPrice) {
                this.avgPrice = avgPrice;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getAbbrName() {
                return abbrName;
            }

            public void setAbbrName(String abbrName) {
                this.abbrName = abbrName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public void setSaleStatus(String saleStatus) {
                this.saleStatus = saleStatus;
            }

            public String getIsexpo() {
                return isexpo;
            }

            public void setIsexpo(String isexpo) {
                this.isexpo = isexpo;
            }

            public String getRowId() {
                return rowId;
            }

            public void setRowId(String rowId) {
                this.rowId = rowId;
            }

            public String getPartIsallsale() {
                return partIsallsale;
            }

            public void setPartIsallsale(String partIsallsale) {
                this.partIsallsale = partIsallsale;
            }

            public String getTypeTkey() {
                return typeTkey;
            }

            public void setTypeTkey(String typeTkey) {
                this.typeTkey = typeTkey;
            }

            public String getIsallsale() {
                return isallsale;
            }

            public void setIsallsale(String isallsale) {
                this.isallsale = isallsale;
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

            public String getContrname() {
                return contrname;
            }

            public void setContrname(String contrname) {
                this.contrname = contrname;
            }

            public String getProjectApplyProgress() {
                return projectApplyProgress;
            }

            public void setProjectApplyProgress(String projectApplyProgress) {
                this.projectApplyProgress = projectApplyProgress;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectApplyProgressName() {
                return projectApplyProgressName;
            }

            public void setProjectApplyProgressName(String projectApplyProgressName) {
                this.projectApplyProgressName = projectApplyProgressName;
            }

            public String getAgreementName() {
                return agreementName;
            }

            public void setAgreementName(String agreementName) {
                this.agreementName = agreementName;
            }

            public String getAgent() {
                return agent;
            }

            public void setAgent(String agent) {
                this.agent = agent;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            /**
             * Uses the same fallback as KeynoteListBean: null or "" becomes "no_icon".
             */
            public String iconInfo() {
                if (TextUtils.isEmpty(icon)) return "no_icon";
                return icon;
            }

            /**
             * GONE for a null or empty contrname, VISIBLE otherwise.
             */
            public int contrnameVisibility() {
                if (TextUtils.isEmpty(contrname)) {
                    return View.GONE;
                }
                return View.VISIBLE;
            }

            /**
             * The "全部" literal maps to "", and anything else, null included, is returned
             * unchanged.
             */
            public String citynameInfo() {
                if ("全部".equals(cityname)) {
                    return "";
                } else {
                    return cityname;
                }
            }

            /**
             * Needs a non-null typeTkey for the switch; this class has no typeTkeyVisible helper
             * to screen out empty values first.
             */
            public int typeTkeyImg() {
                int imageViewId = 0;
                switch (typeTkey) {
                    case "0":
                        imageViewId = R.mipmap.list_label_recommend;
                        break;
                }
                return imageViewId;
            }

            /**
             * Gives the common_icon_zhanhui drawable id when isexpo is "0" and 0 otherwise.
             * Because equals is called on the field, a null isexpo throws NullPointerException,
             * whereas houseName compares with "0".equals(isexpo) and tolerates null.
             */
            public int isExpo() {
                int imageViewId = 0;
                if (isexpo.equals("0")) {
                    imageViewId = R.mipmap.common_icon_zhanhui;
                }
                return imageViewId;
            }

            /**
             * watchlistStatus "1" maps to common_icon_daiguancha, "2" to common_icon_blacklist and
             * anything else to 0; a null status makes the switch throw. houseName singles out
             * exactly these two codes.
             */
            public int isWatchlistStatus() {
                int imageViewId = 0;
                switch (watchlistStatus) {
                    case "1":
                        imageViewId = R.mipmap.common_icon_daiguancha;
                        break;
                    case "2":
                        imageViewId = R.mipmap.common_icon_blacklist;
                        break;
                }
                return imageViewId;
            }

            /**
             * Same name-building rule as KeynoteListBean.getHouseName; houseName below starts from
             * its result.
             */
            public String getHouseName() {
                String houseName = "";
                if (TextUtils.isEmpty(name)) {
                    houseName = abbrName;
                } else if (TextUtils.isEmpty(abbrName)) {
                    houseName = name;
                } else {
                    houseName = name + "(" + abbrName + ")";
                }
                return houseName;
            }

            /**
             * Shortens getHouseName for display and appends "..." after the cut. The allowed
             * length depends on watchlistStatus, on isexpo, and on whether matchEnglish finds no
             * CJK ideograph, which earns a longer limit. Both status checks call equals on the
             * literal, so null statuses fall into the non-matching branches.
             */
            public String houseName() {
                String houseName = getHouseName();
                // These are the same two watchlist codes that isWatchlistStatus gives an icon for.
                if ("1".equals(watchlistStatus) || "2".equals(watchlistStatus)) {
                    if ("0".equals(isexpo)) {//待关注 展会
                        // Limit is 12 for a name containing a CJK ideograph and 20 otherwise. A
                        // name longer than 12 but at most 20 with no ideograph skips both returns
                        // and reaches the full-name return below. For example, a 15-character
                        // Latin name comes back whole, while a 15-character Chinese name becomes
                        // its first 12 characters plus "...".
                        if (houseName.length() > 12) {
                            if (matchEnglish(houseName)) {
                                if (houseName.length() > 20) {
                                    return houseName.substring(0, 20) + "...";
                                }
                            } else {
                                return houseName.substring(0, 12) + "...";
                            }
                        }
                    } else {
                        // On a watchlist code with isexpo other than "0", each limit is one
                        // higher: 13, or 21 when there is no ideograph.
                        if (houseName.length() > 13) {
                            if (matchEnglish(houseName)) {
                                if (houseName.length() > 21) {
                                    return houseName.substring(0, 21) + "...";
                                }
                            } else {
                                return houseName.substring(0, 13) + "...";
                            }
                        }
                    }
                } else {
                    // When the row has no watchlist code, only isexpo "0" gets the 13/21 limits;
                    // every other combination keeps the full name.
                    if ("0".equals(isexpo)) {//普通展会
                        if (houseName.length() > 13) {
                            if (matchEnglish(houseName)) {
                                if (houseName.length() > 21) {
                                    return houseName.substring(0, 21) + "...";
                                }
                            } else {
                                return houseName.substring(0, 13) + "...";
                            }
                        }
                    }
                }
                // Reached when no limit applied or none was exceeded, including a no-ideograph
                // name whose length falls between the two limits.
                return houseName;
            }

            /**
             * Returns true only for a non-empty string in which no character falls in U+4E00 to
             * U+9FA5, the main CJK Unified Ideographs block. Digits, Latin letters, spaces and
             * punctuation all pass, while a single ideograph anywhere makes the result false. null
             * and "" return false before the pattern runs.
             */
            public boolean matchEnglish(String houseName) {
                if (TextUtils.isEmpty(houseName)) {
                    return false;
                }
                // The pattern is compiled on each call; matches() must cover the whole string, so
                // one ideograph at any position fails it.
                String regex = "^[^\u4e00-\u9fa5]+$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(houseName);
                return matcher.matches();
            }
        }
    }
}
