/*
 * Binds the activity_client_info layout to one nullable Login.LoginBean: the constructor looks up
 * the views, setInfo stores the bean and marks it dirty, and executeBindings later copies the
 * bean's name, photo, phone, post title, email, sex and department onto the views. mDirtyFlags is
 * the state shared between the setters and the rebind pass, and every read or write of it is
 * guarded by synchronized(this). Instances come from the static inflate and bind methods. Each of
 * those paths ends in the constructor, which schedules the first rebind.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Login;

public class ActivityClientInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_layout, 8);
        sViewsWithIds.put(R.id.me_name, 9);
        sViewsWithIds.put(R.id.item_text_line, 10);
        sViewsWithIds.put(R.id.tv_user_company, 11);
        sViewsWithIds.put(R.id.frame_click, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameClick;
    @NonNull
    public final android.widget.LinearLayout headLayout;
    @NonNull
    public final android.widget.ImageView imageUser;
    @NonNull
    public final View itemTextLine;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView meName;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem tvUserCompany;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem tvUserDepartment;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem tvUserDuty;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem tvUserEmail;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem tvUserName;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem tvUserPhone;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem tvUserSex;
    // variables
    @Nullable
    private Login.LoginBean mInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityClientInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the array size, one slot for each index 0 to 12 read below. Each cast relies on
        // the layout putting the matching view type at that index; otherwise it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.frameClick = (android.widget.FrameLayout) bindings[12];
        this.headLayout = (android.widget.LinearLayout) bindings[8];
        this.imageUser = (android.widget.ImageView) bindings[1];
        // Clears the view's tag once it has been placed in the array; the same is done for every
        // slot from 0 to 7.
        this.imageUser.setTag(null);
        this.itemTextLine = (View) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meName = (TextView) bindings[9];
        this.tvUserCompany = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[11];
        this.tvUserDepartment = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[7];
        this.tvUserDepartment.setTag(null);
        this.tvUserDuty = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[6];
        this.tvUserDuty.setTag(null);
        this.tvUserEmail = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[5];
        this.tvUserEmail.setTag(null);
        this.tvUserName = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[2];
        this.tvUserName.setTag(null);
        this.tvUserPhone = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[4];
        this.tvUserPhone.setTag(null);
        this.tvUserSex = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[3];
        this.tvUserSex.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled even if setInfo is never called; with
        // mInfo still null, that pass sets every text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits lie
                // inside the 0x3 mask, so the next pass still rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after each setInfo or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted, the same id setInfo reports. Any other id returns false
        // and leaves mInfo as it was. A value for id 35 that is not a LoginBean fails the cast
        // with ClassCastException.
        if (35 == variableId) {
            setInfo((Login.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the bean, even to the same object or to null, always sets bit 0x1 and requests a
     * rebind. The views change on the next pass, not inside this call.
     */
    public void setInfo(@Nullable Login.LoginBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public Login.LoginBean getInfo() {
        return mInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setInfo that arrives while
            // the views are being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Login.LoginBean info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoTel = null;
        java.lang.String infoPostTitle = null;
        java.lang.String infoPhoto1 = null;
        java.lang.String infoEmail = null;
        java.lang.String infoSex = null;
        java.lang.String infoDeptName = null;

        // Example: after construction the flags are 0x2, and after a setInfo they are 0x3. 0x3 &
        // 0x3 is 3, which is nonzero, so the getters run. When info is null the locals stay null
        // and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.name
                infoName = info.getName();
                // read info.photo1
                infoPhoto1 = info.getPhoto1();
                // read info.tel
                infoTel = info.getTel();
                // read info.postTitle
                infoPostTitle = info.getPostTitle();
                // read info.email
                infoEmail = info.getEmail();
                // read info.sex
                infoSex = info.getSex();
                // read info.deptName
                infoDeptName = info.getDeptName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Receives the photo value as read, including null when there is no bean.
                com.ml.erp.app.utils.DataBindingUtils.setSrc(this.imageUser, infoPhoto1);
                this.tvUserDepartment.setText(infoDeptName);
                this.tvUserDuty.setText(infoPostTitle);
                this.tvUserEmail.setText(infoEmail);
                this.tvUserName.setText(infoName);
                this.tvUserPhone.setText(infoTel);
                this.tvUserSex.setText(infoSex);
        }
    }
    @NonNull
    public static ActivityClientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClientInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ml.erp.R.layout.activity_client_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then routes through bind so the root tag is checked
        // there.
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_client_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClientInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout. A missing tag is null, which also fails the
        // equals check and throws.
        if (!"layout/activity_client_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClientInfoBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed; none are registered, since the
        // super call passes 0.
        return false;
    }

}
