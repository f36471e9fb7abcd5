/*
 * Binds the standard dialog layout, whose root is a StandardDialogRootView. The layout contains a
 * header include, a scroll view with content and custom-content containers, and button containers
 * with primary, secondary and progress views. Both inflate overloads build
 * R.layout.dialog_standard and pass the root to bind. bind resolves nine ids in order, wraps the
 * header include in a DialogHeaderLayoutBinding, and builds the holder only if all are found. The
 * first absent id is reported by resource name in a NullPointerException.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.content.dialog.StandardDialogRootView;

public final class DialogStandardBinding implements ViewBinding {
  @NonNull
  private final StandardDialogRootView rootView;

  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final LinearLayout dialogButtonList;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final FrameLayout dialogCustomLayout;

  @NonNull
  public final DialogHeaderLayoutBinding dialogHeaderLayout;

  @NonNull
  public final Button dialogPrimaryButton;

  @NonNull
  public final ProgressBar dialogPrimaryButtonProgress;

  @NonNull
  public final NestedScrollView dialogScrollview;

  @NonNull
  public final Button dialogSecondaryButton;

  private DialogStandardBinding(@NonNull StandardDialogRootView rootView,
      @NonNull LinearLayout buttonWrapper, @NonNull LinearLayout dialogButtonList,
      @NonNull LinearLayout dialogContent, @NonNull FrameLayout dialogCustomLayout,
      @NonNull DialogHeaderLayoutBinding dialogHeaderLayout, @NonNull Button dialogPrimaryButton,
      @NonNull ProgressBar dialogPrimaryButtonProgress, @NonNull NestedScrollView dialogScrollview,
      @NonNull Button dialogSecondaryButton) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.dialogButtonList = dialogButtonList;
    this.dialogContent = dialogContent;
    this.dialogCustomLayout = dialogCustomLayout;
    this.dialogHeaderLayout = dialogHeaderLayout;
    this.dialogPrimaryButton = dialogPrimaryButton;
    this.dialogPrimaryButtonProgress = dialogPrimaryButtonProgress;
    this.dialogScrollview = dialogScrollview;
    this.dialogSecondaryButton = dialogSecondaryButton;
  }

  @Override
  @NonNull
  public StandardDialogRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attachment is done by hand below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_standard, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Only the first missing id reaches the exception. For example, if both dialog_content and
    // dialog_scrollview are absent, the message names dialog_content, since the search stops
    // there.
    missingId: {
      id = R.id.buttonWrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.dialogButtonList;
      LinearLayout dialogButtonList = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonList == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_custom_layout;
      FrameLayout dialogCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_header_layout;
      // Only the header's root is located here. The nested bind on the next line resolves its
      // inner views.
      View dialogHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderLayout == null) {
        break missingId;
      }
      // This nested bind runs before the primary button, progress bar, scroll view and secondary
      // button are looked up, so anything it raises comes before checks on those four.
      DialogHeaderLayoutBinding binding_dialogHeaderLayout = DialogHeaderLayoutBinding.bind(dialogHeaderLayout);

      id = R.id.dialog_primary_button;
      Button dialogPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryButton == null) {
        break missingId;
      }

      id = R.id.dialog_primary_button_progress;
      ProgressBar dialogPrimaryButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryButtonProgress == null) {
        break missingId;
      }

      id = R.id.dialog_scrollview;
      NestedScrollView dialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollview == null) {
        break missingId;
      }

      id = R.id.dialog_secondary_button;
      Button dialogSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryButton == null) {
        break missingId;
      }

      // The root must be a StandardDialogRootView. This cast is reached only after all nine
      // lookups and the header bind succeed.
      return new DialogStandardBinding((StandardDialogRootView) rootView, buttonWrapper,
          dialogButtonList, dialogContent, dialogCustomLayout, binding_dialogHeaderLayout,
          dialogPrimaryButton, dialogPrimaryButtonProgress, dialogScrollview,
          dialogSecondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
