/*
 * Binds the views of the dialog_verify_phone_number layout to typed fields so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind, which finds one PincodeView and six TextViews by id and hands them, with the root,
 * to the private constructor. A caller either inflates fresh or calls bind on a root inflated
 * elsewhere, then reads the public final fields and uses getRoot as the dialog content. If any of
 * the seven ids has no matching child, bind throws instead of returning a partly filled binding.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.customviews.PincodeView;

public final class DialogVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout because bind casts the root
   * to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PincodeView dialogVerifyUserPincodeView;

  @NonNull
  public final TextView labelChangePhoneNumber;

  @NonNull
  public final TextView labelSendNewSMS;

  @NonNull
  public final TextView textViewDigitFour;

  @NonNull
  public final TextView textViewDigitOne;

  @NonNull
  public final TextView textViewDigitThree;

  @NonNull
  public final TextView textViewDigitTwo;

  private DialogVerifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull PincodeView dialogVerifyUserPincodeView, @NonNull TextView labelChangePhoneNumber,
      @NonNull TextView labelSendNewSMS, @NonNull TextView textViewDigitFour,
      @NonNull TextView textViewDigitOne, @NonNull TextView textViewDigitThree,
      @NonNull TextView textViewDigitTwo) {
    this.rootView = rootView;
    this.dialogVerifyUserPincodeView = dialogVerifyUserPincodeView;
    this.labelChangePhoneNumber = labelChangePhoneNumber;
    this.labelSendNewSMS = labelSendNewSMS;
    this.textViewDigitFour = textViewDigitFour;
    this.textViewDigitOne = textViewDigitOne;
    this.textViewDigitThree = textViewDigitThree;
    this.textViewDigitTwo = textViewDigitTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached, so the
    // caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent only supplies layout
    // params here, and the explicit addView below does the attaching. Passing attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dialog_verify_user_pincode_view;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when nothing matches, which sends control out of the labeled block.
      PincodeView dialogVerifyUserPincodeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerifyUserPincodeView == null) {
        break missingId;
      }

      id = R.id.labelChangePhoneNumber;
      TextView labelChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.labelSendNewSMS;
      TextView labelSendNewSMS = ViewBindings.findChildViewById(rootView, id);
      if (labelSendNewSMS == null) {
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

      // The cast is reached only after all seven lookups succeed; a root of any type other than
      // LinearLayout fails here with ClassCastException.
      return new DialogVerifyPhoneNumberBinding((LinearLayout) rootView, dialogVerifyUserPincodeView,
          labelChangePhoneNumber, labelSendNewSMS, textViewDigitFour, textViewDigitOne,
          textViewDigitThree, textViewDigitTwo);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry form. For example, if only labelSendNewSMS and textViewDigitTwo are
    // absent, the third check breaks first and only the labelSendNewSMS id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
