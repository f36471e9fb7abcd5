/*
 * Binds the add-payment row layout: a ConstraintLayout root with one TextView. Bind requires that
 * text view, casts the root and builds the holder. If the text view is missing, bind throws a
 * NullPointerException naming its id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuPaymentsItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // The row's only bound child, found under the id textView.
  @NonNull
  public final TextView textView;

  private MenuPaymentsItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPaymentsItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPaymentsItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the row itself; the addView below needs a non-null parent when
    // attaching is requested.
    View root = inflater.inflate(R.layout.menu_payments_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPaymentsItemAddBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    // There is a single lookup, so a break always reports the textView id.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's top-level view is not a ConstraintLayout.
      return new MenuPaymentsItemAddBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
