/*
 * Adapts the cancellation-reason factory to the presenter's Factory interface, so callers pass
 * only a saved-state handle; the static create returns a provider that always yields the one
 * adapter built around the given factory.
 */
package com.landavik.cancellationreason;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements CancellationReasonPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class CancellationReasonPresenter_Factory_Impl implements CancellationReasonPresenter.Factory {
  private final CancellationReasonPresenter_Factory delegateFactory;

  /**
   * Package-private, so from outside this package the static create is the only way in.
   */
  CancellationReasonPresenter_Factory_Impl(CancellationReasonPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancellationReasonPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CancellationReasonPresenter.Factory> create(CancellationReasonPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new CancellationReasonPresenter_Factory_Impl(delegateFactory));
  }
}
