/*
 * Wraps the email trip details layout in typed fields, so callers can reach the email input, its
 * surrounding input layout and the send button without repeated id lookups. Both inflate overloads
 * build the tree from R.layout.layout_email_trip_details without attaching it, add it to the
 * parent only when asked, and then pass the root to bind. bind looks up each required child by id
 * in a fixed order and throws at the first one it cannot find. The root LinearLayout is also
 * exposed as layoutContainer.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutEmailTripDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself to LinearLayout for
   * both fields instead of looking up a child.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final Button sendButton;

  private LayoutEmailTripDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailInputEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull LinearLayout layoutContainer,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.emailInputEditText = emailInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.layoutContainer = layoutContainer;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the view themselves: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view. The parent is still passed so the root's
    // layout params are resolved against it.
    View root = inflater.inflate(R.layout.layout_email_trip_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailTripDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after the block names the right view. For example, if emailTextInputLayout is
    // absent, id is R.id.emailTextInputLayout at the break, and the message ends with that
    // resource's name.
    missingId: {
      id = R.id.emailInputEditText;
      TextInputEditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      // Cannot fail as a lookup, but it throws ClassCastException if the root of the bound view is
      // not a LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new LayoutEmailTripDetailsBinding((LinearLayout) rootView, emailInputEditText,
          emailTextInputLayout, layoutContainer, sendButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
