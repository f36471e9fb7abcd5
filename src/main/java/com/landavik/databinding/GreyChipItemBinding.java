/*
 * Binds the grey_chip_item layout, whose root is a single TextView returned both by getRoot and as
 * chip; bind only checks for null and casts.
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

public final class GreyChipItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chip;

  private GreyChipItemBinding(@NonNull TextView rootView, @NonNull TextView chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent true adds the
    // root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grey_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyChipItemBinding bind(@NonNull View rootView) {
    // Null input fails immediately with the message rootView, so no binding holding null is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here, so the root must itself be a TextView; otherwise a
    // ClassCastException is thrown.
    TextView chip = (TextView) rootView;

    return new GreyChipItemBinding((TextView) rootView, chip);
  }
}
