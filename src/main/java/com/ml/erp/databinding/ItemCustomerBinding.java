/*
 * Binds a Customer to the item_customer layout, putting the customer's level icon, colour, names,
 * comments, times and values into views and setting the visibility of four of them. Bits in
 * mDirtyFlags say what to refresh: 0x1 for a new or wholly changed customer, 0x2 and 0x4 for two
 * single property ids reported by the observed Customer, and 0x8 for invalidateAll.
 * setCustomerInfo and onFieldChange set bits under the instance lock, and the setter also asks for
 * a rebind. executeBindings then takes the bits, reads only the getters those bits need and writes
 * the matching views.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.model.bean.Customer;

public class ItemCustomerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private Customer mCustomerInfo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which every
     * mask in executeBindings includes, so the first pass writes all views.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvCustomerNum;
    @NonNull
    public final TextView tvFollowUpItemMineCustomer;

    static {
        sIncludes = null;
        // Views 11 and 12 carry ids but no expressions. They get public fields and are never
        // written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_num, 11);
        sViewsWithIds.put(R.id.tv_follow_up_item_mine_customer, 12);
    }

    public ItemCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; the Customer is watched at local id 0.
        super(bindingComponent, root, 1);
        // Thirteen slots: 0 to 10 are the bound views, and 11 and 12 are the id'd views from the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCustomerNum = (TextView) bindings[11];
        this.tvFollowUpItemMineCustomer = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is used by no setter or field change, so it marks a full refresh in which every
            // view is rewritten.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 16 goes to setCustomerInfo and other ids return false. A non-Customer passed with id
        // 16 throws ClassCastException.
        if (16 == variableId) {
            setCustomerInfo((Customer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomerInfo(@Nullable Customer CustomerInfo) {
        // Moves the change listener from the previous Customer to this one under local id 0, so
        // later property changes reach onFieldChange. Passing null only drops the old
        // registration.
        updateRegistration(0, CustomerInfo);
        this.mCustomerInfo = CustomerInfo;
        synchronized (this) {
            // 0x1 invalidates everything read from the customer, since the whole object may
            // differ.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear id 16 first. requestRebind then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public Customer getCustomerInfo() {
        return mCustomerInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, made in setCustomerInfo, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCustomerInfo((Customer) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomerInfo(Customer CustomerInfo, int fieldId) {
        // Field id 0 means the whole object changed, so it dirties the same bit as a new customer.
        // Ids 14 and 5 each get their own bit so that only one text view is refreshed. For
        // example, id 14 sets 0x2, which passes the 0xb mask but not 0x9, so only mboundView6's
        // text is rewritten. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means that a change arriving during the
        // writes below sets fresh bits and is applied in the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay 0 or null when the customer is null. The views then get null text,
        // resource value 0 and visibility 0, which is View.VISIBLE.
        int customerInfoProvinceAndCityVisible = 0;
        int customerInfoLevelColor = 0;
        int customerInfoCustomerLevelIcon = 0;
        int customerInfoTransferLogoVisible = 0;
        int customerInfoBizValueVisible = 0;
        int customerInfoCsrValueVisible = 0;
        String customerInfoProvinceAndCity = null;
        String customerInfoAllocateTime = null;
        String customerInfoCsrValue = null;
        String customerInfoBizValue = null;
        String customerInfoAdvName = null;
        String customerInfoComments = null;
        String customerInfoCsrName = null;
        Customer customerInfo = mCustomerInfo;

        // 0xf is any bit. 0x9 is a new customer or a full refresh; 0xb adds bit 0x2 and 0xd adds
        // bit 0x4.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // Province and city feed only the combined string, and null parts become empty
                // strings. A province of X with no city shows "X ", and a null customer shows a
                // single space.
                String customerInfoProvinceValue = null;
                String customerInfoCityValue = null;
                if (customerInfo != null) {
                    // read customerInfo.levelColor
                    customerInfoLevelColor = customerInfo.getLevelColor();
                    // read customerInfo.BizValueVisible()
                    customerInfoBizValueVisible = customerInfo.BizValueVisible();
                    // read customerInfo.csrName
                    customerInfoCsrName = customerInfo.getCsrName();
                    // read customerInfo.transferLogoVisible()
                    customerInfoTransferLogoVisible = customerInfo.transferLogoVisible();
                    // read customerInfo.provinceAndCityVisible()
                    customerInfoProvinceAndCityVisible = customerInfo.provinceAndCityVisible();
                    // read customerInfo.comments
                    customerInfoComments = customerInfo.getComments();
                    // read customerInfo.advName
                    customerInfoAdvName = customerInfo.getAdvName();
                    // read customerInfo.CsrValueVisible()
                    customerInfoCsrValueVisible = customerInfo.CsrValueVisible();
                    // read customerInfo.cityValue
                    customerInfoCityValue = customerInfo.getCityValue();
                    // read customerInfo.CustomerLevelIcon()
                    customerInfoCustomerLevelIcon = customerInfo.CustomerLevelIcon();
                    // read customerInfo.allocateTime
                    customerInfoAllocateTime = customerInfo.getAllocateTime();
                    // read customerInfo.provinceValue
                    customerInfoProvinceValue = customerInfo.getProvinceValue();
                }
                // read ((customerInfo.provinceValue) + (" ")) + (customerInfo.cityValue)
                customerInfoProvinceAndCity = (customerInfoProvinceValue == null ? "" : customerInfoProvinceValue) + " " + (customerInfoCityValue == null ? "" : customerInfoCityValue);
            }
            // csrValue is reread on its own bit 0x2 as well as on 0x1 and 0x8.
            if ((dirtyFlags & 0xbL) != 0) {
                if (customerInfo != null) {
                    // read customerInfo.csrValue
                    customerInfoCsrValue = customerInfo.getCsrValue();
                }
            }
            // bizValue is reread on its own bit 0x4 as well as on 0x1 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (customerInfo != null) {
                    // read customerInfo.bizValue
                    customerInfoBizValue = customerInfo.getBizValue();
                }
            }
        }
        // Writes every view whose value depends only on bits 0x1 and 0x8. mboundView6 and
        // mboundView7 get their visibility here, but their text comes from the two blocks below.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingUtils.setSrc(this.mboundView1, customerInfoCustomerLevelIcon);
            TextViewBindingAdapter.setText(this.mboundView10, customerInfoAllocateTime);
            TextViewBindingAdapter.setText(this.mboundView2, customerInfoCsrName);
            DataBindingUtils.setSrc(this.mboundView3, customerInfoLevelColor);
            // Visibility ints come straight from the Customer methods and go unchecked to
            // setVisibility, so they must be View visibility constants.
            this.mboundView4.setVisibility(customerInfoTransferLogoVisible);
            TextViewBindingAdapter.setText(this.mboundView5, customerInfoComments);
            this.mboundView6.setVisibility(customerInfoCsrValueVisible);
            this.mboundView7.setVisibility(customerInfoBizValueVisible);
            TextViewBindingAdapter.setText(this.mboundView8, customerInfoProvinceAndCity);
            this.mboundView8.setVisibility(customerInfoProvinceAndCityVisible);
            TextViewBindingAdapter.setText(this.mboundView9, customerInfoAdvName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, customerInfoCsrValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, customerInfoBizValue);
        }
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerBinding>inflate(inflater, R.layout.item_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_customer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, including one with no tag, throws before the
        // constructor casts any view.
        if (!"layout/item_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerBinding(bindingComponent, view);
    }
}
