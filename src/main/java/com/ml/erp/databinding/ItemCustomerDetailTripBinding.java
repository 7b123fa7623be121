/*
 * Fills four TextViews under a LinearLayout from a Trip.Data: title, start time, end time and
 * state. A caller hands in the trip through setTripInfo or setVariable, which stores it, raises
 * dirty bit 0x1 and schedules a rebind; executeBindings later snapshots the flags, reads the four
 * getters and writes each string to its view. invalidateAll, which the constructor calls last,
 * raises bit 0x2 so the same write happens even when no trip has been set. The dirty flags are
 * shared state and are only read or changed while holding the lock on this binding.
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
import com.ml.erp.mvp.model.entity.Trip;

/**
 * One trip of the customer: title, start and end time, and state.
 */
public class ItemCustomerDetailTripBinding extends ViewDataBinding {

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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private Trip.Data mTripInfo;

    public ItemCustomerDetailTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 5 yields the root in slot 0 and the TextViews in slots 1 to 4, matching the
        // casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Placed after every view field is set, so no rebind can reach executeBindings with a
        // field still unassigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full refresh: the pass checks 0x3, so all four texts are rewritten
            // even though no trip bit is set.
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
        // Only BR.tripInfo is handled, and the value must be a Trip.Data or the cast throws; every
        // other id returns false without touching state.
        if (BR.tripInfo == variableId) {
            setTripInfo((Trip.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTripInfo(@Nullable Trip.Data TripInfo) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads this trip; null is allowed and blanks the four texts.
        this.mTripInfo = TripInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that tripInfo changed.
        notifyPropertyChanged(BR.tripInfo);
        super.requestRebind();
    }
    @Nullable
    public Trip.Data getTripInfo() {
        return mTripInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the constructor passes 0 to super, so a field
        // change is never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a concurrent setTripInfo from being lost:
            // its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tripInfoTitle = null;
        String tripInfoStartTime = null;
        String tripInfoEndTime = null;
        String tripInfoState = null;
        Trip.Data tripInfo = mTripInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null trip leaves all four strings null, e.g. after setTripInfo(null), dirtyFlags
            // 0x1 & 0x3 = 0x1, so each TextView is passed null.
            if (tripInfo != null) {
                // read tripInfo.title
                tripInfoTitle = tripInfo.getTitle();
                // read tripInfo.startTime
                tripInfoStartTime = tripInfo.getStartTime();
                // read tripInfo.endTime
                tripInfoEndTime = tripInfo.getEndTime();
                // read tripInfo.state
                tripInfoState = tripInfo.getState();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written in one batch whenever either bit is set; no single field
            // is updated on its own.
            TextViewBindingAdapter.setText(this.mboundView1, tripInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, tripInfoStartTime);
            TextViewBindingAdapter.setText(this.mboundView3, tripInfoEndTime);
            TextViewBindingAdapter.setText(this.mboundView4, tripInfoState);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCustomerDetailTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerDetailTripBinding>inflate(inflater, R.layout.item_customer_detail_trip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerDetailTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_customer_detail_trip, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerDetailTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including one with no tag, makes bind
        // throw instead of building the binding.
        if (!"layout/item_customer_detail_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDetailTripBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tripInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
