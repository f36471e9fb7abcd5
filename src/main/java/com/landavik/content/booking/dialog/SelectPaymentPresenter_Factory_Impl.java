/*
 * A thin adapter whose only state is the delegate factory; each create call returns a new
 * presenter from it.
 */
package com.landavik.content.booking.dialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements SelectPaymentPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class SelectPaymentPresenter_Factory_Impl implements SelectPaymentPresenter.Factory {
  private final SelectPaymentPresenter_Factory delegateFactory;

  SelectPaymentPresenter_Factory_Impl(SelectPaymentPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectPaymentPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SelectPaymentPresenter.Factory> create(SelectPaymentPresenter_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl, so every get() on the returned Provider gives that same
    // object.
    return InstanceFactory.create(new SelectPaymentPresenter_Factory_Impl(delegateFactory));
  }
}
