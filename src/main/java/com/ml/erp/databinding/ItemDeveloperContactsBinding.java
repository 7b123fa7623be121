/*
 * Binds one developer-contact bean to a contact row. The row holds name and position texts plus
 * WeChat, Facebook, Twitter, other, mobile and email lines, and each line is shown or hidden by an
 * int the bean returns. setData stores the bean and marks it dirty, and executeBindings then reads
 * every getter and writes all texts and visibilities in one block. No object is observed, so a
 * change inside the bean after setData does not redraw the row until setData or invalidateAll is
 * called again. The static inflate and bind methods build an instance from the
 * item_developer_contacts layout.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;

/**
 * Public fields give callers direct access to the contact texts and their row layouts. The private
 * mboundView fields hold the root and the mobile and email rows and texts, which only
 * executeBindings touches.
 */
public class ItemDeveloperContactsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings sees no included layouts and no id-only views beyond the
     * tagged ones.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView buildingDeveloperFacebook;
    @NonNull
    public final android.widget.TextView buildingDeveloperName;
    @NonNull
    public final android.widget.TextView buildingDeveloperOther;
    @NonNull
    public final android.widget.TextView buildingDeveloperTitle;
    @NonNull
    public final android.widget.TextView buildingDeveloperTwitter;
    @NonNull
    public final android.widget.TextView buildingDeveloperWechat;
    /**
     * These row containers have their visibility, not their text, driven by the bean's
     * facebookVisible, otherVisible, twitterVisible and wechatVisible results.
     */
    @NonNull
    public final android.widget.LinearLayout llFacebook;
    @NonNull
    public final android.widget.LinearLayout llOther;
    @NonNull
    public final android.widget.LinearLayout llTwitter;
    @NonNull
    public final android.widget.LinearLayout llWechat;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.ml.erp.mvp.model.bean.HouseDetail.DeveloperContactsBean mData;

    // runtime flag.
    private long mDirtyFlags = -1;


    /**
     * Passes 0 observed local fields because the bean is never registered for change events.
     * mapBindings returns 15 views indexed by tag. The public names are not in tag order: for
     * example buildingDeveloperFacebook is index 10 and llFacebook is index 9. Each tag is
     * cleared, the root is tagged for this binding, and invalidateAll schedules the first bind.
     */
    public ItemDeveloperContactsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.buildingDeveloperFacebook = (android.widget.TextView) bindings[10];
        this.buildingDeveloperFacebook.setTag(null);
        this.buildingDeveloperName = (android.widget.TextView) bindings[1];
        this.buildingDeveloperName.setTag(null);
        this.buildingDeveloperOther = (android.widget.TextView) bindings[14];
        this.buildingDeveloperOther.setTag(null);
        this.buildingDeveloperTitle = (android.widget.TextView) bindings[2];
        this.buildingDeveloperTitle.setTag(null);
        this.buildingDeveloperTwitter = (android.widget.TextView) bindings[12];
        this.buildingDeveloperTwitter.setTag(null);
        this.buildingDeveloperWechat = (android.widget.TextView) bindings[8];
        this.buildingDeveloperWechat.setTag(null);
        this.llFacebook = (android.widget.LinearLayout) bindings[9];
        this.llFacebook.setTag(null);
        this.llOther = (android.widget.LinearLayout) bindings[13];
        this.llOther.setTag(null);
        this.llTwitter = (android.widget.LinearLayout) bindings[11];
        this.llTwitter.setTag(null);
        this.llWechat = (android.widget.LinearLayout) bindings[7];
        this.llWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which the 0x3 mask in executeBindings matches. The next pass rewrites every
     * text and visibility even when data has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones starting value, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18 is recognised. It is routed to setData, and any other id returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setData((com.ml.erp.mvp.model.bean.HouseDetail.DeveloperContactsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind. The bean is not registered as an observable, so after its
     * fields change only another setData call or invalidateAll refreshes the row.
     */
    public void setData(@Nullable com.ml.erp.mvp.model.bean.HouseDetail.DeveloperContactsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.HouseDetail.DeveloperContactsBean getData() {
        return mData;
    }

    /**
     * There are no observed slots, so a field change never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, then reads all fourteen values in one null-checked
     * block. Bits 0x1 and 0x2 lead to the same full refresh. With data null, the texts stay null
     * and each visibility int stays 0, which equals View.VISIBLE. Every contact line is then shown
     * empty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ml.erp.mvp.model.bean.HouseDetail.DeveloperContactsBean data = mData;
        java.lang.String dataOtherContact = null;
        java.lang.String dataName = null;
        int dataFacebookVisibilityInt = 0;
        java.lang.String dataMobile = null;
        java.lang.String dataTwitter = null;
        int dataMobileVisibilityInt = 0;
        java.lang.String dataPositionInfo = null;
        int dataOtherVisibilityInt = 0;
        java.lang.String dataEmail = null;
        int dataWechatVisibilityInt = 0;
        int dataEmailVisibilityInt = 0;
        java.lang.String dataFacebook = null;
        java.lang.String dataWechat = null;
        int dataTwitterVisibilityInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.otherContact
                    dataOtherContact = data.getOtherContact();
                    // read data.name
                    dataName = data.getName();
                    // read data.facebookVisible
                    dataFacebookVisibilityInt = data.facebookVisible();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.twitter
                    dataTwitter = data.getTwitter();
                    // read data.mobileVisible
                    dataMobileVisibilityInt = data.mobileVisible();
                    // read data.positionInfo
                    dataPositionInfo = data.getPositionInfo();
                    // read data.otherVisible
                    dataOtherVisibilityInt = data.otherVisible();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.wechatVisible
                    dataWechatVisibilityInt = data.wechatVisible();
                    // read data.emailVisible
                    dataEmailVisibilityInt = data.emailVisible();
                    // read data.facebook
                    dataFacebook = data.getFacebook();
                    // read data.wechat
                    dataWechat = data.getWechat();
                    // read data.twitterVisible
                    dataTwitterVisibilityInt = data.twitterVisible();
                }
        }
        // The visibility ints go straight to View.setVisibility, so the bean's visibility methods
        // must return VISIBLE, INVISIBLE or GONE. mboundView3 and mboundView5 are the mobile and
        // email rows. Their texts go to mboundView4 and mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildingDeveloperFacebook, dataFacebook);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildingDeveloperName, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildingDeveloperOther, dataOtherContact);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildingDeveloperTitle, dataPositionInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildingDeveloperTwitter, dataTwitter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildingDeveloperWechat, dataWechat);
            this.llFacebook.setVisibility(dataFacebookVisibilityInt);
            this.llOther.setVisibility(dataOtherVisibilityInt);
            this.llTwitter.setVisibility(dataTwitterVisibilityInt);
            this.llWechat.setVisibility(dataWechatVisibilityInt);
            this.mboundView3.setVisibility(dataMobileVisibilityInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMobile);
            this.mboundView5.setVisibility(dataEmailVisibilityInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataEmail);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ItemDeveloperContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attached or not as requested. It returns the
     * binding created for it, which is cast to this class.
     */
    @NonNull
    public static ItemDeveloperContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDeveloperContactsBinding) DataBindingUtil.inflate(inflater, R.layout.item_developer_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeveloperContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result directly. The root view therefore gets no
     * LayoutParams from a parent.
     */
    @NonNull
    public static ItemDeveloperContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_developer_contacts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeveloperContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged with this layout's root binding tag is accepted. Any other tag, or none,
     * throws RuntimeException before any view is mapped.
     */
    @NonNull
    public static ItemDeveloperContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_developer_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeveloperContactsBinding(bindingComponent, view);
    }
}
