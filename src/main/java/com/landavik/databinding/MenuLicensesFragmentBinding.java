/*
 * Binds the licenses screen: a LinearLayout root that holds one RecyclerView. Bind requires that
 * list and casts the root to LinearLayout. If the list is missing, bind throws a
 * NullPointerException naming its id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuLicensesFragmentBinding implements ViewBinding {
  // The screen's top-level view, a LinearLayout, returned as is by getRoot.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuLicensesRv;

  private MenuLicensesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuLicensesRv) {
    this.rootView = rootView;
    this.menuLicensesRv = menuLicensesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLicensesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLicensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that root is the inflated layout; when attaching is requested,
    // parent must not be null.
    View root = inflater.inflate(R.layout.menu_licenses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLicensesFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    // There is only one lookup, so any break reports menu_licenses_rv.
    missingId: {
      id = R.id.menu_licenses_rv;
      RecyclerView menuLicensesRv = ViewBindings.findChildViewById(rootView, id);
      if (menuLicensesRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new MenuLicensesFragmentBinding((LinearLayout) rootView, menuLicensesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
