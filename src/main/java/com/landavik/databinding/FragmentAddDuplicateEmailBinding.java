/*
 * Binds the fragment_add_duplicate_email screen to its nine views: an overall header plus two
 * panels, one for adding an email and one for logging in, each holding its own container, header,
 * description and button. The inflate overloads build the tree from that layout and pass the root
 * to bind, which finds each view by id in a fixed order and builds an immutable holder around a
 * ScrollView root. The panels' views are stored as separate fields rather than reached through
 * their containers, so callers can show, hide or fill either panel's views directly. Any missing
 * id makes bind throw before a binding exists.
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

public final class FragmentAddDuplicateEmailBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; bind guarantees that type through its cast, and callers get
   * it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addDuplicateEmailAddEmailButton;

  @NonNull
  public final LinearLayout addDuplicateEmailAddEmailContainer;

  @NonNull
  public final TextView addDuplicateEmailAddEmailDescription;

  @NonNull
  public final TextView addDuplicateEmailAddEmailHeader;

  @NonNull
  public final TextView addDuplicateEmailHeader;

  @NonNull
  public final Button addDuplicateEmailLoginButton;

  @NonNull
  public final LinearLayout addDuplicateEmailLoginContainer;

  @NonNull
  public final TextView addDuplicateEmailLoginDescription;

  @NonNull
  public final TextView addDuplicateEmailLoginHeader;

  private FragmentAddDuplicateEmailBinding(@NonNull ScrollView rootView,
      @NonNull Button addDuplicateEmailAddEmailButton,
      @NonNull LinearLayout addDuplicateEmailAddEmailContainer,
      @NonNull TextView addDuplicateEmailAddEmailDescription,
      @NonNull TextView addDuplicateEmailAddEmailHeader, @NonNull TextView addDuplicateEmailHeader,
      @NonNull Button addDuplicateEmailLoginButton,
      @NonNull LinearLayout addDuplicateEmailLoginContainer,
      @NonNull TextView addDuplicateEmailLoginDescription,
      @NonNull TextView addDuplicateEmailLoginHeader) {
    this.rootView = rootView;
    this.addDuplicateEmailAddEmailButton = addDuplicateEmailAddEmailButton;
    this.addDuplicateEmailAddEmailContainer = addDuplicateEmailAddEmailContainer;
    this.addDuplicateEmailAddEmailDescription = addDuplicateEmailAddEmailDescription;
    this.addDuplicateEmailAddEmailHeader = addDuplicateEmailAddEmailHeader;
    this.addDuplicateEmailHeader = addDuplicateEmailHeader;
    this.addDuplicateEmailLoginButton = addDuplicateEmailLoginButton;
    this.addDuplicateEmailLoginContainer = addDuplicateEmailLoginContainer;
    this.addDuplicateEmailLoginDescription = addDuplicateEmailLoginDescription;
    this.addDuplicateEmailLoginHeader = addDuplicateEmailLoginHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDuplicateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation applies no parent layout params and leaves the root detached, so
    // the fragment or caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDuplicateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params, and addView below attaches. Passing attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_add_duplicate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDuplicateEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.add_duplicate_email_add_email_button;
      // findChildViewById looks among rootView's children and their descendants, not rootView
      // itself, and returns null when the id is absent, which jumps out of the labeled block.
      Button addDuplicateEmailAddEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailAddEmailButton == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_add_email_container;
      // Declared as LinearLayout, so a view with this id of another type fails with
      // ClassCastException here instead of being reported as missing.
      LinearLayout addDuplicateEmailAddEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailAddEmailContainer == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_add_email_description;
      TextView addDuplicateEmailAddEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailAddEmailDescription == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_add_email_header;
      TextView addDuplicateEmailAddEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailAddEmailHeader == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_header;
      TextView addDuplicateEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailHeader == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_login_button;
      Button addDuplicateEmailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailLoginButton == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_login_container;
      LinearLayout addDuplicateEmailLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailLoginContainer == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_login_description;
      TextView addDuplicateEmailLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailLoginDescription == null) {
        break missingId;
      }

      id = R.id.add_duplicate_email_login_header;
      TextView addDuplicateEmailLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateEmailLoginHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the ScrollView cast still throws
      // ClassCastException if the layout's root is some other type.
      return new FragmentAddDuplicateEmailBinding((ScrollView) rootView,
          addDuplicateEmailAddEmailButton, addDuplicateEmailAddEmailContainer,
          addDuplicateEmailAddEmailDescription, addDuplicateEmailAddEmailHeader,
          addDuplicateEmailHeader, addDuplicateEmailLoginButton, addDuplicateEmailLoginContainer,
          addDuplicateEmailLoginDescription, addDuplicateEmailLoginHeader);
    }
    // id holds the first failed lookup, since the block exits at the first null. If both the login
    // button and login header are absent, the login button check runs first and only its id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
