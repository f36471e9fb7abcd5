/*
 * Binds the fragment_start_login layout. inflate builds the view tree and passes its root to bind,
 * which resolves nine required child views by ID. bind then gives them, with the root cast to
 * ScrollView, to the private constructor. Since bind is the only way to construct a binding, one
 * exists only when every view was found. A layout missing a view fails immediately with a
 * NullPointerException naming that ID. All fields are final and set once, and the class holds no
 * other state.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStartLoginBinding implements ViewBinding {
  /**
   * The private root is exposed via getRoot. It is typed ScrollView because bind casts the
   * inflated root to it, which throws ClassCastException if the layout's top element is of another
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is filled from a lookup that bind has already checked, so it is
   * non-null for the whole life of the binding.
   */
  @NonNull
  public final View startLoginEmailArea;

  @NonNull
  public final TextInputLayout startLoginEmailLayout;

  @NonNull
  public final TextInputEditText startLoginEmailText;

  @NonNull
  public final Button startLoginFacebookButton;

  @NonNull
  public final Button startLoginGoogleButton;

  @NonNull
  public final TextView startLoginHeader;

  @NonNull
  public final TextView startLoginRegisterHyperlink;

  @NonNull
  public final LinearLayout startLoginRegisterLayout;

  @NonNull
  public final TextView startTermsDialog;

  /**
   * Assigns without checks; only bind calls it, after every lookup succeeded.
   */
  private FragmentStartLoginBinding(@NonNull ScrollView rootView,
      @NonNull View startLoginEmailArea, @NonNull TextInputLayout startLoginEmailLayout,
      @NonNull TextInputEditText startLoginEmailText, @NonNull Button startLoginFacebookButton,
      @NonNull Button startLoginGoogleButton, @NonNull TextView startLoginHeader,
      @NonNull TextView startLoginRegisterHyperlink, @NonNull LinearLayout startLoginRegisterLayout,
      @NonNull TextView startTermsDialog) {
    this.rootView = rootView;
    this.startLoginEmailArea = startLoginEmailArea;
    this.startLoginEmailLayout = startLoginEmailLayout;
    this.startLoginEmailText = startLoginEmailText;
    this.startLoginFacebookButton = startLoginFacebookButton;
    this.startLoginGoogleButton = startLoginGoogleButton;
    this.startLoginHeader = startLoginHeader;
    this.startLoginRegisterHyperlink = startLoginRegisterHyperlink;
    this.startLoginRegisterLayout = startLoginRegisterLayout;
    this.startTermsDialog = startTermsDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind must receive; the
    // parent only shapes layout params. Attaching happens separately, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_start_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id lives outside the labelled block so that a break leaves it set to the ID of the failed
    // lookup, which the code after the block reports. When several views are missing, the one
    // earliest in lookup order is named.
    missingId: {
      id = R.id.start_login_email_area;
      View startLoginEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (startLoginEmailArea == null) {
        break missingId;
      }

      id = R.id.start_login_email_layout;
      TextInputLayout startLoginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLoginEmailLayout == null) {
        break missingId;
      }

      // This lookup uses a camel-case ID, unlike its neighbours, so the layout must declare that
      // exact name or bind fails here.
      id = R.id.startLoginEmailText;
      TextInputEditText startLoginEmailText = ViewBindings.findChildViewById(rootView, id);
      if (startLoginEmailText == null) {
        break missingId;
      }

      id = R.id.start_login_facebook_button;
      Button startLoginFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (startLoginFacebookButton == null) {
        break missingId;
      }

      id = R.id.start_login_google_button;
      Button startLoginGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (startLoginGoogleButton == null) {
        break missingId;
      }

      id = R.id.start_login_header;
      TextView startLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (startLoginHeader == null) {
        break missingId;
      }

      id = R.id.start_login_register_hyperlink;
      TextView startLoginRegisterHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (startLoginRegisterHyperlink == null) {
        break missingId;
      }

      id = R.id.start_login_register_layout;
      LinearLayout startLoginRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLoginRegisterLayout == null) {
        break missingId;
      }

      id = R.id.start_terms_dialog;
      TextView startTermsDialog = ViewBindings.findChildViewById(rootView, id);
      if (startTermsDialog == null) {
        break missingId;
      }

      // Runs only once all nine views were found.
      return new FragmentStartLoginBinding((ScrollView) rootView, startLoginEmailArea,
          startLoginEmailLayout, startLoginEmailText, startLoginFacebookButton,
          startLoginGoogleButton, startLoginHeader, startLoginRegisterHyperlink,
          startLoginRegisterLayout, startTermsDialog);
    }
    // Resolves the numeric ID to its package:type/entry name. For example, a missing terms dialog
    // gives a message ending in id/start_terms_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
