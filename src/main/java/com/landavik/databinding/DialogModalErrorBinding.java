/*
 * Wraps the dialog_modal_error layout so callers reach its views through typed fields instead of
 * repeated ID lookups. The two inflate methods build the view tree from the layout resource and
 * pass its root to bind. bind finds each required child by ID, turns the header view into a nested
 * DialogHeaderLayoutBinding, and stores everything in final fields. If any required child is
 * absent, bind throws a NullPointerException naming the first missing ID, so a returned binding
 * always has all six views. getRoot returns the RelativeLayout root that holds them.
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

public final class DialogModalErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingOverlayFromButtons;

  @NonNull
  public final FrameLayout dialogCustomLayout;

  /**
   * Binding for the included header, built from the view found under dialog_header_layout rather
   * than holding that raw view itself.
   */
  @NonNull
  public final DialogHeaderLayoutBinding dialogHeaderLayout;

  @NonNull
  public final Button dialogPrimaryButton;

  @NonNull
  public final Button dialogSecondaryButton;

  @NonNull
  public final Button dialogTertiaryButton;

  private DialogModalErrorBinding(@NonNull RelativeLayout rootView,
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
  public static DialogModalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong view. The parent is still passed so the
    // root takes its layout params. Attaching is done by hand next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modal_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the constructor and
    // lands on the error code with id still holding the ID that failed. Lookups run in a fixed
    // order and stop at the first miss, so only one missing view is reported. For example, if the
    // primary button is absent, id is R.id.dialog_primary_button and the secondary and tertiary
    // buttons are never searched.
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
      View dialogHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderLayout == null) {
        break missingId;
      }
      // Runs only after the header view is confirmed non-null, so DialogHeaderLayoutBinding.bind
      // never receives null from this path.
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

      // Reached only when all six lookups succeed. The cast throws ClassCastException unless the
      // given root is a RelativeLayout.
      return new DialogModalErrorBinding((RelativeLayout) rootView, bookingOverlayFromButtons,
          dialogCustomLayout, binding_dialogHeaderLayout, dialogPrimaryButton,
          dialogSecondaryButton, dialogTertiaryButton);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
