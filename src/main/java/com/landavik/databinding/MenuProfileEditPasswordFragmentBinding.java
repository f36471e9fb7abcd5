/*
 * Inflates the password-change layout and returns one object holding typed references to its root
 * ScrollView and ten child views, so callers never look ids up themselves. Both inflate overloads
 * end in bind, which finds each view by id in a fixed order and builds the instance through the
 * private constructor. bind can also be called directly on a root inflated elsewhere. All
 * references are final and set once, so a binding describes exactly one inflated tree.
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

public final class MenuProfileEditPasswordFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout changePasswordNewLayout;

  @NonNull
  public final TextInputEditText changePasswordNewText;

  @NonNull
  public final TextInputLayout changePasswordOldLayout;

  @NonNull
  public final TextInputEditText changePasswordOldText;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ProgressBar sendButtonProgress;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private MenuProfileEditPasswordFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout changePasswordNewLayout,
      @NonNull TextInputEditText changePasswordNewText,
      @NonNull TextInputLayout changePasswordOldLayout,
      @NonNull TextInputEditText changePasswordOldText, @NonNull TextView currentLabel,
      @NonNull TextView forgotPassword, @NonNull TextView newLabel, @NonNull Button saveButton,
      @NonNull ProgressBar sendButtonProgress, @NonNull TextView title) {
    this.rootView = rootView;
    this.changePasswordNewLayout = changePasswordNewLayout;
    this.changePasswordNewText = changePasswordNewText;
    this.changePasswordOldLayout = changePasswordOldLayout;
    this.changePasswordOldText = changePasswordOldText;
    this.currentLabel = currentLabel;
    this.forgotPassword = forgotPassword;
    this.newLabel = newLabel;
    this.saveButton = saveButton;
    this.sendButtonProgress = sendButtonProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: no parent supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static MenuProfileEditPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileEditPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is always
    // refused here and done by addView below instead. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_profile_edit_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileEditPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, and only
    // when all ten views are found does the return inside end the method. If saveButton and title
    // are both missing, the break at saveButton fires first, so the message names that one.
    missingId: {
      id = R.id.changePasswordNewLayout;
      TextInputLayout changePasswordNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordNewText;
      TextInputEditText changePasswordNewText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewText == null) {
        break missingId;
      }

      id = R.id.changePasswordOldLayout;
      TextInputLayout changePasswordOldLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordOldText;
      TextInputEditText changePasswordOldText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldText == null) {
        break missingId;
      }

      id = R.id.currentLabel;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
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

      // The cast assumes the layout's top element is a ScrollView; any other root type makes it
      // throw ClassCastException even though every child was found.
      return new MenuProfileEditPasswordFragmentBinding((ScrollView) rootView,
          changePasswordNewLayout, changePasswordNewText, changePasswordOldLayout,
          changePasswordOldText, currentLabel, forgotPassword, newLabel, saveButton,
          sendButtonProgress, title);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns that number into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
