/*
 * Binds a Customer object to the customer-info layout. It copies the Customer's string getters
 * into a column of TextViewItem views and exposes the other views that have ids as public fields.
 * A caller gets an instance through inflate or bind, then passes a Customer to setData, which
 * registers a change listener and marks the binding dirty. Dirty state lives in mDirtyFlags as
 * four bits: 0x1 for the whole Customer, 0x2 and 0x4 for two single property notifications, and
 * 0x8 for a full invalidation. executeBindings takes and clears those bits under the object lock,
 * then updates only the views whose masks overlap them.
 */
package com.ml.erp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Customer;

public class ActivityCustomerInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Always null, so mapBindings sees no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 12 to 18 in the bindings array; slots 0 to 11 hold the
        // views tagged for binding, which is why the array has 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_info_remark, 12);
        sViewsWithIds.put(R.id.customer_info_fragment, 13);
        sViewsWithIds.put(R.id.customer_info_comment, 14);
        sViewsWithIds.put(R.id.customer_approve_trip_layout, 15);
        sViewsWithIds.put(R.id.customer_approve_trip_disagree, 16);
        sViewsWithIds.put(R.id.customer_approve_trip_agree, 17);
        sViewsWithIds.put(R.id.customer_info_float_action_button, 18);
    }
    // views
    @NonNull
    public final android.widget.Button customerApproveTripAgree;
    @NonNull
    public final android.widget.Button customerApproveTripDisagree;
    @NonNull
    public final android.widget.LinearLayout customerApproveTripLayout;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.RemarkEditTextView customerInfoComment;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.FloatActionButton customerInfoFloatActionButton;
    @NonNull
    public final android.widget.FrameLayout customerInfoFragment;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.RemarkView customerInfoRemark;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView1;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView10;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView11;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView2;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView3;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView4;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView5;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView6;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView7;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView8;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem mboundView9;
    // variables
    @Nullable
    private Customer mData;
    /**
     * Starts with all bits set so the binding counts as pending until the constructor calls
     * invalidateAll, which narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    
    /**
     * Pulls every view out of the inflated tree in one pass and stores it by slot; each cast must
     * match the layout, or a ClassCastException is thrown here.
     */
    public ActivityCustomerInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument declares one observable local field, matching the single registration
        // slot 0 that setData uses for the Customer.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.customerApproveTripAgree = (android.widget.Button) bindings[17];
        this.customerApproveTripDisagree = (android.widget.Button) bindings[16];
        this.customerApproveTripLayout = (android.widget.LinearLayout) bindings[15];
        this.customerInfoComment = (com.ml.erp.mvp.ui.widget.RemarkEditTextView) bindings[14];
        this.customerInfoFloatActionButton = (com.ml.erp.mvp.ui.widget.FloatActionButton) bindings[18];
        this.customerInfoFragment = (android.widget.FrameLayout) bindings[13];
        this.customerInfoRemark = (com.ml.erp.mvp.ui.widget.RemarkView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after lookup removes the binding marker that the layout put on each
        // bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root as owned by this binding, then schedules a first full pass so all views
        // are filled even before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x8 alone is enough, because each of the three view masks in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                setData((Customer) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the Customer moves the listener from the old object to the new one; passing null
     * removes it, and the next pass writes null text to every TextViewItem except the location
     * view, which gets a single space.
     */
    public void setData(@Nullable Customer Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public Customer getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Customer) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the three field ids it handles, so other property notifications from
     * the Customer trigger no rebind.
     */
    private boolean onChangeData(Customer Data, int fieldId) {
        // Field id 0 signals a change to every property, so it marks the same bit as a new
        // Customer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ml.erp.mvp.model.bean.Customer data = mData;
        java.lang.String dataMobile2 = null;
        java.lang.String dataCsrName = null;
        java.lang.String dataTelephone = null;
        java.lang.String dataWeixin = null;
        java.lang.String dataLevelValue = null;
        java.lang.String dataMobile1 = null;
        java.lang.String dataQq = null;
        java.lang.String dataProvinceValueDataCityValue = null;
        java.lang.String dataEmail = null;
        java.lang.String dataCsrValue = null;
        java.lang.String dataBizValue = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // With a null Customer every string stays null, yet the location text becomes a single
            // space. For example, provinceValue "X" with cityValue null gives "X ", and with both
            // set it gives "X Y".
            if ((dirtyFlags & 0x9L) != 0) {
                    java.lang.String dataProvinceValue = null;
                    java.lang.String dataCityValue = null;

                    if (data != null) {
                        // read data.mobile2
                        dataMobile2 = data.getMobile2();
                        // read data.csrName
                        dataCsrName = data.getCsrName();
                        // read data.telephone
                        dataTelephone = data.getTelephone();
                        // read data.provinceValue
                        dataProvinceValue = data.getProvinceValue();
                        // read data.cityValue
                        dataCityValue = data.getCityValue();
                        // read data.weixin
                        dataWeixin = data.getWeixin();
                        // read data.qq
                        dataQq = data.getQq();
                        // read data.levelValue
                        dataLevelValue = data.getLevelValue();
                        // read data.mobile1
                        dataMobile1 = data.getMobile1();
                        // read data.email
                        dataEmail = data.getEmail();
                    }


                    // read data.provinceValue + " "
                    dataProvinceValueDataCityValue = (dataProvinceValue == null ? "" : dataProvinceValue) + " ";
                    // read (data.provinceValue + " ") + data.cityValue
                    dataProvinceValueDataCityValue = dataProvinceValueDataCityValue + (dataCityValue == null ? "" : dataCityValue);
            }
            // Runs for bits 0x1, 0x2 or 0x8; for example, dirtyFlags 0x2 passes this test but
            // fails both 0x9 and 0xd.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (data != null) {
                        // read data.csrValue
                        dataCsrValue = data.getCsrValue();
                    }
            }
            // Runs for bits 0x1, 0x4 or 0x8.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (data != null) {
                        // read data.bizValue
                        dataBizValue = data.getBizValue();
                    }
            }
        }
        // The writes repeat the masks used for reading, so each view only receives a value that
        // was read in this same pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setText(dataCsrName);
            this.mboundView10.setText(dataWeixin);
            this.mboundView11.setText(dataLevelValue);
            this.mboundView4.setText(dataProvinceValueDataCityValue);
            this.mboundView5.setText(dataEmail);
            this.mboundView6.setText(dataTelephone);
            this.mboundView7.setText(dataMobile1);
            this.mboundView8.setText(dataMobile2);
            this.mboundView9.setText(dataQq);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setText(dataCsrValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setText(dataBizValue);
        }
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return (ActivityCustomerInfoBinding)android.databinding.DataBindingUtil.<ActivityCustomerInfoBinding>inflate(inflater, com.ml.erp.R.layout.activity_customer_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_customer_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, since the slot mapping only fits
        // this layout's tree.
        if (!"layout/activity_customer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerInfoBinding(bindingComponent, view);
    }
}
