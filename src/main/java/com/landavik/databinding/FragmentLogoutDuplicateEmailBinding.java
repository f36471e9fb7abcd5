/*
 * Inflates the fragment_logout_duplicate_email layout, or wraps a view already inflated from it,
 * and exposes its root ScrollView plus nine child views as final fields. Control runs from either
 * inflate overload into bind, which checks the children one at a time in a fixed order and builds
 * the object only when all nine are present. A missing child ends the search at once and becomes a
 * NullPointerException naming that child's id, so a partly filled binding is never returned.
 * Instances only hand out the views they were built with.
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

public final class FragmentLogoutDuplicateEmailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the ScrollView type rather than plain
   * View, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All nine public fields are set only by the private constructor. Its parameter order must match
   * the argument order in bind's return statement. Two Buttons, two LinearLayouts and five
   * TextViews share types, so swapped arguments would still compile and would bind the wrong
   * views.
   */
  @NonNull
  public final Button logoutDuplicateEmailAddEmailButton;

  @NonNull
  public final LinearLayout logoutDuplicateEmailAddEmailContainer;

  @NonNull
  public final TextView logoutDuplicateEmailAddEmailDescription;

  @NonNull
  public final TextView logoutDuplicateEmailAddEmailHeader;

  @NonNull
  public final TextView logoutDuplicateEmailHeader;

  @NonNull
  public final Button logoutDuplicateEmailLogoutButton;

  @NonNull
  public final LinearLayout logoutDuplicateEmailLogoutContainer;

  @NonNull
  public final TextView logoutDuplicateEmailLogoutDescription;

  @NonNull
  public final TextView logoutDuplicateEmailLogoutHeader;

  private FragmentLogoutDuplicateEmailBinding(@NonNull ScrollView rootView,
      @NonNull Button logoutDuplicateEmailAddEmailButton,
      @NonNull LinearLayout logoutDuplicateEmailAddEmailContainer,
      @NonNull TextView logoutDuplicateEmailAddEmailDescription,
      @NonNull TextView logoutDuplicateEmailAddEmailHeader,
      @NonNull TextView logoutDuplicateEmailHeader,
      @NonNull Button logoutDuplicateEmailLogoutButton,
      @NonNull LinearLayout logoutDuplicateEmailLogoutContainer,
      @NonNull TextView logoutDuplicateEmailLogoutDescription,
      @NonNull TextView logoutDuplicateEmailLogoutHeader) {
    this.rootView = rootView;
    this.logoutDuplicateEmailAddEmailButton = logoutDuplicateEmailAddEmailButton;
    this.logoutDuplicateEmailAddEmailContainer = logoutDuplicateEmailAddEmailContainer;
    this.logoutDuplicateEmailAddEmailDescription = logoutDuplicateEmailAddEmailDescription;
    this.logoutDuplicateEmailAddEmailHeader = logoutDuplicateEmailAddEmailHeader;
    this.logoutDuplicateEmailHeader = logoutDuplicateEmailHeader;
    this.logoutDuplicateEmailLogoutButton = logoutDuplicateEmailLogoutButton;
    this.logoutDuplicateEmailLogoutContainer = logoutDuplicateEmailLogoutContainer;
    this.logoutDuplicateEmailLogoutDescription = logoutDuplicateEmailLogoutDescription;
    this.logoutDuplicateEmailLogoutHeader = logoutDuplicateEmailLogoutHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutDuplicateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent: the root gets no container layout params and is not
    // attached, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutDuplicateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the parent shape the root's
    // layout params; the attaching happens on the next line, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_logout_duplicate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutDuplicateEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call while id
    // still holds the view it was searching for. The label and the later String share a name
    // legally, because labels live in a separate namespace.
    missingId: {
      id = R.id.logout_duplicate_email_add_email_button;
      Button logoutDuplicateEmailAddEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailAddEmailButton == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_add_email_container;
      LinearLayout logoutDuplicateEmailAddEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailAddEmailContainer == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_add_email_description;
      TextView logoutDuplicateEmailAddEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailAddEmailDescription == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_add_email_header;
      TextView logoutDuplicateEmailAddEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailAddEmailHeader == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_header;
      TextView logoutDuplicateEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailHeader == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_logout_button;
      Button logoutDuplicateEmailLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailLogoutButton == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_logout_container;
      LinearLayout logoutDuplicateEmailLogoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailLogoutContainer == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_logout_description;
      TextView logoutDuplicateEmailLogoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailLogoutDescription == null) {
        break missingId;
      }

      id = R.id.logout_duplicate_email_logout_header;
      TextView logoutDuplicateEmailLogoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoutDuplicateEmailLogoutHeader == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all nine lookups succeed, so a wrongly typed
      // root that has every child fails here with ClassCastException.
      return new FragmentLogoutDuplicateEmailBinding((ScrollView) rootView,
          logoutDuplicateEmailAddEmailButton, logoutDuplicateEmailAddEmailContainer,
          logoutDuplicateEmailAddEmailDescription, logoutDuplicateEmailAddEmailHeader,
          logoutDuplicateEmailHeader, logoutDuplicateEmailLogoutButton,
          logoutDuplicateEmailLogoutContainer, logoutDuplicateEmailLogoutDescription,
          logoutDuplicateEmailLogoutHeader);
    }
    // If the seventh lookup, logout_duplicate_email_logout_container, fails, the six views already
    // found are dropped and id still holds the container's id. The message names that id, and the
    // last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
