/*
 * Adapts StartInitialPresenter_Factory to the StartInitialPresenter.Factory interface. The static
 * create wraps one adapter in Dagger's InstanceFactory, whose provider hands back that same
 * adapter on every request.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements StartInitialPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class StartInitialPresenter_Factory_Impl implements StartInitialPresenter.Factory {
  private final StartInitialPresenter_Factory delegateFactory;

  StartInitialPresenter_Factory_Impl(StartInitialPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartInitialPresenter create(SavedStateHandle handle) {
    // A new presenter is built on every call, each bound to the handle passed in.
    return delegateFactory.get(handle);
  }

  public static Provider<StartInitialPresenter.Factory> create(StartInitialPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new StartInitialPresenter_Factory_Impl(delegateFactory));
  }
}
