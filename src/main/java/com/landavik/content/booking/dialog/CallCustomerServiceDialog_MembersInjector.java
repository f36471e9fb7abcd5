/*
 * Fills the call dialog's fields from Providers. injectMembers first sets the base class's view
 * model factory, then the navigator, getting each value at injection time. injectNavigator sets
 * that one field on its own, and create does the same as the constructor.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallCustomerServiceDialog_MembersInjector implements MembersInjector<CallCustomerServiceDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Only keeps the Providers; values are got in injectMembers.
   */
  public CallCustomerServiceDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Navigator> navigatorProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CallCustomerServiceDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Navigator> navigatorProvider) {
    return new CallCustomerServiceDialog_MembersInjector(defaultViewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CallCustomerServiceDialog instance) {
    // The base class's field is set first, through the base class's own injector.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the lateinit property directly.
   */
  public static void injectNavigator(CallCustomerServiceDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
