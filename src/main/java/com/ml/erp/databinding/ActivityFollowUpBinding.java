/*
 * Keeps the follow-up form's views in step with up to three bound variables: a current
 * FollowUpInfo, a history FollowUpInfo and a ParamUtils. Setters and observable field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits, fetches just the affected getters, and writes them into the views. Inverse listeners carry
 * edits in the level, comments, planned time and remarks fields back into the current
 * FollowUpInfo. The history object is shown read-only, and param only supplies the source handed
 * to the level item.
 */
package com.ml.erp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.FollowUpInfo;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityFollowUpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.follow_up_customer_layout, 10);
        sViewsWithIds.put(R.id.follow_up_plan_layout, 11);
        sViewsWithIds.put(R.id.follow_up_history, 12);
        sViewsWithIds.put(R.id.follow_up_switch_plan, 13);
        sViewsWithIds.put(R.id.follow_up_next_plan, 14);
        sViewsWithIds.put(R.id.follow_up_submit, 15);
    }
    // views
    @NonNull
    public final LinearLayout followUpCustomerLayout;
    @NonNull
    public final TextView followUpHistory;
    @NonNull
    public final AutoLinearLayout followUpNextPlan;
    @NonNull
    public final RelativeLayout followUpPlanLayout;
    @NonNull
    public final Button followUpSubmit;
    @NonNull
    public final SwitchItem followUpSwitchPlan;
    /**
     * The number suffix of each mboundView field is its slot index in the bindings array built by
     * the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AutoLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditTextItem mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditTextItem mboundView8;
    @NonNull
    private final EditText mboundView9;
    // variables
    @Nullable
    private FollowUpInfo mFollowUpInfoHistory;
    /**
     * Unlike the two FollowUpInfo variables, param is never passed to updateRegistration, so
     * changes inside it are not observed; only calling setParam refreshes the views that use it.
     */
    @Nullable
    private ParamUtils mParam;
    @Nullable
    private FollowUpInfo mFollowUpInfo;
    // listeners
    private InverseBindingListener mboundView3itemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of followUpInfo.levelTkey
            //         is followUpInfo.setLevelTkey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getItemId();
            // followUpInfo != null
            boolean followUpInfoJavaLangObjectNull = false;
            // followUpInfo
            FollowUpInfo followUpInfo = mFollowUpInfo;

            // With no current FollowUpInfo bound, the level item id typed into item 3 is read and
            // then dropped.
            followUpInfoJavaLangObjectNull = (followUpInfo) != (null);
            if (followUpInfoJavaLangObjectNull) {




                followUpInfo.setLevelTkey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Item 3 takes part in two-way binding twice: its item id maps to levelTkey and its text maps
     * to levelValue.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of followUpInfo.levelValue
            //         is followUpInfo.setLevelValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getText();
            // followUpInfo != null
            boolean followUpInfoJavaLangObjectNull = false;
            // followUpInfo
            FollowUpInfo followUpInfo = mFollowUpInfo;

            followUpInfoJavaLangObjectNull = (followUpInfo) != (null);
            if (followUpInfoJavaLangObjectNull) {




                followUpInfo.setLevelValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Slot 7 is a plain EditText, so its text is read through TextViewBindingAdapter and pushed
     * into comments.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of followUpInfo.comments
            //         is followUpInfo.setComments((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // followUpInfo != null
            boolean followUpInfoJavaLangObjectNull = false;
            // followUpInfo
            FollowUpInfo followUpInfo = mFollowUpInfo;

            followUpInfoJavaLangObjectNull = (followUpInfo) != (null);
            if (followUpInfoJavaLangObjectNull) {




                followUpInfo.setComments(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Keeps planTrackTime in step with the text of item 8; the history object's planTrackTime is
     * shown elsewhere and is never written.
     */
    private InverseBindingListener mboundView8textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of followUpInfo.planTrackTime
            //         is followUpInfo.setPlanTrackTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView8.getText();
            // followUpInfo != null
            boolean followUpInfoJavaLangObjectNull = false;
            // followUpInfo
            FollowUpInfo followUpInfo = mFollowUpInfo;

            followUpInfoJavaLangObjectNull = (followUpInfo) != (null);
            if (followUpInfoJavaLangObjectNull) {




                followUpInfo.setPlanTrackTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pushes the text of slot 9 into the current object's remarks; edits are lost while
     * mFollowUpInfo is null.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of followUpInfo.remarks
            //         is followUpInfo.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // followUpInfo != null
            boolean followUpInfoJavaLangObjectNull = false;
            // followUpInfo
            FollowUpInfo followUpInfo = mFollowUpInfo;

            followUpInfoJavaLangObjectNull = (followUpInfo) != (null);
            if (followUpInfoJavaLangObjectNull) {




                followUpInfo.setRemarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFollowUpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, matching local field ids 0 (history) and 1 (current
        // info) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Builds a 16-entry array holding the ten tagged views and the six id views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.followUpCustomerLayout = (LinearLayout) bindings[10];
        this.followUpHistory = (TextView) bindings[12];
        this.followUpNextPlan = (AutoLinearLayout) bindings[14];
        this.followUpPlanLayout = (RelativeLayout) bindings[11];
        this.followUpSubmit = (Button) bindings[15];
        this.followUpSwitchPlan = (SwitchItem) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been found, so a later scan does not take
        // it for an unbound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditTextItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditTextItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bits: 0x1 history replaced, 0x2 info replaced, 0x4
                // param, 0x8 history remarks, 0x10 history planTrackTime, 0x20 info planTrackTime,
                // 0x40 info remarks, 0x80 full rebind. Every mask in executeBindings includes
                // 0x80, so this bit alone refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 27, 43 and 26 select a variable; any other id returns false and changes nothing. A
        // variable of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 27: followUpInfoHistory, 43: param, 26: followUpInfo
        if (27 == variableId) {
            setFollowUpInfoHistory((FollowUpInfo) variable);
        }
        else if (43 == variableId) {
            setParam((ParamUtils) variable);
        }
        else if (26 == variableId) {
            setFollowUpInfo((FollowUpInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowUpInfoHistory(@Nullable FollowUpInfo followUpInfoHistory) {
        // Moves observation of slot 0 to the new object, so field changes on the old history
        // object no longer reach onFieldChange.
        updateRegistration(0, followUpInfoHistory);
        this.mFollowUpInfoHistory = followUpInfoHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that variable 27 was replaced, then requests a
        // rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public FollowUpInfo getFollowUpInfoHistory() {
        return mFollowUpInfoHistory;
    }
    public void setParam(@Nullable ParamUtils param) {
        // Sets bit 0x4, which only the masks for the level item's source read.
        this.mParam = param;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public ParamUtils getParam() {
        return mParam;
    }
    public void setFollowUpInfo(@Nullable FollowUpInfo followUpInfo) {
        // Registers the new object in slot 1, so its remarks and planTrackTime notices reach
        // onChangeFollowUpInfo.
        updateRegistration(1, followUpInfo);
        this.mFollowUpInfo = followUpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public FollowUpInfo getFollowUpInfo() {
        return mFollowUpInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field id other than 0 or 1 returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowUpInfoHistory((FollowUpInfo) object, fieldId);
            case 1 :
                return onChangeFollowUpInfo((FollowUpInfo) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 54 = remarks, 48 = planTrackTime
    private boolean onChangeFollowUpInfoHistory(FollowUpInfo followUpInfoHistory, int fieldId) {
        // Field id 0 means every property may have changed, so the whole-object bit 0x1 is set and
        // all three history views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other history fields, advName among them, mark nothing and return false; advName is only
        // refreshed through field id 0 or a new object.
        return false;
    }
    private boolean onChangeFollowUpInfo(FollowUpInfo followUpInfo, int fieldId) {
        // For the current object, 48 maps to 0x20 and 54 maps to 0x40, the opposite order from the
        // history bits 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // A change to levelValue, comments or csrName under its own field id returns false; these
        // views follow only whole-object or full-rebind bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during binding sets
        // bits again and is handled in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null source object writes null text into its views rather
        // than skipping them.
        java.lang.String followUpInfoHistoryRemarks = null;
        java.lang.String followUpInfoHistoryAdvName = null;
        com.ml.erp.app.utils.ParamUtils param = mParam;
        java.lang.String followUpInfoLevelValue = null;
        java.lang.String followUpInfoComments = null;
        java.lang.String followUpInfoHistoryPlanTrackTime = null;
        com.ml.erp.mvp.model.bean.FollowUpInfo followUpInfoHistory = mFollowUpInfoHistory;
        java.lang.String defineSrc = null;
        com.ml.erp.mvp.model.bean.FollowUpInfo followUpInfo = mFollowUpInfo;
        java.lang.String followUpInfoLevelTkey = null;
        java.lang.String followUpInfoCsrName = null;
        java.lang.String followUpInfoPlanTrackTime = null;
        java.lang.String followUpInfoRemarks = null;

        // 0x99 joins 0x80, 0x10, 0x8 and 0x1. For example, a remarks notice on history sets 0x8:
        // 0x89 matches and remarks is read, but 0x81 does not, so advName is not read.
        if ((dirtyFlags & 0x99L) != 0) {



                if ((dirtyFlags & 0x89L) != 0) {

                        if (followUpInfoHistory != null) {
                            // read followUpInfoHistory.remarks
                            followUpInfoHistoryRemarks = followUpInfoHistory.getRemarks();
                        }
                }
                if ((dirtyFlags & 0x81L) != 0) {

                        if (followUpInfoHistory != null) {
                            // read followUpInfoHistory.advName
                            followUpInfoHistoryAdvName = followUpInfoHistory.getAdvName();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (followUpInfoHistory != null) {
                            // read followUpInfoHistory.planTrackTime
                            followUpInfoHistoryPlanTrackTime = followUpInfoHistory.getPlanTrackTime();
                        }
                }
        }
        // 0x84 is true only on a full rebind or a new param; a null param leaves defineSrc null.
        if ((dirtyFlags & 0x84L) != 0) {



                if (param != null) {
                    // read param.getKeySrc("kehudengji")
                    defineSrc = param.getKeySrc("kehudengji");
                }
        }
        // 0xe2 joins 0x80, 0x40, 0x20 and 0x2, the current-object bits. A planTrackTime notice
        // (0x20) matches 0xa2 only, so only the planned-time getter runs.
        if ((dirtyFlags & 0xe2L) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (followUpInfo != null) {
                            // read followUpInfo.remarks
                            followUpInfoRemarks = followUpInfo.getRemarks();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (followUpInfo != null) {
                            // read followUpInfo.planTrackTime
                            followUpInfoPlanTrackTime = followUpInfo.getPlanTrackTime();
                        }
                }
                // These four getters have no per-field bit, so they run only on a new object or a
                // full rebind.
                if ((dirtyFlags & 0x82L) != 0) {

                        if (followUpInfo != null) {
                            // read followUpInfo.levelValue
                            followUpInfoLevelValue = followUpInfo.getLevelValue();
                            // read followUpInfo.comments
                            followUpInfoComments = followUpInfo.getComments();
                            // read followUpInfo.csrName
                            followUpInfoCsrName = followUpInfo.getCsrName();
                            // read followUpInfo.levelTkey
                            followUpInfoLevelTkey = followUpInfo.getLevelTkey();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

                // Item 3 gets its item id before its text. Both values pass through the inverse
                // listeners once they are installed.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, followUpInfoCsrName);
                this.mboundView3.setItemId(followUpInfoLevelTkey);
                this.mboundView3.setText(followUpInfoLevelValue);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, followUpInfoComments);
        }
        // Listeners are attached only on a full rebind (0x80). Replacing a variable reuses them,
        // and they always read the current mFollowUpInfo field.
        if ((dirtyFlags & 0x80L) != 0) {

                com.ml.erp.mvp.ui.widget.EditTextItem.itemIdAttrChanged(this.mboundView3, mboundView3itemIdAttrChanged);
                com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView3, mboundView3textAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
                com.ml.erp.mvp.ui.widget.EditTextItem.textAttrChanged(this.mboundView8, mboundView8textAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // Hands item 3 the source string that param returns for the "kehudengji" key.
                this.mboundView3.setDefineSrc(defineSrc);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // Slots 4, 5 and 6 show history values one way; nothing writes them back.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, followUpInfoHistoryRemarks);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, followUpInfoHistoryAdvName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, followUpInfoHistoryPlanTrackTime);
        }
        // Item 8 is refreshed by 0x20 so that a planTrackTime notice does not also reset the
        // remarks view.
        if ((dirtyFlags & 0xa2L) != 0) {

                this.mboundView8.setText(followUpInfoPlanTrackTime);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // Slot 9 is refreshed by 0x40 or a new current object. A remarks notice sent after
                // a user edit writes the same text back into the field.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, followUpInfoRemarks);
        }
    }
    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, with root and attachToRoot
        // passed through.
        return android.databinding.DataBindingUtil.<ActivityFollowUpBinding>inflate(inflater, com.ml.erp.R.layout.activity_follow_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowUpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the
        // root's layout tag.
        return bind(inflater.inflate(com.ml.erp.R.layout.activity_follow_up, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFollowUpBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowUpBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view, or one with no
        // tag, throws RuntimeException.
        if (!"layout/activity_follow_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the new binding starts with a
        // full rebind pending.
        return new ActivityFollowUpBinding(bindingComponent, view);
    }
}
