/*
 * Binds the sign-out dialog layout, whose LinearLayout root doubles as the layoutContainer field
 * and which holds one required button. bind casts the root, finds the button by id, and throws a
 * NullPointerException naming the id when the button is absent.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogSignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final Button sigOutButton;

  private DialogSignOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull Button sigOutButton) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.sigOutButton = sigOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done separately, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another type fails with a
   * ClassCastException rather than the missing-view error. The same root then fills both rootView
   * and layoutContainer.
   */
  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    LinearLayout layoutContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.sigOutButton;
      Button sigOutButton = ViewBindings.findChildViewById(rootView, id);
      if (sigOutButton == null) {
        break missingId;
      }

      return new DialogSignOutBinding((LinearLayout) rootView, layoutContainer, sigOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
