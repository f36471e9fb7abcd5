/*
 * Adapts the presenter factory to BaseTermsConditionPresenter.Factory and keeps no state beyond
 * the delegate.
 */
package com.landavik.user.terms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements BaseTermsConditionPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class BaseTermsConditionPresenter_Factory_Impl implements BaseTermsConditionPresenter.Factory {
  private final BaseTermsConditionPresenter_Factory delegateFactory;

  /**
   * Package-private, so outside this package an instance is reached only through the static
   * create.
   */
  BaseTermsConditionPresenter_Factory_Impl(BaseTermsConditionPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BaseTermsConditionPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned provider gives that
   * same adapter.
   */
  public static Provider<BaseTermsConditionPresenter.Factory> create(BaseTermsConditionPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new BaseTermsConditionPresenter_Factory_Impl(delegateFactory));
  }
}
