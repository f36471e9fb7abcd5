/*
 * Declares one members-injection method per fragment or dialog type that takes dependencies. The
 * activity component implements it, and FragmentInjectionHelper hands it to an InjectableFragment.
 * The fragment then calls inject(this), so the overload is picked at compile time by the
 * fragment's static type, not its runtime class. Base types such as BaseFragment and
 * BaseDialogFragment act as fallbacks for subclasses that have no entry of their own.
 */
package com.landavik.di;

import com.landavik.AcceptTermsAndConditionsDialog;
import com.landavik.arch.BaseFragment;
import com.landavik.booking.onboarding.BookingOnboardingUserDetailsFragment;
import com.landavik.campaign.CampaignAddEmailFragment;
import com.landavik.cancellationreason.CancellationReasonDialog;
import com.landavik.content.booking.dialog.BookTripDialog;
import com.landavik.content.booking.dialog.BookingPriceDetailDialog;
import com.landavik.content.booking.dialog.CallCustomerServiceDialog;
import com.landavik.content.booking.dialog.CarOptionsDialog;
import com.landavik.content.booking.dialog.CustomFieldsDialog;
import com.landavik.content.booking.dialog.DateTimePickerDialog;
import com.landavik.content.booking.dialog.DeleteExpiredPaymentDialog;
import com.landavik.content.booking.dialog.EditFavoriteDialog;
import com.landavik.content.booking.dialog.EditTravellerDialog;
import com.landavik.content.booking.dialog.EmailReceiptDialog;
import com.landavik.content.booking.dialog.FlightNumberDialog;
import com.landavik.content.booking.dialog.HappyHourDialog;
import com.landavik.content.booking.dialog.SelectActiveTripDialog;
import com.landavik.content.booking.dialog.SelectCountryCodeDialog;
import com.landavik.content.booking.dialog.SelectOptionDialog;
import com.landavik.content.booking.dialog.SelectPassengerOptionDialog;
import com.landavik.content.booking.dialog.SelectPaymentDialog;
import com.landavik.content.booking.dialog.SelectSubProductDialog;
import com.landavik.content.booking.dialog.SelectTravellerDialog;
import com.landavik.content.booking.dialog.TripDetailsDialog;
import com.landavik.content.booking.dialog.TripEditConfirmationDialog;
import com.landavik.content.booking.dialog.TripEtaInfoDialog;
import com.landavik.content.booking.dialog.TripOptionsDialog;
import com.landavik.content.booking.dialog.VerifyPhoneNumberDialog;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.dialog.AllowLocationServicesDialog;
import com.landavik.discount.AddCampaignCodeDialog;
import com.landavik.menu.DeleteAccountDialog;
import com.landavik.menu.SignOutDialog;
import com.landavik.menu.logout.LogoutAddPasswordFragment;
import com.landavik.menu.payments.MenuVoucherDialog;
import com.landavik.menu.payments.PaymentRemovalDialog;
import com.landavik.menu.trips.MenuMapDialog;
import com.landavik.menu.trips.MenuTripDetailFragment;
import com.landavik.menu.trips.MenuTripsFragment;
import com.landavik.start.StartAddPaymentFragment;
import com.landavik.start.StartCreateAccountFragment;
import com.landavik.start.StartEmailLoginFragment;
import com.landavik.start.StartInitialFragment;
import com.landavik.start.StartLoginFragment;
import com.landavik.start.StartPickupTutorialFragment;
import com.landavik.start.StartRegisterUserFragment;
import com.landavik.start.StartSendForgotPasswordDialog;
import com.landavik.start.StartSocialLoginAcceptTermsFragment;
import com.landavik.start.StartTermsDialog;
import com.landavik.start.StartVerifyPhoneNumberFragment;
import com.landavik.user.email.BaseAddEmailFragment;
import com.landavik.user.profile.ChangePasswordDialog;
import com.landavik.user.profile.UpdateUserInfoDialog;
import com.landavik.user.terms.BaseTermsConditionFragment;
import com.landavik.user.verification.BasePhoneVerificationFragment;
import com.landavik.vouchers.dialogs.AddVoucherDialog;
import com.landavik.vouchers.dialogs.AddVoucherFragment;
import com.landavik.vouchers.dialogs.SelectVoucherDialog;
import com.landavik.vouchers.dialogs.SelectVoucherPaymentDialog;
import com.landavik.vouchers.dialogs.VoucherAvailableDialog;

/**
 * Injects fragments and dialogs. BaseFragment and InjectableFragment dialogs call inject(this) with
 * their own type, so each injectable fragment type has its own overload.
 */
public interface FragmentInjector {
  /**
   * Overloads are sorted by type name only, and their order has no effect: Java resolves each call
   * site to the most specific parameter type that accepts the argument.
   */
  void inject(AcceptTermsAndConditionsDialog acceptTermsAndConditionsDialog);

  void inject(AddCampaignCodeDialog addCampaignCodeDialog);

  void inject(AddVoucherDialog addVoucherDialog);

  /**
   * AddVoucherFragment and AddVoucherDialog are distinct types, so each needs its own overload
   * even though they share a package.
   */
  void inject(AddVoucherFragment addVoucherFragment);

  void inject(AllowLocationServicesDialog allowLocationServicesDialog);

  /**
   * A subclass of this base that calls inject(this) without an overload of its own lands here. It
   * then receives only the members declared on the base type and its supertypes.
   */
  void inject(BaseAddEmailFragment baseAddEmailFragment);

  /**
   * Fallback for dialogs: a subclass injected through this overload gets only BaseDialogFragment's
   * members. A dialog that adds its own injected fields therefore needs its own overload here.
   */
  void inject(BaseDialogFragment baseDialogFragment);

  /**
   * Fallback for BaseFragment subclasses under the same rule: fields declared on the subclass
   * itself stay unset.
   */
  void inject(BaseFragment baseFragment);

  /**
   * Like the other Base types, this serves subclasses that lack a more specific overload.
   */
  void inject(BasePhoneVerificationFragment basePhoneVerificationFragment);

  void inject(BaseTermsConditionFragment baseTermsConditionFragment);

  /**
   * Each booking dialog from content.booking.dialog has its own overload, so the fields it
   * declares itself are injected, not only those of a shared base.
   */
  void inject(BookTripDialog bookTripDialog);

  void inject(BookingOnboardingUserDetailsFragment bookingOnboardingUserDetailsFragment);

  void inject(BookingPriceDetailDialog bookingPriceDetailDialog);

  void inject(CallCustomerServiceDialog callCustomerServiceDialog);

  void inject(CampaignAddEmailFragment campaignAddEmailFragment);

  void inject(CancellationReasonDialog cancellationReasonDialog);

  void inject(CarOptionsDialog carOptionsDialog);

  void inject(ChangePasswordDialog changePasswordDialog);

  void inject(CustomFieldsDialog customFieldsDialog);

  void inject(DateTimePickerDialog dateTimePickerDialog);

  void inject(DeleteAccountDialog deleteAccountDialog);

  void inject(DeleteExpiredPaymentDialog deleteExpiredPaymentDialog);

  void inject(EditFavoriteDialog editFavoriteDialog);

  void inject(EditTravellerDialog editTravellerDialog);

  void inject(EmailReceiptDialog emailReceiptDialog);

  void inject(FlightNumberDialog flightNumberDialog);

  void inject(HappyHourDialog happyHourDialog);

  /**
   * A new injectable fragment type needs a new overload here. Without one, its inject(this) either
   * compiles against a base overload and leaves its own fields silently unset, or fails to compile
   * if no base type matches.
   */
  void inject(LogoutAddPasswordFragment logoutAddPasswordFragment);

  void inject(MenuMapDialog menuMapDialog);

  void inject(MenuTripDetailFragment menuTripDetailFragment);

  void inject(MenuTripsFragment menuTripsFragment);

  void inject(MenuVoucherDialog menuVoucherDialog);

  void inject(PaymentRemovalDialog paymentRemovalDialog);

  void inject(SelectActiveTripDialog selectActiveTripDialog);

  void inject(SelectCountryCodeDialog selectCountryCodeDialog);

  void inject(SelectOptionDialog selectOptionDialog);

  void inject(SelectPassengerOptionDialog selectPassengerOptionDialog);

  void inject(SelectPaymentDialog selectPaymentDialog);

  void inject(SelectSubProductDialog selectSubProductDialog);

  void inject(SelectTravellerDialog selectTravellerDialog);

  void inject(SelectVoucherDialog selectVoucherDialog);

  void inject(SelectVoucherPaymentDialog selectVoucherPaymentDialog);

  void inject(SignOutDialog signOutDialog);

  /**
   * The start-flow types from com.landavik.start each resolve here by their exact type.
   */
  void inject(StartAddPaymentFragment startAddPaymentFragment);

  void inject(StartCreateAccountFragment startCreateAccountFragment);

  void inject(StartEmailLoginFragment startEmailLoginFragment);

  void inject(StartInitialFragment startInitialFragment);

  void inject(StartLoginFragment startLoginFragment);

  void inject(StartPickupTutorialFragment startPickupTutorialFragment);

  void inject(StartRegisterUserFragment startRegisterUserFragment);

  /**
   * StartSendForgotPasswordDialog and StartTermsDialog are dialogs within the start package and
   * resolve the same way as its fragments.
   */
  void inject(StartSendForgotPasswordDialog startSendForgotPasswordDialog);

  void inject(StartSocialLoginAcceptTermsFragment startSocialLoginAcceptTermsFragment);

  void inject(StartTermsDialog startTermsDialog);

  void inject(StartVerifyPhoneNumberFragment startVerifyPhoneNumberFragment);

  void inject(TripDetailsDialog tripDetailsDialog);

  void inject(TripEditConfirmationDialog tripEditConfirmationDialog);

  void inject(TripEtaInfoDialog tripEtaInfoDialog);

  void inject(TripOptionsDialog tripOptionsDialog);

  void inject(UpdateUserInfoDialog updateUserInfoDialog);

  /**
   * VerifyPhoneNumberDialog has its own overload apart from BasePhoneVerificationFragment; which
   * one runs depends on the argument's static type.
   */
  void inject(VerifyPhoneNumberDialog verifyPhoneNumberDialog);

  /**
   * ActivityComponent extends this interface, so every activity component implements every
   * overload, and a fragment is injected by the component of the activity it attaches to.
   */
  void inject(VoucherAvailableDialog voucherAvailableDialog);
}
