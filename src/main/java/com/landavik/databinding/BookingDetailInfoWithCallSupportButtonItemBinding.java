/*
 * Holds the title, subtitle, text and callButton views of one layout, so callers use fields
 * instead of repeated lookups. inflate creates the layout and hands it to bind. bind looks up each
 * view by id beneath the root and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of the booking_detail_info_with_call_support_button_item layout.
 */
public final class BookingDetailInfoWithCallSupportButtonItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final View callButton;

  private BookingDetailInfoWithCallSupportButtonItemBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView text, @NonNull View callButton) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.text = text;
    this.callButton = callButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailInfoWithCallSupportButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailInfoWithCallSupportButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned, while a given parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.booking_detail_info_with_call_support_button_item, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailInfoWithCallSupportButtonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with both title and text missing only title is named.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.callButton;
      View callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      return new BookingDetailInfoWithCallSupportButtonItemBinding(rootView, title, subtitle, text, callButton);
    }
    // getResourceName turns the id into a readable name made of its package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
