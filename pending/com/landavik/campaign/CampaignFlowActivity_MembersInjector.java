package com.landavik.campaign;

import com.landavik.application.AppRepository;
import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CampaignFlowActivity_MembersInjector implements MembersInjector<CampaignFlowActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CampaignFlowActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AppRepository> appRepositoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<CampaignFlowActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AppRepository> appRepositoryProvider) {
    return new CampaignFlowActivity_MembersInjector(defaultViewModelFactoryProvider, userUseCaseProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(CampaignFlowActivity instance) {
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectUserUseCase(CampaignFlowActivity instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectAppRepository(CampaignFlowActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
