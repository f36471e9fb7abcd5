/*
 * Gives typed access to the views of menu_add_taxi_card_fragment: a code entry field inside its
 * TextInputLayout, an add button with a progress bar, and description and title texts. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up all six views by
 * id and returns a binding only when every one exists, so callers can use the fields without null
 * checks; otherwise it throws naming the first missing id. The root must be a ConstraintLayout.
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

public final class MenuAddTaxiCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * A separate view from addButton, so showing progress and changing the button are done through
   * two fields.
   */
  @NonNull
  public final ProgressBar addButtonProgress;

  /**
   * Holds the entered text; its error display belongs to codeInputLayout, so the two fields are
   * used together.
   */
  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView title;

  private MenuAddTaxiCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull ProgressBar addButtonProgress,
      @NonNull TextInputEditText codeEditText, @NonNull TextInputLayout codeInputLayout,
      @NonNull TextView descriptionText, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonProgress = addButtonProgress;
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
    this.descriptionText = descriptionText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAddTaxiCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAddTaxiCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false stops the inflater from attaching, and addView
    // below attaches when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.menu_add_taxi_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAddTaxiCardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so with both addButton and title missing the message names
      // addButton.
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

      id = R.id.codeEditText;
      // The lookup result is assigned to the Material TextInputEditText type, so a plain EditText
      // under this id fails with ClassCastException.
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title;
      // title is resolved by its own id within this root, so a view with the same id inside
      // another layout has no effect here.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException once every lookup has passed.
      return new MenuAddTaxiCardFragmentBinding((ConstraintLayout) rootView, addButton,
          addButtonProgress, codeEditText, codeInputLayout, descriptionText, title);
    }
    // id still names the failed lookup because each break comes right after id is set and the
    // search returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
