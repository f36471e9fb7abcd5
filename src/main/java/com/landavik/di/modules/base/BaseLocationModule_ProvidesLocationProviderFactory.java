/*
 * Builds the LocationService by calling BaseLocationModule.providesLocationProvider with six
 * inputs: the application, an RxLocation, the three LocationRequest objects and AppRepository. It
 * implements Dagger's Factory and stores one Provider per input. On each get() it pulls them all,
 * left to right, and forwards them with the module; the static method throws NullPointerException
 * if the module returns null. The factory caches nothing, so the module method runs on every
 * get().
 */
package com.landavik.di.modules.base;

import com.google.android.gms.location.LocationRequest;
import com.landavik.LandavikNewApplication;
import com.landavik.application.AppRepository;
import com.landavik.location.LocationService;
import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLocationModule_ProvidesLocationProviderFactory implements Factory<LocationService> {
  private final BaseLocationModule module;

  private final Provider<LandavikNewApplication> applicationProvider;

  private final Provider<RxLocation> rxLocationProvider;

  /**
   * These three providers share one type. Which request each one carries is set only by its
   * argument position in the constructor call that creates this factory.
   */
  private final Provider<LocationRequest> lowestPriorityLocationRequestProvider;

  private final Provider<LocationRequest> balancedPriorityLocationRequestProvider;

  private final Provider<LocationRequest> highAccuracyLocationRequestProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The three request providers come in the order lowest, balanced, high, matching the module
   * method. Passing them in another order compiles but mixes up the requests.
   */
  public BaseLocationModule_ProvidesLocationProviderFactory(BaseLocationModule module, Provider<LandavikNewApplication> applicationProvider, Provider<RxLocation> rxLocationProvider, Provider<LocationRequest> lowestPriorityLocationRequestProvider, Provider<LocationRequest> balancedPriorityLocationRequestProvider, Provider<LocationRequest> highAccuracyLocationRequestProvider, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.lowestPriorityLocationRequestProvider = lowestPriorityLocationRequestProvider;
    this.balancedPriorityLocationRequestProvider = balancedPriorityLocationRequestProvider;
    this.highAccuracyLocationRequestProvider = highAccuracyLocationRequestProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public LocationService get() {
    // The three request values are forwarded in the same positions they were stored in, so the
    // mapping fixed at construction reaches LocationService unchanged.
    return providesLocationProvider(module, applicationProvider.get(), rxLocationProvider.get(), lowestPriorityLocationRequestProvider.get(), balancedPriorityLocationRequestProvider.get(), highAccuracyLocationRequestProvider.get(), appRepositoryProvider.get());
  }

  public static BaseLocationModule_ProvidesLocationProviderFactory create(BaseLocationModule module, Provider<LandavikNewApplication> applicationProvider, Provider<RxLocation> rxLocationProvider, Provider<LocationRequest> lowestPriorityLocationRequestProvider, Provider<LocationRequest> balancedPriorityLocationRequestProvider, Provider<LocationRequest> highAccuracyLocationRequestProvider, Provider<AppRepository> appRepositoryProvider) {
    return new BaseLocationModule_ProvidesLocationProviderFactory(module, applicationProvider, rxLocationProvider, lowestPriorityLocationRequestProvider, balancedPriorityLocationRequestProvider, highAccuracyLocationRequestProvider, appRepositoryProvider);
  }

  /**
   * Callable with ready values; the same positional rule for the three requests holds here.
   */
  public static LocationService providesLocationProvider(BaseLocationModule instance, LandavikNewApplication application, RxLocation rxLocation, LocationRequest lowestPriorityLocationRequest, LocationRequest balancedPriorityLocationRequest, LocationRequest highAccuracyLocationRequest, AppRepository appRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationProvider(application, rxLocation, lowestPriorityLocationRequest, balancedPriorityLocationRequest, highAccuracyLocationRequest, appRepository));
  }
}
