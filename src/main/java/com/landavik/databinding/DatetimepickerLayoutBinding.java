/*
 * Binds the datetimepicker_layout tree, a LinearLayout holding three custom spinner views for
 * date, hour and minute. inflate builds the tree and defers to bind. bind resolves the spinners by
 * id and reuses the root itself as dateTimeSpinnerView, so that field and getRoot refer to one
 * object. Construction fails with an exception rather than yielding a partial binding.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.legacy.datetimepicker.DateTimePickerDateSpinner;
import com.landavik.legacy.datetimepicker.DateTimePickerHourSpinner;
import com.landavik.legacy.datetimepicker.DateTimePickerMinuteSpinner;

public final class DatetimepickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePickerDateSpinner dateSpinner;

  /**
   * The same LinearLayout instance as rootView; bind assigns it by cast, not by a child lookup.
   */
  @NonNull
  public final LinearLayout dateTimeSpinnerView;

  @NonNull
  public final DateTimePickerHourSpinner hourSpinner;

  @NonNull
  public final DateTimePickerMinuteSpinner minuteSpinner;

  private DatetimepickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePickerDateSpinner dateSpinner,
      @NonNull LinearLayout dateTimeSpinnerView, @NonNull DateTimePickerHourSpinner hourSpinner,
      @NonNull DateTimePickerMinuteSpinner minuteSpinner) {
    this.rootView = rootView;
    this.dateSpinner = dateSpinner;
    this.dateTimeSpinnerView = dateTimeSpinnerView;
    this.hourSpinner = hourSpinner;
    this.minuteSpinner = minuteSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's root instead of parent; the optional
    // attach happens next, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.datetimepicker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimepickerLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run dateSpinner, hourSpinner, minuteSpinner; a break leaves id at the first one not
    // found, and control jumps to the throw after the block.
    missingId: {
      id = R.id.dateSpinner;
      DateTimePickerDateSpinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      // Not looked up: the root view is taken as this field directly, so no missing-id check
      // applies, and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout dateTimeSpinnerView = (LinearLayout) rootView;

      id = R.id.hourSpinner;
      DateTimePickerHourSpinner hourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hourSpinner == null) {
        break missingId;
      }

      id = R.id.minuteSpinner;
      DateTimePickerMinuteSpinner minuteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minuteSpinner == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as dateTimeSpinnerView.
      return new DatetimepickerLayoutBinding((LinearLayout) rootView, dateSpinner,
          dateTimeSpinnerView, hourSpinner, minuteSpinner);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
