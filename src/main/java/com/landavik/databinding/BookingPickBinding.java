/*
 * Binds a booking_pick view tree to three TextViews for its from, time and to texts, using the
 * same inflate-then-bind path as the other bindings but a different missing-view check.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

/**
 * Binds the booking_pick layout (the pick-address panel of the booking map).
 */
public final class BookingPickBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView pickFromText;

  @NonNull
  public final TextView pickTimeText;

  @NonNull
  public final TextView pickToText;

  private BookingPickBinding(@NonNull View rootView, @NonNull TextView pickFromText,
      @NonNull TextView pickTimeText, @NonNull TextView pickToText) {
    this.rootView = rootView;
    this.pickFromText = pickFromText;
    this.pickTimeText = pickTimeText;
    this.pickToText = pickToText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back standalone and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches with addView, so bind always receives the layout root.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.booking_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingPickBinding bind(@NonNull View rootView) {
    // View.findViewById also tests rootView itself, not only its children. All three lookups run
    // before any of them is checked.
    TextView pickFromText = rootView.findViewById(R.id.pick_from_text);
    TextView pickTimeText = rootView.findViewById(R.id.pick_time_text);
    TextView pickToText = rootView.findViewById(R.id.pick_to_text);
    if (pickFromText == null || pickTimeText == null || pickToText == null) {
      // The message carries the resource name of rootView's own id, so it reads the same whichever
      // of the three views is absent.
      throw new NullPointerException("Missing required view in booking_pick: "
          + rootView.getResources().getResourceName(rootView.getId()));
    }
    return new BookingPickBinding(rootView, pickFromText, pickTimeText, pickToText);
  }
}
