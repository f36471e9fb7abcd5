/*
 * Creates the app's ClientApi by collecting six dependencies from providers and passing them to
 * RealNetModule.giveMeApiClient. The six are the main and core API interfaces, the API, booking
 * and trip-calculation transformers, and the PushProvider. Because it holds Providers rather than
 * instances, none of the six is built until get() runs. get() resolves them and routes through the
 * static method, which also serves callers that already hold the values. No instance is kept here.
 */
package com.landavik.di.modules.base;

import com.landavik.network.ApiClientInterface;
import com.landavik.network.ApiTransformer;
import com.landavik.network.ClientApi;
import com.landavik.network.CoreApiClientInterface;
import com.landavik.network.booking.transformer.BookingTransformer;
import com.landavik.network.booking.transformer.TripCalculationTransformer;
import com.landavik.pushnotifications.PushProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider<ClientApi> is needed.
 */
public final class RealNetModule_GiveMeApiClientFactory implements Factory<ClientApi> {
  private final RealNetModule module;

  private final Provider<ApiClientInterface> apiClientInterfaceProvider;

  private final Provider<CoreApiClientInterface> coreApiClientInterfaceProvider;

  private final Provider<ApiTransformer> apiTransformerProvider;

  private final Provider<BookingTransformer> bookingTransformerProvider;

  private final Provider<TripCalculationTransformer> tripCalculationTransformerProvider;

  private final Provider<PushProvider> pushProviderProvider;

  public RealNetModule_GiveMeApiClientFactory(RealNetModule module, Provider<ApiClientInterface> apiClientInterfaceProvider, Provider<CoreApiClientInterface> coreApiClientInterfaceProvider, Provider<ApiTransformer> apiTransformerProvider, Provider<BookingTransformer> bookingTransformerProvider, Provider<TripCalculationTransformer> tripCalculationTransformerProvider, Provider<PushProvider> pushProviderProvider) {
    this.module = module;
    this.apiClientInterfaceProvider = apiClientInterfaceProvider;
    this.coreApiClientInterfaceProvider = coreApiClientInterfaceProvider;
    this.apiTransformerProvider = apiTransformerProvider;
    this.bookingTransformerProvider = bookingTransformerProvider;
    this.tripCalculationTransformerProvider = tripCalculationTransformerProvider;
    this.pushProviderProvider = pushProviderProvider;
  }

  @Override
  public ClientApi get() {
    // All six providers are resolved before the module is called, left to right in parameter
    // order. An exception from any provider stops the rest, and no client is built. This is the
    // same order in which giveMeApiClient and the RestClient constructor take them.
    return giveMeApiClient(module, apiClientInterfaceProvider.get(), coreApiClientInterfaceProvider.get(), apiTransformerProvider.get(), bookingTransformerProvider.get(), tripCalculationTransformerProvider.get(), pushProviderProvider.get());
  }

  public static RealNetModule_GiveMeApiClientFactory create(RealNetModule module, Provider<ApiClientInterface> apiClientInterfaceProvider, Provider<CoreApiClientInterface> coreApiClientInterfaceProvider, Provider<ApiTransformer> apiTransformerProvider, Provider<BookingTransformer> bookingTransformerProvider, Provider<TripCalculationTransformer> tripCalculationTransformerProvider, Provider<PushProvider> pushProviderProvider) {
    return new RealNetModule_GiveMeApiClientFactory(module, apiClientInterfaceProvider, coreApiClientInterfaceProvider, apiTransformerProvider, bookingTransformerProvider, tripCalculationTransformerProvider, pushProviderProvider);
  }

  public static ClientApi giveMeApiClient(RealNetModule instance, ApiClientInterface apiClientInterface, CoreApiClientInterface coreApiClientInterface, ApiTransformer apiTransformer, BookingTransformer bookingTransformer, TripCalculationTransformer tripCalculationTransformer, PushProvider pushProvider) {
    // checkNotNullFromProvides throws NullPointerException if giveMeApiClient returns null, so a
    // ClientApi handed out here is never null.
    return Preconditions.checkNotNullFromProvides(instance.giveMeApiClient(apiClientInterface, coreApiClientInterface, apiTransformer, bookingTransformer, tripCalculationTransformer, pushProvider));
  }
}
