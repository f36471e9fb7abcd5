package com.landavik.di.components;

import com.landavik.arch.BaseActivity;
import com.landavik.booking.BookingFlowActivity;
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
 * Injects activities. BaseActivity.onInject calls inject(this), and subclasses that override it
 * call inject(this) again with their own type.
 */
public interface ActivityInjector {
  void inject(SplashActivity splashActivity);

  void inject(SearchActivity searchActivity);

  void inject(SocialLoginActivity socialLoginActivity);

  void inject(BookingFlowActivity bookingFlowActivity);

  void inject(StartActivity startActivity);

  void inject(RatingActivity ratingActivity);

  void inject(BookingOnboardingActivity bookingOnboardingActivity);

  void inject(LogoutActivity logoutActivity);

  void inject(AddPaymentEmailActivity addPaymentEmailActivity);

  void inject(BaseActivity baseActivity);

  void inject(CampaignFlowActivity campaignFlowActivity);

  void inject(BraintreeActivity braintreeActivity);

  void inject(CancelTripActivity cancelTripActivity);

  void inject(DeleteAccountInPendingActivity deleteAccountInPendingActivity);
}
