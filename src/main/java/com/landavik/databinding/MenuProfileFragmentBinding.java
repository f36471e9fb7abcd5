/*
 * Inflates the profile menu layout and binds its ScrollView root with six children: a
 * LinearLayout, four TextViews and a RecyclerView. inflate creates the tree and passes it to bind,
 * which resolves each id in a fixed order. bind then either builds the immutable binding or throws
 * naming the first id it could not find. Nothing here sets text, listeners or adapters; callers do
 * that after binding.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout menuProfileEdit;

  @NonNull
  public final TextView menuProfileEmail;

  @NonNull
  public final TextView menuProfileItemVersion;

  @NonNull
  public final TextView menuProfileName;

  @NonNull
  public final TextView menuProfilePhoneNumber;

  /**
   * The RecyclerView is handed back as found, so any adapter or layout manager must be attached by
   * the caller.
   */
  @NonNull
  public final RecyclerView menuProfileRecyclerView;

  private MenuProfileFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout menuProfileEdit, @NonNull TextView menuProfileEmail,
      @NonNull TextView menuProfileItemVersion, @NonNull TextView menuProfileName,
      @NonNull TextView menuProfilePhoneNumber, @NonNull RecyclerView menuProfileRecyclerView) {
    this.rootView = rootView;
    this.menuProfileEdit = menuProfileEdit;
    this.menuProfileEmail = menuProfileEmail;
    this.menuProfileItemVersion = menuProfileItemVersion;
    this.menuProfileName = menuProfileName;
    this.menuProfilePhoneNumber = menuProfilePhoneNumber;
    this.menuProfileRecyclerView = menuProfileRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView below does the attaching, so bind
    // always receives the bare root.
    View root = inflater.inflate(R.layout.menu_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the code after this block with id still set, while success returns
    // from inside it. Lookups run in the listed order, so a layout lacking both menuProfileEmail
    // and menuProfileName fails on menuProfileEmail.
    missingId: {
      id = R.id.menuProfileEdit;
      LinearLayout menuProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileEdit == null) {
        break missingId;
      }

      id = R.id.menuProfileEmail;
      TextView menuProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileEmail == null) {
        break missingId;
      }

      id = R.id.menuProfileItemVersion;
      TextView menuProfileItemVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileItemVersion == null) {
        break missingId;
      }

      id = R.id.menuProfileName;
      TextView menuProfileName = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileName == null) {
        break missingId;
      }

      id = R.id.menuProfilePhoneNumber;
      TextView menuProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.menuProfileRecyclerView;
      RecyclerView menuProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException after all
      // children were found.
      return new MenuProfileFragmentBinding((ScrollView) rootView, menuProfileEdit, menuProfileEmail,
          menuProfileItemVersion, menuProfileName, menuProfilePhoneNumber, menuProfileRecyclerView);
    }
    // Converts the failed numeric id into its resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
