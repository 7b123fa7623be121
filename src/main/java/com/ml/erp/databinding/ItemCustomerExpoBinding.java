/*
 * Binds one Customer to a row layout and exposes three inner views for outside wiring. The
 * constructor maps the inflated views once and ends with invalidateAll, so the first binding pass
 * always runs. setCustomerInfo stores the bean and marks it dirty. executeBindings later copies
 * the bean's csrName and recpName into two private text views. All state is mCustomerInfo plus the
 * bit mask mDirtyFlags, which is read and written under the instance lock because setters and the
 * binding pass can run at different moments.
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

import com.ml.erp.BR;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Customer;

/**
 * One customer of an expo: name and reception adviser. ExpoDetailActivity shows, hides and wires
 * the pass icon, the set-adviser action and the summary action itself.
 */
public class ItemCustomerExpoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come after the three tagged views in slots 0 to 2, so mapBindings must be
        // asked for 6 slots; these three are found by id and exposed as public fields.
        sViewsWithIds.put(R.id.item_customer_expo_img_journey_pass, 3);
        sViewsWithIds.put(R.id.item_customer_expo_set_recp_adv, 4);
        sViewsWithIds.put(R.id.item_customer_expo_summary, 5);
    }
    // views
    @NonNull
    public final ImageView itemCustomerExpoImgJourneyPass;
    @NonNull
    public final TextView itemCustomerExpoSetRecpAdv;
    @NonNull
    public final TextView itemCustomerExpoSummary;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private Customer mCustomerInfo;

    public ItemCustomerExpoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemCustomerExpoImgJourneyPass = (ImageView) bindings[3];
        this.itemCustomerExpoSetRecpAdv = (TextView) bindings[4];
        this.itemCustomerExpoSummary = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the binding marker from inner views; only the
        // root keeps its tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 is the bit that forces a full pass even when no
            // variable changed, and assigning it also drops the all-ones start value of the field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by construction, counts as pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this layout has no such variable; a
        // non-Customer value for customerInfo fails at the cast.
        if (BR.customerInfo == variableId) {
            setCustomerInfo((Customer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomerInfo(@Nullable Customer CustomerInfo) {
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            // OR keeps earlier bits, so a pending full pass from invalidateAll is not lost when a
            // customer is set before that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customerInfo);
        super.requestRebind();
    }
    @Nullable
    public Customer getCustomerInfo() {
        return mCustomerInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own later pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String customerInfoCsrName = null;
        String customerInfoRecpName = null;
        Customer customerInfo = mCustomerInfo;

        // 0x3 covers the customer bit and the full-pass bit. For example, construction plus one
        // setCustomerInfo leaves 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero, so both names are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (customerInfo != null) {
                // read customerInfo.csrName
                customerInfoCsrName = customerInfo.getCsrName();
                // read customerInfo.recpName
                customerInfoRecpName = customerInfo.getRecpName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null customer both strings stay null, so both text views are cleared rather
            // than keeping an earlier row's names.
            TextViewBindingAdapter.setText(this.mboundView1, customerInfoCsrName);
            TextViewBindingAdapter.setText(this.mboundView2, customerInfoRecpName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCustomerExpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerExpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerExpoBinding>inflate(inflater, R.layout.item_customer_expo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerExpoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerExpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the fresh root through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.item_customer_expo, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerExpoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerExpoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_customer_expo lacks this root tag, so it is rejected here
        // with a RuntimeException before the constructor's casts could fail on it.
        if (!"layout/item_customer_expo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerExpoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): customerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
