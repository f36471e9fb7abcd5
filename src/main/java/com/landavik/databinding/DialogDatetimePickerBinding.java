/*
 * Binds the dialog_datetime_picker layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up six child views by id in a fixed order, wraps
 * the region_data_view_message child in its own nested binding, and passes everything to the
 * private constructor. The first absent id ends the lookups and becomes a NullPointerException
 * naming it. The root must be a LinearLayout, because bind casts it once all lookups succeed.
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
import com.landavik.legacy.datetimepicker.DateTimePicker;

public final class DialogDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogDatetimeItemArrival;

  @NonNull
  public final LinearLayout dialogDatetimeItemDeparture;

  @NonNull
  public final LinearLayout dialogDatetimeLocalTimeLabel;

  @NonNull
  public final DateTimePicker dialogDatetimePicker;

  @NonNull
  public final LinearLayout dialogDatetimePickerHeaderLayout;

  /**
   * Holds a nested binding rather than the raw view, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final ViewLandavikRegionDataBinding regionDataViewMessage;

  private DialogDatetimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogDatetimeItemArrival,
      @NonNull LinearLayout dialogDatetimeItemDeparture,
      @NonNull LinearLayout dialogDatetimeLocalTimeLabel,
      @NonNull DateTimePicker dialogDatetimePicker,
      @NonNull LinearLayout dialogDatetimePickerHeaderLayout,
      @NonNull ViewLandavikRegionDataBinding regionDataViewMessage) {
    this.rootView = rootView;
    this.dialogDatetimeItemArrival = dialogDatetimeItemArrival;
    this.dialogDatetimeItemDeparture = dialogDatetimeItemDeparture;
    this.dialogDatetimeLocalTimeLabel = dialogDatetimeLocalTimeLabel;
    this.dialogDatetimePicker = dialogDatetimePicker;
    this.dialogDatetimePickerHeaderLayout = dialogDatetimePickerHeaderLayout;
    this.regionDataViewMessage = regionDataViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static DialogDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params for the
    // root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_datetime_picker, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatetimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.dialog_datetime_item_arrival;
      // findChildViewById searches below rootView but not rootView itself, so an id placed on the
      // root would not be found.
      LinearLayout dialogDatetimeItemArrival = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimeItemArrival == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_item_departure;
      LinearLayout dialogDatetimeItemDeparture = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimeItemDeparture == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_local_time_label;
      LinearLayout dialogDatetimeLocalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimeLocalTimeLabel == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_picker;
      DateTimePicker dialogDatetimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimePicker == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_picker_header_layout;
      LinearLayout dialogDatetimePickerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimePickerHeaderLayout == null) {
        break missingId;
      }

      id = R.id.region_data_view_message;
      View regionDataViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (regionDataViewMessage == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, not through the
      // missingId exit below.
      ViewLandavikRegionDataBinding binding_regionDataViewMessage = ViewLandavikRegionDataBinding.bind(regionDataViewMessage);

      // The LinearLayout cast runs only after every lookup has succeeded, so a root of another
      // type gives ClassCastException rather than a missing-id message.
      return new DialogDatetimePickerBinding((LinearLayout) rootView, dialogDatetimeItemArrival,
          dialogDatetimeItemDeparture, dialogDatetimeLocalTimeLabel, dialogDatetimePicker,
          dialogDatetimePickerHeaderLayout, binding_regionDataViewMessage);
    }
    // Reached only by a break, so id holds the first id that failed. If arrival and departure
    // exist but local_time_label does not, the message names local_time_label and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
