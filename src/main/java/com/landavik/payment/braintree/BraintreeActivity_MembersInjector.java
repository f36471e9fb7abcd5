/*
 * Dagger members injector that fills BraintreeActivity's fields from providers. injectMembers
 * first sets the base activity's view model factory, wrapped in DoubleCheck.lazy. It then assigns
 * the payment, Braintree, user and client config use cases, each resolved at once with get(). The
 * static inject methods write the fields directly, so those fields must be non-private and
 * reachable from this package.
 */
package com.landavik.payment.braintree;

import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.payment.PaymentUseCase;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BraintreeActivity_MembersInjector implements MembersInjector<BraintreeActivity> {
  /**
   * This provider is only handed on as a lazy; it is not resolved during injection.
   */
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<BraintreeUseCase> braintreeUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public BraintreeActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<BraintreeUseCase> braintreeUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.braintreeUseCaseProvider = braintreeUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  /**
   * Static entry point that takes the same five providers in the same order and just wraps the
   * constructor.
   */
  public static MembersInjector<BraintreeActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<BraintreeUseCase> braintreeUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new BraintreeActivity_MembersInjector(defaultViewModelFactoryProvider, paymentUseCaseProvider, braintreeUseCaseProvider, userUseCaseProvider, clientConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(BraintreeActivity instance) {
    // The factory is fetched on the first Lazy.get() and the same instance is reused after that.
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // These get() calls resolve each dependency during injection, in the order written.
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectBraintreeUseCase(instance, braintreeUseCaseProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectClientConfigUseCase(instance, clientConfigUseCaseProvider.get());
  }

  /**
   * Static, so a dependency can be set on an instance without building the whole injector.
   */
  public static void injectPaymentUseCase(BraintreeActivity instance, PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectBraintreeUseCase(BraintreeActivity instance, BraintreeUseCase braintreeUseCase) {
    instance.braintreeUseCase = braintreeUseCase;
  }

  public static void injectUserUseCase(BraintreeActivity instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectClientConfigUseCase(BraintreeActivity instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
