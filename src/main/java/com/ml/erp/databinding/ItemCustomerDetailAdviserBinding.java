/*
 * Binds an AdviserInfo to the item_customer_detail_adviser layout, putting its adviser name and
 * start time into two text views. The static inflate and bind methods check the layout tag and
 * build an instance. Its constructor maps the root and both text views and requests a first full
 * pass. setAdviserInfo or setVariable stores the bean, sets a dirty bit under the instance lock
 * and schedules executeBindings, which reads both getters and writes both texts.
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

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.AdviserInfo;

public class ItemCustomerDetailAdviserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private AdviserInfo mAdviserInfo;
    /**
     * All bits are set at first; invalidateAll then sets 0x2, and setAdviserInfo adds 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;
        // No view is mapped by id, so only the three bound views fill the array.
        sViewsWithIds = null;
    }

    public ItemCustomerDetailAdviserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed objects means that changes inside an AdviserInfo are not listened for. The
        // views refresh only when setAdviserInfo is called again or the binding is invalidated.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two text views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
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
        // Only id 2 is handled, the same id that setAdviserInfo passes to notifyPropertyChanged;
        // other ids return false.
        if (2 == variableId) {
            setAdviserInfo((AdviserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdviserInfo(@Nullable AdviserInfo AdviserInfo) {
        this.mAdviserInfo = AdviserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Listeners of this binding hear id 2 first. requestRebind then schedules the view update
        // instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AdviserInfo getAdviserInfo() {
        return mAdviserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a set arriving mid-update leaves
        // a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adviserInfoStartTime = null;
        java.lang.String adviserInfoAdvName = null;
        com.ml.erp.mvp.model.bean.AdviserInfo adviserInfo = mAdviserInfo;

        // 0x3 covers both a new bean (0x1) and a full refresh (0x2). Either way both getters are
        // read, and a null bean sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (adviserInfo != null) {
                    // read adviserInfo.startTime
                    adviserInfoStartTime = adviserInfo.getStartTime();
                    // read adviserInfo.advName
                    adviserInfoAdvName = adviserInfo.getAdvName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, adviserInfoAdvName);
            TextViewBindingAdapter.setText(this.mboundView2, adviserInfoStartTime);
        }
    }

    @NonNull
    public static ItemCustomerDetailAdviserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailAdviserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerDetailAdviserBinding>inflate(inflater, R.layout.item_customer_detail_adviser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailAdviserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailAdviserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_customer_detail_adviser, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailAdviserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailAdviserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here before the constructor casts
        // its children.
        if (!"layout/item_customer_detail_adviser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDetailAdviserBinding(bindingComponent, view);
    }
}
