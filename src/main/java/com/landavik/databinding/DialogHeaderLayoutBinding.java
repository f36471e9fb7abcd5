/*
 * Binds dialog_header_layout, a LinearLayout with a Space and two text views for a header and a
 * subheader. Besides standalone inflation, bind is called by DialogModalBinding on a header view
 * nested inside the modal, so it must accept an already-inflated subtree. It creates an instance
 * only when all three children are found, checked in the order spacing, header, subheader.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * @noinspection ALL
 */
public final class DialogHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space dialogHeaderSpacing;

  @NonNull
  public final TextView dialogHeaderText;

  @NonNull
  public final TextView dialogSubheaderText;

  private DialogHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Space dialogHeaderSpacing, @NonNull TextView dialogHeaderText,
      @NonNull TextView dialogSubheaderText) {
    this.rootView = rootView;
    this.dialogHeaderSpacing = dialogHeaderSpacing;
    this.dialogHeaderText = dialogHeaderText;
    this.dialogSubheaderText = dialogSubheaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.dialog_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderLayoutBinding bind(@NonNull View rootView) {
    // The labelled block leaves id set to the id whose lookup returned null, and the code after
    // the block relies on that value.
    int id;
    missingId: {
      id = R.id.dialog_header_spacing;
      Space dialogHeaderSpacing = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderSpacing == null) {
        break missingId;
      }

      id = R.id.dialog_header_text;
      TextView dialogHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderText == null) {
        break missingId;
      }

      id = R.id.dialog_subheader_text;
      TextView dialogSubheaderText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubheaderText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast with ClassCastException
      // after all lookups succeed.
      return new DialogHeaderLayoutBinding((LinearLayout) rootView, dialogHeaderSpacing,
          dialogHeaderText, dialogSubheaderText);
    }
    // When reached from DialogModalBinding.bind, this exception passes straight out of that
    // method, so the message names the missing header child rather than a modal view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
