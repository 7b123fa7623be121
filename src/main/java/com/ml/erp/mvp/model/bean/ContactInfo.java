/*
 * Entry of the contact list, bound to rows through data binding. Only photourl and src notify
 * bound views when set; the other setters change data silently. Contacts sort alphabetically by
 * spelling with non-letter names last, and two instances are equal when their ids match, so lists
 * and sets find a contact by id alone.
 */
package com.ml.erp.mvp.model.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.ml.erp.BR;
import com.ml.erp.R;
import com.ml.erp.app.utils.Cn2Spell;
import com.ml.erp.mvp.contract.CommunicationListContract;

import java.io.Serializable;

public class ContactInfo extends BaseObservable implements Serializable, Comparable<ContactInfo> {
    private String id;
    private String pId;
    private String name;
    private String nodeType;
    private String deptId;
    private String deptName;
    private String postName;
    private String staffCount;
    private String photourl;
    /**
     * Check-box image resource, starting unchecked. It is separate from checked, so code that
     * toggles one must update the other.
     */
    private int src = R.mipmap.ic_unchecked;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getStaffCount() {
        return staffCount;
    }

    @Bindable
    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
        notifyPropertyChanged(BR.photourl);
    }

    @Bindable
    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
        notifyPropertyChanged(BR.src);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // A plain setter: the check-box image changes only when setSrc is called.
        this.checked = checked;
    }

    /**
     * GONE rather than INVISIBLE, so an empty post name takes no room in the row.
     */
    public int postNameVisible() {
        return TextUtils.isEmpty(postName) ? View.GONE : View.VISIBLE;
    }

    /**
     * The upper-case initial of the name's spelling, or "#" when it is not a letter.
     */
    public String getFirstLetter() {
        String spell = Cn2Spell.getPinYin(name);
        // For example, a spelling of "li" gives "L", while an empty spelling or one starting with
        // a digit ends as "#".
        String letter = TextUtils.isEmpty(spell) ? "#" : spell.substring(0, 1).toUpperCase();
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /**
     * A tap on the row's check box; the list decides what checking means.
     */
    public void onChecked(CommunicationListContract.View view) {
        // With a null view the tap does nothing.
        if (view != null)
            view.onChecked(this);
    }

    /**
     * Contacts sort by the spelling of their names, with those under "#" last.
     */
    @Override
    public int compareTo(ContactInfo contact) {
        String letter = getFirstLetter(), other = contact.getFirstLetter();
        // When exactly one side is in the "#" group, that alone decides the order. For example,
        // "#" against "A" returns 1, so the "#" contact sorts after.
        if (letter.equals("#") != other.equals("#"))
            return letter.equals("#") ? 1 : -1;
        // Otherwise the full spellings are compared without regard to case. String.valueOf turns a
        // null spelling into text instead of throwing.
        return String.valueOf(Cn2Spell.getPinYin(name)).compareToIgnoreCase(String.valueOf(Cn2Spell.getPinYin(contact.name)));
    }

    /**
     * The same contact when the ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        // A null id never matches, so every contact without an id stays distinct.
        return o instanceof ContactInfo && id != null && id.equals(((ContactInfo) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
