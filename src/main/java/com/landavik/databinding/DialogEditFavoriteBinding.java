/*
 * Binds the dialog_edit_favorite layout to fourteen typed child views under a ConstraintLayout
 * root. The views are a divider, a dialog title, a header title and description, a remove button,
 * and three entries (default, home, work), each made of a text view, an arrow image and a
 * checkmark image. inflate builds the tree and hands its root to bind. bind looks the children up
 * by id and stops at the first absent one, reporting it in a NullPointerException. Only bind calls
 * the private constructor, so every instance has all fields set.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogEditFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * First of three parallel entries (default, home, work), each a TextView followed by an arrow
   * ImageView and a checkmark ImageView. Each entry is three separate fields with no grouping
   * object.
   */
  @NonNull
  public final TextView editFavoritesDefault;

  @NonNull
  public final ImageView editFavoritesDefaultArrow;

  @NonNull
  public final ImageView editFavoritesDefaultCheckmark;

  @NonNull
  public final TextView editFavoritesDialogTitle;

  @NonNull
  public final TextView editFavoritesHeaderDescription;

  @NonNull
  public final TextView editFavoritesHeaderTitle;

  @NonNull
  public final TextView editFavoritesHome;

  @NonNull
  public final ImageView editFavoritesHomeArrow;

  @NonNull
  public final ImageView editFavoritesHomeCheckmark;

  @NonNull
  public final Button editFavoritesRemoveButton;

  @NonNull
  public final TextView editFavoritesWork;

  @NonNull
  public final ImageView editFavoritesWorkArrow;

  @NonNull
  public final ImageView editFavoritesWorkCheckmark;

  /**
   * Parameter order must match the argument order in bind. Many neighbouring parameters share a
   * type, so swapping two of them would still compile and silently wire the wrong views.
   */
  private DialogEditFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView editFavoritesDefault, @NonNull ImageView editFavoritesDefaultArrow,
      @NonNull ImageView editFavoritesDefaultCheckmark,
      @NonNull TextView editFavoritesDialogTitle,
      @NonNull TextView editFavoritesHeaderDescription, @NonNull TextView editFavoritesHeaderTitle,
      @NonNull TextView editFavoritesHome, @NonNull ImageView editFavoritesHomeArrow,
      @NonNull ImageView editFavoritesHomeCheckmark, @NonNull Button editFavoritesRemoveButton,
      @NonNull TextView editFavoritesWork, @NonNull ImageView editFavoritesWorkArrow,
      @NonNull ImageView editFavoritesWorkCheckmark) {
    this.rootView = rootView;
    this.divider = divider;
    this.editFavoritesDefault = editFavoritesDefault;
    this.editFavoritesDefaultArrow = editFavoritesDefaultArrow;
    this.editFavoritesDefaultCheckmark = editFavoritesDefaultCheckmark;
    this.editFavoritesDialogTitle = editFavoritesDialogTitle;
    this.editFavoritesHeaderDescription = editFavoritesHeaderDescription;
    this.editFavoritesHeaderTitle = editFavoritesHeaderTitle;
    this.editFavoritesHome = editFavoritesHome;
    this.editFavoritesHomeArrow = editFavoritesHomeArrow;
    this.editFavoritesHomeCheckmark = editFavoritesHomeCheckmark;
    this.editFavoritesRemoveButton = editFavoritesRemoveButton;
    this.editFavoritesWork = editFavoritesWork;
    this.editFavoritesWorkArrow = editFavoritesWorkArrow;
    this.editFavoritesWorkCheckmark = editFavoritesWorkCheckmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root lacks parent layout params until it is
   * added elsewhere.
   */
  @NonNull
  public static DialogEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below does it instead when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups start with divider and follow the constructor's parameter order. findChildViewById
      // searches the descendants of rootView but not rootView itself.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editFavoritesDefault;
      TextView editFavoritesDefault = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesDefault == null) {
        break missingId;
      }

      id = R.id.editFavoritesDefaultArrow;
      ImageView editFavoritesDefaultArrow = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesDefaultArrow == null) {
        break missingId;
      }

      id = R.id.editFavoritesDefaultCheckmark;
      ImageView editFavoritesDefaultCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesDefaultCheckmark == null) {
        break missingId;
      }

      // The dialog title is checked after the default entry. If a default-entry view and the title
      // are both absent, the exception names the default-entry view.
      id = R.id.editFavoritesDialogTitle;
      TextView editFavoritesDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesDialogTitle == null) {
        break missingId;
      }

      id = R.id.editFavoritesHeaderDescription;
      TextView editFavoritesHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesHeaderDescription == null) {
        break missingId;
      }

      id = R.id.editFavoritesHeaderTitle;
      TextView editFavoritesHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesHeaderTitle == null) {
        break missingId;
      }

      id = R.id.editFavoritesHome;
      TextView editFavoritesHome = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesHome == null) {
        break missingId;
      }

      id = R.id.editFavoritesHomeArrow;
      ImageView editFavoritesHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesHomeArrow == null) {
        break missingId;
      }

      id = R.id.editFavoritesHomeCheckmark;
      ImageView editFavoritesHomeCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesHomeCheckmark == null) {
        break missingId;
      }

      // The remove button is the only Button. Like every other view here, it must exist or bind
      // fails.
      id = R.id.editFavoritesRemoveButton;
      Button editFavoritesRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesRemoveButton == null) {
        break missingId;
      }

      id = R.id.editFavoritesWork;
      TextView editFavoritesWork = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesWork == null) {
        break missingId;
      }

      id = R.id.editFavoritesWorkArrow;
      ImageView editFavoritesWorkArrow = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesWorkArrow == null) {
        break missingId;
      }

      id = R.id.editFavoritesWorkCheckmark;
      ImageView editFavoritesWorkCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesWorkCheckmark == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id message.
      return new DialogEditFavoriteBinding((ConstraintLayout) rootView, divider,
          editFavoritesDefault, editFavoritesDefaultArrow, editFavoritesDefaultCheckmark,
          editFavoritesDialogTitle, editFavoritesHeaderDescription, editFavoritesHeaderTitle,
          editFavoritesHome, editFavoritesHomeArrow, editFavoritesHomeCheckmark,
          editFavoritesRemoveButton, editFavoritesWork, editFavoritesWorkArrow,
          editFavoritesWorkCheckmark);
    }
    // Example: if every view up to editFavoritesHomeCheckmark is found but
    // editFavoritesRemoveButton is not, id still holds R.id.editFavoritesRemoveButton. The three
    // work views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
