/*
 * Binds one TaskBean.Data to the layout_item_task_information row, showing the task title and its
 * createTime in two text views. The task arrives through setTaskItem, or through setVariable with
 * BR.taskItem, which marks bit 0x1 and requests a rebind. invalidateAll marks 0x2, and the
 * constructor calls it so the first pass always runs. executeBindings drains the flags under the
 * lock, reads both getters once, and writes them into the views. Nothing observes the task object
 * itself, so it must be set again after its fields change.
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
import com.ml.erp.mvp.model.bean.TaskBean;

/**
 * One task row: its title and time.
 */
public class LayoutItemTaskInformationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so the root and the two text views are found only by their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private TaskBean.Data mTaskItem;

    public LayoutItemTaskInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, title view at 1, time view at 2, matching the two setText calls
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags used to locate each view; setRootTag then marks the root with this
        // binding.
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
        synchronized(this) {
            // Flag 0x2 stands for no variable. Since executeBindings masks with 0x3, invalidateAll
            // alone rewrites both texts.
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
        // A mismatched object type for BR.taskItem throws ClassCastException from the cast; null
        // clears the row on the next pass.
        if (BR.taskItem == variableId) {
            setTaskItem((TaskBean.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskItem(@Nullable TaskBean.Data TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so both requests collapse into one
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskItem);
        super.requestRebind();
    }
    @Nullable
    public TaskBean.Data getTaskItem() {
        return mTaskItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to the base class, so no field change can be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means a set that arrives during the view writes
        // starts a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskItemTitle = null;
        String taskItemCreateTime = null;
        TaskBean.Data taskItem = mTaskItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no task both strings remain null, and the views get null text instead of the
            // previous task's values.
            if (taskItem != null) {
                // read taskItem.title
                taskItemTitle = taskItem.getTitle();
                // read taskItem.createTime
                taskItemCreateTime = taskItem.getCreateTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, taskItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, taskItemCreateTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LayoutItemTaskInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemTaskInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutItemTaskInformationBinding>inflate(inflater, R.layout.layout_item_task_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemTaskInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemTaskInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_item_task_information, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutItemTaskInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemTaskInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other tag, or none, throws
        // a RuntimeException.
        if (!"layout/layout_item_task_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemTaskInformationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): taskItem
        flag 1 (0x2L): null
    flag mapping end*/
}
