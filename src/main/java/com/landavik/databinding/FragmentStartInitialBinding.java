/*
 * Binds the fragment_start_initial layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind finds nine required child views by ID and hands them,
 * with the root cast to ScrollView, to the private constructor. Because only bind calls the
 * constructor, every instance holds a full set of non-null views. A layout that lacks one of them
 * fails at bind time with a NullPointerException naming that ID, rather than later when a field is
 * read.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStartInitialBinding implements ViewBinding {
  /**
   * The layout root is private and reached through getRoot. bind casts the inflated root to
   * ScrollView, so a layout whose top element is another type throws ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below is set once by the constructor from a lookup that bind has
   * already checked, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final View startInitialEmailArea;

  @NonNull
  public final TextInputLayout startInitialEmailLayout;

  @NonNull
  public final TextInputEditText startInitialEmailText;

  @NonNull
  public final TextView startInitialLogin;

  @NonNull
  public final Button startInitialLoginFacebookBtn;

  @NonNull
  public final Button startInitialLoginGoogleBtn;

  @NonNull
  public final TextView startInitialMessage;

  @NonNull
  public final TextView startInitialSocialLoginMessage;

  @NonNull
  public final TextView startInitialTitle;

  /**
   * Stores the views without checking them; bind is its only caller and has already rejected any
   * null.
   */
  private FragmentStartInitialBinding(@NonNull ScrollView rootView,
      @NonNull View startInitialEmailArea, @NonNull TextInputLayout startInitialEmailLayout,
      @NonNull TextInputEditText startInitialEmailText, @NonNull TextView startInitialLogin,
      @NonNull Button startInitialLoginFacebookBtn, @NonNull Button startInitialLoginGoogleBtn,
      @NonNull TextView startInitialMessage, @NonNull TextView startInitialSocialLoginMessage,
      @NonNull TextView startInitialTitle) {
    this.rootView = rootView;
    this.startInitialEmailArea = startInitialEmailArea;
    this.startInitialEmailLayout = startInitialEmailLayout;
    this.startInitialEmailText = startInitialEmailText;
    this.startInitialLogin = startInitialLogin;
    this.startInitialLoginFacebookBtn = startInitialLoginFacebookBtn;
    this.startInitialLoginGoogleBtn = startInitialLoginGoogleBtn;
    this.startInitialMessage = startInitialMessage;
    this.startInitialSocialLoginMessage = startInitialSocialLoginMessage;
    this.startInitialTitle = startInitialTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent still shapes the root's layout params.
    // Attaching is done by hand below, and passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_start_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartInitialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is declared before the labelled block so that its last value survives a break and names
    // the failed lookup at the throw below. Lookups run in field order, so when several views are
    // absent, only the earliest one is reported.
    missingId: {
      id = R.id.start_initial_email_area;
      View startInitialEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (startInitialEmailArea == null) {
        break missingId;
      }

      id = R.id.start_initial_email_layout;
      TextInputLayout startInitialEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (startInitialEmailLayout == null) {
        break missingId;
      }

      id = R.id.start_initial_email_text;
      TextInputEditText startInitialEmailText = ViewBindings.findChildViewById(rootView, id);
      if (startInitialEmailText == null) {
        break missingId;
      }

      id = R.id.start_initial_login;
      TextView startInitialLogin = ViewBindings.findChildViewById(rootView, id);
      if (startInitialLogin == null) {
        break missingId;
      }

      id = R.id.start_initial_login_facebook_btn;
      Button startInitialLoginFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (startInitialLoginFacebookBtn == null) {
        break missingId;
      }

      id = R.id.start_initial_login_google_btn;
      Button startInitialLoginGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (startInitialLoginGoogleBtn == null) {
        break missingId;
      }

      id = R.id.start_initial_message;
      TextView startInitialMessage = ViewBindings.findChildViewById(rootView, id);
      if (startInitialMessage == null) {
        break missingId;
      }

      id = R.id.start_initial_social_login_message;
      TextView startInitialSocialLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (startInitialSocialLoginMessage == null) {
        break missingId;
      }

      id = R.id.start_initial_title;
      TextView startInitialTitle = ViewBindings.findChildViewById(rootView, id);
      if (startInitialTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentStartInitialBinding((ScrollView) rootView, startInitialEmailArea,
          startInitialEmailLayout, startInitialEmailText, startInitialLogin,
          startInitialLoginFacebookBtn, startInitialLoginGoogleBtn, startInitialMessage,
          startInitialSocialLoginMessage, startInitialTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing title yields a message
    // ending in id/start_initial_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
