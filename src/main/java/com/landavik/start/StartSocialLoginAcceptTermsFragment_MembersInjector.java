/*
 * Writes three injected use cases into StartSocialLoginAcceptTermsFragment's fields, one static
 * setter per field. The fields therefore cannot be private, and each setter can be called
 * independently of the others.
 */
package com.landavik.start;

import com.landavik.content.booking.SearchUseCase;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;

/**
 * Fills the injected fields of StartSocialLoginAcceptTermsFragment; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartSocialLoginAcceptTermsFragment_MembersInjector {

  /**
   * Private, so the class holds only static helpers.
   */
  private StartSocialLoginAcceptTermsFragment_MembersInjector() {
  }

  /**
   * Like the other setters, this one assigns directly without checks, so a null argument is stored
   * as given.
   */
  public static void injectSearchUseCase(StartSocialLoginAcceptTermsFragment instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  public static void injectTripUseCase(StartSocialLoginAcceptTermsFragment instance, TripUseCase tripUseCase) {
    instance.tripUseCase = tripUseCase;
  }

  public static void injectUserUseCase(StartSocialLoginAcceptTermsFragment instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
