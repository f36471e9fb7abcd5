/*
 * Gives typed access to the about-screen layout menu_about_fragment, whose root is a ScrollView
 * rather than a ConstraintLayout. inflate builds the view tree and passes its root to bind, which
 * looks up ten required views by id: text rows, a contact divider and header, and a
 * SwitchMaterial. A binding is returned only when all ten are found, so its public fields are
 * never null; otherwise the first missing id, in lookup order, is reported in a
 * NullPointerException. getRoot returns the ScrollView so a fragment can hand it back as its
 * content view.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class MenuAboutFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so that getRoot can return the scrolling container
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView menuAboutItemBusiness;

  @NonNull
  public final TextView menuAboutItemCall;

  /**
   * Typed as plain View because only its presence and position matter to the binding, not any
   * widget behaviour.
   */
  @NonNull
  public final View menuAboutItemContactDivider;

  @NonNull
  public final TextView menuAboutItemContactHeader;

  @NonNull
  public final TextView menuAboutItemEmail;

  @NonNull
  public final TextView menuAboutItemLicenses;

  /**
   * Typed as SwitchMaterial from Material Components, so the layout must declare that class for
   * this id; callers can read or set its checked state directly.
   */
  @NonNull
  public final SwitchMaterial menuAboutItemPush;

  @NonNull
  public final TextView menuAboutItemTraveTerms;

  @NonNull
  public final TextView menuAboutItemUserAgreement;

  @NonNull
  public final TextView menuAboutItemVersion;

  private MenuAboutFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView menuAboutItemBusiness, @NonNull TextView menuAboutItemCall,
      @NonNull View menuAboutItemContactDivider, @NonNull TextView menuAboutItemContactHeader,
      @NonNull TextView menuAboutItemEmail, @NonNull TextView menuAboutItemLicenses,
      @NonNull SwitchMaterial menuAboutItemPush, @NonNull TextView menuAboutItemTraveTerms,
      @NonNull TextView menuAboutItemUserAgreement, @NonNull TextView menuAboutItemVersion) {
    this.rootView = rootView;
    this.menuAboutItemBusiness = menuAboutItemBusiness;
    this.menuAboutItemCall = menuAboutItemCall;
    this.menuAboutItemContactDivider = menuAboutItemContactDivider;
    this.menuAboutItemContactHeader = menuAboutItemContactHeader;
    this.menuAboutItemEmail = menuAboutItemEmail;
    this.menuAboutItemLicenses = menuAboutItemLicenses;
    this.menuAboutItemPush = menuAboutItemPush;
    this.menuAboutItemTraveTerms = menuAboutItemTraveTerms;
    this.menuAboutItemUserAgreement = menuAboutItemUserAgreement;
    this.menuAboutItemVersion = menuAboutItemVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent; the root then gets no layout params from a
    // container until one is set when it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false keeps it
    // unattached here, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAboutFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always leaves id naming the view just
      // found missing; with business present but call absent, the error names
      // menu_about_item_call.
      id = R.id.menu_about_item_business;
      TextView menuAboutItemBusiness = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemBusiness == null) {
        break missingId;
      }

      id = R.id.menu_about_item_call;
      TextView menuAboutItemCall = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemCall == null) {
        break missingId;
      }

      id = R.id.menu_about_item_contact_divider;
      View menuAboutItemContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemContactDivider == null) {
        break missingId;
      }

      id = R.id.menu_about_item_contact_header;
      TextView menuAboutItemContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemContactHeader == null) {
        break missingId;
      }

      id = R.id.menu_about_item_email;
      TextView menuAboutItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemEmail == null) {
        break missingId;
      }

      id = R.id.menu_about_item_licenses;
      TextView menuAboutItemLicenses = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemLicenses == null) {
        break missingId;
      }

      id = R.id.menu_about_item_push;
      // The lookup result is assigned to a SwitchMaterial variable, so a view of another class
      // under this id makes the assignment fail with ClassCastException.
      SwitchMaterial menuAboutItemPush = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemPush == null) {
        break missingId;
      }

      id = R.id.menu_about_item_trave_terms;
      TextView menuAboutItemTraveTerms = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemTraveTerms == null) {
        break missingId;
      }

      id = R.id.menu_about_item_user_agreement;
      TextView menuAboutItemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemUserAgreement == null) {
        break missingId;
      }

      id = R.id.menu_about_item_version;
      TextView menuAboutItemVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemVersion == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all ten lookups succeed, so a layout with a
      // different root type throws ClassCastException rather than the missing-view error.
      return new MenuAboutFragmentBinding((ScrollView) rootView, menuAboutItemBusiness,
          menuAboutItemCall, menuAboutItemContactDivider, menuAboutItemContactHeader,
          menuAboutItemEmail, menuAboutItemLicenses, menuAboutItemPush, menuAboutItemTraveTerms,
          menuAboutItemUserAgreement, menuAboutItemVersion);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
