/*
 * Binds one exhibition row: the title TextView shows an ExpoInfo's title, and edits to it are
 * written back through an inverse listener. Two sign-up TextViews are found by id, are public and
 * receive no data. ExpoInfo is observed in slot 0, but onChangeExpoInfo reacts only to a
 * whole-object change (property id 0), so other property callbacks do not refresh the title. Dirty
 * bits follow a take-and-clear protocol: 0x1 marks the object, and 0x2 marks a full pass that also
 * attaches the text watcher.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import com.ml.erp.mvp.model.bean.ExpoInfo;

public class ItemCustomerDetailExhibitionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final TextView itemCustomerDetailExpoBaoming;
    @NonNull
    public final TextView itemCustomerDetailExpoBaomingNoGround;
    @NonNull
    public final TextView itemCustomerExhibitionTitle;
    @Nullable
    private ExpoInfo mExpoInfo;
    /**
     * Copies the title view's text into the bound ExpoInfo via setTitle; with none bound the edit
     * is discarded.
     */
    private InverseBindingListener mTitleTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(itemCustomerExhibitionTitle);
            ExpoInfo expoInfo = mExpoInfo;
            boolean expoInfoJavaLangObjectNull = (expoInfo) != (null);
            if (expoInfoJavaLangObjectNull) {
                expoInfo.setTitle(textString);
            }
        }
    };
    /**
     * Starts at -1 so the row counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    static {
        // These two views sit at slots 2 and 3 by id, so the constructor leaves their tags
        // unchanged.
        sViewsWithIds.put(R.id.item_customer_detail_expo_baoming_no_ground, 2);
        sViewsWithIds.put(R.id.item_customer_detail_expo_baoming, 3);
    }

    public ItemCustomerDetailExhibitionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, used by the updateRegistration(0, ...) in setExpoInfo.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemCustomerDetailExpoBaoming = (TextView) bindings[3];
        this.itemCustomerDetailExpoBaomingNoGround = (TextView) bindings[2];
        this.itemCustomerExhibitionTitle = (TextView) bindings[1];
        this.itemCustomerExhibitionTitle.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 by itself reaches both the title text (mask 0x3) and the watcher step (mask
            // 0x2).
            mDirtyFlags = 0x2L;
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
        // Only id 24 is accepted; any other id returns false, and a non-ExpoInfo value with id 24
        // fails at the cast.
        boolean variableSet = true;
        // 24: expoInfo variable id
        if (24 == variableId) {
            setExpoInfo((ExpoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpoInfo(@Nullable ExpoInfo ExpoInfo) {
        // Re-registers slot 0 so callbacks come from the new ExpoInfo rather than the old one;
        // null removes the listener.
        updateRegistration(0, ExpoInfo);
        this.mExpoInfo = ExpoInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public ExpoInfo getExpoInfo() {
        return mExpoInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpoInfo((ExpoInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Any property id other than 0 returns false, so no rebind is requested for it.
     */
    private boolean onChangeExpoInfo(ExpoInfo ExpoInfo, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after a whole-object change the flags are 0x1, so the title is rewritten (0x1 &
        // 0x3) but the watcher is not added again (0x1 & 0x2 is zero).
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expoInfoTitle = null;
        ExpoInfo expoInfo = mExpoInfo;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null ExpoInfo leaves the title null, so the view is given null text.
                if (expoInfo != null) {
                    // read expoInfo.title
                    expoInfoTitle = expoInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemCustomerExhibitionTitle, expoInfoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full passes, pairing the title view with mTitleTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.itemCustomerExhibitionTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTitleTextAttrChanged);
        }
    }

    @NonNull
    public static ItemCustomerDetailExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the overload that inflates through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCustomerDetailExhibitionBinding)DataBindingUtil.<ItemCustomerDetailExhibitionBinding>inflate(inflater, R.layout.item_customer_detail_exhibition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the layout tag.
        return bind(inflater.inflate(R.layout.item_customer_detail_exhibition, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailExhibitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailExhibitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound whose tag was cleared in the
        // constructor, throws a RuntimeException.
        if (!"layout/item_customer_detail_exhibition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDetailExhibitionBinding(bindingComponent, view);
    }
}
