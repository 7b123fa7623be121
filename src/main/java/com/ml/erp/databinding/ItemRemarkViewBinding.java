/*
 * Fills one remark row from a RemarkInfo: three TextViews under a LinearLayout show the remark
 * text, the name and the time. setData and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits under the lock and then sets all three texts
 * from the current RemarkInfo. Rows are created through the static inflate helpers or bind, which
 * checks that the view has this layout's tag.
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
import com.ml.erp.mvp.model.bean.RemarkInfo;

/**
 * One remark line of RemarkView.
 */
public class ItemRemarkViewBinding extends ViewDataBinding {

    /**
     * Without includes or id-only views, mapping covers only the four tagged views.
     */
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
    // variables
    @Nullable
    private RemarkInfo mData;

    public ItemRemarkViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the number of bound views: the root at 0, then the remark, name and time
        // TextViews at 1, 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once mapping is done, so the views' plain tags are free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This sets the flags from all ones to 0x2, so the first pass writes the three texts,
        // empty if no remark has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1; this is harmless because the forced pass rereads
            // mData.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, so this answers true until executeBindings runs.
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
        // Only BR.data is handled; a non-RemarkInfo value throws ClassCastException, and any other
        // id leaves the binding unchanged and returns false.
        if (BR.data == variableId) {
            setData((RemarkInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable RemarkInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an outstanding 0x2, so after construction plus setData the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that data changed before the rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public RemarkInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observables, so later edits to the same RemarkInfo object show
        // only after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing the flags under the lock lets a setData during this pass
            // set a new bit and get a follow-up pass.
            mDirtyFlags = 0;
        }
        String dataRemark = null;
        String dataName = null;
        String dataTime = null;
        // Copying mData into a local keeps all three texts from the same RemarkInfo even if it is
        // swapped mid-pass.
        RemarkInfo data = mData;

        // Either bit passes the 0x3 mask, so all three texts refresh together; 0x1 & 0x3 = 0x1,
        // for instance.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null RemarkInfo leaves all three strings null, which empties each TextView.
            if (data != null) {
                // read data.remark
                dataRemark = data.getRemark();
                // read data.name
                dataName = data.getName();
                // read data.time
                dataTime = data.getTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts of rows that did not change.
            TextViewBindingAdapter.setText(this.mboundView1, dataRemark);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemRemarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns this binding type.
        return DataBindingUtil.<ItemRemarkViewBinding>inflate(inflater, R.layout.item_remark_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRemarkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is built with no parent, so layout parameters come from the parent that later
        // adds it.
        return bind(inflater.inflate(R.layout.item_remark_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRemarkViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemarkViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else, including a row whose
        // tag was already cleared, throws.
        if (!"layout/item_remark_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRemarkViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
