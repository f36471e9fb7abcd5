/*
 * Builds a phone field from a TextInputLayout and its edit text, with "+" and the current country
 * code as the prefix. Every text change goes through notifyPhoneNumber, which may take a new
 * country code from a number typed with a leading "+" and then reports the text and its validity
 * to the delegate. setCountryCode runs the same path. The delegate is optional, and every callback
 * is skipped while it is null.
 */
package com.landavik.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.landavik.util.TextWatcherAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Phone number field with the country calling code shown as its prefix. Typing reports the number
 * and whether it is a valid number for the chosen country; tapping the country code asks the
 * delegate to let the user pick another one.
 */
public class PhoneNumberInputField extends LinearLayout {

    public interface Delegate {
        void onPhoneNumberUpdated(@NonNull String phoneNumber, boolean isValid);

        void onCountryCodeUpdated(int countryCode);

        void onClickCountry();
    }

    /** Sweden, until a country code is set. */
    private static final int DEFAULT_COUNTRY_CODE = 46;

    private final TextInputLayout phoneNumberLayout;
    private final TextInputEditText phoneNumberText;
    @Nullable
    private Delegate delegate;
    /**
     * Always shown as the prefix through updatePrefix; changed by setCountryCode or by a typed
     * international number.
     */
    private int countryCode = DEFAULT_COUNTRY_CODE;

    public PhoneNumberInputField(Context context) {
        this(context, null);
    }

    public PhoneNumberInputField(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneNumberInputField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        phoneNumberLayout = new TextInputLayout(context);
        phoneNumberText = new TextInputEditText(phoneNumberLayout.getContext());
        phoneNumberText.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneNumberLayout.addView(phoneNumberText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(phoneNumberLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updatePrefix();
        phoneNumberLayout.getPrefixTextView().setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onClickCountry();
            }
        });
        // Fires on every change, from setPhoneNumber as well as typing, so the delegate hears each
        // edit.
        phoneNumberText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                notifyPhoneNumber();
            }
        });
    }

    @Nullable
    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(@Nullable Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Sets the code shown as prefix; the delegate hears only the new validity of the number, since
     * whoever sets the code already knows it.
     */
    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
        updatePrefix();
        // If the text is in "+" form, its own code takes over again: setting 46 while a "+47"
        // number is typed switches back to 47 and reports onCountryCodeUpdated(47).
        notifyPhoneNumber();
    }

    public int getCountryCode() {
        return countryCode;
    }

    /**
     * Setting the text already shown changes nothing, so a delegate that writes the number back
     * does not loop.
     */
    public void setPhoneNumber(@Nullable String phoneNumber) {
        String text = phoneNumber == null ? "" : phoneNumber;
        // setText with an equal string would still fire the text watcher and notify the delegate.
        if (!text.equals(getPhoneNumber())) {
            phoneNumberText.setText(text);
        }
    }

    @NonNull
    public String getPhoneNumber() {
        Editable text = phoneNumberText.getText();
        // Never null: an absent Editable reads as an empty string.
        return text == null ? "" : text.toString();
    }

    /** Shows the error under the field; null clears it. */
    public void showError(@Nullable String error) {
        phoneNumberLayout.setError(error);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state to both children, since disabling the LinearLayout alone leaves its
        // children enabled.
        super.setEnabled(enabled);
        phoneNumberLayout.setEnabled(enabled);
        phoneNumberText.setEnabled(enabled);
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus requests land in the edit text, so focusing the field starts typing there.
        return phoneNumberText.requestFocus(direction, previouslyFocusedRect);
    }

    private void updatePrefix() {
        phoneNumberLayout.setPrefixText("+" + countryCode);
    }

    /**
     * A number typed in international form ("+47...") brings its own country code, which replaces
     * the shown one and is reported to the delegate.
     */
    private void notifyPhoneNumber() {
        String phoneNumber = getPhoneNumber();
        if (phoneNumber.startsWith("+")) {
            try {
                // With the region "ZZ", parsing succeeds only when the text carries its own "+"
                // country code; an incomplete number throws and is ignored below.
                int typedCountryCode = PhoneNumberUtil.getInstance().parse(phoneNumber, "ZZ").getCountryCode();
                // Only a change is reported, so typing more digits after "+47" does not repeat
                // onCountryCodeUpdated.
                if (typedCountryCode != countryCode) {
                    countryCode = typedCountryCode;
                    updatePrefix();
                    if (delegate != null) {
                        delegate.onCountryCodeUpdated(typedCountryCode);
                    }
                }
            } catch (NumberParseException e) {
                // Not a complete international number yet; the shown code stays.
            }
        }
        // Called after any code change, so validity is judged against the new code.
        if (delegate != null) {
            delegate.onPhoneNumberUpdated(phoneNumber, isValid(phoneNumber));
        }
    }

    private boolean isValid(String phoneNumber) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // A national number is read in the region of the current code. If no region has that
            // code, parsing throws and the number is invalid; empty text also throws and gives
            // false.
            Phonenumber.PhoneNumber number = util.parse(phoneNumber, util.getRegionCodeForCountryCode(countryCode));
            // A number whose parsed code differs from the shown one is invalid, even if it would
            // be valid in another country.
            return number.getCountryCode() == countryCode && util.isValidNumber(number);
        } catch (NumberParseException e) {
            return false;
        }
    }
}
