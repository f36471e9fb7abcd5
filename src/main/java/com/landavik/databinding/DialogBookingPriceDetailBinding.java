/*
 * Holds direct references to the views of the booking price detail dialog layout, so callers can
 * reach them without repeated lookups. A binding is made either through one of the inflate
 * overloads, both of which end in bind, or by calling bind on a view already inflated from this
 * layout. bind looks up five required child views in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a binding that is returned never
 * holds a null view field. The root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogBookingPriceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView costRecyclerView;

    @NonNull
    public final TextView paymentItemDescription;

    @NonNull
    public final ImageView paymentItemIcon;

    @NonNull
    public final TextView paymentItemTitle;

    private DialogBookingPriceDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView costRecyclerView,
            @NonNull TextView paymentItemDescription, @NonNull ImageView paymentItemIcon,
            @NonNull TextView paymentItemTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.costRecyclerView = costRecyclerView;
        this.paymentItemDescription = paymentItemDescription;
        this.paymentItemIcon = paymentItemIcon;
        this.paymentItemTitle = paymentItemTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflater has no parent to build the root's layout
        // parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because attaching here would make
        // the inflater return the parent rather than the new root, and bind needs the root. The
        // parent is still passed so the root gets layout parameters that fit it. When
        // attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_booking_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookingPriceDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break from this block leaves id
        // holding the first view that was not found.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.costRecyclerView;
            RecyclerView costRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (costRecyclerView == null) {
                break missingId;
            }

            id = R.id.payment_item_description;
            TextView paymentItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemDescription == null) {
                break missingId;
            }

            id = R.id.payment_item_icon;
            ImageView paymentItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemIcon == null) {
                break missingId;
            }

            id = R.id.payment_item_title;
            TextView paymentItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            return new DialogBookingPriceDetailBinding((ConstraintLayout) rootView, constraintLayout,
                    costRecyclerView, paymentItemDescription, paymentItemIcon, paymentItemTitle);
        }
        // For example, if costRecyclerView is absent, the first two lookups pass, id still holds
        // R.id.costRecyclerView, and the message ends with that ID's full resource name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
