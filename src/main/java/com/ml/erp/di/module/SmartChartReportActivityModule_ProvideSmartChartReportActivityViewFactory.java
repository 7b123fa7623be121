/*
 * Hands Dagger the SmartChartReportActivityContract.View stored in a
 * SmartChartReportActivityModule. The factory holds one module, and get returns whatever view that
 * module was constructed with.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SmartChartReportActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartChartReportActivityModule_ProvideSmartChartReportActivityViewFactory implements Factory<SmartChartReportActivityContract.View> {
  private final SmartChartReportActivityModule module;

  public SmartChartReportActivityModule_ProvideSmartChartReportActivityViewFactory(SmartChartReportActivityModule module) {
    this.module = module;
  }

  @Override
  public SmartChartReportActivityContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideSmartChartReportActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartChartReportActivityContract.View> create(SmartChartReportActivityModule module) {
    return new SmartChartReportActivityModule_ProvideSmartChartReportActivityViewFactory(module);
  }

  /** Proxies {@link SmartChartReportActivityModule#provideSmartChartReportActivityView()}. */
  public static SmartChartReportActivityContract.View proxyProvideSmartChartReportActivityView(SmartChartReportActivityModule instance) {
    // Returns the module's view without the null check that get applies.
    return instance.provideSmartChartReportActivityView();
  }
}
