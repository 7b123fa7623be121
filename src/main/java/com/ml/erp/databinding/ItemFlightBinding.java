/*
 * Binds a FlightInfo to a row of two text views showing the flight number and planned departure
 * date. The root LinearLayout is exposed as the public field tripDetailFlightLayout. No views are
 * looked up by id: all three are found through their binding tags, which the constructor then
 * clears. setInfo stores the bean and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * acts when either bit is set, copying the two getters into the text views, or clearing them when
 * info is null.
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
import com.ml.erp.mvp.model.bean.FlightInfo;

/**
 * One flight: number and planned departure date. Included twice by activity_trip_add and
 * activity_trip_detail; FlightItemFragment inflates it on its own.
 */
public class ItemFlightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, every mapped view must carry a binding tag in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final LinearLayout tripDetailFlightLayout;
    // variables
    @Nullable
    private FlightInfo mInfo;

    public ItemFlightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root in 0 and the two text views in 1 and 2, all found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tripDetailFlightLayout = (LinearLayout) bindings[0];
        // Even the root has its tag cleared here; setRootTag below then marks the root as
        // belonging to this binding.
        this.tripDetailFlightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit; assigning it also replaces the all-ones start value of the
            // field.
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
        // Only the info id is accepted; for any other id, false is returned and nothing changes.
        if (BR.info == variableId) {
            setInfo((FlightInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable FlightInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a full pass that is still pending, so setting info right after construction
            // yields 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Nullable
    public FlightInfo getInfo() {
        return mInfo;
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
            // Copying and zeroing together under the lock ensures a concurrent setInfo sets a
            // fresh bit and triggers a later pass.
            mDirtyFlags = 0;
        }
        String infoFlightNo = null;
        String infoFlightDeptimePlanDate = null;
        FlightInfo info = mInfo;

        // 0x3 is the info bit plus the full-pass bit. For example, a mask of 0x1 from setInfo
        // gives 0x1 & 0x3 = 0x1, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.flightNo
                infoFlightNo = info.getFlightNo();
                // read info.flightDeptimePlanDate
                infoFlightDeptimePlanDate = info.getFlightDeptimePlanDate();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null info leaves both strings null, so both text views are cleared.
            TextViewBindingAdapter.setText(this.mboundView1, infoFlightNo);
            TextViewBindingAdapter.setText(this.mboundView2, infoFlightDeptimePlanDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_flight under the given parent and returns its binding.
        return DataBindingUtil.<ItemFlightBinding>inflate(inflater, R.layout.item_flight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_flight, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFlightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_flight fails this tag test and raises a
        // RuntimeException.
        if (!"layout/item_flight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFlightBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
