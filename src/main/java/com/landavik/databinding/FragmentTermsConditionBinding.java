/*
 * Binds the fragment_terms_condition layout, whose root is a ConstraintLayout, to five required
 * children: a button with a progress bar, two text views and an image. inflate builds the tree and
 * passes its root to bind. bind resolves each child by ID and calls the private constructor only
 * after all are found, so every binding holds non-null views. A layout missing one fails in bind
 * with a NullPointerException naming the ID.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class FragmentTermsConditionBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; a layout with another top element throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once from a lookup that bind has already checked, so
   * it is non-null for the life of the binding.
   */
  @NonNull
  public final Button fragmentTermsConditionAcceptButton;

  @NonNull
  public final ProgressBar fragmentTermsConditionAcceptButtonProgress;

  @NonNull
  public final TextView fragmentTermsConditionDescription;

  @NonNull
  public final TextView fragmentTermsConditionHeader;

  @NonNull
  public final ImageView fragmentTermsConditionImage;

  /**
   * Plain assignment; bind, the only caller, has checked each view.
   */
  private FragmentTermsConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentTermsConditionAcceptButton,
      @NonNull ProgressBar fragmentTermsConditionAcceptButtonProgress,
      @NonNull TextView fragmentTermsConditionDescription,
      @NonNull TextView fragmentTermsConditionHeader,
      @NonNull ImageView fragmentTermsConditionImage) {
    this.rootView = rootView;
    this.fragmentTermsConditionAcceptButton = fragmentTermsConditionAcceptButton;
    this.fragmentTermsConditionAcceptButtonProgress = fragmentTermsConditionAcceptButtonProgress;
    this.fragmentTermsConditionDescription = fragmentTermsConditionDescription;
    this.fragmentTermsConditionHeader = fragmentTermsConditionHeader;
    this.fragmentTermsConditionImage = fragmentTermsConditionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the layout root that bind needs. Attachment is done by
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is kept outside the block so that its value at a break identifies the failed lookup for
    // the code after it. When several views are absent, the earliest in lookup order wins.
    missingId: {
      id = R.id.fragment_terms_condition_accept_button;
      Button fragmentTermsConditionAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsConditionAcceptButton == null) {
        break missingId;
      }

      id = R.id.fragment_terms_condition_accept_button_progress;
      ProgressBar fragmentTermsConditionAcceptButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsConditionAcceptButtonProgress == null) {
        break missingId;
      }

      id = R.id.fragment_terms_condition_description;
      TextView fragmentTermsConditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsConditionDescription == null) {
        break missingId;
      }

      id = R.id.fragment_terms_condition_header;
      TextView fragmentTermsConditionHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsConditionHeader == null) {
        break missingId;
      }

      id = R.id.fragment_terms_condition_image;
      ImageView fragmentTermsConditionImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsConditionImage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new FragmentTermsConditionBinding((ConstraintLayout) rootView,
          fragmentTermsConditionAcceptButton, fragmentTermsConditionAcceptButtonProgress,
          fragmentTermsConditionDescription, fragmentTermsConditionHeader,
          fragmentTermsConditionImage);
    }
    // Converts the numeric ID to its package:type/entry name, so a missing header reports
    // id/fragment_terms_condition_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
