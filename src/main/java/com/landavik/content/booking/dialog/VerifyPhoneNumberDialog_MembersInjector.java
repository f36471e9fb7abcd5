/*
 * Fills a VerifyPhoneNumberDialog's fields from two providers. injectMembers sets the inherited
 * view-model factory through BaseDialogFragment_MembersInjector, then the presenter. It asks each
 * provider again on every call.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneNumberDialog_MembersInjector implements MembersInjector<VerifyPhoneNumberDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<VerifyPhoneNumberPresenter> presenterProvider;

  public VerifyPhoneNumberDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that takes the constructor's providers and returns them typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VerifyPhoneNumberDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<VerifyPhoneNumberPresenter> presenterProvider) {
    return new VerifyPhoneNumberDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    // Assigning the lateinit presenter here is what makes it readable on the dialog.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly; a null presenter would be stored without a check.
   */
  public static void injectPresenter(VerifyPhoneNumberDialog instance, VerifyPhoneNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
