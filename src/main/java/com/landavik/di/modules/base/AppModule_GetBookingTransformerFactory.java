/*
 * Supplies a BookingTransformer on request by calling AppModule.getBookingTransformer with a Gson
 * and a CustomFieldsUseCase taken fresh from their providers. get() resolves both dependencies and
 * hands them to the static getBookingTransformer, which calls the module and rejects a null
 * result.
 */
package com.landavik.di.modules.base;

import com.google.gson.Gson;
import com.landavik.network.booking.transformer.BookingTransformer;
import com.landavik.payment.CustomFieldsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetBookingTransformerFactory implements Factory<BookingTransformer> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomFieldsUseCase> customFieldsUseCaseProvider;

  public AppModule_GetBookingTransformerFactory(AppModule module, Provider<Gson> gsonProvider, Provider<CustomFieldsUseCase> customFieldsUseCaseProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
  }

  @Override
  public BookingTransformer get() {
    // Arguments are evaluated left to right, so Gson is fetched before the use case. If either
    // provider throws, the module method is never reached.
    return getBookingTransformer(module, gsonProvider.get(), customFieldsUseCaseProvider.get());
  }

  public static AppModule_GetBookingTransformerFactory create(AppModule module, Provider<Gson> gsonProvider, Provider<CustomFieldsUseCase> customFieldsUseCaseProvider) {
    return new AppModule_GetBookingTransformerFactory(module, gsonProvider, customFieldsUseCaseProvider);
  }

  public static BookingTransformer getBookingTransformer(AppModule instance, Gson gson, CustomFieldsUseCase customFieldsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.getBookingTransformer(gson, customFieldsUseCase));
  }
}
