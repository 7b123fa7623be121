/*
 * Binds a TourSummaryInfo to a list-item layout with two text views under a LinearLayout root,
 * showing its receipt time and its summary. The constructor maps the three views and schedules a
 * full rebind. setData stores the object, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, writes
 * both strings into the views.
 */
package com.ml.erp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.TourSummaryInfo;

public class ItemTourSummaryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // TourSummaryInfo data
  @Nullable
  private TourSummaryInfo mData;

  /**
   * Bit 0x1 is set by setData and bit 0x2 by invalidateAll; the starting -1 is overwritten with 2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemTourSummaryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);

    final Object[] bindings
            = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);

    // The first pass runs with flag 2, so both text views are written even when setData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }

    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    // 18: variable id of data
    if (18 == variableId) {

      // Id 18 is the same id setData passes to notifyPropertyChanged; any other id falls through
      // and returns false.
      setData((TourSummaryInfo) variable);

    } else  {
      variableSet = false;
    }

    return variableSet;

  }

  public void setData(@Nullable TourSummaryInfo data) {

    this.mData = data;

    synchronized (this) {
      // ORs in the bit so a pending full rebind is kept; for example, 2 becomes 3.
      mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(18);

    super.requestRebind();

  }

  @Nullable
  public TourSummaryInfo getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange( int localFieldId, Object object, int fieldId) {

    // No observed fields are registered, so model changes reach the views only through setData or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock lets a setter that runs during this pass set a new bit
      // and trigger another pass.
      mDirtyFlags = 0;
    }

    // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView1,java.lang.String )
    String tvTourSummaryTimeDbStr = null;
    // field data
    TourSummaryInfo mData = this.mData;
    // android.databinding.adapters.TextViewBindingAdapter.setText ( mboundView2,java.lang.String )
    String tvTourSummaryValueDbStr = null;

    // data changed or full rebind
    if ((dirtyFlags & 0x3L) != 0) {

      // With null data both strings stay null, and both text views are given null text, which a
      // TextView shows as empty.
      if (mData != null) {
        tvTourSummaryTimeDbStr = mData.getRecpTime();
        tvTourSummaryValueDbStr = mData.getSummary();
      }

    }
    if ((dirtyFlags & 0x3L) != 0)

    {
      // tvTourSummaryTimeDbStr
      TextViewBindingAdapter.setText(this.mboundView1, tvTourSummaryTimeDbStr);
      // tvTourSummaryValueDbStr
      TextViewBindingAdapter.setText(this.mboundView2, tvTourSummaryValueDbStr);
    }
  }

  @NonNull
  public static ItemTourSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemTourSummaryBinding>inflate(
            inflater, R.layout.item_tour_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTourSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then passes the root through bind's tag check.
    return bind(inflater.inflate(R.layout.item_tour_summary, null, false), bindingComponent);
  }

  @NonNull
  public static ItemTourSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourSummaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag isn't the one the item_tour_summary root carries, throwing with
    // the tag found.
    if (!"layout/item_tour_summary_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    return new ItemTourSummaryBinding(bindingComponent, view);
  }
}
