/*
 * Binds details_list_info_item, a ConstraintLayout with four TextViews: title and details, each
 * also present in a bold variant. inflate builds the tree and calls bind. bind needs all four ids
 * present before the private constructor runs. Which of the plain or bold views gets content is
 * not decided here; the binding only exposes all four.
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

public final class DetailsListInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  /**
   * A separate view from details, under its own id detailsBold; bind requires both to exist.
   */
  @NonNull
  public final TextView detailsBold;

  @NonNull
  public final TextView title;

  /**
   * A separate view from title, under its own id titleBold; bind requires both to exist.
   */
  @NonNull
  public final TextView titleBold;

  private DetailsListInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView details, @NonNull TextView detailsBold, @NonNull TextView title,
      @NonNull TextView titleBold) {
    this.rootView = rootView;
    this.details = details;
    this.detailsBold = detailsBold;
    this.title = title;
    this.titleBold = titleBold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the item's root; parent, if given, only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.details_list_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListInfoItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups go details, detailsBold, title, titleBold, and the first null breaks out with id
    // still set to it. For example, a layout missing only titleBold passes three checks and then
    // reports titleBold.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsBold;
      TextView detailsBold = ViewBindings.findChildViewById(rootView, id);
      if (detailsBold == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBold;
      TextView titleBold = ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DetailsListInfoItemBinding((ConstraintLayout) rootView, details, detailsBold,
          title, titleBold);
    }
    // Names the failed id in full for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
