/*
 * Connects the verify-phone-number layout to typed references: the change-phone and send-SMS
 * texts, the headers, the pincode entry, the progress bar and four digit texts. Both inflate
 * overloads end in bind. bind looks up each required child by id and throws with the resource name
 * of the first one it cannot find. The resulting object holds only final references, so it can be
 * kept with the view tree and read without further lookups.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.customviews.PincodeView;

public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind sets it by casting the view it was given, so it
   * is the same object that was inflated or passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentVerifyPhoneChangePhone;

  @NonNull
  public final TextView fragmentVerifyPhoneHeader;

  /**
   * Assigned from a generic lookup, so a view with this id but of another type fails with a
   * ClassCastException inside bind, not with the missing-view error.
   */
  @NonNull
  public final PincodeView fragmentVerifyPhonePincode;

  @NonNull
  public final ProgressBar fragmentVerifyPhoneProgress;

  @NonNull
  public final TextView fragmentVerifyPhoneSendSms;

  @NonNull
  public final TextView fragmentVerifyPhoneSubheader;

  /**
   * Fields and constructor parameters are ordered by name, not by digit, which gives Four, One,
   * Three, Two. The constructor call in bind passes them in that same order, and because all four
   * share one type, a swap would still compile.
   */
  @NonNull
  public final TextView textViewDigitFour;

  @NonNull
  public final TextView textViewDigitOne;

  @NonNull
  public final TextView textViewDigitThree;

  @NonNull
  public final TextView textViewDigitTwo;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null.
   */
  private FragmentVerifyPhoneNumberBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentVerifyPhoneChangePhone, @NonNull TextView fragmentVerifyPhoneHeader,
      @NonNull PincodeView fragmentVerifyPhonePincode, @NonNull ProgressBar fragmentVerifyPhoneProgress,
      @NonNull TextView fragmentVerifyPhoneSendSms, @NonNull TextView fragmentVerifyPhoneSubheader,
      @NonNull TextView textViewDigitFour, @NonNull TextView textViewDigitOne,
      @NonNull TextView textViewDigitThree, @NonNull TextView textViewDigitTwo) {
    this.rootView = rootView;
    this.fragmentVerifyPhoneChangePhone = fragmentVerifyPhoneChangePhone;
    this.fragmentVerifyPhoneHeader = fragmentVerifyPhoneHeader;
    this.fragmentVerifyPhonePincode = fragmentVerifyPhonePincode;
    this.fragmentVerifyPhoneProgress = fragmentVerifyPhoneProgress;
    this.fragmentVerifyPhoneSendSms = fragmentVerifyPhoneSendSms;
    this.fragmentVerifyPhoneSubheader = fragmentVerifyPhoneSubheader;
    this.textViewDigitFour = textViewDigitFour;
    this.textViewDigitOne = textViewDigitOne;
    this.textViewDigitThree = textViewDigitThree;
    this.textViewDigitTwo = textViewDigitTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.fragment_verify_phone_change_phone;
      TextView fragmentVerifyPhoneChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerifyPhoneChangePhone == null) {
        break missingId;
      }

      id = R.id.fragment_verify_phone_header;
      TextView fragmentVerifyPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerifyPhoneHeader == null) {
        break missingId;
      }

      id = R.id.fragment_verify_phone_pincode;
      PincodeView fragmentVerifyPhonePincode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerifyPhonePincode == null) {
        break missingId;
      }

      id = R.id.fragment_verify_phone_progress;
      ProgressBar fragmentVerifyPhoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerifyPhoneProgress == null) {
        break missingId;
      }

      id = R.id.fragment_verify_phone_send_sms;
      TextView fragmentVerifyPhoneSendSms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerifyPhoneSendSms == null) {
        break missingId;
      }

      id = R.id.fragment_verify_phone_subheader;
      TextView fragmentVerifyPhoneSubheader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVerifyPhoneSubheader == null) {
        break missingId;
      }

      id = R.id.textViewDigitFour;
      TextView textViewDigitFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewDigitFour == null) {
        break missingId;
      }

      id = R.id.textViewDigitOne;
      TextView textViewDigitOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewDigitOne == null) {
        break missingId;
      }

      id = R.id.textViewDigitThree;
      TextView textViewDigitThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewDigitThree == null) {
        break missingId;
      }

      id = R.id.textViewDigitTwo;
      TextView textViewDigitTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDigitTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; any other type throws
      // ClassCastException here.
      return new FragmentVerifyPhoneNumberBinding((ScrollView) rootView,
          fragmentVerifyPhoneChangePhone, fragmentVerifyPhoneHeader, fragmentVerifyPhonePincode,
          fragmentVerifyPhoneProgress, fragmentVerifyPhoneSendSms, fragmentVerifyPhoneSubheader,
          textViewDigitFour, textViewDigitOne, textViewDigitThree, textViewDigitTwo);
    }
    // getResourceName gives the package:type/entry form. For example, a missing pincode view
    // reports the app package followed by :id/fragment_verify_phone_pincode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
