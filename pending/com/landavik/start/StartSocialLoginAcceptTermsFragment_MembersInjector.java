package com.landavik.start;

import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.content.booking.SearchUseCase;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StartSocialLoginAcceptTermsFragment_MembersInjector implements MembersInjector<StartSocialLoginAcceptTermsFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public StartSocialLoginAcceptTermsFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<StartSocialLoginAcceptTermsFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new StartSocialLoginAcceptTermsFragment_MembersInjector(defaultViewModelFactoryProvider, searchUseCaseProvider, tripUseCaseProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(StartSocialLoginAcceptTermsFragment instance) {
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    injectTripUseCase(instance, tripUseCaseProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
  }

  public static void injectSearchUseCase(StartSocialLoginAcceptTermsFragment instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  public static void injectTripUseCase(StartSocialLoginAcceptTermsFragment instance, TripUseCase tripUseCase) {
    instance.tripUseCase = tripUseCase;
  }

  public static void injectUserUseCase(StartSocialLoginAcceptTermsFragment instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
