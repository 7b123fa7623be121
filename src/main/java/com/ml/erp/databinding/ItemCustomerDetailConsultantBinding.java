/*
 * Binds one consultant summary row. The constructor locates four views: a LinearLayout root and
 * three TextViews. A SummaryBean set through setConsultantInfo or setVariable is copied into the
 * content, name and time text by executeBindings. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * instance lock before it touches any view. Text typed into the name and time views flows back
 * into the bean through two inverse listeners. Field changes inside the bean are not observed
 * (onFieldChange always returns false), so only calling the setter again or invalidateAll
 * refreshes the views.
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
import com.ml.erp.mvp.model.bean.ConsultantInfo;

public class ItemCustomerDetailConsultantBinding extends ViewDataBinding {
    /**
     * No included layouts and no views found by id, so every slot of the bindings array comes from
     * a tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mContent;
    @NonNull
    private final TextView mName;
    @NonNull
    private final TextView mTime;
    @Nullable
    private ConsultantInfo.SummaryBean mConsultantInfo;
    /**
     * Copies the name view's current text into whichever bean is bound when the view changes. With
     * no bean bound the edit is dropped; reading mConsultantInfo into a local keeps the null check
     * and the setName call on the same object.
     */
    private InverseBindingListener mNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mName);
            ConsultantInfo.SummaryBean consultantInfo = mConsultantInfo;
            boolean consultantInfoJavaLangObjectNull = (consultantInfo) != (null);
            if (consultantInfoJavaLangObjectNull) {
                consultantInfo.setName(textString);
            }
        }
    };
    /**
     * Same write-back as the name listener, but for the time view and setTime; a null bean drops
     * the edit.
     */
    private InverseBindingListener mTimeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mTime);
            ConsultantInfo.SummaryBean consultantInfo = mConsultantInfo;
            boolean consultantInfoJavaLangObjectNull = (consultantInfo) != (null);
            if (consultantInfoJavaLangObjectNull) {
                consultantInfo.setTime(textString);
            }
        }
    };
    /**
     * Starts at -1 (all bits set) so the binding counts as pending from the start. Bit 0x1 marks a
     * new bean reference; bit 0x2 marks a full pass, which also attaches the text watchers.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views are taken from their fixed slots 0 to 3 and their marker tags cleared. setRootTag then
     * links root to this binding. invalidateAll comes last so the first pass sees every view field
     * assigned.
     */
    public ItemCustomerDetailConsultantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent = (TextView) bindings[1];
        this.mContent.setTag(null);
        this.mName = (TextView) bindings[2];
        this.mName.setTag(null);
        this.mTime = (TextView) bindings[3];
        this.mTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone is enough because both text masks in
            // executeBindings (0x3 and 0x2) include it.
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
        // Any id other than 10 returns false, so a caller can tell the variable does not belong to
        // this layout; passing a non-SummaryBean with id 10 fails at the cast.
        boolean variableSet = true;
        // 10: consultantInfo variable id
        if (10 == variableId) {
            setConsultantInfo((ConsultantInfo.SummaryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; on the next pass all three getter results stay null and the three text
     * views are given null text.
     */
    public void setConsultantInfo(@Nullable ConsultantInfo.SummaryBean ConsultantInfo) {
        this.mConsultantInfo = ConsultantInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public ConsultantInfo.SummaryBean getConsultantInfo() {
        return mConsultantInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter running during the pass
        // sets a fresh bit and a fresh rebind instead of being lost. Example: after only
        // setConsultantInfo the flags are 0x1, so 0x1 & 0x3 is nonzero and the text is set, but
        // 0x1 & 0x2 is zero and the watchers are not attached again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String consultantInfoContent = null;
        java.lang.String consultantInfoName = null;
        java.lang.String consultantInfoTime = null;
        ConsultantInfo.SummaryBean consultantInfo = mConsultantInfo;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no bean bound, the three locals keep their null defaults.
                if (consultantInfo != null) {
                    // read consultantInfo.content
                    consultantInfoContent = consultantInfo.getContent();
                    // read consultantInfo.name
                    consultantInfoName = consultantInfo.getName();
                    // read consultantInfo.time
                    consultantInfoTime = consultantInfo.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mContent, consultantInfoContent);
            TextViewBindingAdapter.setText(this.mName, consultantInfoName);
            TextViewBindingAdapter.setText(this.mTime, consultantInfoTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Watchers are attached only on a full (0x2) pass, so each view gets its listener once
            // per invalidateAll rather than on every bean change.
            TextViewBindingAdapter.setTextWatcher(this.mName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTimeTextAttrChanged);
        }
    }

    @NonNull
    public static ItemCustomerDetailConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload lets DataBindingUtil inflate the
        // layout and return its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCustomerDetailConsultantBinding)DataBindingUtil.<ItemCustomerDetailConsultantBinding>inflate(inflater, R.layout.item_customer_detail_consultant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailConsultantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, which checks
        // the layout tag.
        return bind(inflater.inflate(R.layout.item_customer_detail_consultant, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerDetailConsultantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerDetailConsultantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from another layout fails here with
        // a RuntimeException, and so does a view already bound once, because the constructor
        // cleared its tag.
        if (!"layout/item_customer_detail_consultant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDetailConsultantBinding(bindingComponent, view);
    }
}
