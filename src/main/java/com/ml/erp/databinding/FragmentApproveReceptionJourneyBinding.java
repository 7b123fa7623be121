/*
 * Two-way binds a FreetourRecpPlanBean to the reception-journey approval fragment. The plan text
 * goes one way into a remark view, while the refuse reason is written into the comment widget and
 * edits there are written back to the bean. setData, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-bit long guarded by the binding's monitor: 0x1 for a new bean,
 * 0x2 for a full rebind. The text-change listener is attached only on a pass with bit 0x2, which
 * the constructor's invalidateAll supplies before any bean is set. The buttons and other id-found
 * views are only exposed for the caller to wire.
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
import com.ml.erp.mvp.model.bean.TripInfo;

public class FragmentApproveReceptionJourneyBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 3 to 7 hold views found by id; slots 0 to 2 hold tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.setting_journey_trip_layout, 3);
    sViewsWithIds.put(R.id.setting_journey_trip_title, 4);
    sViewsWithIds.put(R.id.approve_reception_journey_approve_history, 5);
    sViewsWithIds.put(R.id.setting_reception_journey_disagree, 6);
    sViewsWithIds.put(R.id.setting_reception_journey_agree, 7);
  }
  // views
  @NonNull
  public final com.ml.erp.mvp.ui.widget.RemarkView approveReceptionJourneyApproveHistory;
  @NonNull
  public final com.ml.erp.mvp.ui.widget.RemarkEditTextView approveReceptionJourneyComment;
  @NonNull
  public final com.ml.erp.mvp.ui.widget.RemarkEditTextView approveReceptionJourneyRemarkView;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout settingJourneyTripLayout;
  @NonNull
  public final android.widget.TextView settingJourneyTripTitle;
  @NonNull
  public final android.widget.Button settingReceptionJourneyAgree;
  @NonNull
  public final android.widget.Button settingReceptionJourneyDisagree;
  // variables
  @Nullable
  private TripInfo.FreetourRecpPlanBean mData;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener approveReceptionJourneyCommenttextAttrChanged = new android.databinding.InverseBindingListener() {
      // Runs when the comment widget reports a text change and copies its text into the current
      // bean's refuse reason. With no bean set the edit is dropped, and the next rebind replaces
      // the widget text with null.
      @Override
      public void onChange() {
          // Inverse of data.refuseReason
          //         is data.setRefuseReason((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = approveReceptionJourneyComment.getText();
          // localize variables for thread safety
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data
          com.ml.erp.mvp.model.bean.TripInfo.FreetourRecpPlanBean data = mData;



          // Reads mData once into a local so the null check and the setter act on the same object.
          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {




              data.setRefuseReason(((java.lang.String) (callbackArg_0)));
          }
      }
  };
  // binding flags
  private long mDirtyFlags = -1;

  /**
   * The slots must match the layout's tags and sViewsWithIds; 8 is the slot count, indices 0 to 7.
   * The closing invalidateAll causes the first pass, which is the one that attaches the comment
   * listener.
   */
  public FragmentApproveReceptionJourneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.approveReceptionJourneyApproveHistory = (com.ml.erp.mvp.ui.widget.RemarkView) bindings[5];
    this.approveReceptionJourneyComment = (com.ml.erp.mvp.ui.widget.RemarkEditTextView) bindings[2];
    this.approveReceptionJourneyComment.setTag(null);
    this.approveReceptionJourneyRemarkView = (com.ml.erp.mvp.ui.widget.RemarkEditTextView) bindings[1];
    this.approveReceptionJourneyRemarkView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settingJourneyTripLayout = (android.widget.RelativeLayout) bindings[3];
    this.settingJourneyTripTitle = (android.widget.TextView) bindings[4];
    this.settingReceptionJourneyAgree = (android.widget.Button) bindings[7];
    this.settingReceptionJourneyDisagree = (android.widget.Button) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting 0x2 is what makes executeBindings attach the comment listener; setData alone never
   * does.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 18; any other id returns false and the bean is left unchanged.
    if (18 == variableId) {
      setData((TripInfo.FreetourRecpPlanBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets only bit 0x1, so the next pass rewrites both texts but leaves the listener as it was
   * attached.
   */
  public void setData(@Nullable TripInfo.FreetourRecpPlanBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Nullable
  public TripInfo.FreetourRecpPlanBean getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts are
   * rewritten. But 0x1 & 0x2 is 0, so the listener step is skipped. After invalidateAll the flags
   * are 0x2 and all three steps run.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null bean both strings stay null, and both text widgets receive null.
    java.lang.String dataRefuseReason = null;
    java.lang.String dataPlan = null;
    com.ml.erp.mvp.model.bean.TripInfo.FreetourRecpPlanBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.refuseReason
          dataRefuseReason = data.getRefuseReason();
          // read data.plan
          dataPlan = data.getPlan();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // On the first pass this text is set before the listener below is attached.
      this.approveReceptionJourneyComment.setText(dataRefuseReason);
      this.approveReceptionJourneyRemarkView.setText(dataPlan);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Hands RemarkEditTextView.textAttrChanged the listener that carries edits back into the
      // bean's refuse reason.
      com.ml.erp.mvp.ui.widget.RemarkEditTextView.textAttrChanged(this.approveReceptionJourneyComment, approveReceptionJourneyCommenttextAttrChanged);
    }
  }

  @NonNull
  public static FragmentApproveReceptionJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApproveReceptionJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentApproveReceptionJourneyBinding>inflate(inflater, R.layout.fragment_approve_reception_journey, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentApproveReceptionJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApproveReceptionJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_approve_reception_journey, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentApproveReceptionJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tag "layout/fragment_approve_reception_journey_0" identifies this layout. Any other tag,
   * null included, throws RuntimeException before a binding is built.
   */
  @NonNull
  public static FragmentApproveReceptionJourneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/fragment_approve_reception_journey_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentApproveReceptionJourneyBinding(bindingComponent, view);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
