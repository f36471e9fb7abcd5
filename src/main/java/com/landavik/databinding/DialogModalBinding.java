/*
 * Binds dialog_modal, a RelativeLayout with a button row, three buttons, a FrameLayout and an
 * included header. The header is not held as a plain view. bind finds the header's root by id and
 * passes it to DialogHeaderLayoutBinding.bind, so this binding nests a complete header binding,
 * and the header's spacing and text views are reached through dialogHeaderLayout. Every lookup
 * must succeed, in field order, before the constructor runs.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * @noinspection ALL
 */
public final class DialogModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingOverlayFromButtons;

  @NonNull
  public final FrameLayout dialogCustomLayout;

  /**
   * A nested binding rather than a view; its getRoot is the header's LinearLayout found under the
   * modal root.
   */
  @NonNull
  public final DialogHeaderLayoutBinding dialogHeaderLayout;

  @NonNull
  public final Button dialogPrimaryButton;

  @NonNull
  public final Button dialogSecondaryButton;

  @NonNull
  public final Button dialogTertiaryButton;

  private DialogModalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingOverlayFromButtons, @NonNull FrameLayout dialogCustomLayout,
      @NonNull DialogHeaderLayoutBinding dialogHeaderLayout, @NonNull Button dialogPrimaryButton,
      @NonNull Button dialogSecondaryButton, @NonNull Button dialogTertiaryButton) {
    this.rootView = rootView;
    this.bookingOverlayFromButtons = bookingOverlayFromButtons;
    this.dialogCustomLayout = dialogCustomLayout;
    this.dialogHeaderLayout = dialogHeaderLayout;
    this.dialogPrimaryButton = dialogPrimaryButton;
    this.dialogSecondaryButton = dialogSecondaryButton;
    this.dialogTertiaryButton = dialogTertiaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the modal's RelativeLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_modal, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.booking_overlay_from_buttons;
      LinearLayout bookingOverlayFromButtons = ViewBindings.findChildViewById(rootView, id);
      if (bookingOverlayFromButtons == null) {
        break missingId;
      }

      id = R.id.dialog_custom_layout;
      FrameLayout dialogCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_header_layout;
      // Fetched as a plain View because only its presence is checked here; its concrete type is
      // checked by the cast inside DialogHeaderLayoutBinding.bind.
      View dialogHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderLayout == null) {
        break missingId;
      }
      // Header children are checked here, between the modal's own lookups. A missing spacing or
      // text view throws from inside the nested bind with that child's id, and the modal's buttons
      // are then never looked up.
      DialogHeaderLayoutBinding binding_dialogHeaderLayout = DialogHeaderLayoutBinding.bind(dialogHeaderLayout);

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

      id = R.id.dialog_tertiary_button;
      Button dialogTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTertiaryButton == null) {
        break missingId;
      }

      // The root cast comes last, after the header binding has been created.
      return new DialogModalBinding((RelativeLayout) rootView, bookingOverlayFromButtons,
          dialogCustomLayout, binding_dialogHeaderLayout, dialogPrimaryButton, dialogSecondaryButton,
          dialogTertiaryButton);
    }
    // Covers only the modal's own lookups; header failures have already thrown inside the nested
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
