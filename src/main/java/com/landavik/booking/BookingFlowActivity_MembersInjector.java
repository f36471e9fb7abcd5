/*
 * Fills both injected fields of BookingFlowActivity: the inherited view-model factory through
 * BaseActivity_MembersInjector's static helper, wrapped in a Lazy, and userUseCase directly from
 * its provider.
 */
package com.landavik.booking;

import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BookingFlowActivity_MembersInjector implements MembersInjector<BookingFlowActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public BookingFlowActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<BookingFlowActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new BookingFlowActivity_MembersInjector(defaultViewModelFactoryProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(BookingFlowActivity instance) {
    // The inherited field is set first, with the same lazy wrapping that BaseActivity's own
    // injector uses.
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Unlike the factory, the use case is fetched now, during injection, so its provider runs
    // before the activity can read the field.
    injectUserUseCase(instance, userUseCaseProvider.get());
  }

  public static void injectUserUseCase(BookingFlowActivity instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
