/*
 * Adapts StartEmailLoginPresenter_Factory to the StartEmailLoginPresenter.Factory interface. The
 * static create wraps a single adapter in Dagger's InstanceFactory, whose provider always returns
 * that same adapter.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements StartEmailLoginPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class StartEmailLoginPresenter_Factory_Impl implements StartEmailLoginPresenter.Factory {
  private final StartEmailLoginPresenter_Factory delegateFactory;

  StartEmailLoginPresenter_Factory_Impl(StartEmailLoginPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartEmailLoginPresenter create(SavedStateHandle handle) {
    // Each call passes the caller's handle straight through, so every presenter is built with the
    // handle of the screen that asked for it.
    return delegateFactory.get(handle);
  }

  public static Provider<StartEmailLoginPresenter.Factory> create(StartEmailLoginPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new StartEmailLoginPresenter_Factory_Impl(delegateFactory));
  }
}
