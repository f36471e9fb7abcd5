package com.landavik.start;

import com.landavik.navigation.Navigator;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartInitialFragment_MembersInjector implements MembersInjector<StartInitialFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<Navigator> navigatorProvider;

  public StartInitialFragment_MembersInjector(Provider<Translate> translateProvider, Provider<Navigator> navigatorProvider) {
    this.translateProvider = translateProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<StartInitialFragment> create(Provider<Translate> translateProvider, Provider<Navigator> navigatorProvider) {
    return new StartInitialFragment_MembersInjector(translateProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(StartInitialFragment instance) {
    injectTranslate(instance, translateProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectTranslate(StartInitialFragment instance, Translate translate) {
    instance.translate = translate;
  }

  public static void injectNavigator(StartInitialFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
