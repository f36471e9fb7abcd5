/*
 * Lists the activity types, plus the one non-activity type, that the activity component can
 * inject. Each call is chosen by the argument's static type, so an activity without its own
 * overload falls back to inject(BaseActivity).
 */
package com.landavik.di.components;

import com.landavik.arch.BaseActivity;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.BookingUseCaseContainer;
import com.landavik.booking.onboarding.BookingOnboardingActivity;
import com.landavik.campaign.CampaignFlowActivity;
import com.landavik.cancellationreason.CancelTripActivity;
import com.landavik.content.booking.SearchActivity;
import com.landavik.login.social.SocialLoginActivity;
import com.landavik.menu.DeleteAccountInPendingActivity;
import com.landavik.menu.logout.LogoutActivity;
import com.landavik.payment.AddPaymentEmailActivity;
import com.landavik.payment.braintree.BraintreeActivity;
import com.landavik.rating.RatingActivity;
import com.landavik.splash.SplashActivity;
import com.landavik.start.StartActivity;

/**
 * Injects an activity, and the booking use-case container an activity hands it, with the members
 * its MembersInjector sets.
 */
public interface ActivityInjector {
  void inject(AddPaymentEmailActivity addPaymentEmailActivity);

  /**
   * Fallback for BaseActivity subclasses; through it, only the members declared on BaseActivity
   * and its supertypes are set.
   */
  void inject(BaseActivity baseActivity);

  void inject(BookingFlowActivity bookingFlowActivity);

  void inject(BookingOnboardingActivity bookingOnboardingActivity);

  /**
   * BookingUseCaseContainer is not an activity; injecting it here gives it objects from the same
   * component as the activity that passes it in.
   */
  void inject(BookingUseCaseContainer bookingUseCaseContainer);

  void inject(BraintreeActivity braintreeActivity);

  void inject(CampaignFlowActivity campaignFlowActivity);

  void inject(CancelTripActivity cancelTripActivity);

  void inject(DeleteAccountInPendingActivity deleteAccountInPendingActivity);

  void inject(LogoutActivity logoutActivity);

  void inject(RatingActivity ratingActivity);

  void inject(SearchActivity searchActivity);

  void inject(SocialLoginActivity socialLoginActivity);

  void inject(SplashActivity splashActivity);

  /**
   * A new injectable activity needs its own entry here to get the fields it declares itself.
   */
  void inject(StartActivity startActivity);
}
