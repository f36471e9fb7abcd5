/*
 * Adapts BookingOnboardingPresenter_Factory to the assisted Factory interface: create forwards the
 * handle to get on the delegate.
 */
package com.landavik.booking.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements BookingOnboardingPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class BookingOnboardingPresenter_Factory_Impl implements BookingOnboardingPresenter.Factory {
  private final BookingOnboardingPresenter_Factory delegateFactory;

  BookingOnboardingPresenter_Factory_Impl(BookingOnboardingPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingOnboardingPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<BookingOnboardingPresenter.Factory> create(BookingOnboardingPresenter_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned Provider yields the
    // same Factory object.
    return InstanceFactory.create(new BookingOnboardingPresenter_Factory_Impl(delegateFactory));
  }
}
