/*
 * Adapts StartPickupTutorialPresenter_Factory to the StartPickupTutorialPresenter.Factory
 * interface. The static create wraps one adapter in Dagger's InstanceFactory, so every request to
 * that provider yields the same adapter.
 */
package com.landavik.start;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements StartPickupTutorialPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class StartPickupTutorialPresenter_Factory_Impl implements StartPickupTutorialPresenter.Factory {
  private final StartPickupTutorialPresenter_Factory delegateFactory;

  StartPickupTutorialPresenter_Factory_Impl(StartPickupTutorialPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartPickupTutorialPresenter create(SavedStateHandle handle) {
    // Each call builds a fresh presenter bound to the handle it was given.
    return delegateFactory.get(handle);
  }

  public static Provider<StartPickupTutorialPresenter.Factory> create(StartPickupTutorialPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new StartPickupTutorialPresenter_Factory_Impl(delegateFactory));
  }
}
