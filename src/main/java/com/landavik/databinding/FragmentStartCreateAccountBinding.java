/*
 * Inflates the fragment_start_create_account layout, or wraps a view already inflated from it, and
 * exposes its root ScrollView plus six views found under it, among them a ConstraintLayout and
 * Material text input views. Each inflate overload hands its view to bind, which finds the six ids
 * one by one and builds the binding only if all are there. A missing view stops the search and
 * becomes a NullPointerException carrying that view's resource name. Callers therefore get either
 * every field set or no binding at all.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStartCreateAccountBinding implements ViewBinding {
  /**
   * Typed as ScrollView, not as the ConstraintLayout found by id, because bind casts the root it
   * receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This container is a view found by id under the root and is distinct from the root. Like every
   * public field, it is set once, in the private constructor.
   */
  @NonNull
  public final ConstraintLayout createAccountContainer;

  @NonNull
  public final TextInputLayout startCreateAccountEmailLabel;

  @NonNull
  public final TextInputEditText startCreateAccountEmailText;

  @NonNull
  public final TextView startCreateAccountHeader;

  @NonNull
  public final Button startCreateAccountNextButton;

  @NonNull
  public final ProgressBar startCreateAccountNextButtonProgress;

  private FragmentStartCreateAccountBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout createAccountContainer,
      @NonNull TextInputLayout startCreateAccountEmailLabel,
      @NonNull TextInputEditText startCreateAccountEmailText,
      @NonNull TextView startCreateAccountHeader, @NonNull Button startCreateAccountNextButton,
      @NonNull ProgressBar startCreateAccountNextButtonProgress) {
    this.rootView = rootView;
    this.createAccountContainer = createAccountContainer;
    this.startCreateAccountEmailLabel = startCreateAccountEmailLabel;
    this.startCreateAccountEmailText = startCreateAccountEmailText;
    this.startCreateAccountHeader = startCreateAccountHeader;
    this.startCreateAccountNextButton = startCreateAccountNextButton;
    this.startCreateAccountNextButtonProgress = startCreateAccountNextButtonProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, since attach is false; the real
    // attach happens below and fails with NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_start_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartCreateAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is overwritten before each lookup, it names the lookup that just ran. If both the
    // email label and the next button are missing, the label's id is reported, since the label is
    // checked second and the button fifth.
    missingId: {
      id = R.id.create_account_container;
      ConstraintLayout createAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (createAccountContainer == null) {
        break missingId;
      }

      id = R.id.start_create_account_email_label;
      TextInputLayout startCreateAccountEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (startCreateAccountEmailLabel == null) {
        break missingId;
      }

      id = R.id.start_create_account_email_text;
      TextInputEditText startCreateAccountEmailText = ViewBindings.findChildViewById(rootView, id);
      if (startCreateAccountEmailText == null) {
        break missingId;
      }

      id = R.id.start_create_account_header;
      TextView startCreateAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (startCreateAccountHeader == null) {
        break missingId;
      }

      id = R.id.start_create_account_next_button;
      Button startCreateAccountNextButton = ViewBindings.findChildViewById(rootView, id);
      if (startCreateAccountNextButton == null) {
        break missingId;
      }

      id = R.id.start_create_account_next_button_progress;
      ProgressBar startCreateAccountNextButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (startCreateAccountNextButtonProgress == null) {
        break missingId;
      }

      // The cast runs after all six lookups, so a root of another type that still holds every
      // child fails here with ClassCastException.
      return new FragmentStartCreateAccountBinding((ScrollView) rootView, createAccountContainer,
          startCreateAccountEmailLabel, startCreateAccountEmailText, startCreateAccountHeader,
          startCreateAccountNextButton, startCreateAccountNextButtonProgress);
    }
    // getResourceName turns the int id back into its package:id/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
