/*
 * Binds dialog_message_to_driver: a RelativeLayout holding an EditText and a TextView. bind finds
 * both by id and creates the instance, and inflate creates the tree and delegates to bind.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * @noinspection ALL
 */
public final class DialogMessageToDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelCharacterLimit;

  /**
   * Named after the resource id streetnumber_edittext that bind looks up, not after the dialog.
   */
  @NonNull
  public final EditText streetnumberEdittext;

  private DialogMessageToDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelCharacterLimit, @NonNull EditText streetnumberEdittext) {
    this.rootView = rootView;
    this.labelCharacterLimit = labelCharacterLimit;
    this.streetnumberEdittext = streetnumberEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageToDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root; attachToParent is applied
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_to_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageToDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the edit text, so if both are missing only this id appears in the error.
      id = R.id.labelCharacterLimit;
      TextView labelCharacterLimit = ViewBindings.findChildViewById(rootView, id);
      if (labelCharacterLimit == null) {
        break missingId;
      }

      id = R.id.streetnumber_edittext;
      EditText streetnumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (streetnumberEdittext == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new DialogMessageToDriverBinding((RelativeLayout) rootView, labelCharacterLimit,
          streetnumberEdittext);
    }
    // The message is the fixed prefix followed by the resource name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
