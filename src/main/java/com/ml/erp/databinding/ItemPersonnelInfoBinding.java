/*
 * Shows one HouseDetail.PersonnelBean as a LinearLayout row with an ImageView loaded from the
 * bean's photo1 value and a TextView for its name. Setting data or invalidating only marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings then atomically takes and clears the bits and
 * writes both views from the current bean. Construction runs through the static inflate and bind
 * helpers, and bind first verifies the layout tag on the view.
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
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.model.bean.HouseDetail;

/**
 * One project person in HouseManagerActivity's horizontal list: photo and name.
 */
public class ItemPersonnelInfoBinding extends ViewDataBinding {

    /**
     * The layout has no includes and no id-only views, so nothing beyond the tagged views is
     * mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private HouseDetail.PersonnelBean mData;

    public ItemPersonnelInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 tells mapBindings to fill slots for the root, the photo ImageView and the
        // name TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resetting the tags removes the mapping markers so the views' plain tags are free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding on the root lets it be found again from that view.
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2 and schedules the first pass, which
        // runs even while mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means refresh everything; assigning it discards a pending 0x1 without losing
            // anything, because the pass reads mData directly.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports true between any setData or invalidateAll and the pass that zeroes the
        // flags.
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
        // An id other than BR.data is rejected with false; a non-PersonnelBean value under BR.data
        // fails at the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((HouseDetail.PersonnelBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable HouseDetail.PersonnelBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any 0x2 already pending, so a fresh binding that receives data holds
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks added with addOnPropertyChangedCallback hear about the new person before the
        // views are rebound.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public HouseDetail.PersonnelBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so renaming or re-photographing the same bean object
        // needs another setData to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setData re-marks the flags and schedules
            // its own pass.
            mDirtyFlags = 0;
        }
        String dataPhoto1 = null;
        String dataName = null;
        HouseDetail.PersonnelBean data = mData;

        // Since 0x3 spans both bits, the photo and the name are always updated as a pair.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no person set, both values stay null: the name text empties and setSrc receives
            // null.
            if (data != null) {
                // read data.photo1
                dataPhoto1 = data.getPhoto1();
                // read data.name
                dataName = data.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Fetching and showing the photo from the photo1 string is handled by
            // DataBindingUtils.setSrc.
            DataBindingUtils.setSrc(this.mboundView1, dataPhoto1);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemPersonnelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonnelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation under root and creates the binding, attaching
        // only if asked.
        return DataBindingUtil.<ItemPersonnelInfoBinding>inflate(inflater, R.layout.item_personnel_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonnelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonnelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not resolved against any container
        // here.
        return bind(inflater.inflate(R.layout.item_personnel_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonnelInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonnelInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from other layouts, or one already bound whose tag has been reset to null, cause
        // this RuntimeException.
        if (!"layout/item_personnel_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonnelInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
