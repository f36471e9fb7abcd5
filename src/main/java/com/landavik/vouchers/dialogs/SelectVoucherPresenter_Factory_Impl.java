/*
 * Adapts SelectVoucherPresenter_Factory to the SelectVoucherPresenter.Factory interface and offers
 * it as a Provider. Each create passes the handle straight to the delegate's get.
 */
package com.landavik.vouchers.dialogs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements SelectVoucherPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class SelectVoucherPresenter_Factory_Impl implements SelectVoucherPresenter.Factory {
  private final SelectVoucherPresenter_Factory delegateFactory;

  SelectVoucherPresenter_Factory_Impl(SelectVoucherPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectVoucherPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SelectVoucherPresenter.Factory> create(SelectVoucherPresenter_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get.
    return InstanceFactory.create(new SelectVoucherPresenter_Factory_Impl(delegateFactory));
  }
}
