/*
 * Sets the activity's voucher presenter by assigning the package-visible field directly, which is
 * why mVoucherPresenter cannot be private.
 */
package com.ml.erp.mvp.ui.activity;

import com.ml.erp.mvp.presenter.BuildingDeveloperDetailCheckVoucherPresenter;

/**
 * Injects the voucher presenter, the activity's second presenter, beside the base mPresenter.
 */
public final class BuildingDeveloperDetailActivity_MembersInjector {
  public static void injectMVoucherPresenter(BuildingDeveloperDetailActivity instance,
      BuildingDeveloperDetailCheckVoucherPresenter mVoucherPresenter) {
    instance.mVoucherPresenter = mVoucherPresenter;
  }
}
