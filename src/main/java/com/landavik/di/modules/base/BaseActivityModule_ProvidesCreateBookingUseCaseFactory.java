/*
 * Assembles a CreateBookingUseCase from seven dependencies through
 * BaseActivityModule.providesCreateBookingUseCase, as a Dagger Factory. It keeps one Provider per
 * dependency. On each get() it pulls all seven in constructor order and forwards them, with the
 * module, to the static method, which throws NullPointerException if the module returns null. The
 * stored objects are providers rather than values, so each get() may receive fresh instances of
 * any unscoped dependency. Nothing is built until get() is called.
 */
package com.landavik.di.modules.base;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.booking.usecases.CreateBookingUseCase;
import com.landavik.network.ClientApi;
import com.landavik.payment.CustomFieldsUseCase;
import com.landavik.payment.PaymentUseCase;
import com.landavik.payment.braintree.BraintreeUseCase;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvidesCreateBookingUseCaseFactory implements Factory<CreateBookingUseCase> {
  private final BaseActivityModule module;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<CustomFieldsUseCase> customFieldsUseCaseProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<BraintreeUseCase> braintreeUseCaseProvider;

  /**
   * Takes the seven providers in the same order as the module method's parameters. All seven types
   * differ, so a mismatch fails to compile instead of wiring the wrong value.
   */
  public BaseActivityModule_ProvidesCreateBookingUseCaseFactory(BaseActivityModule module, Provider<ClientApi> clientApiProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<CustomFieldsUseCase> customFieldsUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<BraintreeUseCase> braintreeUseCaseProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.braintreeUseCaseProvider = braintreeUseCaseProvider;
  }

  @Override
  public CreateBookingUseCase get() {
    // All seven provider calls finish, left to right, before the module method runs. An exception
    // from any of them stops the build before a CreateBookingUseCase is constructed.
    return providesCreateBookingUseCase(module, clientApiProvider.get(), paymentUseCaseProvider.get(), customFieldsUseCaseProvider.get(), tripUseCaseProvider.get(), clientConfigUseCaseProvider.get(), userUseCaseProvider.get(), braintreeUseCaseProvider.get());
  }

  public static BaseActivityModule_ProvidesCreateBookingUseCaseFactory create(BaseActivityModule module, Provider<ClientApi> clientApiProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<CustomFieldsUseCase> customFieldsUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<BraintreeUseCase> braintreeUseCaseProvider) {
    return new BaseActivityModule_ProvidesCreateBookingUseCaseFactory(module, clientApiProvider, paymentUseCaseProvider, customFieldsUseCaseProvider, tripUseCaseProvider, clientConfigUseCaseProvider, userUseCaseProvider, braintreeUseCaseProvider);
  }

  /**
   * Usable without a factory when all seven values are already at hand; the null check is applied
   * either way.
   */
  public static CreateBookingUseCase providesCreateBookingUseCase(BaseActivityModule instance, ClientApi clientApi, PaymentUseCase paymentUseCase, CustomFieldsUseCase customFieldsUseCase, TripUseCase tripUseCase, ClientConfigUseCase clientConfigUseCase, UserUseCase userUseCase, BraintreeUseCase braintreeUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreateBookingUseCase(clientApi, paymentUseCase, customFieldsUseCase, tripUseCase, clientConfigUseCase, userUseCase, braintreeUseCase));
  }
}
