/*
 * Wraps the item_selection_channel row without binding any data. It only locates six child views
 * by id and exposes them as public fields, so an adapter can fill them directly. mapBindings fills
 * a seven-slot array: slot 0 is the root, and slots 1 to 6 come from the id table. The constructor
 * copies each slot into its field. No variable is declared, so setVariable always refuses and
 * executeBindings only clears the dirty flags. Rebinding therefore never changes what the views
 * show.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * One channel row; SelectChannelAdapter fills it by id.
 */
public class ItemSelectionChannelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns, and the
        // constructor's indices must match. For example, R.id.address_tv goes to slot 6, and slot
        // 6 is cast into addressTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_name, 1);
        sViewsWithIds.put(R.id.tv_customer_num, 2);
        sViewsWithIds.put(R.id.image_channel, 3);
        sViewsWithIds.put(R.id.customer_phone_tv, 4);
        sViewsWithIds.put(R.id.tv_start_date, 5);
        sViewsWithIds.put(R.id.address_tv, 6);
    }
    // views
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView customerPhoneTv;
    @NonNull
    public final ImageView imageChannel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvCustomerNum;
    @NonNull
    public final TextView tvStartDate;

    public ItemSelectionChannelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids listed above. A wrong view type at any id fails
        // with ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addressTv = (TextView) bindings[6];
        this.customerPhoneTv = (TextView) bindings[4];
        this.imageChannel = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the six children are found by id, so their tags are left
        // alone.
        this.mboundView0.setTag(null);
        this.tvCustomerName = (TextView) bindings[1];
        this.tvCustomerNum = (TextView) bindings[2];
        this.tvStartDate = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is this binding's only flag; it just keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; there are no expressions, so nothing is
        // written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemSelectionChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSelectionChannelBinding>inflate(inflater, R.layout.item_selection_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectionChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_selection_channel, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectionChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws a RuntimeException.
        if (!"layout/item_selection_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectionChannelBinding(bindingComponent, view);
    }
}
