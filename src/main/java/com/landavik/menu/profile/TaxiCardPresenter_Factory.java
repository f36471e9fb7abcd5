/*
 * Builds TaxiCardPresenter objects from three providers captured at construction plus a
 * SavedStateHandle supplied per call. get(handle) calls get() on each provider at that moment and
 * passes the results with the handle to newInstance, which calls the constructor in a fixed order.
 * The handle is never stored in the factory. TaxiCardPresenter_Factory_Impl exposes get through
 * the TaxiCardPresenter.Factory interface.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.discount.usecase.DiscountUseCase;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxiCardPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<DiscountUseCase> discountUseCaseProvider;

  public TaxiCardPresenter_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<DiscountUseCase> discountUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.discountUseCaseProvider = discountUseCaseProvider;
  }

  public TaxiCardPresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), clientConfigUseCaseProvider.get(), discountUseCaseProvider.get(), handle);
  }

  public static TaxiCardPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<DiscountUseCase> discountUseCaseProvider) {
    return new TaxiCardPresenter_Factory(userUseCaseProvider, clientConfigUseCaseProvider, discountUseCaseProvider);
  }

  // Also usable directly, without providers, when all three use cases and the handle are already
  // at hand. The handle is the last argument, matching the constructor.
  public static TaxiCardPresenter newInstance(UserUseCase uuc, ClientConfigUseCase ccuc,
      DiscountUseCase duc, SavedStateHandle handle) {
    return new TaxiCardPresenter(uuc, ccuc, duc, handle);
  }
}
