/*
 * Binds the voucher information layout to its description, title and FAQ text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the three ids in turn.
 * It either returns a complete binding or throws with the resource name of the first absent view.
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

public final class FragmentVoucherInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voucherInfoFaq;

  /**
   * Only reached from bind once all three views are found, so no field can be null.
   */
  private FragmentVoucherInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView title, @NonNull TextView voucherInfoFaq) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.voucherInfoFaq = voucherInfoFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // The addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of the lookups matters for the error report. If both title and voucher_info_faq
    // are missing, the title id is named, because the block exits at the first failure.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voucher_info_faq;
      TextView voucherInfoFaq = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoFaq == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentVoucherInformationBinding((ConstraintLayout) rootView, description, title,
          voucherInfoFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
