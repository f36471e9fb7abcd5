package com.landavik.campaign;

import com.landavik.application.AppRepository;
import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CampaignAddEmailFragment_MembersInjector implements MembersInjector<CampaignAddEmailFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CampaignAddEmailFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppRepository> appRepositoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<CampaignAddEmailFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppRepository> appRepositoryProvider) {
    return new CampaignAddEmailFragment_MembersInjector(defaultViewModelFactoryProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(CampaignAddEmailFragment instance) {
    BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(CampaignAddEmailFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
