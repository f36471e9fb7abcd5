/*
 * Wraps a top_bar layout so callers get typed references to its ConstraintLayout root and six
 * child views without repeated lookups. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. bind can also wrap a
 * view that was inflated elsewhere. The private constructor is only reached after all six lookups
 * return a view; otherwise bind throws an exception naming the first missing id.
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

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the cast root; the outer
   * ConstraintLayout is reachable both here and through getRoot().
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

  private TopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topBar,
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
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so fitting layout params are built. attachToRoot stays false so
    // the inflater returns the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout raises
    // ClassCastException before any child id is checked.
    ConstraintLayout topBar = (ConstraintLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so breaking out leaves id on the first missing
    // view. With topBarLeft and topBarTitle both absent, for example, topBarLeft is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.topBarAdditionalText;
      // A view with this id but another type fails the cast of the generic result with
      // ClassCastException instead of taking the null path.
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

      return new TopBarBinding((ConstraintLayout) rootView, topBar, topBarAdditionalText,
          topBarLeft, topBarOptionsRight, topBarRight, topBarSubtitle, topBarTitle);
    }
    // Turns the numeric id into its resource name for the message. The failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
