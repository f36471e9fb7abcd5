/*
 * Inflates the phone-edit layout and binds its ConstraintLayout root plus five child views into
 * one object of final references. Both inflate overloads finish in bind, which checks the views in
 * a fixed order. It builds the instance only when all are present and otherwise throws with the
 * missing id's name.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MenuProfileEditPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ProgressBar sendButtonProgress;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, which has already rejected null lookups, can create instances.
   */
  private MenuProfileEditPhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull Button saveButton, @NonNull ProgressBar sendButtonProgress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.saveButton = saveButton;
    this.sendButtonProgress = sendButtonProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding so callers get the ConstraintLayout without a
    // cast.
    return rootView;
  }

  @NonNull
  public static MenuProfileEditPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileEditPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done manually below, so the parent only contributes
    // layout parameters. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.menu_profile_edit_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileEditPhoneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each step overwrites id before its lookup, and the first null breaks out. With
    // phoneInputLayout and title both absent, only phoneInputLayout is reported.
    missingId: {
      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sendButtonProgress;
      ProgressBar sendButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's top element is
      // of another type.
      return new MenuProfileEditPhoneFragmentBinding((ConstraintLayout) rootView, phoneEditText,
          phoneInputLayout, saveButton, sendButtonProgress, title);
    }
    // id here is always the failed lookup, since the only way past the block is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
