/*
 * Binds a dialog_trip_options tree to a MotionLayout, four action views and two included
 * sub-layouts. Each sub-layout is wrapped in its own binding by calling that binding's bind on the
 * included root. Control runs from inflate to bind, which resolves ids in order and builds the
 * sub-bindings as it goes. The returned object therefore gives typed access to views two levels
 * deep. A missing id in this layout ends in a NullPointerException naming it, while a missing view
 * inside an included layout is reported by that layout's own bind.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of the dialog_trip_options layout; the book-trip and e-mail parts are included layouts.
 */
public final class DialogTripOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by findChildViewById, so this is a descendant of rootView with this id rather than
   * rootView itself.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final View actionCall;

  @NonNull
  public final View actionBookAgain;

  @NonNull
  public final View actionBookReturn;

  @NonNull
  public final View actionSendDetails;

  /**
   * The binding for the included layout whose root has the bookTripContainer id. Its views are
   * reached through it without another lookup.
   */
  @NonNull
  public final LayoutBookTripInDialogBinding bookTripContainer;

  @NonNull
  public final LayoutEmailTripDetailsBinding emailContainer;

  private DialogTripOptionsBinding(@NonNull View rootView, @NonNull MotionLayout motionLayout, @NonNull View actionCall, @NonNull View actionBookAgain, @NonNull View actionBookReturn, @NonNull View actionSendDetails, @NonNull LayoutBookTripInDialogBinding bookTripContainer, @NonNull LayoutEmailTripDetailsBinding emailContainer) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.actionCall = actionCall;
    this.actionBookAgain = actionBookAgain;
    this.actionBookReturn = actionBookReturn;
    this.actionSendDetails = actionSendDetails;
    this.bookTripContainer = bookTripContainer;
    this.emailContainer = emailContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the tree is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. The manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trip_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.actionCall;
      View actionCall = ViewBindings.findChildViewById(rootView, id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.actionBookAgain;
      View actionBookAgain = ViewBindings.findChildViewById(rootView, id);
      if (actionBookAgain == null) {
        break missingId;
      }

      id = R.id.actionBookReturn;
      View actionBookReturn = ViewBindings.findChildViewById(rootView, id);
      if (actionBookReturn == null) {
        break missingId;
      }

      id = R.id.actionSendDetails;
      View actionSendDetails = ViewBindings.findChildViewById(rootView, id);
      if (actionSendDetails == null) {
        break missingId;
      }

      id = R.id.bookTripContainer;
      // Only the included root is found here. Its own children are checked by the nested bind call
      // below.
      View bookTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookTripContainer == null) {
        break missingId;
      }
      // This nested bind runs before emailContainer is looked up. A view missing inside the
      // included layout therefore throws that layout's error even when emailContainer is also
      // absent.
      LayoutBookTripInDialogBinding binding_bookTripContainer = LayoutBookTripInDialogBinding.bind(bookTripContainer);

      id = R.id.emailContainer;
      View emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }
      // This is the last step that can fail. It completes the second sub-binding before the outer
      // object exists.
      LayoutEmailTripDetailsBinding binding_emailContainer = LayoutEmailTripDetailsBinding.bind(emailContainer);

      // Both sub-bindings are fully built by this point, so the outer binding never holds a partly
      // bound child.
      return new DialogTripOptionsBinding(rootView, motionLayout, actionCall, actionBookAgain, actionBookReturn, actionSendDetails, binding_bookTripContainer, binding_emailContainer);
    }
    // Example: if actionBookReturn is missing, id holds R.id.actionBookReturn. actionSendDetails
    // and both containers are never examined, and neither sub-binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
