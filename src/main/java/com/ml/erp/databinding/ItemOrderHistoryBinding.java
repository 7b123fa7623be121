/*
 * Shows one OrderInfo.OrderflowBean as two text views, the status name and the creation time,
 * inside a root LinearLayout. setData records the bean, raises dirty flag 0x1, notifies BR.data
 * observers and requests a rebind. executeBindings takes and clears the flags under the lock,
 * reads both getters only when a bit in 0x3 is set, and writes the results. invalidateAll sets
 * 0x2, so construction alone still produces one pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.BR;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.OrderInfo;

/**
 * One step of an order's history: the status reached and when.
 */
public class ItemOrderHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private OrderInfo.OrderflowBean mData;

    public ItemOrderHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots and no id map. bindings[1] and bindings[2] are the two text views that
        // executeBindings writes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes null to both texts until setData
        // supplies a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
            // because the 0x3 mask treats both flags alike.
            mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // The cast is unchecked, so a value for BR.data that is not an OrderflowBean throws
            // ClassCastException.
            setData((OrderInfo.OrderflowBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable OrderInfo.OrderflowBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, so it is never lost
            // between the snapshot and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // executeBindings reads mData only when it runs, so if several setData calls come before a
        // pass, the last bean stored is the one shown.
        super.requestRebind();
    }
    @Nullable
    public OrderInfo.OrderflowBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataOrderStatusName = null;
        String dataCreateTime = null;
        OrderInfo.OrderflowBean data = mData;

        // Worked case: calling setData on a fresh binding before any pass leaves 0x2 | 0x1 = 0x3.
        // Since 0x3 & 0x3 = 3, both getters are read once and the two texts are updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null, and each text view is set to null.
            if (data != null) {
                // read data.orderStatusName
                dataOrderStatusName = data.getOrderStatusName();
                // read data.createTime
                dataCreateTime = data.getCreateTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataOrderStatusName);
            // createTime is shown exactly as the getter returns it; no formatting happens here.
            TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderHistoryBinding>inflate(inflater, R.layout.item_order_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_order_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
