/*
 * Inflates or wraps the payment_removal_dialog layout and exposes its ConstraintLayout root, two
 * Buttons, a ProgressBar and a title TextView. Both inflate overloads finish in bind, which finds
 * each child by id under the root and creates the binding only when all four exist. The references
 * are final and tied to one view tree, so a new tree needs a new bind call.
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

public final class PaymentRemovalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button confirmRemovalButton;

  @NonNull
  public final ProgressBar confirmRemovalProgress;

  @NonNull
  public final TextView title;

  private PaymentRemovalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull Button confirmRemovalButton,
      @NonNull ProgressBar confirmRemovalProgress, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmRemovalButton = confirmRemovalButton;
    this.confirmRemovalProgress = confirmRemovalProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRemovalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRemovalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent
    // without adding it. The if below adds the root only on request and then dereferences parent,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.payment_removal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRemovalDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id constant must match the id in the layout exactly. A view renamed in the layout
      // without this line changing makes bind throw for it.
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmRemovalButton;
      Button confirmRemovalButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemovalButton == null) {
        break missingId;
      }

      id = R.id.confirmRemovalProgress;
      ProgressBar confirmRemovalProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemovalProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaymentRemovalDialogBinding((ConstraintLayout) rootView, backButton,
          confirmRemovalButton, confirmRemovalProgress, title);
    }
    // For example, if only the progress bar is absent, the first two lookups succeed, title is
    // never reached, and the message carries the resource name for confirmRemovalProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
