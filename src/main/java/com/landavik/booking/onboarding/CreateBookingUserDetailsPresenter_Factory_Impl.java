/*
 * Implements the assisted CreateBookingUserDetailsPresenter.Factory by handing each
 * SavedStateHandle to the delegate's get, which supplies the remaining dependencies.
 */
package com.landavik.booking.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements CreateBookingUserDetailsPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class CreateBookingUserDetailsPresenter_Factory_Impl implements CreateBookingUserDetailsPresenter.Factory {
  private final CreateBookingUserDetailsPresenter_Factory delegateFactory;

  CreateBookingUserDetailsPresenter_Factory_Impl(CreateBookingUserDetailsPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateBookingUserDetailsPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CreateBookingUserDetailsPresenter.Factory> create(CreateBookingUserDetailsPresenter_Factory delegateFactory) {
    // The Provider returned here always gives back this one adapter instance, wrapped by
    // InstanceFactory.
    return InstanceFactory.create(new CreateBookingUserDetailsPresenter_Factory_Impl(delegateFactory));
  }
}
