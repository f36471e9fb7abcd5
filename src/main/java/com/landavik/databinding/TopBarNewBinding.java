/*
 * Binds the top_bar_new layout with the same root type, six ids and field types as TopBarBinding.
 * Callers use an inflate overload, which inflates, optionally attaches and then calls bind, or
 * call bind directly on an existing tree. bind checks only the root's type and the six ids, not
 * which layout the view came from, so any tree meeting those checks is accepted. An instance is
 * created only after every lookup has returned a view.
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

public final class TopBarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topBarAdditionalText;

  @NonNull
  public final ImageView topBarLeft;

  @NonNull
  public final ImageView topBarOptionsRight;

  @NonNull
  public final TextView topBarRight;

  @NonNull
  public final TextView topBarSubtitle;

  @NonNull
  public final TextView topBarTitle;

  private TopBarNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topBar,
      @NonNull TextView topBarAdditionalText, @NonNull ImageView topBarLeft,
      @NonNull ImageView topBarOptionsRight, @NonNull TextView topBarRight,
      @NonNull TextView topBarSubtitle, @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.topBarAdditionalText = topBarAdditionalText;
    this.topBarLeft = topBarLeft;
    this.topBarOptionsRight = topBarOptionsRight;
    this.topBarRight = topBarRight;
    this.topBarSubtitle = topBarSubtitle;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. The parent,
    // when given, still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.top_bar_new, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarNewBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast immediately, before the child lookups run.
    ConstraintLayout topBar = (ConstraintLayout) rootView;

    int id;
    // id is assigned just before each lookup, so on a break it names the view that was not found.
    // The order topBarAdditionalText, topBarLeft, topBarOptionsRight, topBarRight, topBarSubtitle,
    // topBarTitle decides which one is reported when several are missing.
    missingId: {
      id = R.id.topBarAdditionalText;
      // A match of the wrong view type throws ClassCastException on this assignment rather than
      // yielding null.
      TextView topBarAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (topBarAdditionalText == null) {
        break missingId;
      }

      id = R.id.topBarLeft;
      ImageView topBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (topBarLeft == null) {
        break missingId;
      }

      id = R.id.topBarOptionsRight;
      ImageView topBarOptionsRight = ViewBindings.findChildViewById(rootView, id);
      if (topBarOptionsRight == null) {
        break missingId;
      }

      id = R.id.topBarRight;
      TextView topBarRight = ViewBindings.findChildViewById(rootView, id);
      if (topBarRight == null) {
        break missingId;
      }

      id = R.id.topBarSubtitle;
      TextView topBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarSubtitle == null) {
        break missingId;
      }

      id = R.id.topBarTitle;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      return new TopBarNewBinding((ConstraintLayout) rootView, topBar, topBarAdditionalText,
          topBarLeft, topBarOptionsRight, topBarRight, topBarSubtitle, topBarTitle);
    }
    // The message carries the resource name, not the raw integer id, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
