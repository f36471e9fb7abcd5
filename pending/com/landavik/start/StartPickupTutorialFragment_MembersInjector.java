package com.landavik.start;

import com.landavik.application.AppRepository;
import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StartPickupTutorialFragment_MembersInjector implements MembersInjector<StartPickupTutorialFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public StartPickupTutorialFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppRepository> appRepositoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<StartPickupTutorialFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppRepository> appRepositoryProvider) {
    return new StartPickupTutorialFragment_MembersInjector(defaultViewModelFactoryProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(StartPickupTutorialFragment instance) {
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(StartPickupTutorialFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
