/*
 * Binds one Customer record to the eleven views of a transfer-record list row: the root layout and
 * ten text fields. setCustomerInfo stores the customer, observes it through slot 0 and sets a
 * dirty bit. onFieldChange turns later property changes of that customer into finer dirty bits.
 * executeBindings then calls only the getters those bits ask for and writes their text.
 * mDirtyFlags is the state these steps share, and every access to it synchronizes on this
 * instance. The static inflate and bind methods build an instance from the
 * item_customer_transfer_record layout.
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
 * 客户转移记录Item
 */
public class ItemCustomerTransferRecordBinding extends android.databinding.ViewDataBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views. Every
     * mapped view comes from the binding tags in the layout.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows one of two fixed follow-up labels, chosen in executeBindings from isFollowUp.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.ml.erp.mvp.model.bean.Customer mCustomerInfo;
    @Nullable
    private com.ml.erp.app.utils.ParamUtils mParam;

    // runtime flag.
    private long mDirtyFlags = -1;


    /**
     * Passing 1 as the count of observed local fields gives the customer a slot at index 0.
     * mapBindings returns the 11 tagged views in an array indexed by tag number. Each view's tag
     * is then cleared with setTag(null), and setRootTag marks the root as belonging to this
     * binding.
     */
    public ItemCustomerTransferRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the row would keep layout defaults until a
        // variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. 0x40 alone is enough because every update mask
     * in executeBindings (0x41, 0x45, 0x49, 0x51, 0x61) contains it. The next pass therefore reads
     * every getter and rewrites all ten text views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones starting value. It turns
     * false only after executeBindings swaps the flags to zero.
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
     * Routes a variable by its numeric id to the matching setter. Any other id returns false and
     * leaves the binding untouched. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setParam((com.ml.erp.app.utils.ParamUtils) variable);
        }
        else if (16 == variableId) {
            setCustomerInfo((com.ml.erp.mvp.model.bean.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setCustomerInfo, it sets no dirty bit and requests no
     * rebind.
     */
    public void setParam(@Nullable com.ml.erp.app.utils.ParamUtils Param) {
        this.mParam = Param;
    }
    @Nullable
    public com.ml.erp.app.utils.ParamUtils getParam() {
        return mParam;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the previous customer to this one,
     * or drops it for null. Later property changes in this object then reach onFieldChange with
     * local id 0. Bit 0x1 appears in every update mask, so a new customer refreshes all ten text
     * views on the next pass.
     */
    public void setCustomerInfo(@Nullable com.ml.erp.mvp.model.bean.Customer CustomerInfo) {
        updateRegistration(0, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.Customer getCustomerInfo() {
        return mCustomerInfo;
    }

    /**
     * Slot 0 is the only registered slot. Returning true tells the base class a rebind is needed;
     * returning false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerInfo((com.ml.erp.mvp.model.bean.Customer) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the customer to one dirty bit. Id 0 sets 0x1, which refreshes
     * every view. Ids 14, 5, 49 and 59 set 0x4, 0x8, 0x10 and 0x20. Those refresh only the
     * csrValue, bizValue, provinceAndCity and startTime views respectively (mboundView4 to
     * mboundView7). Any other id returns false and causes no rebind.
     */
    private boolean onChangeCustomerInfo(com.ml.erp.mvp.model.bean.Customer CustomerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Any change made while views are being written
     * then sets fresh bits and triggers another pass instead of being lost. Every local starts as
     * null or false, so a null customer blanks all ten text views and shows the second,
     * not-followed label.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ml.erp.mvp.model.bean.Customer customerInfo = mCustomerInfo;
        java.lang.String customerInfoStartTime = null;
        java.lang.String customerInfoCsrName = null;
        java.lang.String customerInfoCSR = null;
        java.lang.String customerInfoCid = null;
        java.lang.String customerInfoRealTransTime = null;
        boolean customerInfoFollowUp = false;
        java.lang.String customerInfoBizValue = null;
        java.lang.String followUpString = null;
        java.lang.String customerInfoProvinceAndCity = null;
        java.lang.String customerInfoCreator = null;
        java.lang.String customerInfoCsrValue = null;

        // 0x7d is the union of every bit read here: 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40. Example: a
        // change to property 14 leaves only 0x4 set. Only the 0x45 block then matches, so csrValue
        // alone is read and only mboundView4 is rewritten.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x51L) != 0) {


                        if (customerInfo != null) {
                            // read customerInfo.provinceAndCity
                            customerInfoProvinceAndCity = customerInfo.getProvinceAndCity();
                        }
                }
                // 0x41 matches a new customer (0x1) or a full invalidation (0x40). The six values
                // read here have no property bit of their own, so they refresh only in those two
                // cases.
                if ((dirtyFlags & 0x41L) != 0) {
                    if (customerInfo != null) {
                        // read customerInfo.followUp
                        customerInfoFollowUp = customerInfo.isFollowUp();
                        // read customerInfo.realTransTime
                        customerInfoRealTransTime = customerInfo.getRealTransTime();
                        // read customerInfo.csrName
                        customerInfoCsrName = customerInfo.getCsrName();
                        // read customerInfo.advName
                        customerInfoCSR = customerInfo.getAdvName();
                        // read customerInfo.cid
                        customerInfoCid = customerInfo.getCid();
                        // read customerInfo.creator
                        customerInfoCreator = customerInfo.getCreator();
                    }
                    if((dirtyFlags & 0x41L) != 0) {
                        if(customerInfoFollowUp) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // follow-up state label
                    followUpString = (customerInfoFollowUp) ? "已跟进" : "未跟进";
                }
                if ((dirtyFlags & 0x61L) != 0) {


                        if (customerInfo != null) {
                            // read customerInfo.startTime
                            customerInfoStartTime = customerInfo.getStartTime();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {


                        if (customerInfo != null) {
                            // read customerInfo.csrValue
                            customerInfoCsrValue = customerInfo.getCsrValue();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {


                        if (customerInfo != null) {
                            // read customerInfo.bizValue
                            customerInfoBizValue = customerInfo.getBizValue();
                        }
                }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just recomputed. The six views in this block all depend on the values read under
        // 0x41.
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customerInfoCsrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, followUpString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerInfoCid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerInfoCSR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customerInfoRealTransTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, customerInfoCreator);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerInfoCsrValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerInfoBizValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerInfoProvinceAndCity);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customerInfoStartTime);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ItemCustomerTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attached or not as requested. It returns the
     * binding created for that layout, which is cast to this class.
     */
    @NonNull
    public static ItemCustomerTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCustomerTransferRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_customer_transfer_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result directly. The root view therefore gets no
     * LayoutParams from a parent.
     */
    @NonNull
    public static ItemCustomerTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_customer_transfer_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerTransferRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the layout's root binding tag. Any other view,
     * including one with a null tag, throws RuntimeException before the constructor maps any
     * views.
     */
    @NonNull
    public static ItemCustomerTransferRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_customer_transfer_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerTransferRecordBinding(bindingComponent, view);
    }
}
