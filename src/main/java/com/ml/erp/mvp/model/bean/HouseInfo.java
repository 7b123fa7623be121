/*
 * Holds one housing project record as string fields and turns them into display values for a list
 * item: mipmap and drawable ids, color ids, View visibility constants and a shortened project
 * name. Each flag is compared as a string code, so a null or unknown code falls back to 0, an
 * empty string or View.GONE. houseName joins name and abbrName and cuts the result to a length
 * that depends on whether isWatchlistStatus and isExpo return an icon. The three agent methods use
 * the same "0" and "1" codes, so the badge background, label and color for an agent match.
 */
package com.ml.erp.mvp.model.bean;

import android.text.TextUtils;
import android.view.View;

import com.ml.erp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HouseInfo{
    private String qualified;
    /**
     * "1" or "2" selects a watch icon and tightens the name length limit; other values show
     * neither.
     */
    private String watchlistStatus;
    private String avgPriceScale;
    private String avgPrice;
    private String cityname;
    /**
     * Appended in parentheses after name by getHouseName when both are set.
     */
    private String abbrName;
    private String icon;
    private String saleStatus;
    /**
     * Only the string "0" shows the expo icon and shortens the name limit.
     */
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
    /**
     * "1" and "2" are the only codes that get a recommend badge.
     */
    private String recommendType;
    /**
     * "0" and "1" are the only codes mapped to a badge; "1" also makes agentDevelopVisible show
     * its view.
     */
    private String agent;
    private String agentName;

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

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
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

    public int recommendTypeBg() {
        // Blank values are mapped to "" because a switch on a null String throws
        // NullPointerException.
        switch (TextUtils.isEmpty(recommendType) ? "" : recommendType){
            case "1":
                return R.mipmap.key_house;
            case "2":
                return R.mipmap.hot_house;
        }
        // 0 means no badge image, matching the codes that recommendTypeVisable hides.
        return 0;
    }

    public int agreementNameVisable(){
        // Null and empty names both hide the agreement view.
        if ( TextUtils.isEmpty(agreementName)){
            return View.GONE;
        }else {
            return View.VISIBLE;
        }
    }

    /**
     * Shows the badge for exactly the codes that recommendTypeBg maps to an image, so a visible
     * badge never gets resource 0.
     */
    public int recommendTypeVisable(){
        switch (TextUtils.isEmpty(recommendType) ? "" : recommendType){
            case "1":
                return View.VISIBLE;
            case "2":
                return View.VISIBLE;
        }
        return View.GONE;
    }

    public int isWatchlistStatus() {
        // "1" gives the watch icon and "2" the blacklist icon; anything else, null included,
        // returns 0.
        if("1".equals(watchlistStatus)){
            return R.mipmap.common_icon_daiguancha;
        }else if("2".equals(watchlistStatus)){
            return R.mipmap.common_icon_blacklist;
        }
        return 0;
    }

    public int isExpo() {
        // Calling equals on the literal lets a null isexpo return 0 without a check.
        if("0".equals(isexpo)){
            return R.mipmap.common_icon_zhanhui;
        }
        return 0;
    }

    public int typeTkeyImg(){
        // Only typeTkey "0" has a label image.
        switch (TextUtils.isEmpty(typeTkey) ? "" : typeTkey){
            case "0":
                return R.mipmap.list_label_recommend;
        }
        return 0;
    }

    /**
     * Falls back to whichever of name and abbrName is non-empty, and returns abbrName unchanged
     * when both are empty; for example name "A" and abbrName "B" give "A(B)".
     */
    private String getHouseName() {
        if (TextUtils.isEmpty(name)) {
            return abbrName;
        } else if (TextUtils.isEmpty(abbrName)) {
            return name;
        } else
            return name + "(" + abbrName + ")";
    }

    public String houseName() {
        String houseName=getHouseName();
        // With a watch icon the limit is 12 characters beside an expo icon and 13 without it;
        // names accepted by matchEnglish get 8 more.
        if("1".equals(watchlistStatus)||"2".equals(watchlistStatus)){
            if("0".equals(isexpo)){
                // For example a 15-character Chinese name with watchlistStatus "1" and isexpo "0"
                // becomes its first 12 characters plus "...", 15 characters in all.
                if(houseName.length()>12) {
                    // An English-only name of 15 characters passes the first check but is kept
                    // whole, since it is cut only above 20.
                    if (matchEnglish(houseName)) {
                        //英文字符可以显示长一些
                        if (houseName.length() > 20) {
                            houseName = houseName.substring(0, 20) + "...";
                        }
                    } else {
                        houseName = houseName.substring(0, 12) + "...";
                    }
                }
            }else{
                if(houseName.length()>13) {
                    if (matchEnglish(houseName)) {
                        //英文字符可以显示长一些
                        if (houseName.length() > 21) {
                            houseName = houseName.substring(0, 21) + "...";
                        }
                    } else {
                        houseName = houseName.substring(0, 13) + "...";
                    }
                }
            }
        }else{
            // Without a watch icon only the expo icon takes room, giving the same 13 and 21
            // limits; with neither icon the name is never cut.
            if("0".equals(isexpo)) {
                if (houseName.length() > 13) {
                    if (matchEnglish(houseName)) {
                        //英文字符可以显示长一些
                        if (houseName.length() > 21) {
                            houseName = houseName.substring(0, 21) + "...";
                        }
                    } else {
                        houseName = houseName.substring(0, 13) + "...";
                    }
                }
            }
        }
        return houseName;
    }

    /**
     * True when the string is non-empty and contains no character in the CJK range U+4E00 to
     * U+9FA5, so digits, symbols and other scripts also count as English.
     */
    private boolean matchEnglish(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            String regex = "^[^\u4e00-\u9fa5]+$";
            // The pattern is compiled again on every call.
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(str);
            return matcher.matches();
        }
    }

    public int agentBg(){
        // The isEmpty guard keeps a null agent out of the switch, which would throw; unknown codes
        // return 0.
        if(!TextUtils.isEmpty(agent)) {
            switch (agent){
                case "0":
                    return R.drawable.shape_btn_online;//总代
                case "1":
                    return R.drawable.shape_btn_developers;//开发商总代
            }
        }
        return 0;
    }

    public String agentText() {
        // Returns the label for agent "0" or "1" and an empty string for any other or missing
        // code.
        String strType = "";
        if(!TextUtils.isEmpty(agent)) {
            switch (agent){
                case "0":
                    strType="示例总代";
                    break;
                case "1":
                    strType="开发商总代";
                    break;
            }
        }
        return strType;
    }

    public int agentColor(){
        // A result of 0 means no color applies.
        int agentColor = 0;
        if(!TextUtils.isEmpty(agent)) {
            switch (agent) {
                case "0":
                    agentColor = R.color.common_theme_brick_red;
                    break;
                case "1":
                    agentColor = R.color.developers_color;
                    break;
            }
        }
        return agentColor;
    }

    public int agentDevelopVisible(){
        // A null agent gives GONE because equals is called on the literal.
        if("1".equals(agent)) {
            return View.VISIBLE;
        }else{
            return View.GONE;
        }
    }

    public int agentNameVisible(){
        if(TextUtils.isEmpty(agentName)){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

    public int qualifiedVisible(){
        // Null and empty values both hide the view.
        if(TextUtils.isEmpty(qualified)) {
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }
}
