/*
 * Binds one license item: a LinearLayout holding name, package, version, description, license-name
 * and license-URL texts. inflate creates the item, optionally adding it to a parent. bind resolves
 * each text by id, stops at the first absent one and throws with its resource name.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ItemLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelLicenseName;

  @NonNull
  public final TextView labelLicenseUrl;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPackage;

  @NonNull
  public final TextView labelVersion;

  /**
   * All six text parameters share one type and follow alphabetical order. The call in bind passes
   * them in the same order, and the compiler cannot catch two swapped arguments.
   */
  private ItemLicenseBinding(@NonNull LinearLayout rootView, @NonNull TextView labelDescription,
      @NonNull TextView labelLicenseName, @NonNull TextView labelLicenseUrl,
      @NonNull TextView labelName, @NonNull TextView labelPackage, @NonNull TextView labelVersion) {
    this.rootView = rootView;
    this.labelDescription = labelDescription;
    this.labelLicenseName = labelLicenseName;
    this.labelLicenseUrl = labelLicenseUrl;
    this.labelName = labelName;
    this.labelPackage = labelPackage;
    this.labelVersion = labelVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's XML layout_ attributes give it no layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens in the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order, so when several views are missing, the error names the
    // earliest in that order; for example, labelDescription is named before labelVersion.
    missingId: {
      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelLicenseName;
      TextView labelLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (labelLicenseName == null) {
        break missingId;
      }

      id = R.id.labelLicenseUrl;
      TextView labelLicenseUrl = ViewBindings.findChildViewById(rootView, id);
      if (labelLicenseUrl == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelPackage;
      TextView labelPackage = ViewBindings.findChildViewById(rootView, id);
      if (labelPackage == null) {
        break missingId;
      }

      id = R.id.labelVersion;
      TextView labelVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemLicenseBinding((LinearLayout) rootView, labelDescription, labelLicenseName,
          labelLicenseUrl, labelName, labelPackage, labelVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
