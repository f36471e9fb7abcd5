/*
 * Binds datetimepicker_row_layout, a LinearLayout whose only required child is the rowText
 * TextView. inflate creates the row and passes it to bind. bind throws a NullPointerException
 * naming row_text when that child is absent, so a returned binding always carries a non-null
 * rowText.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DatetimepickerRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under row_text among the root's descendants during bind.
   */
  @NonNull
  public final TextView rowText;

  private DatetimepickerRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowText) {
    this.rootView = rootView;
    this.rowText = rowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimepickerRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimepickerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root; attaching, when requested, is
    // done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.datetimepicker_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimepickerRowLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // With only one lookup, the block either returns or breaks with id set to row_text, so the
    // exception below can name only that id.
    missingId: {
      id = R.id.row_text;
      TextView rowText = ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row layout's root is not a LinearLayout.
      return new DatetimepickerRowLayoutBinding((LinearLayout) rootView, rowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
