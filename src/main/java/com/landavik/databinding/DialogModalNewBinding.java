/*
 * Exposes the views of the dialog_modal_new layout as typed final fields, built once per inflated
 * tree. inflate creates the tree and hands its root to bind. bind looks up seven required children
 * by ID under a RelativeLayout root and passes them to the private constructor. A missing child
 * ends binding with a NullPointerException naming the first absent ID, so every field of a
 * returned binding is non-null. Unlike the error dialog binding, the header here is plain views, a
 * Space and two TextViews, rather than a nested binding.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogModalNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogCustomLayout;

  @NonNull
  public final Space dialogHeaderSpacing;

  @NonNull
  public final TextView dialogHeaderText;

  @NonNull
  public final Button dialogPrimaryButton;

  @NonNull
  public final Button dialogSecondaryButton;

  @NonNull
  public final TextView dialogSubheaderText;

  @NonNull
  public final Button dialogTertiaryButton;

  private DialogModalNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogCustomLayout, @NonNull Space dialogHeaderSpacing,
      @NonNull TextView dialogHeaderText, @NonNull Button dialogPrimaryButton,
      @NonNull Button dialogSecondaryButton, @NonNull TextView dialogSubheaderText,
      @NonNull Button dialogTertiaryButton) {
    this.rootView = rootView;
    this.dialogCustomLayout = dialogCustomLayout;
    this.dialogHeaderSpacing = dialogHeaderSpacing;
    this.dialogHeaderText = dialogHeaderText;
    this.dialogPrimaryButton = dialogPrimaryButton;
    this.dialogSecondaryButton = dialogSecondaryButton;
    this.dialogSubheaderText = dialogSubheaderText;
    this.dialogTertiaryButton = dialogTertiaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; a caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. Passing
    // parent still lets the root take that parent's layout params.
    View root = inflater.inflate(R.layout.dialog_modal_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Every lookup breaks to the shared error path on null. The order is fixed, so if both header
    // text and subheader are missing, id stops at R.id.dialog_header_text and the subheader is
    // never searched or reported.
    missingId: {
      id = R.id.dialog_custom_layout;
      FrameLayout dialogCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_header_spacing;
      // Even the Space, which draws nothing, is required: its absence aborts binding like any
      // other view.
      Space dialogHeaderSpacing = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderSpacing == null) {
        break missingId;
      }

      id = R.id.dialog_header_text;
      TextView dialogHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderText == null) {
        break missingId;
      }

      id = R.id.dialog_primary_button;
      Button dialogPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryButton == null) {
        break missingId;
      }

      id = R.id.dialog_secondary_button;
      Button dialogSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryButton == null) {
        break missingId;
      }

      id = R.id.dialog_subheader_text;
      TextView dialogSubheaderText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubheaderText == null) {
        break missingId;
      }

      id = R.id.dialog_tertiary_button;
      Button dialogTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTertiaryButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new DialogModalNewBinding((RelativeLayout) rootView, dialogCustomLayout,
          dialogHeaderSpacing, dialogHeaderText, dialogPrimaryButton, dialogSecondaryButton,
          dialogSubheaderText, dialogTertiaryButton);
    }
    // Resolves the ID held at the moment of the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
