/*
 * Adapts the delegate factory, which takes a SavedStateHandle on each call, to the
 * BasePhoneVerificationPresenter.Factory interface, and offers one such adapter as a Provider for
 * injection. Each create call passes the caller's handle straight to the delegate's get.
 */
package com.landavik.user.verification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements BasePhoneVerificationPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class BasePhoneVerificationPresenter_Factory_Impl implements BasePhoneVerificationPresenter.Factory {
  private final BasePhoneVerificationPresenter_Factory delegateFactory;

  BasePhoneVerificationPresenter_Factory_Impl(BasePhoneVerificationPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BasePhoneVerificationPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * The Provider hands back this same adapter on every get, because InstanceFactory holds the
   * single object it was given.
   */
  public static Provider<BasePhoneVerificationPresenter.Factory> create(BasePhoneVerificationPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new BasePhoneVerificationPresenter_Factory_Impl(delegateFactory));
  }
}
