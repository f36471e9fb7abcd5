/*
 * Inflates the fragment_start_email_login layout, or wraps a view already inflated from it, and
 * exposes its root ScrollView with nine child views, among them two TextInputLayouts and two
 * TextInputEditTexts. Construction flows from either inflate overload into bind, the sole caller
 * of the private constructor. bind checks nine ids in a fixed order and stops at the first one
 * that has no view, throwing with its name. Otherwise it returns a binding with every field set.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStartEmailLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, which matches the cast bind applies to the view it is
   * given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and non-null once bind succeeds. The constructor's parameter order
   * must match the argument order at bind's return. Several parameters share a type (three
   * TextViews, two TextInputLayouts, two TextInputEditTexts), so swapped arguments would compile
   * silently.
   */
  @NonNull
  public final Button startEmailLoginActionButton;

  @NonNull
  public final ProgressBar startEmailLoginActionButtonProgress;

  @NonNull
  public final TextInputLayout startEmailLoginEmailLayout;

  @NonNull
  public final TextInputEditText startEmailLoginEmailText;

  @NonNull
  public final TextView startEmailLoginEnteredEmail;

  @NonNull
  public final TextView startEmailLoginForgotPassword;

  @NonNull
  public final TextView startEmailLoginHeader;

  @NonNull
  public final TextInputLayout startEmailLoginPasswordLayout;

  @NonNull
  public final TextInputEditText startEmailLoginPasswordText;

  private FragmentStartEmailLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button startEmailLoginActionButton,
      @NonNull ProgressBar startEmailLoginActionButtonProgress,
      @NonNull TextInputLayout startEmailLoginEmailLayout,
      @NonNull TextInputEditText startEmailLoginEmailText,
      @NonNull TextView startEmailLoginEnteredEmail,
      @NonNull TextView startEmailLoginForgotPassword, @NonNull TextView startEmailLoginHeader,
      @NonNull TextInputLayout startEmailLoginPasswordLayout,
      @NonNull TextInputEditText startEmailLoginPasswordText) {
    this.rootView = rootView;
    this.startEmailLoginActionButton = startEmailLoginActionButton;
    this.startEmailLoginActionButtonProgress = startEmailLoginActionButtonProgress;
    this.startEmailLoginEmailLayout = startEmailLoginEmailLayout;
    this.startEmailLoginEmailText = startEmailLoginEmailText;
    this.startEmailLoginEnteredEmail = startEmailLoginEnteredEmail;
    this.startEmailLoginForgotPassword = startEmailLoginForgotPassword;
    this.startEmailLoginHeader = startEmailLoginHeader;
    this.startEmailLoginPasswordLayout = startEmailLoginPasswordLayout;
    this.startEmailLoginPasswordText = startEmailLoginPasswordText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when parent is given, so the parent only shapes layout params; the
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_start_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartEmailLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ids are checked in the order below. If only start_email_login_password_text were
    // missing, all eight earlier lookups would succeed and be discarded before the throw, and the
    // message would name that ninth id.
    missingId: {
      id = R.id.start_email_login_action_button;
      Button startEmailLoginActionButton = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginActionButton == null) {
        break missingId;
      }

      id = R.id.start_email_login_action_button_progress;
      ProgressBar startEmailLoginActionButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginActionButtonProgress == null) {
        break missingId;
      }

      id = R.id.start_email_login_email_layout;
      TextInputLayout startEmailLoginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginEmailLayout == null) {
        break missingId;
      }

      id = R.id.start_email_login_email_text;
      TextInputEditText startEmailLoginEmailText = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginEmailText == null) {
        break missingId;
      }

      id = R.id.start_email_login_entered_email;
      TextView startEmailLoginEnteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginEnteredEmail == null) {
        break missingId;
      }

      id = R.id.start_email_login_forgot_password;
      TextView startEmailLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.start_email_login_header;
      TextView startEmailLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginHeader == null) {
        break missingId;
      }

      id = R.id.start_email_login_password_layout;
      TextInputLayout startEmailLoginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.start_email_login_password_text;
      TextInputEditText startEmailLoginPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (startEmailLoginPasswordText == null) {
        break missingId;
      }

      // The ScrollView cast comes after all nine checks, so a root of the wrong type that has
      // every child fails with ClassCastException here, not with the missing-view message.
      return new FragmentStartEmailLoginBinding((ScrollView) rootView, startEmailLoginActionButton,
          startEmailLoginActionButtonProgress, startEmailLoginEmailLayout, startEmailLoginEmailText,
          startEmailLoginEnteredEmail, startEmailLoginForgotPassword, startEmailLoginHeader,
          startEmailLoginPasswordLayout, startEmailLoginPasswordText);
    }
    // id still holds the last lookup attempted, and getResourceName turns it into its
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
