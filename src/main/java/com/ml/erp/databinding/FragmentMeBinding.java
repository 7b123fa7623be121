/*
 * Shows a logged-in user's profile from one LoginBean: name, department, post title, phone, email,
 * and an avatar chosen by sexUrl. setInfo stores the bean, marks bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and copies every field to its
 * view in one pass. No observable slot is registered, so edits inside the bean reach the views
 * only through another setInfo or invalidateAll.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ml.erp.R;

public class FragmentMeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views, mapped to slots 7 to 12 after the tagged views at 0 to 6; they are
        // exposed without any bound value.
        sViewsWithIds.put(R.id.rel_user_info, 7);
        sViewsWithIds.put(R.id.img_me_icon, 8);
        sViewsWithIds.put(R.id.version, 9);
        sViewsWithIds.put(R.id.me_fragment_logout, 10);
        sViewsWithIds.put(R.id.me_info, 11);
        sViewsWithIds.put(R.id.me_setting, 12);
    }
    // views
    @NonNull
    public final com.ml.erp.mvp.ui.widget.CircleImageView imgMeIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.CircleImageView avatarImage;
    @NonNull
    private final android.widget.TextView deptNameText;
    @NonNull
    private final android.widget.TextView postTitleText;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem telItem;
    @NonNull
    private final com.ml.erp.mvp.ui.widget.TextViewItem emailItem;
    @NonNull
    public final android.widget.Button meFragmentLogout;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout meInfo;
    @NonNull
    public final android.widget.TextView meName;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout meSetting;
    @NonNull
    public final android.widget.RelativeLayout relUserInfo;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.TextViewItem version;
    // variables
    @Nullable
    private com.ml.erp.mvp.model.entity.Login.LoginBean mInfo;

    // state
    private long mDirtyFlags = -1;

    public FragmentMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means no object is ever watched, which is why onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0);
        // 13 slots in total: 0 to 6 come from binding tags, and 7 to 12 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgMeIcon = (com.ml.erp.mvp.ui.widget.CircleImageView) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag now that the view is held; the id-only views keep their tags.
        this.rootLayout.setTag(null);
        this.avatarImage = (com.ml.erp.mvp.ui.widget.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.deptNameText = (android.widget.TextView) bindings[3];
        this.deptNameText.setTag(null);
        this.postTitleText = (android.widget.TextView) bindings[4];
        this.postTitleText.setTag(null);
        this.telItem = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[5];
        this.telItem.setTag(null);
        this.emailItem = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[6];
        this.emailItem.setTag(null);
        this.meFragmentLogout = (android.widget.Button) bindings[10];
        this.meInfo = (com.zhy.autolayout.AutoRelativeLayout) bindings[11];
        this.meName = (android.widget.TextView) bindings[1];
        this.meName.setTag(null);
        this.meSetting = (com.zhy.autolayout.AutoRelativeLayout) bindings[12];
        this.relUserInfo = (android.widget.RelativeLayout) bindings[7];
        this.version = (com.ml.erp.mvp.ui.widget.TextViewItem) bindings[9];
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first pass fills every bound view
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, forcing a full refresh whether or
                // not info changed.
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
        // 35 matches the id that setInfo sends through notifyPropertyChanged; other ids return
        // false.
        if (35 == variableId) {
            setInfo((com.ml.erp.mvp.model.entity.Login.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.ml.erp.mvp.model.entity.Login.LoginBean Info) {
        // Stored without updateRegistration, so this binding never listens to changes inside the
        // bean.
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both causes are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.ml.erp.mvp.model.entity.Login.LoginBean getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered slots there is no field change to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setInfo arriving mid-pass
            // triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        java.lang.String infoDeptName = null;
        java.lang.String infoPostTitle = null;
        com.ml.erp.mvp.model.entity.Login.LoginBean info = mInfo;
        java.lang.String infoEmail = null;
        int infoSexUrl = 0;
        java.lang.String infoTel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With info null every string stays null and sexUrl stays 0, so the text views are
            // cleared and setSrc receives 0.
            if (info != null) {
                // read info.name
                infoName = info.getName();
                // read info.tel
                infoTel = info.getTel();
                // read info.postTitle
                infoPostTitle = info.getPostTitle();
                // read info.email
                infoEmail = info.getEmail();
                // read info.sexUrl
                infoSexUrl = info.getSexUrl();
                // read info.deptName
                infoDeptName = info.getDeptName();
            }
        }
        // Both flag bits share one mask, so any change redraws all six bound views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is picked from the integer sexUrl through the app's setSrc adapter.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.avatarImage, infoSexUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameText, infoDeptName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postTitleText, infoPostTitle);
            this.telItem.setText(infoTel);
            this.emailItem.setText(infoEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meName, infoName);
        }
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, makes bind throw before
        // any view is cast.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
