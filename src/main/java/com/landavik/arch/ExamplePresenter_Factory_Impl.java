/*
 * Wraps ExamplePresenter_Factory behind the ExamplePresenter.Factory interface and exposes it as a
 * Provider that always returns the same wrapper.
 */
package com.landavik.arch;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements ExamplePresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class ExamplePresenter_Factory_Impl implements ExamplePresenter.Factory {
  private final ExamplePresenter_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the wrapper only
   * through the static create.
   */
  ExamplePresenter_Factory_Impl(ExamplePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExamplePresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ExamplePresenter.Factory> create(ExamplePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new ExamplePresenter_Factory_Impl(delegateFactory));
  }
}
