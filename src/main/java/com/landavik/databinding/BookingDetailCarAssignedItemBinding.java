/*
 * Binds booking_detail_car_assigned_item, whose root is a LinearLayout. It exposes the brand info
 * and car info texts, a company image, a title, and the root again as container. bind looks up
 * four children by id. container is not looked up but cast from the root, so it is the same object
 * that getRoot returns. A missing child makes bind throw with that id's resource name.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class BookingDetailCarAssignedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandInfo;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private BookingDetailCarAssignedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandInfo, @NonNull TextView carInfo, @NonNull ImageView companyImage,
      @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.brandInfo = brandInfo;
    this.carInfo = carInfo;
    this.companyImage = companyImage;
    this.container = container;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailCarAssignedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailCarAssignedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_detail_car_assigned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailCarAssignedItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is brand_info, car_info, company_image, then title. container sits between them
    // but cannot fail, so a break comes only from one of the four lookups.
    missingId: {
      id = R.id.brand_info;
      TextView brandInfo = ViewBindings.findChildViewById(rootView, id);
      if (brandInfo == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.company_image;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout, not a child, so it never triggers missingId. A
      // root that is not a LinearLayout fails here with a ClassCastException before the title is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object stored in container.
      return new BookingDetailCarAssignedItemBinding((LinearLayout) rootView, brandInfo, carInfo,
          companyImage, container, title);
    }
    // The message names whichever of the four looked-up ids was the first to be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
