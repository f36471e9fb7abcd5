/*
 * Inflates or wraps the menu_web_fragment layout and holds typed references to its
 * ConstraintLayout root, a TextView and a WebView. Both inflate overloads end in bind, which looks
 * up each child by id and builds the instance only when both are found; otherwise it throws,
 * naming the missing id. The constructor is private, so a binding can only come from these static
 * methods and its fields never hold null.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuWebFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuWebEmpty;

  @NonNull
  public final WebView menuWebView;

  private MenuWebFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuWebEmpty, @NonNull WebView menuWebView) {
    this.rootView = rootView;
    this.menuWebEmpty = menuWebEmpty;
    this.menuWebView = menuWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // always left to the addView call below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.menu_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuWebFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu_web_empty;
      TextView menuWebEmpty = ViewBindings.findChildViewById(rootView, id);
      if (menuWebEmpty == null) {
        break missingId;
      }

      id = R.id.menu_web_view;
      WebView menuWebView = ViewBindings.findChildViewById(rootView, id);
      if (menuWebView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException after both lookups succeed.
      return new MenuWebFragmentBinding((ConstraintLayout) rootView, menuWebEmpty, menuWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
