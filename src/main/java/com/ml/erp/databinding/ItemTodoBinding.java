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

import com.ml.erp.R;
import com.ml.erp.app.utils.DataBindingUtils;
import com.ml.erp.mvp.model.bean.TodoInfo;

public class ItemTodoBinding extends ViewDataBinding {
    @Nullable
    private static final
    ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final
    SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // TodoInfo todoInfo
    @Nullable
    private TodoInfo mTodoInfo;

    private long mDirtyFlags = -1L;

    public ItemTodoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Four slots, indexes 0 to 3, one for each bound view; no ids or included layouts are
        // mapped because both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);

        // Schedules the first rebind so the views are written even before setTodoInfo is called,
        // using null text and icon 0 when no object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; executeBindings
            // handles both the same way because it tests the mask 0x3.
            mDirtyFlags = 2;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller can tell the variable isn't part of this
        // layout; a wrong object type for id 63 fails in the cast.
        boolean variableSet = true;

        // 63: variable id of todoInfo
        if (63 == variableId) {

            setTodoInfo((TodoInfo) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTodoInfo(@Nullable TodoInfo todoInfo) {

        this.mTodoInfo = todoInfo;

        synchronized (this) {
            // OR keeps a pending full-rebind bit, so flags of 2 become 3, and both values pass the
            // 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(63);

        super.requestRebind();

    }

    @Nullable
    public TodoInfo getTodoInfo() {
        return mTodoInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The super constructor is given 0 local field ids, so no observed field exists here to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // icon resource for todoInfo.actKey
        int todoInfoIcon = 0;
        // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView2,java.lang.String )
        String tvTodoTitleDbStr = null;
        // field TodoInfo todoInfo;
        TodoInfo mTodoInfo = this.mTodoInfo;
        // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView3,java.lang.String )
        String tvTodoTimeDbStr = null;

        // todoInfo changed or full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            String todoInfoActKey = null;

            if (mTodoInfo != null) {
                todoInfoActKey = mTodoInfo.getActKey();
                tvTodoTitleDbStr = mTodoInfo.getTitle();
                tvTodoTimeDbStr = mTodoInfo.getCreateTime();
            }

            if (mTodoInfo != null) {
                // The act key read above is passed back into the same object to choose the icon
                // resource id.
                todoInfoIcon = mTodoInfo.getIcon(todoInfoActKey);
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setSrc(this.mboundView1, todoInfoIcon);
            // tvTodoTitleDbStr
            TextViewBindingAdapter.setText(this.mboundView2, tvTodoTitleDbStr);
            // tvTodoTimeDbStr
            TextViewBindingAdapter.setText(this.mboundView3, tvTodoTimeDbStr);

        }
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTodoBinding>inflate(
                inflater, R.layout.item_todo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, so the XML root's layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_todo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTodoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_todo carries this tag; any other view, or one with no
        // tag, raises a RuntimeException naming the tag found.
        if (!"layout/item_todo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ItemTodoBinding(bindingComponent, view);
    }
}
