/*
 * Binds a TripInfo to the look-more layout. It fills a comment editor, a journey plan field and a
 * customer block with a level icon, CSR name and last free tour, and it writes comment edits back
 * into the TripInfo. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits under the lock, reads the model and pushes
 * values to the views. The TripInfo sits in observable slot 0 and its customerInfo in slot 1, so a
 * change to either marks its own bit and refreshes only the views derived from it.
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

public class FragmentLookMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression; each maps to a slot in the mapBindings
        // array, here 10 and 11, after the tagged views at 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_detail_customer_layout, 10);
        sViewsWithIds.put(R.id.look_more_submit, 11);
    }
    // views
    @NonNull
    public final com.ml.erp.mvp.ui.widget.RemarkEditTextView lookMoreEtComment;
    @NonNull
    public final android.widget.LinearLayout lookMoreLayoutHistoryTour;
    @NonNull
    public final android.widget.Button lookMoreSubmit;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView levelIcon;
    @NonNull
    private final android.widget.TextView txtCsrName;
    @NonNull
    private final android.widget.TextView txtHistoryHeader;
    @NonNull
    private final android.widget.TextView txtTourTitle;
    @NonNull
    private final android.widget.TextView txtStaffName;
    @NonNull
    public final android.widget.LinearLayout tripDetailCustomerLayout;
    @NonNull
    public final com.ml.erp.mvp.ui.widget.RemarkEditTextView tripDetailJourneyLayout;
    @NonNull
    public final android.widget.LinearLayout tripDetailLastFreetour;
    // variables
    @Nullable
    private com.ml.erp.mvp.model.bean.TripInfo mData;
    // listeners
    private android.databinding.InverseBindingListener lookMoreEtCommenttextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the comment editor's text changes and copies that text into mData's comments,
        // so the model follows user edits; while no TripInfo is set the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of data.comments
            //         is data.setComments((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = lookMoreEtComment.getText();
            // localize variables for thread safety
            // data
            com.ml.erp.mvp.model.bean.TripInfo data = mData;
            // data.setComments((java.lang.String) callbackArg_0)
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setComments(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1;

    public FragmentLookMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two observable slots that updateRegistration uses: 0 for the TripInfo
        // and 1 for its customerInfo.
        super(bindingComponent, root, 2);
        // Collects 12 views: indexes 0 to 9 come from the layout's binding tags, and 10 and 11
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.lookMoreEtComment = (com.ml.erp.mvp.ui.widget.RemarkEditTextView) bindings[9];
        // Clears the binding tag that mapBindings used to find this view; the id-only views at
        // slots 10 and 11 keep their tags.
        this.lookMoreEtComment.setTag(null);
        this.lookMoreLayoutHistoryTour = (android.widget.LinearLayout) bindings[3];
        this.lookMoreLayoutHistoryTour.setTag(null);
        this.lookMoreSubmit = (android.widget.Button) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelIcon = (android.widget.ImageView) bindings[1];
        this.levelIcon.setTag(null);
        this.txtCsrName = (android.widget.TextView) bindings[2];
        this.txtCsrName.setTag(null);
        this.txtHistoryHeader = (android.widget.TextView) bindings[4];
        this.txtHistoryHeader.setTag(null);
        this.txtTourTitle = (android.widget.TextView) bindings[6];
        this.txtTourTitle.setTag(null);
        this.txtStaffName = (android.widget.TextView) bindings[7];
        this.txtStaffName.setTag(null);
        this.tripDetailCustomerLayout = (android.widget.LinearLayout) bindings[10];
        this.tripDetailJourneyLayout = (com.ml.erp.mvp.ui.widget.RemarkEditTextView) bindings[8];
        this.tripDetailJourneyLayout.setTag(null);
        this.tripDetailLastFreetour = (android.widget.LinearLayout) bindings[5];
        this.tripDetailLastFreetour.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass fills every view and
        // installs the comment listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and passes every mask in executeBindings: 0x4 & 0x5 =
                // 0x4 and 0x4 & 0x7 = 0x4, so one pass refreshes all views and reattaches the
                // text-change listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a model callback, means executeBindings still
            // owes the views an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same variable id that setData announces through notifyPropertyChanged; any
        // other id is left unset and reported as false.
        if (18 == variableId) {
            setData((com.ml.erp.mvp.model.bean.TripInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ml.erp.mvp.model.bean.TripInfo Data) {
        // Moves the slot 0 observer from the old TripInfo to the new one, or drops it on null, so
        // later changes to this object reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from a customerInfo change, so
            // one pass can serve both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }
    @Nullable
    public com.ml.erp.mvp.model.bean.TripInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the TripInfo and 1 for the
        // Customer it holds; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.ml.erp.mvp.model.bean.TripInfo) object, fieldId);
            case 1 :
                return onChangeDataCustomerInfo((com.ml.erp.mvp.model.bean.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.ml.erp.mvp.model.bean.TripInfo Data, int fieldId) {
        // Only field id 0 marks the TripInfo dirty; any other field notification is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeDataCustomerInfo(com.ml.erp.mvp.model.bean.Customer DataCustomerInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0x2 passes the 0x7 mask but not 0x5, so a customer change redraws the
                // customer views and leaves the comment and plan views untouched.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step; a change arriving during
            // this pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCustomerInfoCsrName = null;
        java.lang.String dataCustomerInfoLastFreetourTitle = null;
        java.lang.String dataFreetourRecpPlanPlan = null;
        int dataCustomerInfoLevelColor = 0;
        java.lang.String dataCustomerInfoLastFreetourRecpStaffName = null;
        java.lang.String dataCustomerInfoLastFreetourRecpStaffNameText = null;
        int dataCustomerInfoLastFreetourVISIBLEGONE = 0;
        com.ml.erp.mvp.model.bean.Customer dataCustomerInfo = null;
        boolean dataCustomerInfoLastFreetourTitleJavaLangObjectNullDataFreetourTourTitleDataCustomerInfoLastFreetourTitle = false;
        int dataCustomerInfoLastFreetourVISIBLEVISIBLEGONE = 0;
        java.lang.String dataComments = null;
        com.ml.erp.mvp.model.bean.TripInfo.FreetourRecpPlanBean dataFreetourRecpPlan = null;
        com.ml.erp.mvp.model.bean.TripInfo.FreeTourBean dataCustomerInfoLastFreetour = null;
        // Reads mData once into a local, so the whole pass works on one object even if setData
        // runs meanwhile.
        com.ml.erp.mvp.model.bean.TripInfo data = mData;

        if ((dirtyFlags & 0x7L) != 0) {


            // Comments and plan depend only on the TripInfo, so they are read for bits 0x1 and
            // 0x4; with no TripInfo, or no freetourRecpPlan, they stay null.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.comments
                        dataComments = data.getComments();
                        // read data.freetourRecpPlan
                        dataFreetourRecpPlan = data.getFreetourRecpPlan();
                    }


                    if (dataFreetourRecpPlan != null) {
                        // read data.freetourRecpPlan.plan
                        dataFreetourRecpPlanPlan = dataFreetourRecpPlan.getPlan();
                    }
            }
            // Customer values are read for any of the three bits, since a new TripInfo can bring a
            // new customerInfo.
            if ((dirtyFlags & 0x7L) != 0) {


                    if (data != null) {
                        // read data.customerInfo
                        dataCustomerInfo = data.getCustomerInfo();
                    }
                    // Moves the slot 1 observer to the customerInfo just read, or removes it when
                    // that is null, so the next Customer change sets bit 0x2.
                    updateRegistration(1, dataCustomerInfo);


                    // When customerInfo is null, the level color stays 0 and the name and last
                    // tour stay null.
                    if (dataCustomerInfo != null) {
                        // read data.customerInfo.levelColor
                        dataCustomerInfoLevelColor = dataCustomerInfo.getLevelColor();
                        // read data.customerInfo.csrName
                        dataCustomerInfoCsrName = dataCustomerInfo.getCsrName();
                        // read data.customerInfo.lastFreetour
                        dataCustomerInfoLastFreetour = dataCustomerInfo.getLastFreetour();
                    }


                    // Without a last free tour, the title and staff name stay null; the staff
                    // label below still concatenates, so it then ends with the text null.
                    if (dataCustomerInfoLastFreetour != null) {
                        // read data.customerInfo.lastFreetour.title
                        dataCustomerInfoLastFreetourTitle = dataCustomerInfoLastFreetour.getTitle();
                        // read data.customerInfo.lastFreetour.recpStaffName
                        dataCustomerInfoLastFreetourRecpStaffName = dataCustomerInfoLastFreetour.getRecpStaffName();
                    }


                    // read (data.customerInfo.lastFreetour.title) != (null)
                    dataCustomerInfoLastFreetourTitleJavaLangObjectNullDataFreetourTourTitleDataCustomerInfoLastFreetourTitle = (dataCustomerInfoLastFreetourTitle) != (null);
                    // label prefix + data.customerInfo.lastFreetour.recpStaffName
                    dataCustomerInfoLastFreetourRecpStaffNameText = "\u63a5\u5f85\u987e\u95ee:" + dataCustomerInfoLastFreetourRecpStaffName;


                    if((dirtyFlags & 0x7L) != 0) {
                        if(dataCustomerInfoLastFreetourTitleJavaLangObjectNullDataFreetourTourTitleDataCustomerInfoLastFreetourTitle) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read (data.customerInfo.lastFreetour.title) != (null) ? View.GONE : View.VISIBLE
                    dataCustomerInfoLastFreetourVISIBLEVISIBLEGONE = ((dataCustomerInfoLastFreetourTitleJavaLangObjectNullDataFreetourTourTitleDataCustomerInfoLastFreetourTitle) ? (View.GONE) : (View.VISIBLE));
                    // read (data.customerInfo.lastFreetour.title) != (null) ? View.VISIBLE : View.GONE
                    dataCustomerInfoLastFreetourVISIBLEGONE = ((dataCustomerInfoLastFreetourTitleJavaLangObjectNullDataFreetourTourTitleDataCustomerInfoLastFreetourTitle) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The comment and plan are written only for bits 0x1 or 0x4; a customer-only pass with
        // flags 0x2 skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lookMoreEtComment.setText(dataComments);
            this.tripDetailJourneyLayout.setText(dataFreetourRecpPlanPlan);
        }
        // The inverse listener is installed only on full invalidation, which the constructor
        // triggers, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ml.erp.mvp.ui.widget.RemarkEditTextView.textAttrChanged(this.lookMoreEtComment, lookMoreEtCommenttextAttrChanged);
        }
        // With a null title the header becomes VISIBLE and the last free tour layout GONE; any
        // non-null title, even an empty one, flips both.
        if ((dirtyFlags & 0x7L) != 0) {

            // setSrc receives the level color, which is 0 when there is no customer.
            com.ml.erp.app.utils.DataBindingUtils.setSrc(this.levelIcon, dataCustomerInfoLevelColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCsrName, dataCustomerInfoCsrName);
            this.txtHistoryHeader.setVisibility(dataCustomerInfoLastFreetourVISIBLEVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTourTitle, dataCustomerInfoLastFreetourTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStaffName, dataCustomerInfoLastFreetourRecpStaffNameText);
            this.tripDetailLastFreetour.setVisibility(dataCustomerInfoLastFreetourVISIBLEGONE);
        }
    }

    @NonNull
    public static FragmentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_look_more and builds this binding through the
        // library's layout-to-binding mapping.
        return (FragmentLookMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_look_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_look_more, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLookMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLookMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // makes bind throw instead of casting the wrong views.
        if (!"layout/fragment_look_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLookMoreBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.customerInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): data.customerInfo.lastFreetour.title != null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.customerInfo.lastFreetour.title != null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.customerInfo.lastFreetour.title != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.customerInfo.lastFreetour.title != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
