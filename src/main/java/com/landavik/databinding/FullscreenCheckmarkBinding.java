/*
 * Wraps the full-screen checkmark layout: a ConstraintLayout holding a checkmark image and a
 * message text. bind resolves the image first, then the text, and throws with the missing view's
 * resource name when either is absent.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class FullscreenCheckmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView checkmarkMessage;

  private FullscreenCheckmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull TextView checkmarkMessage) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.checkmarkMessage = checkmarkMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenCheckmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenCheckmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachment is requested it happens through
    // parent.addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fullscreen_checkmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenCheckmarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at R.id.checkmark or R.id.checkmark_message, whichever failed first, for
    // the message below.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.checkmark_message;
      TextView checkmarkMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type surfaces as
      // ClassCastException instead of the named error.
      return new FullscreenCheckmarkBinding((ConstraintLayout) rootView, checkmark, checkmarkMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
