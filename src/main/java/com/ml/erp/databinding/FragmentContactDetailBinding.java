/*
 * Binds the contact-detail layout to a Login.LoginBean so that seven views show the bean's name,
 * department, post title, phone, email and brief, plus an image value from getSexUrl. The
 * constructor maps the layout's views into fields and calls invalidateAll. setInfo stores a bean
 * and sets bit 0x1. Both ask for a rebind, after which executeBindings clears the flags and copies
 * the bean's values into the views. The button, circle image and WebView are exposed as fields for
 * other code and receive no values here.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Login;

public class FragmentContactDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * mapBindings puts the view with each of these ids at the given index of its 11-slot array;
     * slots 0-7 hold the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_contact_detail, 8);
        sViewsWithIds.put(R.id.web_personal_inf, 9);
        sViewsWithIds.put(R.id.contact_detail_send, 10);
    }
    // views
    @NonNull
    public final android.widget.Button contactDetailSend;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.CircleImageView imageViewContactDetail;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView tvUserEmail;
    @NonNull
    public final android.widget.TextView tvUserPhone;
    @NonNull
    public final com.tencent.smtt.sdk.WebView webPersonalInf;
    // variables
    @Nullable
    private Login.LoginBean mInfo;

    public FragmentContactDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 11 must cover the highest index used, 10; each cast below must match the
        // layout's view type or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contactDetailSend = (android.widget.Button) bindings[10];
        this.imageViewContactDetail = (com.ml.erp.mvp.ui.widget.CircleImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that receives values has its tag cleared with setTag(null) once it is mapped;
        // the id-only views in slots 8-10 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvUserEmail = (android.widget.TextView) bindings[3];
        this.tvUserEmail.setTag(null);
        this.tvUserPhone = (android.widget.TextView) bindings[6];
        this.tvUserPhone.setTag(null);
        this.webPersonalInf = (com.tencent.smtt.sdk.WebView) bindings[9];
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. Assigning it replaces the field's all-ones
                // start value and any pending 0x1, which loses nothing because executeBindings
                // treats both bits alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still owed; for example, after setInfo the flags
            // stay at 0x1 until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only id this binding accepts; any other id returns false and leaves mInfo
        // unchanged, and a value of the wrong type for 35 fails the cast.
        if (35 == variableId) {
            setInfo((Login.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next bind then writes null texts and image value 0. The flag is
     * set under the same lock executeBindings uses, and notifyPropertyChanged(35) is sent before
     * requestRebind schedules the bind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setInfo that arrives while the
        // views are being written sets 0x1 again and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoSexUrl = 0;
        java.lang.String infoName = null;
        java.lang.String infoTel = null;
        java.lang.String infoPostTitle = null;
        java.lang.String infoEmail = null;
        java.lang.String infoBrief = null;
        java.lang.String infoDeptName = null;
        com.ml.erp.mvp.model.entity.Login.LoginBean info = mInfo;

        // Mask 0x3 is true for 0x1 from setInfo or 0x2 from invalidateAll; with info null the
        // defaults stay, so the strings are null and infoSexUrl is 0.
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
        // The same mask gates writing, and all seven views are rewritten even when only one bean
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from getSexUrl goes through the app's DataBindingUtils.setSrc to the header
            // ImageView.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView1, infoSexUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDeptName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoPostTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoBrief);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, infoEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, infoTel);
        }
    }

    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil.inflate inflates
        // fragment_contact_detail under root and builds this binding for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentContactDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contact_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then hands the view to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_contact_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentContactDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_contact_detail_0; a view from
        // another layout, or one with no tag, fails the equals check and throws before any mapping
        // is done.
        if (!"layout/fragment_contact_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
