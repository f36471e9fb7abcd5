/*
 * Binds the rating screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_rating and hands its root to bind. bind finds eighteen required child views by
 * id and passes them, with the root, to the private constructor. Callers either inflate a fresh
 * tree or bind one that already exists, then reach views through the public final fields and the
 * whole tree through getRoot. Every field points into that one hierarchy, and the binding keeps no
 * other state. A tree that lacks any required id yields no binding, only an exception naming the
 * first missing id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.customviews.LandavikRatingBar;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRatingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only by getRoot; its ConstraintLayout type
   * matches the cast bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBigButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView driverAffectedText;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * App-specific rating bar; bind requires it like every other field, so a layout without
   * rating_bar cannot be bound at all.
   */
  @NonNull
  public final LandavikRatingBar ratingBar;

  @NonNull
  public final FlexboxLayout ratingCategory;

  @NonNull
  public final TextInputLayout ratingCommentLayout;

  @NonNull
  public final TextInputEditText ratingCommentText;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView ratingQuestion;

  @NonNull
  public final NestedScrollView ratingScroll;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ProgressBar sendButtonProgress;

  @NonNull
  public final ImageView thanksImage;

  @NonNull
  public final TextView thanksLabel;

  /**
   * Private, so every instance comes from bind after each view has been checked non-null; the
   * constructor only stores the references it is given.
   */
  private ActivityRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBigButton,
      @NonNull ImageView closeButton, @NonNull TextView driverAffectedText,
      @NonNull MotionLayout motionLayout, @NonNull LandavikRatingBar ratingBar,
      @NonNull FlexboxLayout ratingCategory, @NonNull TextInputLayout ratingCommentLayout,
      @NonNull TextInputEditText ratingCommentText, @NonNull LinearLayout ratingContainer,
      @NonNull TextView ratingLabel, @NonNull ConstraintLayout ratingLayout,
      @NonNull TextView ratingQuestion, @NonNull NestedScrollView ratingScroll,
      @NonNull TextView ratingTitle, @NonNull Button sendButton,
      @NonNull ProgressBar sendButtonProgress, @NonNull ImageView thanksImage,
      @NonNull TextView thanksLabel) {
    this.rootView = rootView;
    this.closeBigButton = closeBigButton;
    this.closeButton = closeButton;
    this.driverAffectedText = driverAffectedText;
    this.motionLayout = motionLayout;
    this.ratingBar = ratingBar;
    this.ratingCategory = ratingCategory;
    this.ratingCommentLayout = ratingCommentLayout;
    this.ratingCommentText = ratingCommentText;
    this.ratingContainer = ratingContainer;
    this.ratingLabel = ratingLabel;
    this.ratingLayout = ratingLayout;
    this.ratingQuestion = ratingQuestion;
    this.ratingScroll = ratingScroll;
    this.ratingTitle = ratingTitle;
    this.sendButton = sendButton;
    this.sendButtonProgress = sendButtonProgress;
    this.thanksImage = thanksImage;
    this.thanksLabel = thanksLabel;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's LayoutParams from, so the root's
   * layout attributes are not applied until it is added somewhere with params.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies the root's LayoutParams; attaching happens in the step below, before bind runs.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required view in a fixed order and stops at the first one not
   * found; rootView must itself be a ConstraintLayout because the constructor call casts it.
   */
  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // Only the first gap in this order is ever reported. For example, if close_big_button and
    // rating_bar are both absent, the first check breaks out and rating_bar is never looked up.
    // Reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.close_big_button;
      Button closeBigButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBigButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.driverAffectedText;
      TextView driverAffectedText = ViewBindings.findChildViewById(rootView, id);
      if (driverAffectedText == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      LandavikRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_category;
      FlexboxLayout ratingCategory = ViewBindings.findChildViewById(rootView, id);
      if (ratingCategory == null) {
        break missingId;
      }

      id = R.id.ratingCommentLayout;
      TextInputLayout ratingCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingCommentLayout == null) {
        break missingId;
      }

      id = R.id.ratingCommentText;
      TextInputEditText ratingCommentText = ViewBindings.findChildViewById(rootView, id);
      if (ratingCommentText == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_question;
      TextView ratingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuestion == null) {
        break missingId;
      }

      id = R.id.rating_scroll;
      NestedScrollView ratingScroll = ViewBindings.findChildViewById(rootView, id);
      if (ratingScroll == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendButtonProgress;
      ProgressBar sendButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonProgress == null) {
        break missingId;
      }

      id = R.id.thanks_image;
      ImageView thanksImage = ViewBindings.findChildViewById(rootView, id);
      if (thanksImage == null) {
        break missingId;
      }

      id = R.id.thanks_label;
      TextView thanksLabel = ViewBindings.findChildViewById(rootView, id);
      if (thanksLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityRatingBinding((ConstraintLayout) rootView, closeBigButton, closeButton,
          driverAffectedText, motionLayout, ratingBar, ratingCategory, ratingCommentLayout,
          ratingCommentText, ratingContainer, ratingLabel, ratingLayout, ratingQuestion,
          ratingScroll, ratingTitle, sendButton, sendButtonProgress, thanksImage, thanksLabel);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing rating_bar
    // yields a message ending in id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
