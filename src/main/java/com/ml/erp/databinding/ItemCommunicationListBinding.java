/*
 * Binds the single ImageView of the item_communication_list row to the photo URL of an observed
 * ContactInfo. setData registers the object in observable slot 0, so its property notifications
 * come back through onFieldChange, which sets dirty bits. executeBindings then reads getPhotourl
 * and passes it to DataBindingUtils.setSrc. Dirty bits are read and written under the instance
 * lock, and the static inflate and bind helpers create instances after checking the layout tag.
 */
package com.ml.erp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.mvp.model.bean.ContactInfo;

public class ItemCommunicationListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are found through their binding tags, and both tags are cleared
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView photoView;
    // variables
    @Nullable
    private ContactInfo mData;

    // runtime flag
    // 1: data
    // 2: data.photourl
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunicationListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, and setData uses it as slot 0.
        super(bindingComponent, root, 1);
        // Two views are collected: the root at index 0 and the photo at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[1];
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces the all-ones start value, so the first
                // pass loads the photo even with no data set.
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
        // 18 is the data variable's id. Other ids return false and leave the binding unchanged.
        if (18 == variableId) {
            setData((ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ContactInfo Data) {
        // Registering first moves observation from any previous ContactInfo to this one, and the
        // argument may be null.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public ContactInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ContactInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means every property changed and sets 0x1; field 45 sets 0x2; other ids return false
     * without marking anything. Both bits reach the same branch in executeBindings, so either one
     * makes it read the photo URL again.
     */
    private boolean onChangeData(ContactInfo Data, int fieldId) {
        // field 0: every property of data changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 45: refreshes the photo binding
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a notification that arrives
            // during the pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhotourl = null;
        com.ml.erp.mvp.model.bean.ContactInfo data = mData;

        // 0x7 covers data, photourl and a full rebind. For example, a notification with field 45
        // sets 0x2, and 0x7 & 0x2 is 0x2, so the URL is read and the photo is set again. A null
        // data leaves dataPhotourl null, and setSrc receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.photourl
                    dataPhotourl = data.getPhotourl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.photoView, dataPhotourl);
        }
    }
    @NonNull
    public static ItemCommunicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommunicationListBinding>inflate(inflater, com.ml.erp.R.layout.item_communication_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunicationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, detached, and then wraps the result through bind.
        return bind(inflater.inflate(com.ml.erp.R.layout.item_communication_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunicationListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunicationListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched tag throws a RuntimeException, so only views inflated from
        // item_communication_list are wrapped.
        if (!"layout/item_communication_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunicationListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.photourl
        flag 2 (0x4L): null
    flag mapping end*/
}
