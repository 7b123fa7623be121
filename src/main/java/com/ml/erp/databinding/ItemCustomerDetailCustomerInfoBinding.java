/*
 * Binds one customer's base-info card. The constructor locates thirteen views, and executeBindings
 * copies a Customer set through setCustomerInfo into eleven TextViewItem rows, joining province
 * and city into one row. The Customer is observed in slot 0, so its property callbacks reach
 * onFieldChange and set finer dirty bits. A change to one of those properties then refreshes only
 * the rows that read it. Setters and callbacks mark bits in mDirtyFlags; executeBindings takes and
 * clears them under the lock and writes only the view groups whose masks match.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.ui.widget.TextViewItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCustomerDetailCustomerInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final AutoLinearLayout customerDetailBaseInfoEdit;
    @NonNull
    public final TextViewItem customerEntryBaseInfoBusinessType;
    @NonNull
    public final TextViewItem customerEntryBaseInfoCustomerType;
    @NonNull
    public final TextViewItem customerEntryBaseInfoProvince;
    @NonNull
    private final TextViewItem mCsrName;
    @NonNull
    private final TextViewItem mEmail;
    @NonNull
    private final TextViewItem mLevel;
    @NonNull
    private final TextViewItem mMobile1;
    @NonNull
    private final TextViewItem mMobile2;
    @NonNull
    private final TextViewItem mQq;
    @NonNull
    private final TextViewItem mTelephone;
    @NonNull
    private final TextViewItem mWeixin;
    @Nullable
    private Customer mCustomerInfo;
    @Nullable
    private ParamUtils mParams;
    /**
     * Starts at -1 so the card counts as pending. Bit 0x1 marks a new or wholly changed Customer,
     * 0x4 property id 14, 0x8 property id 5, and 0x10 a full pass from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
        // Slot 12 is the only view located by id instead of by tag; it receives no data, so the
        // constructor leaves its tag alone.
        sViewsWithIds.put(R.id.customer_detail_base_info_edit, 12);
    }

    public ItemCustomerDetailCustomerInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, the slot 0 that setCustomerInfo registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Unlike the tagged views, this one gets no setTag(null), because it was found by id.
        this.customerDetailBaseInfoEdit = (com.zhy.autolayout.AutoLinearLayout) bindings[12];
        this.customerEntryBaseInfoBusinessType = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[3];
        this.customerEntryBaseInfoBusinessType.setTag(null);
        this.customerEntryBaseInfoCustomerType = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[2];
        this.customerEntryBaseInfoCustomerType.setTag(null);
        this.customerEntryBaseInfoProvince = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[4];
        this.customerEntryBaseInfoProvince.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCsrName = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[1];
        this.mCsrName.setTag(null);
        this.mEmail = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[5];
        this.mEmail.setTag(null);
        this.mLevel = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[11];
        this.mLevel.setTag(null);
        this.mMobile1 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[7];
        this.mMobile1.setTag(null);
        this.mMobile2 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[8];
        this.mMobile2.setTag(null);
        this.mQq = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[9];
        this.mQq.setTag(null);
        this.mTelephone = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[6];
        this.mTelephone.setTag(null);
        this.mWeixin = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[10];
        this.mWeixin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone refreshes everything: each mask tested in executeBindings (0x1d, 0x11,
            // 0x15, 0x19) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 16 and 44; a wrong object type for either id fails at the
        // cast.
        boolean variableSet = true;
        // 16: customerInfo variable id, 44: params variable id
        if (16 == variableId) {
            setCustomerInfo((Customer) variable);
        } else if (44 == variableId) {
            setParams((ParamUtils) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomerInfo(@Nullable Customer CustomerInfo) {
        // Moves the change listener from the previous Customer to the new one, or drops it on
        // null. Later property changes of this object then arrive at onFieldChange with slot 0.
        updateRegistration(0, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public Customer getCustomerInfo() {
        return mCustomerInfo;
    }

    public void setParams(@Nullable ParamUtils Params) {
        this.mParams = Params;
    }

    @Nullable
    public ParamUtils getParams() {
        return mParams;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerInfo((Customer) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id to a dirty bit and returns true so a rebind is scheduled; any other id
     * returns false and changes nothing. Example: id 14 sets 0x4, and since 0x4 & 0x15 is nonzero
     * while 0x4 & 0x11 and 0x4 & 0x19 are zero, only the customer-type row is rewritten. Id 5 sets
     * 0x8, which matches only 0x19, so only the business-type row is rewritten.
     */
    private boolean onChangeCustomerInfo(Customer CustomerInfo, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerInfoBizValue = null;
        java.lang.String customerInfoCityValue = null;
        java.lang.String customerInfoLevelValue = null;
        java.lang.String customerInfoMobile2 = null;
        java.lang.String customerInfoWeixin = null;
        java.lang.String customerInfoCsrValue = null;
        java.lang.String customerInfoProvinceValue = null;
        java.lang.String customerInfoCsrName = null;
        java.lang.String customerInfoQq = null;
        java.lang.String customerInfoEmail = null;
        java.lang.String customerInfoTelephone = null;
        java.lang.String customerInfoProvinceValueCityValue = null;
        java.lang.String customerInfoMobile1 = null;
        java.lang.String customerInfoProvinceValueCustomerInfoCityValue = null;
        Customer customerInfo = mCustomerInfo;

        // 0x1d is the union of the three group masks below, so no getter runs when none of their
        // bits is set.
        if ((dirtyFlags & 0x1dL) != 0) {


                // The ten plain fields and the province/city pair are read only for a new Customer
                // (0x1) or a full pass (0x10).
                if ((dirtyFlags & 0x11L) != 0) {

                        if (customerInfo != null) {
                            // read customerInfo.levelValue
                            customerInfoLevelValue = customerInfo.getLevelValue();
                            // read customerInfo.weixin
                            customerInfoWeixin = customerInfo.getWeixin();
                            // read customerInfo.email
                            customerInfoEmail = customerInfo.getEmail();
                            // read customerInfo.qq
                            customerInfoQq = customerInfo.getQq();
                            // read customerInfo.csrName
                            customerInfoCsrName = customerInfo.getCsrName();
                            // read customerInfo.mobile1
                            customerInfoMobile1 = customerInfo.getMobile1();
                            // read customerInfo.telephone
                            customerInfoTelephone = customerInfo.getTelephone();
                            // read customerInfo.cityValue
                            customerInfoCityValue = customerInfo.getCityValue();
                            // read customerInfo.mobile2
                            customerInfoMobile2 = customerInfo.getMobile2();
                            // read customerInfo.provinceValue
                            customerInfoProvinceValue = customerInfo.getProvinceValue();
                        }

                        // read customerInfo.provinceValue + " " + 'customerInfo.cityValue'
                        customerInfoProvinceValueCityValue = (customerInfoProvinceValue == null ? "" : customerInfoProvinceValue) + (" ");
                        // A null province or city contributes an empty string. With no customer,
                        // or a missing province or city, the view shows only the parts that are
                        // set.
                        customerInfoProvinceValueCustomerInfoCityValue = (customerInfoProvinceValueCityValue) + (customerInfoCityValue == null ? "" : customerInfoCityValue);
                }
                // csrValue is read again on a property-14 change (0x4) without rereading the other
                // fields.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (customerInfo != null) {
                            // read customerInfo.csrValue
                            customerInfoCsrValue = customerInfo.getCsrValue();
                        }
                }
                // bizValue is read again on a property-5 change (0x8) alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (customerInfo != null) {
                            // read customerInfo.bizValue
                            customerInfoBizValue = customerInfo.getBizValue();
                        }
                }
        }
        // Each setText block uses the same mask as its read, so a row is written only in a pass
        // where its value was read; with no Customer every row is passed null.
        if ((dirtyFlags & 0x19L) != 0) {

                this.customerEntryBaseInfoBusinessType.setText(customerInfoBizValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                this.customerEntryBaseInfoCustomerType.setText(customerInfoCsrValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // Example: province "P" and city "C" give "P C"; with no Customer both parts are
                // empty and the row is given a single space.
                this.customerEntryBaseInfoProvince.setText(customerInfoProvinceValueCustomerInfoCityValue);
                this.mCsrName.setText(customerInfoCsrName);
                this.mWeixin.setText(customerInfoWeixin);
                this.mLevel.setText(customerInfoLevelValue);
                this.mEmail.setText(customerInfoEmail);
                this.mTelephone.setText(customerInfoTelephone);
                this.mMobile1.setText(customerInfoMobile1);
                this.mMobile2.setText(customerInfoMobile2);
                this.mQq.setText(customerInfoQq);
        }
    }

    @NonNull
    public static ItemCustomerDetailCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates through DataBindingUtil,
        // which returns this binding for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCustomerDetailCustomerInfoBinding)DataBindingUtil.<ItemCustomerDetailCustomerInfoBinding>inflate(inflater, R.layout.item_customer_detail_customer_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_customer_detail_customer_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailCustomerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailCustomerInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound whose tag the constructor cleared,
        // throws a RuntimeException here.
        if (!"layout/item_customer_detail_customer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDetailCustomerInfoBinding(bindingComponent, view);
    }
}
