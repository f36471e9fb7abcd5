/*
 * Inflates the fragment_add_voucher layout, or wraps a view already inflated from it, and holds
 * typed references to its root ConstraintLayout and five child views. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. bind either returns a fully populated
 * instance or throws, naming the first id it could not find. Callers read the public fields and
 * getRoot once inflate or bind has returned.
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

public final class FragmentAddVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, in the private constructor, and only bind calls that
   * constructor, after every lookup has returned a non-null view.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final ProgressBar addButtonProgress;

  @NonNull
  public final TextInputLayout dialogAddVoucherCodeLayout;

  @NonNull
  public final TextInputEditText dialogAddVoucherCodeText;

  @NonNull
  public final TextView title;

  private FragmentAddVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @NonNull ProgressBar addButtonProgress, @NonNull TextInputLayout dialogAddVoucherCodeLayout,
      @NonNull TextInputEditText dialogAddVoucherCodeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonProgress = addButtonProgress;
    this.dialogAddVoucherCodeLayout = dialogAddVoucherCodeLayout;
    this.dialogAddVoucherCodeText = dialogAddVoucherCodeText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // by hand below; attachToParent true with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_add_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addButtonProgress;
      ProgressBar addButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (addButtonProgress == null) {
        break missingId;
      }

      id = R.id.dialog_add_voucher_code_layout;
      TextInputLayout dialogAddVoucherCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddVoucherCodeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_add_voucher_code_text;
      TextInputEditText dialogAddVoucherCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddVoucherCodeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that holds every child but is
      // not a ConstraintLayout fails with ClassCastException, not with the missing-view error.
      return new FragmentAddVoucherBinding((ConstraintLayout) rootView, addButton,
          addButtonProgress, dialogAddVoucherCodeLayout, dialogAddVoucherCodeText, title);
    }
    // If addButton is absent, for example, id still holds R.id.addButton here and the message ends
    // with its resource name, id/addButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
