/*
 * Adapts the delegate factory to the presenter's Factory interface. create forwards the handle
 * unchanged, and the static create wraps one instance in a provider that always returns it.
 */
package com.landavik.menu.logout;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements LogoutAddPasswordPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class LogoutAddPasswordPresenter_Factory_Impl implements LogoutAddPasswordPresenter.Factory {
  private final LogoutAddPasswordPresenter_Factory delegateFactory;

  LogoutAddPasswordPresenter_Factory_Impl(LogoutAddPasswordPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LogoutAddPasswordPresenter create(SavedStateHandle handle) {
    // No state is kept here, so each create call yields a new presenter from the delegate.
    return delegateFactory.get(handle);
  }

  public static Provider<LogoutAddPasswordPresenter.Factory> create(LogoutAddPasswordPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new LogoutAddPasswordPresenter_Factory_Impl(delegateFactory));
  }
}
