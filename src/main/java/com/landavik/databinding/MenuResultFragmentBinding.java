/*
 * Inflates the result screen layout and binds its ConstraintLayout root to a back button, an image
 * and a label. inflate hands the fresh tree to bind, which looks the three ids up in order. bind
 * either returns the binding or throws naming the id that was absent.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView thanksImage;

  @NonNull
  public final TextView thanksLabel;

  private MenuResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ImageView thanksImage, @NonNull TextView thanksLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.thanksImage = thanksImage;
    this.thanksLabel = thanksLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so the same unattached root reaches
    // bind either way. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.menu_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The id names use underscores while the fields are camel case; it is the R.id name that
      // must match the layout.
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

      // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
      return new MenuResultFragmentBinding((ConstraintLayout) rootView, backButton, thanksImage,
          thanksLabel);
    }
    // Reached only by a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
