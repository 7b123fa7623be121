/*
 * Customer record that is Serializable, so it can travel in intents and bundles. It holds paired
 * fields, a Tkey code and its display Value, for type, level, business, province, city, entry,
 * terminal, search engine and website, plus contact details, times, status and trip data. Getters
 * marked @Bindable pair with setters that call notifyPropertyChanged, so bound views refresh when
 * those values change; the other setters change data silently until the layout is rebound. The int
 * helpers turn fields into icon resources or View visibilities, and equality rests on id alone.
 */
package com.ml.erp.mvp.model.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.ml.erp.BR;
import com.ml.erp.R;

import java.io.Serializable;
import java.util.List;

public class Customer extends BaseObservable implements Serializable {
    /**
     * id, csrid and cid are separate identifiers; only id takes part in equals and hashCode.
     */
    private String id;
    private String csrid;
    private String cid;
    private String name;
    private String csrName;
    /**
     * In each pair the Tkey holds the code and the Value the shown text. Setting one leaves the
     * other unchanged, so callers must update both together.
     */
    private String csrTkey;
    private String csrValue;
    private String levelTkey;
    private String levelValue;
    private String bizTkey;
    private String bizValue;
    private String provinceTkey;
    private String provinceValue;
    private String cityTkey;
    private String cityValue;
    /**
     * Combined text stored apart from provinceValue and cityValue. It is not rebuilt when either
     * part changes, and provinceAndCityVisible reads the two parts, not this field.
     */
    private String provinceAndCity;
    private String mobile1;
    private String mobile2;
    private String telephone;
    private String email;
    private String qq;
    private String weixin;
    private String advId;
    private String advName;
    private String hasAdv;
    private String allocateTime;
    private String createTime;
    private String creator;
    private String startTime;
    private String endTime;
    private String realTransTime;
    private String dateTime;
    private String comments;
    private String brief;
    private String summary;
    private String status;
    private String statusf;
    private String call;
    private String callStatus;
    /**
     * Only the text "0" counts as a key customer; any other value, including null, does not.
     */
    private String iskeycsr;
    /**
     * Of market, followUp and hasComments, only market notifies bound views when set.
     */
    private boolean market;
    private boolean followUp;
    /**
     * Drives addProfileVisible and lookMoreVisible, which are exact opposites, so exactly one of
     * the two actions shows.
     */
    private boolean hasComments;
    private String entryTkey;
    private String entryValue;
    private String terminalKey;
    private String terminalValue;
    private String seTkey;
    private String seValue;
    private String websiteTkey;
    private String websiteValue;
    private String ip;
    private String infoPage;
    private String staffId;
    private String staffIdRecp;
    private String recpName;
    private String briefstatus;
    /**
     * Trip data reuses TripInfo's nested beans, so changes to those classes change what this
     * record can hold.
     */
    private TripInfo.FreeTourBean lastFreetour;
    private List<TripInfo.RefuseInfoBean> refuseInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsrid() {
        return csrid;
    }

    public void setCsrid(String csrid) {
        this.csrid = csrid;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCsrName() {
        return csrName;
    }

    public void setCsrName(String csrName) {
        this.csrName = csrName;
    }

    public String getCsrTkey() {
        return csrTkey;
    }

    public void setCsrTkey(String csrTkey) {
        this.csrTkey = csrTkey;
    }

    @Bindable
    public String getCsrValue() {
        return csrValue;
    }

    public void setCsrValue(String csrValue) {
        this.csrValue = csrValue;
        // BR.csrValue is the binding id of the @Bindable getter above. Each notifying setter uses
        // the id of its own getter, so renaming such a getter also renames its BR field.
        notifyPropertyChanged(BR.csrValue);
    }

    public String getLevelTkey() {
        return levelTkey;
    }

    public void setLevelTkey(String levelTkey) {
        this.levelTkey = levelTkey;
    }

    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }

    public String getBizTkey() {
        return bizTkey;
    }

    public void setBizTkey(String bizTkey) {
        this.bizTkey = bizTkey;
    }

    @Bindable
    public String getBizValue() {
        return bizValue;
    }

    public void setBizValue(String bizValue) {
        this.bizValue = bizValue;
        notifyPropertyChanged(BR.bizValue);
    }

    /**
     * This class has no getter for provinceTkey or cityTkey; the codes set here stay inside the
     * object and go wherever it is serialized.
     */
    public void setProvinceTkey(String provinceTkey) {
        this.provinceTkey = provinceTkey;
    }

    public String getProvinceValue() {
        return provinceValue;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public void setCityTkey(String cityTkey) {
        this.cityTkey = cityTkey;
    }

    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    @Bindable
    public String getProvinceAndCity() {
        return provinceAndCity;
    }

    public void setProvinceAndCity(String provinceAndCity) {
        this.provinceAndCity = provinceAndCity;
        notifyPropertyChanged(BR.provinceAndCity);
    }

    public String getMobile1() {
        return mobile1;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getAdvId() {
        return advId;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public String getAdvName() {
        return advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public String getHasAdv() {
        return hasAdv;
    }

    public void setHasAdv(String hasAdv) {
        this.hasAdv = hasAdv;
    }

    public String getAllocateTime() {
        return allocateTime;
    }

    public void setAllocateTime(String allocateTime) {
        this.allocateTime = allocateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        // startTime notifies but endTime does not, so a bound end time shows a new value only
        // after rebinding.
        notifyPropertyChanged(BR.startTime);
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRealTransTime() {
        return realTransTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusf() {
        return statusf;
    }

    public String getCall() {
        return call;
    }

    public String getCallStatus() {
        return callStatus;
    }

    @Bindable
    public boolean isMarket() {
        return market;
    }

    public void setMarket(boolean market) {
        this.market = market;
        notifyPropertyChanged(BR.market);
    }

    public boolean isFollowUp() {
        return followUp;
    }

    /**
     * There is no notification here, so bound profile actions switch only on the next rebind.
     */
    public void setHasComments(boolean hasComments) {
        this.hasComments = hasComments;
    }

    public String getEntryTkey() {
        return entryTkey;
    }

    public void setEntryTkey(String entryTkey) {
        this.entryTkey = entryTkey;
    }

    @Bindable
    public String getEntryValue() {
        return entryValue;
    }

    public void setEntryValue(String entryValue) {
        this.entryValue = entryValue;
        notifyPropertyChanged(BR.entryValue);
    }

    public String getTerminalKey() {
        return terminalKey;
    }

    public void setTerminalKey(String terminalKey) {
        this.terminalKey = terminalKey;
    }

    @Bindable
    public String getTerminalValue() {
        return terminalValue;
    }

    public void setTerminalValue(String terminalValue) {
        this.terminalValue = terminalValue;
        notifyPropertyChanged(BR.terminalValue);
    }

    public String getSeTkey() {
        return seTkey;
    }

    public void setSeTkey(String seTkey) {
        this.seTkey = seTkey;
    }

    @Bindable
    public String getSeValue() {
        return seValue;
    }

    public void setSeValue(String seValue) {
        this.seValue = seValue;
        notifyPropertyChanged(BR.seValue);
    }

    public String getWebsiteTkey() {
        return websiteTkey;
    }

    public void setWebsiteTkey(String websiteTkey) {
        this.websiteTkey = websiteTkey;
    }

    @Bindable
    public String getWebsiteValue() {
        return websiteValue;
    }

    public void setWebsiteValue(String websiteValue) {
        this.websiteValue = websiteValue;
        notifyPropertyChanged(BR.websiteValue);
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getInfoPage() {
        return infoPage;
    }

    public void setInfoPage(String infoPage) {
        this.infoPage = infoPage;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffIdRecp() {
        return staffIdRecp;
    }

    public void setStaffIdRecp(String staffIdRecp) {
        this.staffIdRecp = staffIdRecp;
    }

    public String getRecpName() {
        return recpName;
    }

    public void setRecpName(String recpName) {
        this.recpName = recpName;
    }

    public String getBriefstatus() {
        return briefstatus;
    }

    public TripInfo.FreeTourBean getLastFreetour() {
        return lastFreetour;
    }

    public List<TripInfo.RefuseInfoBean> getRefuseInfo() {
        return refuseInfo;
    }

    /**
     * Reads the same field as getBrief, so the two always return the same value.
     */
    public String getBriefText() {
        return brief;
    }

    /**
     * The level icon for levelValue (优, 良, 中, 差); none for another value.
     */
    public int getLevelColor() {
        // The null check is needed because a switch on a null String throws NullPointerException.
        // For example, "优" gives ic_you, while "A" or null gives 0.
        if (levelValue == null)
            return 0;
        switch (levelValue) {
            case "优":
                return R.mipmap.ic_you;
            case "良":
                return R.mipmap.ic_liang;
            case "中":
                return R.mipmap.ic_zhong;
            case "差":
                return R.mipmap.ic_cha;
            default:
                return 0;
        }
    }

    /**
     * Alias of getLevelColor; both always return the same resource.
     */
    public int getLevelImg() {
        return getLevelColor();
    }

    /**
     * A key customer (iskeycsr "0") is marked with the key icon.
     */
    public int CustomerLevelIcon() {
        // Null or any value other than "0" yields 0, the same no-icon value that getLevelColor
        // uses.
        return "0".equals(iskeycsr) ? R.mipmap.key_house : 0;
    }

    public int getKeyCsrVisible() {
        // Uses the same "0" test as CustomerLevelIcon, so the icon and this visibility always
        // agree.
        return visibleIf("0".equals(iskeycsr));
    }

    /**
     * A customer allocated to its adviser carries the transfer mark.
     */
    public int transferLogoVisible() {
        return visibleIf(!TextUtils.isEmpty(allocateTime));
    }

    /**
     * These read the display values, not the keys, so a key set without its value stays hidden.
     */
    public int BizValueVisible() {
        return visibleIf(!TextUtils.isEmpty(bizValue));
    }

    public int CsrValueVisible() {
        return visibleIf(!TextUtils.isEmpty(csrValue));
    }

    public int provinceAndCityVisible() {
        // VISIBLE when either part has text; for example, provinceValue set and cityValue null
        // still returns VISIBLE.
        return visibleIf(!TextUtils.isEmpty(provinceValue) || !TextUtils.isEmpty(cityValue));
    }

    public int followVisible() {
        // dateTime has no setter, so it changes only through parsing or deserialization.
        return visibleIf(!TextUtils.isEmpty(dateTime));
    }

    public int isShowCsrName() {
        return visibleIf(!TextUtils.isEmpty(csrName));
    }

    /**
     * On a trip, a customer without a profile offers to add one, and one with a profile offers
     * to look at it.
     */
    public int addProfileVisible() {
        return visibleIf(!hasComments);
    }

    public int lookMoreVisible() {
        return visibleIf(hasComments);
    }

    /**
     * Every visibility helper maps false to GONE, so hidden items give up their space in the
     * layout.
     */
    private static int visibleIf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * The same customer when the ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        // Other fields are ignored, so an edited copy still equals the original, and a null id
        // matches nothing.
        return o instanceof Customer && id != null && id.equals(((Customer) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and every customer without an id
        // hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
