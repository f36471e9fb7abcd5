/*
 * Builds MenuProfilePresenter objects. Five service dependencies come from providers captured once
 * at construction, while the caller supplies the SavedStateHandle on each request. get(handle)
 * calls get() on every provider at that moment and passes the results plus the handle to
 * newInstance, which invokes the presenter constructor in a fixed argument order. create is a
 * static equivalent of the constructor, and MenuProfilePresenter_Factory_Impl exposes get through
 * the MenuProfilePresenter.Factory interface.
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.discount.usecase.DiscountUseCase;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuProfilePresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<DiscountUseCase> discountUseCaseProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<Translate> translateProvider;

  public MenuProfilePresenter_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<DiscountUseCase> discountUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider,
      Provider<Translate> translateProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.discountUseCaseProvider = discountUseCaseProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.translateProvider = translateProvider;
  }

  // Provider lookups happen on each call, so each presenter receives whatever the providers return
  // at that time. The handle is passed through and never stored in this factory.
  public MenuProfilePresenter get(SavedStateHandle handle) {
    return newInstance(userUseCaseProvider.get(), clientConfigUseCaseProvider.get(), discountUseCaseProvider.get(), tripUseCaseProvider.get(), translateProvider.get(), handle);
  }

  public static MenuProfilePresenter_Factory create(
      Provider<UserUseCase> userUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<DiscountUseCase> discountUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider,
      Provider<Translate> translateProvider) {
    return new MenuProfilePresenter_Factory(userUseCaseProvider, clientConfigUseCaseProvider, discountUseCaseProvider, tripUseCaseProvider, translateProvider);
  }

  // Also usable without providers when all five dependencies and the handle are already at hand.
  // The handle is always the last argument.
  public static MenuProfilePresenter newInstance(UserUseCase uuc, ClientConfigUseCase ccuc,
      DiscountUseCase duc, TripUseCase tuc, Translate translate, SavedStateHandle handle) {
    return new MenuProfilePresenter(uuc, ccuc, duc, tuc, translate, handle);
  }
}
