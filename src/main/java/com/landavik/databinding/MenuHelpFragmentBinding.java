/*
 * Binds the help screen's scrolling layout and gives callers the contact header and the call, FAQ
 * and e-mail rows as fields. The inflate overloads load the layout and pass its root to bind. Bind
 * requires all four children, casts the root to ScrollView and throws a NullPointerException
 * naming the first id it cannot find.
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

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuHelpFragmentBinding implements ViewBinding {
  // Root of the layout; bind casts the inflated view to ScrollView, so the layout's top-level view
  // must be one.
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView menuAboutItemContactHeader;

  @NonNull
  public final TextView menuHelpCall;

  @NonNull
  public final TextView menuHelpFAQ;

  @NonNull
  public final TextView menuHelpSendEmail;

  private MenuHelpFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView menuAboutItemContactHeader, @NonNull TextView menuHelpCall,
      @NonNull TextView menuHelpFAQ, @NonNull TextView menuHelpSendEmail) {
    this.rootView = rootView;
    this.menuAboutItemContactHeader = menuAboutItemContactHeader;
    this.menuHelpCall = menuHelpCall;
    this.menuHelpFAQ = menuHelpFAQ;
    this.menuHelpSendEmail = menuHelpSendEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view; addView below does the
    // attaching when the caller asks for it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_help_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHelpFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Checks run in field order: contact header, call, FAQ, e-mail. Only the first missing view is
    // reported, even when several are absent.
    missingId: {
      // The layout id uses underscores, while the field uses the camel-case form of the same
      // words.
      id = R.id.menu_about_item_contact_header;
      TextView menuAboutItemContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutItemContactHeader == null) {
        break missingId;
      }

      id = R.id.menuHelpCall;
      TextView menuHelpCall = ViewBindings.findChildViewById(rootView, id);
      if (menuHelpCall == null) {
        break missingId;
      }

      id = R.id.menuHelpFAQ;
      TextView menuHelpFAQ = ViewBindings.findChildViewById(rootView, id);
      if (menuHelpFAQ == null) {
        break missingId;
      }

      id = R.id.menuHelpSendEmail;
      TextView menuHelpSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (menuHelpSendEmail == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the ScrollView cast is the last point at which
      // binding can fail.
      return new MenuHelpFragmentBinding((ScrollView) rootView, menuAboutItemContactHeader,
          menuHelpCall, menuHelpFAQ, menuHelpSendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
