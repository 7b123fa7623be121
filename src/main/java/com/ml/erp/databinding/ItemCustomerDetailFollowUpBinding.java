/*
 * Shows one FollowUpInfo in four TextViews under a LinearLayout: adviser name, level value,
 * comments and plan track time, in that order. The flow is set, flag, rebind: setFollowUpInfo or
 * setVariable stores the object and raises bit 0x1, invalidateAll raises bit 0x2, and either one
 * makes the next executeBindings read the four getters and push the strings to the views. The
 * constructor ends with invalidateAll, so the texts are written once even if no FollowUpInfo is
 * ever set. The dirty flags are only touched inside a lock on this binding, which keeps setters on
 * other threads from racing the bind pass.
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
import com.ml.erp.mvp.model.bean.FollowUpInfo;

/**
 * One follow-up record: adviser, customer level, comments and the planned next follow-up time.
 */
public class ItemCustomerDetailFollowUpBinding extends ViewDataBinding {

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
    private FollowUpInfo mFollowUpInfo;

    public ItemCustomerDetailFollowUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 5 maps the root to slot 0 and the four TextViews to slots 1 to 4, the order
        // the casts below rely on.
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
        // Runs after the fields are assigned, so the first rebind never meets an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value with the refresh-everything bit; with bit 0x1
            // clear, the next pass still writes all four texts because it tests the mask 0x3.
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
        // Only BR.followUpInfo is recognised; any other id leaves the binding unchanged and
        // returns false, and a wrong object type under that id fails the cast.
        if (BR.followUpInfo == variableId) {
            setFollowUpInfo((FollowUpInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFollowUpInfo(@Nullable FollowUpInfo FollowUpInfo) {
        // Stored before the flag is raised and the rebind requested, so the pass that follows sees
        // this object; passing null empties all four texts on that pass.
        this.mFollowUpInfo = FollowUpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that followUpInfo
        // changed.
        notifyPropertyChanged(BR.followUpInfo);
        super.requestRebind();
    }
    @Nullable
    public FollowUpInfo getFollowUpInfo() {
        return mFollowUpInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, the constructor passes 0 to super, so there is never a
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a setter firing mid-pass raises
            // a fresh bit for a later rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String followUpInfoAdvName = null;
        String followUpInfoLevelValue = null;
        String followUpInfoComments = null;
        String followUpInfoPlanTrackTime = null;
        FollowUpInfo followUpInfo = mFollowUpInfo;

        // Either bit triggers the reads, e.g. dirtyFlags 0x2 after invalidateAll gives 0x2 & 0x3 =
        // 0x2, and a null followUpInfo leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (followUpInfo != null) {
                // read followUpInfo.advName
                followUpInfoAdvName = followUpInfo.getAdvName();
                // read followUpInfo.levelValue
                followUpInfoLevelValue = followUpInfo.getLevelValue();
                // read followUpInfo.comments
                followUpInfoComments = followUpInfo.getComments();
                // read followUpInfo.planTrackTime
                followUpInfoPlanTrackTime = followUpInfo.getPlanTrackTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four setText calls run together whenever either bit is set, so a partly changed
            // object still rewrites every field.
            TextViewBindingAdapter.setText(this.mboundView1, followUpInfoAdvName);
            TextViewBindingAdapter.setText(this.mboundView2, followUpInfoLevelValue);
            TextViewBindingAdapter.setText(this.mboundView3, followUpInfoComments);
            TextViewBindingAdapter.setText(this.mboundView4, followUpInfoPlanTrackTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCustomerDetailFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerDetailFollowUpBinding>inflate(inflater, R.layout.item_customer_detail_follow_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerDetailFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then defers to bind so the layout tag is validated.
        return bind(inflater.inflate(R.layout.item_customer_detail_follow_up, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerDetailFollowUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailFollowUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; anything else throws a
        // RuntimeException showing the tag found.
        if (!"layout/item_customer_detail_follow_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDetailFollowUpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): followUpInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
