/*
 * Binds one OrderInfo.ApplylistBean to the twenty views of the item_preferential_information
 * layout. The bean's text fields fill the text views, and three int values it supplies set the
 * visibility of the approval, channel and return-money groups. setInfo stores the bean, marks bit
 * 0x1 dirty and asks for a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock and pushes every value to the views in one pass. The constructor and invalidateAll
 * set bit 0x2, so the first pass runs even before any bean is set, and the static inflate and bind
 * methods are how callers obtain an instance.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.OrderInfo;

public class ItemPreferentialInformationBinding extends ViewDataBinding {
    /**
     * Both lookup tables are null: no included layouts are mapped, and no view is mapped by its
     * R.id, so every view comes from the layout's binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout approvalLayout;
    @NonNull
    private final TextView returnMoneyText;
    @NonNull
    private final LinearLayout channelContainer1;
    @NonNull
    private final TextView concessionNumberText2;
    @NonNull
    private final LinearLayout channelContainer2;
    @NonNull
    private final TextView channelNameText;
    @NonNull
    private final LinearLayout channelContainer3;
    @NonNull
    private final TextView chCodeText;
    @NonNull
    private final LinearLayout channelContainer4;
    @NonNull
    private final TextView channelMoneyText;
    @NonNull
    private final ImageView channelIcon;
    @NonNull
    private final TextView stateNameText;
    @NonNull
    private final ImageView approvalIcon;
    @NonNull
    private final LinearLayout approvalContainer;
    @NonNull
    private final TextView concessionNumberText;
    @NonNull
    private final TextView approvalMoneyText;
    @NonNull
    private final TextView preferentialNameText;
    @NonNull
    private final TextView preferentialContentText;
    @NonNull
    private final LinearLayout returnMoneyContainer;
    /**
     * The bean currently shown. When it is null, every text view gets null text and every group
     * gets visibility 0, which is View.VISIBLE.
     */
    @Nullable
    private OrderInfo.ApplylistBean mInfo;
    // flag 0 (0x1L): info, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1;

    /**
     * Wraps a root that has already been inflated; callers normally go through bind or inflate,
     * which check the root's tag first.
     */
    public ItemPreferentialInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 20-slot array whose indexes are fixed by the layout, for example
        // slot 0 is the root LinearLayout and slot 19 the channel icon. The casts below must match
        // the view types in the layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, so the layout's marker tags do not stay
        // on the views.
        this.rootLayout.setTag(null);
        this.approvalLayout = (RelativeLayout) bindings[1];
        this.approvalLayout.setTag(null);
        this.returnMoneyText = (TextView) bindings[10];
        this.returnMoneyText.setTag(null);
        this.channelContainer1 = (LinearLayout) bindings[11];
        this.channelContainer1.setTag(null);
        this.concessionNumberText2 = (TextView) bindings[12];
        this.concessionNumberText2.setTag(null);
        this.channelContainer2 = (LinearLayout) bindings[13];
        this.channelContainer2.setTag(null);
        this.channelNameText = (TextView) bindings[14];
        this.channelNameText.setTag(null);
        this.channelContainer3 = (LinearLayout) bindings[15];
        this.channelContainer3.setTag(null);
        this.chCodeText = (TextView) bindings[16];
        this.chCodeText.setTag(null);
        this.channelContainer4 = (LinearLayout) bindings[17];
        this.channelContainer4.setTag(null);
        this.channelMoneyText = (TextView) bindings[18];
        this.channelMoneyText.setTag(null);
        this.channelIcon = (ImageView) bindings[19];
        this.channelIcon.setTag(null);
        this.stateNameText = (TextView) bindings[2];
        this.stateNameText.setTag(null);
        this.approvalIcon = (ImageView) bindings[3];
        this.approvalIcon.setTag(null);
        this.approvalContainer = (LinearLayout) bindings[4];
        this.approvalContainer.setTag(null);
        this.concessionNumberText = (TextView) bindings[5];
        this.concessionNumberText.setTag(null);
        this.approvalMoneyText = (TextView) bindings[6];
        this.approvalMoneyText.setTag(null);
        this.preferentialNameText = (TextView) bindings[7];
        this.preferentialNameText.setTag(null);
        this.preferentialContentText = (TextView) bindings[8];
        this.preferentialContentText.setTag(null);
        this.returnMoneyContainer = (LinearLayout) bindings[9];
        this.returnMoneyContainer.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1; this call replaces it with 0x2 and schedules the first pass,
        // so the views get the null-bean defaults without waiting for setInfo.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them: 0x2 alone matches the 0x3 mask in
     * executeBindings, so every view is rewritten from mInfo.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the initial -1 and the 0x2 set by the constructor, means a
     * binding pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 35 is accepted, and it is routed to setInfo; any other id returns false and
     * changes nothing. Passing a value of another type for id 35 throws ClassCastException from
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setInfo((OrderInfo.ApplylistBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the bean does not update the views directly. Bit 0x1 is added to whatever flags are
     * pending, listeners for id 35 are told, and requestRebind schedules executeBindings.
     */
    public void setInfo(@Nullable OrderInfo.ApplylistBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public OrderInfo.ApplylistBean getInfo() {
        return mInfo;
    }

    /**
     * No observable fields are registered, because the super constructor was given 0, so this
     * never reacts. Changing the bean's contents in place does not refresh the views until setInfo
     * or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setInfo that arrives during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoPreferentialName = null;
        java.lang.String infoPreferentialContent = null;
        // mInfo is read once into a local so that every view in this pass comes from the same
        // bean, even if setInfo runs meanwhile.
        com.ml.erp.mvp.model.entity.OrderInfo.ApplylistBean info = mInfo;
        java.lang.String stringReturnMoney = null;
        // Visibility locals default to 0 (View.VISIBLE) and strings to null; these defaults are
        // what the views receive when info is null.
        int ischannelInfoJavaLangObjectNullInfoVISIBLEInfoGONE = 0;
        java.lang.String stringConcessionNumber = null;
        int isapprovalInfoJavaLangObjectNullInfoVISIBLEInfoGONE = 0;
        java.lang.String infoChCode = null;
        int returnMoneyInfoJavaLangObjectNullInfoVISIBLEInfoGONE = 0;
        java.lang.String infoStateName = null;
        java.lang.String infoChannelMoney = null;
        java.lang.String infoChannelName = null;
        java.lang.String infoApprovalMoney = null;

        // Bit 0x1 (bean set) and bit 0x2 (invalidate all) each require a full read, and with flags
        // 0 nothing is read or written. Example: flags 0x2 from the constructor with a null bean
        // skip the reads but still reach the writes below with the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.preferentialName
                infoPreferentialName = info.getPreferentialName();
                // read info.preferentialContent
                infoPreferentialContent = info.getPreferentialContent();
                // read info.returnMoney
                stringReturnMoney = info.getReturnMoney();
                // read info.ischannelInfo() as a visibility value
                ischannelInfoJavaLangObjectNullInfoVISIBLEInfoGONE = info.ischannelInfo();
                // read info.concessionNumber
                stringConcessionNumber = info.getConcessionNumber();
                // read info.isapprovalInfo() as a visibility value
                isapprovalInfoJavaLangObjectNullInfoVISIBLEInfoGONE = info.isapprovalInfo();
                // read info.chCode
                infoChCode = info.getChCode();
                // read info.isReturnMoneyInfo() as a visibility value
                returnMoneyInfoJavaLangObjectNullInfoVISIBLEInfoGONE = info.isReturnMoneyInfo();
                // read info.stateName
                infoStateName = info.getStateName();
                // read info.channelMoney
                infoChannelMoney = info.getChannelMoney();
                // read info.approvalMoney
                infoApprovalMoney = info.getApprovalMoney();
                // read info.channelName
                infoChannelName = info.getChannelName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The approval visibility value drives three views: this layout, approvalIcon and
            // approvalContainer.
            this.approvalLayout.setVisibility(isapprovalInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            TextViewBindingAdapter.setText(this.returnMoneyText, stringReturnMoney);
            // One channel visibility value is applied to all four channel containers and
            // channelIcon, so in each pass these five views show or hide together.
            this.channelContainer1.setVisibility(ischannelInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            // concessionNumber is shown twice: here in the channel section and again in
            // concessionNumberText.
            TextViewBindingAdapter.setText(this.concessionNumberText2, stringConcessionNumber);
            this.channelContainer2.setVisibility(ischannelInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            TextViewBindingAdapter.setText(this.channelNameText, infoChannelName);
            this.channelContainer3.setVisibility(ischannelInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            TextViewBindingAdapter.setText(this.chCodeText, infoChCode);
            this.channelContainer4.setVisibility(ischannelInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            TextViewBindingAdapter.setText(this.channelMoneyText, infoChannelMoney);
            this.channelIcon.setVisibility(ischannelInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            TextViewBindingAdapter.setText(this.stateNameText, infoStateName);
            this.approvalIcon.setVisibility(isapprovalInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            this.approvalContainer.setVisibility(isapprovalInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
            TextViewBindingAdapter.setText(this.concessionNumberText, stringConcessionNumber);
            TextViewBindingAdapter.setText(this.approvalMoneyText, infoApprovalMoney);
            TextViewBindingAdapter.setText(this.preferentialNameText, infoPreferentialName);
            TextViewBindingAdapter.setText(this.preferentialContentText, infoPreferentialContent);
            // Only this container depends on the return-money visibility value; returnMoneyText
            // above gets its text whatever that value is.
            this.returnMoneyContainer.setVisibility(returnMoneyInfoJavaLangObjectNullInfoVISIBLEInfoGONE);
        }
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemPreferentialInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and returns its binding; the cast relies on the layout
     * id being item_preferential_information.
     */
    @NonNull
    public static ItemPreferentialInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemPreferentialInformationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_preferential_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPreferentialInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreferentialInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.item_preferential_information, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPreferentialInformationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreferentialInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, such as a root from
        // another layout, and the RuntimeException names the tag it found.
        if (!"layout/item_preferential_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPreferentialInformationBinding(bindingComponent, view);
    }
}
