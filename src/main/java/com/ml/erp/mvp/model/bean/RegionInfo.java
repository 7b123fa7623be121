/*
 * Mutable holder for one region entry: name and name_en, bianma, order_by, parent_id, bz and
 * dictionaries_id, all as Strings, plus the hasDict flag. The accessors keep the underscored field
 * names unchanged.
 */
package com.ml.erp.mvp.model.bean;

public class RegionInfo {

    private String name;
    private String name_en;
    private String bianma;
    /**
     * Kept as text, so comparing two values as Strings orders "10" before "9"; parse first for
     * numeric order.
     */
    private String order_by;
    /**
     * Holds the parent as a String id, null until set.
     */
    private String parent_id;
    private String bz;
    private String dictionaries_id;
    private boolean hasDict;    //标示该省下是否存在city 区域

    public boolean isHasDict() {
        return hasDict;
    }

    public void setHasDict(boolean hasDict) {
        this.hasDict = hasDict;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getBianma() {
        return bianma;
    }

    public void setBianma(String bianma) {
        this.bianma = bianma;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getDictionaries_id() {
        return dictionaries_id;
    }

    public void setDictionaries_id(String dictionaries_id) {
        this.dictionaries_id = dictionaries_id;
    }
}
