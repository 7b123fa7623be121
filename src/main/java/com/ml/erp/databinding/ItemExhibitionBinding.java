/*
 * Binds an ExpoInfo bean to a row of five text views: title, country, start time, end time and
 * address. A ParamUtils value is stored beside it. Each setter sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings snapshots and clears that mask under the instance lock, then
 * rewrites the five texts only when the expoInfo bit or the full-pass bit is set. The constructor
 * maps seven views, clears the binding tags of the six tagged ones and calls invalidateAll so the
 * first pass fills the row. Instances come from the static inflate and bind methods, which check
 * the root tag first.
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
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.ExpoInfo;

/**
 * One expo row in ExpoSearchActivity: title, country, dates and address. The sign-in action is set up
 * by the activity; param is only kept for getParam.
 */
public class ItemExhibitionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the sign-in view is found by id; its slot 6 follows the six tagged views in slots 0
        // to 5, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.item_exhibition_sign_in, 6);
    }
    // views
    @NonNull
    public final TextView itemExhibitionSignIn;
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
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private ExpoInfo mExpoInfo;
    @Nullable
    private ParamUtils mParam;

    public ItemExhibitionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemExhibitionSignIn = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view loses its binding tag once mapped; only the root keeps one, through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned so the requested first pass finds every view in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-pass bit is 0x4 here because 0x1 and 0x2 are taken by expoInfo and param.
            mDirtyFlags = 0x4L;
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
        // Dispatches on the id; any id other than expoInfo or param returns false and leaves both
        // fields untouched.
        if (BR.expoInfo == variableId) {
            setExpoInfo((ExpoInfo) variable);
        }
        else if (BR.param == variableId) {
            setParam((ParamUtils) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpoInfo(@Nullable ExpoInfo ExpoInfo) {
        this.mExpoInfo = ExpoInfo;
        synchronized(this) {
            // OR keeps any pending bits, such as a full pass not yet run or an earlier param
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expoInfo);
        super.requestRebind();
    }
    @Nullable
    public ExpoInfo getExpoInfo() {
        return mExpoInfo;
    }

    public void setParam(@Nullable ParamUtils Param) {
        this.mParam = Param;
        synchronized(this) {
            // Param gets its own bit 0x2, so changing it alone still makes hasPendingBindings
            // return true until the next pass clears the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }
    @Nullable
    public ParamUtils getParam() {
        return mParam;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field zeroed inside the lock, so a setter called during
            // the pass sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String expoInfoTitle = null;
        String expoInfoCountryValue = null;
        String expoInfoStartTime = null;
        String expoInfoEndTime = null;
        String expoInfoAddress = null;
        ExpoInfo expoInfo = mExpoInfo;

        // Mask 0x5 is expoInfo (0x1) plus the full pass (0x4); param's 0x2 is not in it. For
        // example, setParam alone leaves 0x2, and 0x2 & 0x5 is 0, so no view is touched, while
        // setExpoInfo leaves 0x1, which passes.
        if ((dirtyFlags & 0x5L) != 0) {
            if (expoInfo != null) {
                // read expoInfo.title
                expoInfoTitle = expoInfo.getTitle();
                // read expoInfo.countryValue
                expoInfoCountryValue = expoInfo.getCountryValue();
                // read expoInfo.startTime
                expoInfoStartTime = expoInfo.getStartTime();
                // read expoInfo.endTime
                expoInfoEndTime = expoInfo.getEndTime();
                // read expoInfo.address
                expoInfoAddress = expoInfo.getAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null expoInfo all five strings remain null, so every text view is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, expoInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, expoInfoCountryValue);
            TextViewBindingAdapter.setText(this.mboundView3, expoInfoStartTime);
            TextViewBindingAdapter.setText(this.mboundView4, expoInfoEndTime);
            TextViewBindingAdapter.setText(this.mboundView5, expoInfoAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the layout id, parent and attach choice to DataBindingUtil, which inflates the
        // layout and returns the binding for it.
        return DataBindingUtil.<ItemExhibitionBinding>inflate(inflater, R.layout.item_exhibition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_exhibition, null, false), bindingComponent);
    }
    @NonNull
    public static ItemExhibitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExhibitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark it as item_exhibition, with a
        // RuntimeException naming the tag found.
        if (!"layout/item_exhibition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExhibitionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): expoInfo
        flag 1 (0x2L): param
        flag 2 (0x4L): null
    flag mapping end*/
}
