/*
 * Binds the notifications screen: a title, a divider, a push-settings group with a title, a
 * description and a SwitchCompat, and a LinearLayout for opening settings, all under a
 * ConstraintLayout root. Bind looks them up in field order: divider, settings container, push
 * container, push description, switch, push title, title. It builds the holder only when all seven
 * are found. The first missing id ends the search and is named in a NullPointerException.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuNotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Typed as plain View, so a view of any class with this id satisfies the lookup.
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout openSettingsContainer;

  // A nested ConstraintLayout separate from the root; both have the same type, but only this one
  // is found by id.
  @NonNull
  public final ConstraintLayout pushContainer;

  @NonNull
  public final TextView pushDescriptionText;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final TextView pushTitleText;

  @NonNull
  public final TextView title;

  private MenuNotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout openSettingsContainer,
      @NonNull ConstraintLayout pushContainer, @NonNull TextView pushDescriptionText,
      @NonNull SwitchCompat pushSwitch, @NonNull TextView pushTitleText, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.openSettingsContainer = openSettingsContainer;
    this.pushContainer = pushContainer;
    this.pushDescriptionText = pushDescriptionText;
    this.pushSwitch = pushSwitch;
    this.pushTitleText = pushTitleText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated layout; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.menu_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNotificationsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves id at the failing lookup. For example, if the divider and settings container
    // exist but pushContainer does not, the message names pushContainer.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.openSettingsContainer;
      LinearLayout openSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsContainer == null) {
        break missingId;
      }

      id = R.id.pushContainer;
      ConstraintLayout pushContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushContainer == null) {
        break missingId;
      }

      id = R.id.pushDescriptionText;
      TextView pushDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (pushDescriptionText == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      // The lookup is generic, so the assignment casts the result; a view of another class with
      // this id fails with ClassCastException rather than a null break.
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.pushTitleText;
      TextView pushTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pushTitleText == null) {
        break missingId;
      }

      // Title is the last check; when it alone is missing, id names it even though the six lookups
      // before it passed.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all seven views non-null.
      return new MenuNotificationsFragmentBinding((ConstraintLayout) rootView, divider,
          openSettingsContainer, pushContainer, pushDescriptionText, pushSwitch, pushTitleText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
