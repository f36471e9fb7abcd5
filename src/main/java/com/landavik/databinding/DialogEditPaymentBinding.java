/*
 * Binds the dialog_edit_payment layout, under a LinearLayout root, to seven typed views: a delete
 * button and a save button, a SwitchCompat, two header text views, and a Material TextInputLayout
 * with its TextInputEditText. inflate creates the view tree from the layout and forwards the root
 * to bind. bind finds each view by id in a set order and builds the immutable binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final SwitchCompat editPaymentDefaultSwitch;

  @NonNull
  public final TextView editPaymentHeaderDescription;

  @NonNull
  public final TextView editPaymentHeaderTitle;

  /**
   * The layout and the edit text are separate fields, each found by its own id. The binding does
   * not check that the text field actually sits inside this layout.
   */
  @NonNull
  public final TextInputLayout editPaymentNameLayout;

  @NonNull
  public final TextInputEditText editPaymentNameText;

  @NonNull
  public final Button saveBtn;

  private DialogEditPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button deleteBtn,
      @NonNull SwitchCompat editPaymentDefaultSwitch,
      @NonNull TextView editPaymentHeaderDescription, @NonNull TextView editPaymentHeaderTitle,
      @NonNull TextInputLayout editPaymentNameLayout,
      @NonNull TextInputEditText editPaymentNameText, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editPaymentDefaultSwitch = editPaymentDefaultSwitch;
    this.editPaymentHeaderDescription = editPaymentHeaderDescription;
    this.editPaymentHeaderTitle = editPaymentHeaderTitle;
    this.editPaymentNameLayout = editPaymentNameLayout;
    this.editPaymentNameText = editPaymentNameText;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the optional addView below is the only attach
    // step. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_edit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // deleteBtn is checked first and saveBtn last, which fixes which id is reported when several
      // are missing.
      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editPaymentDefaultSwitch;
      // The generic result is assigned straight to SwitchCompat. A view of another class under
      // this id throws ClassCastException on this line, not the missing-id error.
      SwitchCompat editPaymentDefaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentDefaultSwitch == null) {
        break missingId;
      }

      id = R.id.editPaymentHeaderDescription;
      TextView editPaymentHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentHeaderDescription == null) {
        break missingId;
      }

      id = R.id.editPaymentHeaderTitle;
      TextView editPaymentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentHeaderTitle == null) {
        break missingId;
      }

      id = R.id.editPaymentNameLayout;
      TextInputLayout editPaymentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentNameLayout == null) {
        break missingId;
      }

      id = R.id.editPaymentNameText;
      TextInputEditText editPaymentNameText = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentNameText == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes last, after all seven views are found.
      return new DialogEditPaymentBinding((LinearLayout) rootView, deleteBtn,
          editPaymentDefaultSwitch, editPaymentHeaderDescription, editPaymentHeaderTitle,
          editPaymentNameLayout, editPaymentNameText, saveBtn);
    }
    // With the header views present but editPaymentNameLayout absent, id is
    // R.id.editPaymentNameLayout and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
