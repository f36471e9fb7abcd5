/*
 * Adapts SelectVoucherPaymentPresenter_Factory to the SelectVoucherPaymentPresenter.Factory
 * interface and offers it as a Provider. Each create passes the caller's handle straight to the
 * delegate's get.
 */
package com.landavik.vouchers.dialogs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements SelectVoucherPaymentPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class SelectVoucherPaymentPresenter_Factory_Impl implements SelectVoucherPaymentPresenter.Factory {
  private final SelectVoucherPaymentPresenter_Factory delegateFactory;

  SelectVoucherPaymentPresenter_Factory_Impl(SelectVoucherPaymentPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectVoucherPaymentPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SelectVoucherPaymentPresenter.Factory> create(SelectVoucherPaymentPresenter_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get of the Provider.
    return InstanceFactory.create(new SelectVoucherPaymentPresenter_Factory_Impl(delegateFactory));
  }
}
