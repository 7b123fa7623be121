package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseDetail;
import com.ml.erp.mvp.ui.widget.MyListView;
import com.ml.erp.mvp.ui.widget.MyScrollView;

/**
 * Binding for item_notice_buy_house: four label-and-icon rows, for payment way, payment progress,
 * transaction and loan comments, each shown or hidden from a NotesBean.
 */
public class ItemNoticeBuyHouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry ids but no expressions; they map into slots 13 to 16 after the
        // twelve bound views and the root.
        sViewsWithIds.put(R.id.notice_buy_list, 13);
        sViewsWithIds.put(R.id.line_required_documents, 14);
        sViewsWithIds.put(R.id.list_required_documents, 15);
        sViewsWithIds.put(R.id.line_seize_seat_three, 16);
    }
    // views
    @NonNull
    public final LinearLayout lineRequiredDocuments;
    @NonNull
    public final View lineSeizeSeatThree;
    @NonNull
    public final MyListView listRequiredDocuments;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    public final MyScrollView noticeBuyList;
    // variables
    @Nullable
    private HouseDetail.NotesBean mNotes;

    public ItemNoticeBuyHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields: Notes is never registered, so edits made inside an existing
        // NotesBean do not refresh the views; call setNotes again.
        super(bindingComponent, root, 0);
        // Seventeen slots: root 0, bound views 1 to 12, id-only views 13 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.lineRequiredDocuments = (LinearLayout) bindings[14];
        this.lineSeizeSeatThree = (View) bindings[16];
        this.listRequiredDocuments = (MyListView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.noticeBuyList = (MyScrollView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set so that a rebind before invalidateAll still counts as pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh; executeBindings checks it together with the Notes bit
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 40 (Notes) is the only one this layout takes; others return false.
        if (40 == variableId) {
            setNotes((HouseDetail.NotesBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotes(@Nullable HouseDetail.NotesBean Notes) {
        this.mNotes = Notes;
        synchronized (this) {
            // Marks Notes dirty; unlike the customer bindings, no listener is registered on the
            // bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public HouseDetail.NotesBean getNotes() {
        return mNotes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ever mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so changes flagged during the view
            // updates wait for the next pass.
            mDirtyFlags = 0L;
        }
        int notePaymentWayVisiablecln = 0;

        int noteLoanCommentsVisiablecln = 0;

        int notePaymentProgressVisiablecln = 0;

        int noteTransactionVisiablecln = 0;

        String notePaymentWaynotesgetPaymentWayvisibleTextViewgetPaymentWay = null;

        String noteTransactionnotesgetTransactionvisibleTextViewgetTransaction = null;

        String noteLoanCommentsnotesgetLoanCommentsvisibleTextViewgetLoanComments = null;

        String notePaymentProgressnotesgetPaymentProgressvisibleTextViewgetPaymentProgress = null;

        HouseDetail.NotesBean Notes = mNotes;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null Notes every text is cleared and every visibility is 0, View.VISIBLE,
                // so all four rows show empty.
                if (Notes != null) {
                    // read Notes.paymentWayVisiable
                    notePaymentWayVisiablecln = Notes.paymentWayVisiable();
                    // read Notes.loanCommentsVisiable
                    noteLoanCommentsVisiablecln = Notes.loanCommentsVisiable();
                    // read Notes.paymentWay
                    notePaymentWaynotesgetPaymentWayvisibleTextViewgetPaymentWay = Notes.getPaymentWay();
                    // read Notes.loanComments
                    noteLoanCommentsnotesgetLoanCommentsvisibleTextViewgetLoanComments = Notes.getLoanComments();
                    // read Notes.transactionVisiable
                    noteTransactionVisiablecln = Notes.transactionVisiable();
                    // read Notes.paymentProgressVisiable
                    notePaymentProgressVisiablecln = Notes.paymentProgressVisiable();
                    // read Notes.paymentProgress
                    notePaymentProgressnotesgetPaymentProgressvisibleTextViewgetPaymentProgress = Notes.getPaymentProgress();
                    // read Notes.transaction
                    noteTransactionnotesgetTransactionvisibleTextViewgetTransaction = Notes.getTransaction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Each row's container and its icon share one visibility value, for example
                // mboundView1 and mboundView3 both use paymentWayVisiable, so they appear and
                // disappear together.
                this.mboundView1.setVisibility(notePaymentWayVisiablecln);
                this.mboundView10.setVisibility(noteLoanCommentsVisiablecln);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, noteLoanCommentsnotesgetLoanCommentsvisibleTextViewgetLoanComments);
                this.mboundView12.setVisibility(noteLoanCommentsVisiablecln);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notePaymentWaynotesgetPaymentWayvisibleTextViewgetPaymentWay);
                this.mboundView3.setVisibility(notePaymentWayVisiablecln);
                this.mboundView4.setVisibility(notePaymentProgressVisiablecln);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, notePaymentProgressnotesgetPaymentProgressvisibleTextViewgetPaymentProgress);
                this.mboundView6.setVisibility(notePaymentProgressVisiablecln);
                this.mboundView7.setVisibility(noteTransactionVisiablecln);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, noteTransactionnotesgetTransactionvisibleTextViewgetTransaction);
                this.mboundView9.setVisibility(noteTransactionVisiablecln);
        }
    }

    /**
     * Inflates the view and obtains an instance of the binding class. The view should be a root view
     * of the layout file.
     *
     * @param inflater inflater used to inflate the view
     * @return a new Binding Object
     */
    @NonNull
    public static ItemNoticeBuyHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains an instance of the binding class. The view should be a root view
     * of the layout file.
     *
     * @param inflater            inflater used to inflate the view
     * @param bindingComponent binding components associated with this binding instance
     * @return a new Binding Object
     */
    @NonNull
    public static ItemNoticeBuyHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_notice_buy_house, null, false), bindingComponent);
    }
    /**
     * Inflates the view and obtains an instance of the binding class.
     *
     * @param inflater inflater used to inflate the view
     * @param root     parent view
     * @return a new Binding Object
     */
    @NonNull
    public static ItemNoticeBuyHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
     /**
     * Inflates the view and obtains an instance of the binding class.
     *
     * @param inflater            inflater used to inflate the view
     * @param root                parent view
     * @param bindingComponent binding components associated with this binding instance
     * @return a new Binding Object
     */
    @NonNull
    public static ItemNoticeBuyHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNoticeBuyHouseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_notice_buy_house, root, attachToRoot, bindingComponent);
    }
    /**
     * Obtains an instance of the binding class. The view should be a root view of the layout
     * file.
     *
     * @param view root view of the layout
     */
    @NonNull
    public static ItemNoticeBuyHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Obtains an instance of the binding class. The view should be a root view of the layout
     * file.
     *
     * @param view                root view of the layout
     * @param bindingComponent binding components associated with this binding instance
     */
    @NonNull
    public static ItemNoticeBuyHouseBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_notice_buy_house carries this tag; any other view throws.
        if (!"layout/item_notice_buy_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeBuyHouseBinding(bindingComponent, view);
    }
}
