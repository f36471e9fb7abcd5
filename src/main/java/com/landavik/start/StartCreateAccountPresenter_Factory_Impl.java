/*
 * Adapts the delegate to the presenter's Factory interface: create(handle) forwards straight to
 * get(handle). The static create of the same name instead wraps a new adapter in an
 * InstanceFactory, so the returned provider hands out that one adapter every time.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements StartCreateAccountPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class StartCreateAccountPresenter_Factory_Impl implements StartCreateAccountPresenter.Factory {
  private final StartCreateAccountPresenter_Factory delegateFactory;

  StartCreateAccountPresenter_Factory_Impl(StartCreateAccountPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartCreateAccountPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<StartCreateAccountPresenter.Factory> create(StartCreateAccountPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new StartCreateAccountPresenter_Factory_Impl(delegateFactory));
  }
}
