/*
 * Lists what a presenter such as InputUserDataPresenter may ask of its screen: fill fields, show
 * or clear one error per field, toggle loading and buttons, and open follow-up dialogs. An
 * implementation may do nothing for calls it has no use for, as UpdateUserInfoDialog does for
 * several.
 */
package com.landavik.user.profile;

import com.google.i18n.phonenumbers.Phonenumber;

import androidx.annotation.NonNull;

/**
 * A screen where the user enters or edits their e-mail, name, password and phone number.
 * Java, because the presenter reads {@code view.email} while views override {@code getEmail()}.
 */
public interface InputUserDataView {

    /** Which action the button next to the password field offers. */
    enum PasswordButtonType {
        SHOW,
        HIDE,
        CHANGE
    }

    /**
     * UpdateUserPresenter calls it before a save, and calls hideLoader when the save ends,
     * whatever the outcome.
     */
    void showLoader();

    void hideLoader();

    /**
     * Must not return null; UpdateUserInfoDialog returns an empty string for an empty field.
     */
    @NonNull
    String getEmail();

    void setEmail(@NonNull String email);

    void setEmailFieldEnabled(boolean enabled);

    void setChangeEmailButtonVisible(boolean visible);

    void showEmailRequiredError();

    void showEmailValidationError();

    void hideEmailError();

    /**
     * UpdateUserPresenter calls it when a save fails with RegisterDuplicateEmailException.
     */
    void showDuplicateEmailRegistrationError();

    void startLoginEmailDialog();

    void setName(@NonNull String name);

    void showNameValidationError();

    void hideNameError();

    void setPassword(@NonNull String password);

    void clearPasswordInput();

    void requestPasswordTextFocus();

    void setPasswordFieldEnabled(boolean enabled);

    void setPasswordFieldVisible(boolean visible);

    void setPasswordButtonType(@NonNull PasswordButtonType type);

    void showPasswordValidationError();

    void hidePasswordError();

    void setPhoneNumber(@NonNull String phoneNumber);

    void updatePhoneNumberInputCountryCode(int countryCode);

    void showSelectCountryCodeDialog();

    void showPhoneNumberRequiredError();

    void showPhoneNumberValidationError();

    void hidePhoneNumberError();

    void showVerifyPhoneNumberDialog(@NonNull Phonenumber.PhoneNumber phoneNumber);

    void setSaveButtonEnabled(boolean enabled);

    void showGenericNetworkError();

    /** The data was saved; the screen closes or goes on. */
    void finishWithOk();
}
