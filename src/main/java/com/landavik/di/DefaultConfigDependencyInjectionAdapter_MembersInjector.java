/*
 * Sets the activity component builder provider on a DefaultConfigDependencyInjectionAdapter. The
 * component holds one injector made by create and calls injectMembers. injectMembers delegates to
 * the static method, so both paths assign the field the same way.
 */
package com.landavik.di;

import com.landavik.di.components.ActivityComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultConfigDependencyInjectionAdapter_MembersInjector implements MembersInjector<DefaultConfigDependencyInjectionAdapter> {
  private final Provider<ActivityComponent.Builder> activityComponentBuilderProvider;

  public DefaultConfigDependencyInjectionAdapter_MembersInjector(Provider<ActivityComponent.Builder> activityComponentBuilderProvider) {
    this.activityComponentBuilderProvider = activityComponentBuilderProvider;
  }

  public static MembersInjector<DefaultConfigDependencyInjectionAdapter> create(Provider<ActivityComponent.Builder> activityComponentBuilderProvider) {
    return new DefaultConfigDependencyInjectionAdapter_MembersInjector(activityComponentBuilderProvider);
  }

  @Override
  public void injectMembers(DefaultConfigDependencyInjectionAdapter instance) {
    injectActivityComponentBuilderProvider(instance, activityComponentBuilderProvider);
  }

  public static void injectActivityComponentBuilderProvider(DefaultConfigDependencyInjectionAdapter instance, Provider<ActivityComponent.Builder> activityComponentBuilderProvider) {
    // Writes the Kotlin lateinit field directly, which Java can do because lateinit exposes its
    // backing field with the setter's visibility. The provider itself is stored, not a builder.
    instance.activityComponentBuilderProvider = activityComponentBuilderProvider;
  }
}
