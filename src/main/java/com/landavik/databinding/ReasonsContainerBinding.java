/*
 * Inflates or wraps the reasons_container layout. Its MotionLayout root holds two ImageViews, a
 * LinearLayout, two TextViews, a RecyclerView and a Button, and the root itself is exposed a
 * second time as reasonsLayout. Inflation always goes through bind, which checks each id in turn
 * under the root and returns a binding only when all seven children are found. The first missing
 * id is turned into its resource name and thrown in a NullPointerException, so no partial binding
 * is ever returned.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ReasonsContainerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout reasonsContainer;

  @NonNull
  public final ImageView reasonsIcon;

  @NonNull
  public final TextView reasonsLabel;

  /**
   * Same instance as rootView, taken from the root by a cast rather than by id.
   */
  @NonNull
  public final MotionLayout reasonsLayout;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final TextView reasonsMessage;

  @NonNull
  public final Button sendButton;

  private ReasonsContainerBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout reasonsContainer,
      @NonNull ImageView reasonsIcon, @NonNull TextView reasonsLabel,
      @NonNull MotionLayout reasonsLayout, @NonNull RecyclerView reasonsList,
      @NonNull TextView reasonsMessage, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.reasonsContainer = reasonsContainer;
    this.reasonsIcon = reasonsIcon;
    this.reasonsLabel = reasonsLabel;
    this.reasonsLayout = reasonsLayout;
    this.reasonsList = reasonsList;
    this.reasonsMessage = reasonsMessage;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the MotionLayout root itself, which bind casts; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.reasons_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Unlike the root, this LinearLayout is a child that must be found by id.
      id = R.id.reasonsContainer;
      LinearLayout reasonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonsContainer == null) {
        break missingId;
      }

      id = R.id.reasonsIcon;
      ImageView reasonsIcon = ViewBindings.findChildViewById(rootView, id);
      if (reasonsIcon == null) {
        break missingId;
      }

      id = R.id.reasonsLabel;
      TextView reasonsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLabel == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrongly typed root throws ClassCastException only
      // after closeButton, reasonsContainer, reasonsIcon and reasonsLabel have all been found.
      MotionLayout reasonsLayout = (MotionLayout) rootView;

      id = R.id.reasonsList;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.reasonsMessage;
      TextView reasonsMessage = ViewBindings.findChildViewById(rootView, id);
      if (reasonsMessage == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new ReasonsContainerBinding((MotionLayout) rootView, closeButton, reasonsContainer,
          reasonsIcon, reasonsLabel, reasonsLayout, reasonsList, reasonsMessage, sendButton);
    }
    // For example, with only sendButton missing, id still holds R.id.sendButton from the last
    // assignment, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
