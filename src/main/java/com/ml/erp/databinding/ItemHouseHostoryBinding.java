/*
 * Binds one HouseDetail.HistoryBean onto a six-slot row: a round portrait image and three text
 * fields for name, status and edit time. setHistory stores the bean and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings later copies the four values into the views.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the setters and the bind
 * pass.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseDetail;

public class ItemHouseHostoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * R.id.tv_history_info maps to slot 5, so tvHistoryInfo is found by id. Its tag is not
     * cleared, and no binding writes it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_history_info, 5);
    }
    // views
    @NonNull
    public final com.ml.erp.mvp.ui.widget.CircleImageView imageAdviserHistory;
    /**
     * The root view, at slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout lineHistoryInfomation;
    /**
     * Shows the bean's name; tvHistoryName, despite its name, shows statusName.
     */
    @NonNull
    public final android.widget.TextView tvAdviserHistory;
    @NonNull
    public final android.widget.TextView tvHistoryInfo;
    @NonNull
    public final android.widget.TextView tvHistoryName;
    @NonNull
    public final android.widget.TextView tvHistoryTime;
    // variables
    @Nullable
    private HouseDetail.HistoryBean mHistory;

    /**
     * Six slots, 0 to 5. The all-ones dirty-flag initializer runs before this body and is
     * overwritten by invalidateAll, which schedules the first pass with a null history.
     */
    public ItemHouseHostoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageAdviserHistory = (com.ml.erp.mvp.ui.widget.CircleImageView) bindings[1];
        this.imageAdviserHistory.setTag(null);
        this.lineHistoryInfomation = (android.widget.LinearLayout) bindings[0];
        this.lineHistoryInfomation.setTag(null);
        this.tvAdviserHistory = (android.widget.TextView) bindings[2];
        this.tvAdviserHistory.setTag(null);
        this.tvHistoryInfo = (android.widget.TextView) bindings[5];
        this.tvHistoryName = (android.widget.TextView) bindings[4];
        this.tvHistoryName.setTag(null);
        this.tvHistoryTime = (android.widget.TextView) bindings[3];
        this.tvHistoryTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable ID 30, the same ID setHistory reports, is accepted; anything else returns
        // false.
        if (30 == variableId) {
            setHistory((HouseDetail.HistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and clears all four bound values on the next pass. ORing in 0x1 merges
     * repeated calls before a frame into one rebind.
     */
    public void setHistory(@Nullable HouseDetail.HistoryBean History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public HouseDetail.HistoryBean getHistory() {
        return mHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero the flags under the lock, so a setter running during the pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        // The bean is read once, so all four values come from the same object.
        com.ml.erp.mvp.model.bean.HouseDetail.HistoryBean history = mHistory;
        java.lang.String dataPortrait = null;
        java.lang.String dataStatusName = null;
        java.lang.String dataEditTime = null;

        // The mask 0x3 matches both flags, so the pass after construction (flags 0x2) runs and,
        // with no history set, writes null to all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (history != null) {
                    // read data.name
                    dataName = history.getName();
                    // read data.portrait
                    dataPortrait = history.getPortrait();
                    // read data.statusName
                    dataStatusName = history.getStatusName();
                    // read data.editTime
                    dataEditTime = history.getEditTime();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait string goes through DataBindingUtils.setSrc into the CircleImageView,
            // and the three texts use TextViewBindingAdapter.setText.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.imageAdviserHistory, dataPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdviserHistory, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryName, dataStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTime, dataEditTime);
        }
    }

    @NonNull
    public static ItemHouseHostoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseHostoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for R.layout.item_house_hostory with the
        // given component.
        return (ItemHouseHostoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_house_hostory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHouseHostoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseHostoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root directly.
        return bind(inflater.inflate(R.layout.item_house_hostory, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHouseHostoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHouseHostoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_house_hostory_0. Any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_house_hostory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseHostoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
