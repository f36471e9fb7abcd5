/*
 * Root component holding the app-wide objects; it injects the adapter and exposes a builder for
 * activity components.
 */
package com.landavik.di.components;

import com.landavik.application.AppConfig;
import com.landavik.application.AppRepository;
import com.landavik.di.DefaultConfigDependencyInjectionAdapter;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

/**
 * The application-wide component, built by LandavikNewApplication through DaggerAppComponent with
 * AppModule and RealAppModule; activity components are made from its activityComponent() builder.
 */
public interface AppComponent {
  /**
   * Called once by DependencyInjector.init, so the adapter's builder provider is set before any
   * activity asks for a component.
   */
  void inject(DefaultConfigDependencyInjectionAdapter defaultConfigDependencyInjectionAdapter);

  AppConfig getAppConfig();

  ActivityComponent.Builder activityComponent();

  Translate translate();

  AppRepository appRepository();

  UserUseCase userUseCase();

  UserCredentialProvider userCredentialsProvider();
}
