/*
 * Binds dialog_add_campaign_code, whose root is itself a TextInputLayout holding the code's
 * TextInputEditText. bind uses that root in two roles: it becomes both rootView and
 * dialogAddCampaignCodeLayout, so those fields and getRoot refer to one object. Only the edit text
 * is looked up by id, so it is the only view whose absence produces the missing-view exception.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddCampaignCodeBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The same instance as rootView, so the layout is reachable by its own name as well as through
   * getRoot.
   */
  @NonNull
  public final TextInputLayout dialogAddCampaignCodeLayout;

  @NonNull
  public final TextInputEditText dialogAddCampaignCodeText;

  private DialogAddCampaignCodeBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout dialogAddCampaignCodeLayout,
      @NonNull TextInputEditText dialogAddCampaignCodeText) {
    this.rootView = rootView;
    this.dialogAddCampaignCodeLayout = dialogAddCampaignCodeLayout;
    this.dialogAddCampaignCodeText = dialogAddCampaignCodeText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCampaignCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCampaignCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the TextInputLayout as the returned view; parent, when given, only
    // supplies layout params until addView.
    View root = inflater.inflate(R.layout.dialog_add_campaign_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCampaignCodeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    TextInputLayout dialogAddCampaignCodeLayout;
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException before any lookup. No break can happen before id is assigned on the
      // next line.
      dialogAddCampaignCodeLayout = (TextInputLayout) rootView;
      id = R.id.dialog_add_campaign_code_text;
      TextInputEditText dialogAddCampaignCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCampaignCodeText == null) {
        break missingId;
      }

      // The same view is passed twice, once as the root and once as the layout field.
      return new DialogAddCampaignCodeBinding(dialogAddCampaignCodeLayout,
          dialogAddCampaignCodeLayout, dialogAddCampaignCodeText);
    }
    // Only the edit text's id can reach this line, because it is the single lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
