/*
 * Inflates the fragment_start_account_exist layout, or wraps a view already inflated from it, and
 * exposes its root ScrollView with three child views. Both inflate overloads funnel into bind,
 * which looks up the three children in order. bind returns a binding only when all three are found
 * and otherwise throws with the first missing id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class FragmentStartAccountExistBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set only through the private constructor, which bind calls after its null checks, so these
   * fields hold the views found under the bound root.
   */
  @NonNull
  public final LinearLayout startAccountExistDescriptionContainer;

  @NonNull
  public final Button startAccountExistLoginButton;

  @NonNull
  public final TextView startAccountExistMessage;

  private FragmentStartAccountExistBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout startAccountExistDescriptionContainer,
      @NonNull Button startAccountExistLoginButton, @NonNull TextView startAccountExistMessage) {
    this.rootView = rootView;
    this.startAccountExistDescriptionContainer = startAccountExistDescriptionContainer;
    this.startAccountExistLoginButton = startAccountExistLoginButton;
    this.startAccountExistMessage = startAccountExistMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartAccountExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartAccountExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes layout
    // params; attaching happens on the next line and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start_account_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartAccountExistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.start_account_exist_description_container;
      LinearLayout startAccountExistDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (startAccountExistDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.start_account_exist_login_button;
      Button startAccountExistLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (startAccountExistLoginButton == null) {
        break missingId;
      }

      id = R.id.start_account_exist_message;
      TextView startAccountExistMessage = ViewBindings.findChildViewById(rootView, id);
      if (startAccountExistMessage == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException, and only after
      // all three children were found.
      return new FragmentStartAccountExistBinding((ScrollView) rootView,
          startAccountExistDescriptionContainer, startAccountExistLoginButton,
          startAccountExistMessage);
    }
    // With three lookups, id here is whichever of the three ids above came first without a match;
    // if both the login button and the message are missing, the login button's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
