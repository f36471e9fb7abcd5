/*
 * Binds the newer standard dialog layout, a StandardDialogRootView holding a close image, a title,
 * a header container, a divider line, a scroll view with content and custom-content containers,
 * and a button list. Both inflate overloads build R.layout.dialog_standard_new and give the root
 * to bind. bind resolves eight ids in order and returns a holder only when all exist; otherwise it
 * throws a NullPointerException naming the first absent id. No nested binding is used, so every
 * part is a plain view found directly.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.content.dialog.StandardDialogRootView;

public final class DialogStandardNewBinding implements ViewBinding {
  @NonNull
  private final StandardDialogRootView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout dialogButtonList;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final FrameLayout dialogCustomLayout;

  @NonNull
  public final NestedScrollView dialogScrollview;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private DialogStandardNewBinding(@NonNull StandardDialogRootView rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout dialogButtonList,
      @NonNull LinearLayout dialogContent, @NonNull FrameLayout dialogCustomLayout,
      @NonNull NestedScrollView dialogScrollview, @NonNull LinearLayout header,
      @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogButtonList = dialogButtonList;
    this.dialogContent = dialogContent;
    this.dialogCustomLayout = dialogCustomLayout;
    this.dialogScrollview = dialogScrollview;
    this.header = header;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public StandardDialogRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done separately, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_standard_new, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardNewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Ids are checked in this order. For example, a layout lacking only title passes the first
    // seven lookups, and the break leaves id at R.id.title for the message.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.dialog_scrollview;
      NestedScrollView dialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollview == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Found as a plain View, so a view of any type with this id satisfies the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to StandardDialogRootView is reached only after all eight lookups succeed. A
      // wrongly typed root therefore fails with a ClassCastException rather than the missing-view
      // message.
      return new DialogStandardNewBinding((StandardDialogRootView) rootView, closeButton,
          dialogButtonList, dialogContent, dialogCustomLayout, dialogScrollview, header, line,
          title);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
