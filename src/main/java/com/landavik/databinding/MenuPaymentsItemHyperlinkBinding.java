/*
 * Wraps a menu_payments_item_hyperlink tree whose root is a single TextView, exposing it through
 * getRoot with no child lookups.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

/**
 * Holds the views of R.layout.menu_payments_item_hyperlink. The root TextView is the whole item;
 * it has no children.
 */
public final class MenuPaymentsItemHyperlinkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuPaymentsItemHyperlinkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPaymentsItemHyperlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPaymentsItemHyperlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the TextView root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_payments_item_hyperlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPaymentsItemHyperlinkBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this line rejects a null argument with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. This is the only way this bind
    // can fail on a non-null view.
    return new MenuPaymentsItemHyperlinkBinding((TextView) rootView);
  }
}
