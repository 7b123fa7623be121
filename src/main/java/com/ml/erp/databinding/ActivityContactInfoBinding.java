/*
 * Binds the activity_contact_info layout to one nullable Login.LoginBean. It writes the name,
 * email, department, post title, phone and brief into TextViews through TextViewBindingAdapter,
 * and passes the integer sexUrl to an image view. setInfo and invalidateAll set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings later takes and
 * clears those bits, then pushes the current bean's values to the views. Views that receive values
 * but have no id are private fields, while views looked up by id are public for callers. Instances
 * come only through the static inflate and bind methods, which end in the constructor.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Login;
import com.ml.erp.mvp.ui.widget.CircleImageView;

public class ActivityContactInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_contact_detail, 8);
        sViewsWithIds.put(R.id.rel_dept_info, 9);
        sViewsWithIds.put(R.id.image_dept_arrow, 10);
        sViewsWithIds.put(R.id.web_personal_inf, 11);
        sViewsWithIds.put(R.id.contact_detail_send, 12);
    }
    // views
    @NonNull
    public final android.widget.Button contactDetailSend;
    @NonNull
    public final android.widget.ImageView imageDeptArrow;
    @NonNull
    public final CircleImageView imageViewContactDetail;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final android.widget.RelativeLayout relDeptInfo;
    @NonNull
    public final TextView tvDeptName;
    @NonNull
    public final TextView tvUserEmail;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final com.tencent.smtt.sdk.WebView webPersonalInf;
    // variables
    @Nullable
    private Login.LoginBean mInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityContactInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots cover indices 0 to 12. The casts below assume each index holds the view type
        // named, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contactDetailSend = (android.widget.Button) bindings[12];
        this.imageDeptArrow = (android.widget.ImageView) bindings[10];
        this.imageViewContactDetail = (CircleImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.relDeptInfo = (android.widget.RelativeLayout) bindings[9];
        this.tvDeptName = (TextView) bindings[4];
        this.tvDeptName.setTag(null);
        this.tvUserEmail = (TextView) bindings[3];
        this.tvUserEmail.setTag(null);
        this.tvUserPhone = (TextView) bindings[6];
        this.tvUserPhone.setTag(null);
        this.webPersonalInf = (com.tencent.smtt.sdk.WebView) bindings[11];
        setRootTag(root);
        // Schedules the initial pass, so the text views are cleared and the image view gets 0
        // until a bean is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of adding to them. Since 0x2 is inside the
                // 0x3 mask, the next pass still rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags, so it is true right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is the only id routed to setInfo. Other ids return false without touching mInfo,
        // and a non-LoginBean value throws on the cast.
        if (35 == variableId) {
            setInfo((Login.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always marks bit 0x1 and requests a rebind, even for null or the same bean. The views are
     * only written on the following pass.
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
            // Copying and zeroing the flags under one lock keeps a setInfo during the view writes
            // from being lost, because that call sets a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sexUrl is an int that defaults to 0, so with a null bean setSrc is called with 0 rather
        // than null.
        int infoSexUrl = 0;
        Login.LoginBean info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoTel = null;
        java.lang.String infoPostTitle = null;
        java.lang.String infoEmail = null;
        java.lang.String infoDeptName = null;
        java.lang.String infoBrief = null;

        // Example: setInfo after construction makes the flags 0x3, and 0x3 & 0x3 is nonzero, so
        // the getters run. A null bean skips the getters and leaves every local at its default.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.sexUrl
                infoSexUrl = info.getSexUrl();
                // read info.name
                infoName = info.getName();
                // read info.tel
                infoTel = info.getTel();
                // read info.postTitle
                infoPostTitle = info.getPostTitle();
                // read info.email
                infoEmail = info.getEmail();
                // read info.brief
                infoBrief = info.getBrief();
                // read info.deptName
                infoDeptName = info.getDeptName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Receives sexUrl as an int, which is 0 when no bean is set.
                com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView1, infoSexUrl);
                TextViewBindingAdapter.setText(this.mboundView2, infoName);
                TextViewBindingAdapter.setText(this.mboundView5, infoPostTitle);
                TextViewBindingAdapter.setText(this.mboundView7, infoBrief);
                TextViewBindingAdapter.setText(this.tvDeptName, infoDeptName);
                TextViewBindingAdapter.setText(this.tvUserEmail, infoEmail);
                TextViewBindingAdapter.setText(this.tvUserPhone, infoTel);
        }
    }
    @NonNull
    public static ActivityContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContactInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ml.erp.R.layout.activity_contact_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind verify the root tag before
        // building the instance.
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_contact_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag is null or names any other layout, so a view from the wrong
        // layout cannot be cast field by field.
        if (!"layout/activity_contact_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactInfoBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registers 0 observed fields and there is nothing to
        // react to.
        return false;
    }

}
