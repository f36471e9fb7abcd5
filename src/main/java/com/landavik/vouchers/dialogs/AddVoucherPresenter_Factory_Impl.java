/*
 * Adapts AddVoucherPresenter_Factory to the AddVoucherPresenter.Factory interface and offers it as
 * a Provider. Each create passes the handle straight to the delegate's get.
 */
package com.landavik.vouchers.dialogs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements AddVoucherPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class AddVoucherPresenter_Factory_Impl implements AddVoucherPresenter.Factory {
  private final AddVoucherPresenter_Factory delegateFactory;

  AddVoucherPresenter_Factory_Impl(AddVoucherPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddVoucherPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory returns this one adapter on every get.
   */
  public static Provider<AddVoucherPresenter.Factory> create(AddVoucherPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AddVoucherPresenter_Factory_Impl(delegateFactory));
  }
}
