/*
 * Supplies a LoginUseCase built by AppModule.providesLoginUseCase from ten collaborators spanning
 * network, user, booking, payment, address and app state, plus a Context. The factory stores one
 * provider per collaborator. get() resolves them all in constructor order, calls the module once
 * with the results and checks that result for null. Nothing is resolved at construction, so
 * building the factory touches none of the collaborators; they are only created when get() runs.
 */
package com.landavik.di.modules.base;

import android.content.Context;

import com.landavik.application.AppRepository;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.booking.repository.BookingRepository;
import com.landavik.login.LoginUseCase;
import com.landavik.network.ClientApi;
import com.landavik.network.UserCredentialProvider;
import com.landavik.payment.PaymentUseCase;
import com.landavik.repositories.AddressRepository;
import com.landavik.user.UserRepository;
import com.landavik.user.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final AppModule module;

  /**
   * Every collaborator is held as a provider, not an instance, so none of them is created until
   * get() runs.
   */
  private final Provider<ClientApi> clientApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  private final Provider<Context> contextProvider;

  /**
   * The ten providers are stored in the same order the module method takes its arguments. Every
   * type differs, so a swapped pair fails to compile rather than passing the wrong object.
   */
  public AppModule_ProvidesLoginUseCaseFactory(AppModule module, Provider<ClientApi> clientApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AppRepository> appRepositoryProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<BookingRepository> bookingRepositoryProvider, Provider<UserCredentialProvider> userCredentialProviderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each provider is called once per get(), left to right: ClientApi first, Context last. If any
    // of them throws, the ones after it are not resolved and the module method is never called.
    // Every call gathers a new set of arguments and runs the module again; this factory does not
    // reuse an earlier LoginUseCase.
    return providesLoginUseCase(module, clientApiProvider.get(), userRepositoryProvider.get(), clientConfigUseCaseProvider.get(), userUseCaseProvider.get(), appRepositoryProvider.get(), paymentUseCaseProvider.get(), addressRepositoryProvider.get(), bookingRepositoryProvider.get(), userCredentialProviderProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvidesLoginUseCaseFactory create(AppModule module, Provider<ClientApi> clientApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AppRepository> appRepositoryProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<BookingRepository> bookingRepositoryProvider, Provider<UserCredentialProvider> userCredentialProviderProvider, Provider<Context> contextProvider) {
    // Takes the same argument list as the constructor. It only builds the factory and resolves
    // nothing.
    return new AppModule_ProvidesLoginUseCaseFactory(module, clientApiProvider, userRepositoryProvider, clientConfigUseCaseProvider, userUseCaseProvider, appRepositoryProvider, paymentUseCaseProvider, addressRepositoryProvider, bookingRepositoryProvider, userCredentialProviderProvider, contextProvider);
  }

  public static LoginUseCase providesLoginUseCase(AppModule instance, ClientApi clientApi, UserRepository userRepository, ClientConfigUseCase clientConfigUseCase, UserUseCase userUseCase, AppRepository appRepository, PaymentUseCase paymentUseCase, AddressRepository addressRepository, BookingRepository bookingRepository, UserCredentialProvider userCredentialProvider, Context context) {
    // Given already-resolved collaborators, this skips the providers and calls the module
    // directly. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginUseCase(clientApi, userRepository, clientConfigUseCase, userUseCase, appRepository, paymentUseCase, addressRepository, bookingRepository, userCredentialProvider, context));
  }
}
