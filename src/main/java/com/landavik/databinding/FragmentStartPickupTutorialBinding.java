/*
 * Binds the fragment_start_pickup_tutorial layout, a ScrollView root with five required children:
 * a button, a progress bar, two text views and an image. inflate builds the tree and hands its
 * root to bind. bind resolves each child by ID and only then calls the private constructor, so
 * every instance carries all five views non-null. A layout lacking one of them throws a
 * NullPointerException naming that ID at bind time.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class FragmentStartPickupTutorialBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind's cast makes a top element that is not a ScrollView fail
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below comes from a lookup that bind has already verified, so it never
   * needs a null check.
   */
  @NonNull
  public final Button startPickupTutorialButton;

  @NonNull
  public final ProgressBar startPickupTutorialButtonProgress;

  @NonNull
  public final TextView startPickupTutorialDescription;

  @NonNull
  public final TextView startPickupTutorialHeader;

  @NonNull
  public final ImageView startPickupTutorialImage;

  /**
   * Plain assignment; bind, its sole caller, guarantees none is null.
   */
  private FragmentStartPickupTutorialBinding(@NonNull ScrollView rootView,
      @NonNull Button startPickupTutorialButton,
      @NonNull ProgressBar startPickupTutorialButtonProgress,
      @NonNull TextView startPickupTutorialDescription,
      @NonNull TextView startPickupTutorialHeader, @NonNull ImageView startPickupTutorialImage) {
    this.rootView = rootView;
    this.startPickupTutorialButton = startPickupTutorialButton;
    this.startPickupTutorialButtonProgress = startPickupTutorialButtonProgress;
    this.startPickupTutorialDescription = startPickupTutorialDescription;
    this.startPickupTutorialHeader = startPickupTutorialHeader;
    this.startPickupTutorialImage = startPickupTutorialImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartPickupTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartPickupTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind needs. A requested
    // attach is done by addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_start_pickup_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartPickupTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Keeping id outside the block lets the code after a break report exactly which lookup failed.
    // With several views absent, only the first in lookup order is named.
    missingId: {
      id = R.id.start_pickup_tutorial_button;
      Button startPickupTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (startPickupTutorialButton == null) {
        break missingId;
      }

      id = R.id.start_pickup_tutorial_button_progress;
      ProgressBar startPickupTutorialButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (startPickupTutorialButtonProgress == null) {
        break missingId;
      }

      id = R.id.start_pickup_tutorial_description;
      TextView startPickupTutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (startPickupTutorialDescription == null) {
        break missingId;
      }

      id = R.id.start_pickup_tutorial_header;
      TextView startPickupTutorialHeader = ViewBindings.findChildViewById(rootView, id);
      if (startPickupTutorialHeader == null) {
        break missingId;
      }

      id = R.id.start_pickup_tutorial_image;
      ImageView startPickupTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (startPickupTutorialImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentStartPickupTutorialBinding((ScrollView) rootView, startPickupTutorialButton,
          startPickupTutorialButtonProgress, startPickupTutorialDescription,
          startPickupTutorialHeader, startPickupTutorialImage);
    }
    // Turns the numeric ID into its package:type/entry name, so a missing image reports
    // id/start_pickup_tutorial_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
