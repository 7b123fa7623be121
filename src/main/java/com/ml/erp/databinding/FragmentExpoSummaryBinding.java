/*
 * Binds the expo-summary layout to an ExpoSummaryInfo. It shows the bean's customer name, title,
 * brief and an image value from getLevelColor, and writes user edits of the brief back into the
 * bean. setData stores the bean and sets bit 0x1, while invalidateAll sets bit 0x2. On either bit,
 * executeBindings copies the bean's values into the views; only on 0x2 does it also hand the
 * inverse listener to the comment widget. That listener reads the widget's text and calls setBrief
 * on whatever bean mData holds at that moment.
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
import com.ml.erp.mvp.model.bean.ExpoSummaryInfo;

public class FragmentExpoSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * These fourteen id-only views go to slots 6-19 of mapBindings' 20-slot array; slots 0-5 hold
     * the views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.expo_summary_load_layout, 6);
        sViewsWithIds.put(R.id.expo_summary_customer_layout, 7);
        sViewsWithIds.put(R.id.expo_summary_expo_layout, 8);
        sViewsWithIds.put(R.id.expo_summary_attendance, 9);
        sViewsWithIds.put(R.id.expo_summary_attendance_layout_yes, 10);
        sViewsWithIds.put(R.id.expo_summary_attendance_yes, 11);
        sViewsWithIds.put(R.id.expo_summary_attendance_layout_no, 12);
        sViewsWithIds.put(R.id.expo_summary_attendance_no, 13);
        sViewsWithIds.put(R.id.expo_summary_comment_approve, 14);
        sViewsWithIds.put(R.id.expo_summary_comment_approve_list, 15);
        sViewsWithIds.put(R.id.expo_summary_submit, 16);
        sViewsWithIds.put(R.id.expo_summary_approve_layout, 17);
        sViewsWithIds.put(R.id.expo_summary_refuse, 18);
        sViewsWithIds.put(R.id.expo_summary_accept, 19);
    }
    // views
    @NonNull
    public final android.widget.Button expoSummaryAccept;
    @NonNull
    public final android.widget.LinearLayout expoSummaryApproveLayout;
    @NonNull
    public final android.widget.LinearLayout expoSummaryAttendance;
    @NonNull
    public final android.widget.LinearLayout expoSummaryAttendanceLayoutNo;
    @NonNull
    public final android.widget.LinearLayout expoSummaryAttendanceLayoutYes;
    @NonNull
    public final android.widget.ImageView expoSummaryAttendanceNo;
    @NonNull
    public final android.widget.ImageView expoSummaryAttendanceYes;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.RemarkEditTextView expoSummaryComment;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.RemarkEditTextView expoSummaryCommentApprove;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.RemarkView expoSummaryCommentApproveList;
    @NonNull
    public final android.widget.LinearLayout expoSummaryCustomerLayout;
    @NonNull
    public final android.widget.LinearLayout expoSummaryExpoLayout;
    @NonNull
    public final android.widget.LinearLayout expoSummaryLoadLayout;
    @NonNull
    public final android.widget.Button expoSummaryRefuse;
    @NonNull
    public final android.widget.Button expoSummarySubmit;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private ExpoSummaryInfo mData;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener expoSummaryCommenttextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the comment widget reports a text change. With no bean set, the edit is
        // dropped. The binding sets no dirty flag here, so an edit does not by itself cause the
        // views to be rewritten.
        @Override
        public void onChange() {
            // Inverse of data.brief
            //         is data.setBrief((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = expoSummaryComment.getText();
            // localize variables for thread safety
            // data
            com.ml.erp.mvp.model.bean.ExpoSummaryInfo data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // The typed text becomes brief; the next bind caused by setData or invalidateAll
                // writes that brief back through setText.
                data.setBrief(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentExpoSummaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 20 covers indices 0-19; each cast below must match the layout's view type or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.expoSummaryAccept = (android.widget.Button) bindings[19];
        this.expoSummaryApproveLayout = (android.widget.LinearLayout) bindings[17];
        this.expoSummaryAttendance = (android.widget.LinearLayout) bindings[9];
        this.expoSummaryAttendanceLayoutNo = (android.widget.LinearLayout) bindings[12];
        this.expoSummaryAttendanceLayoutYes = (android.widget.LinearLayout) bindings[10];
        this.expoSummaryAttendanceNo = (android.widget.ImageView) bindings[13];
        this.expoSummaryAttendanceYes = (android.widget.ImageView) bindings[11];
        this.expoSummaryComment = (com.ml.erp.mvp.ui.widget.RemarkEditTextView) bindings[5];
        // expoSummaryComment is written by executeBindings and read by the inverse listener, so it
        // must stay mapped to slot 5.
        this.expoSummaryComment.setTag(null);
        this.expoSummaryCommentApprove = (com.ml.erp.mvp.ui.widget.RemarkEditTextView) bindings[14];
        this.expoSummaryCommentApproveList = (com.ml.erp.mvp.ui.widget.RemarkView) bindings[15];
        this.expoSummaryCustomerLayout = (android.widget.LinearLayout) bindings[7];
        this.expoSummaryExpoLayout = (android.widget.LinearLayout) bindings[8];
        this.expoSummaryLoadLayout = (android.widget.LinearLayout) bindings[6];
        this.expoSummaryRefuse = (android.widget.Button) bindings[18];
        this.expoSummarySubmit = (android.widget.Button) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0-5 have their tags cleared after mapping; the id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value and any pending 0x1. 0x2 alone
                // still refreshes the views through mask 0x3 and reattaches the listener through
                // mask 0x2.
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
        // 18 is the only accepted id; other ids return false, and a value that is not an
        // ExpoSummaryInfo fails the cast.
        if (18 == variableId) {
            setData((ExpoSummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next bind writes null texts and image value 0, and later edits are
     * dropped by the listener. Only bit 0x1 is set, so the views are refreshed but the listener
     * step is skipped.
     */
    public void setData(@Nullable ExpoSummaryInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public ExpoSummaryInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setData during the view writes
        // sets 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCsrName = null;
        java.lang.String dataTitle = null;
        java.lang.String dataBrief = null;
        int dataLevelColor = 0;
        com.ml.erp.mvp.model.bean.ExpoSummaryInfo data = mData;

        // Either bit rereads the bean; with data null, the three strings stay null and
        // dataLevelColor stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.csrName
                    dataCsrName = data.getCsrName();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.brief
                    dataBrief = data.getBrief();
                    // read data.levelColor
                    dataLevelColor = data.getLevelColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set on the widget directly rather than through TextViewBindingAdapter; a rebind
            // replaces whatever the user has typed with the bean's brief.
            this.expoSummaryComment.setText(dataBrief);
            // The int from getLevelColor goes through the app's DataBindingUtils.setSrc to the
            // ImageView in slot 2.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.mboundView2, dataLevelColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCsrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
        }
        // the two-way listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

                // For example, after the constructor the flags are 0x2, so the first bind both
                // fills the views and passes the listener to RemarkEditTextView.textAttrChanged; a
                // later setData alone gives flags 0x1 and skips this call.
                com.ml.erp.mvp.ui.widget.RemarkEditTextView.textAttrChanged(this.expoSummaryComment, expoSummaryCommenttextAttrChanged);
        }
    }

    @NonNull
    public static FragmentExpoSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpoSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses fragment_expo_summary with the given parent; DataBindingUtil builds this binding
        // for the inflated root.
        return (FragmentExpoSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_expo_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentExpoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpoSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_expo_summary, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentExpoSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpoSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_expo_summary_0 is accepted; any other tag, including
        // none, throws a RuntimeException before the views are mapped.
        if (!"layout/fragment_expo_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExpoSummaryBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
