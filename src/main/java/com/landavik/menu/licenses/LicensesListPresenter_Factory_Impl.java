/*
 * Wraps one delegate factory: create passes the handle straight through, and the static create
 * returns a provider that always hands out the same wrapper instance.
 */
package com.landavik.menu.licenses;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements LicensesListPresenter.Factory by forwarding to the delegate, so callers only supply
 * the SavedStateHandle.
 */
public final class LicensesListPresenter_Factory_Impl implements LicensesListPresenter.Factory {
  private final LicensesListPresenter_Factory delegateFactory;

  LicensesListPresenter_Factory_Impl(LicensesListPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LicensesListPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<LicensesListPresenter.Factory> create(LicensesListPresenter_Factory delegateFactory) {
    // InstanceFactory holds this single wrapper, so every injection of the factory interface
    // shares it.
    return InstanceFactory.create(new LicensesListPresenter_Factory_Impl(delegateFactory));
  }
}
