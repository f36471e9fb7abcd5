/*
 * Holds direct references to the views of the cancellation reason dialog layout, a RecyclerView of
 * reasons plus a checkmark area with an image and two text views. Callers get a binding through
 * either inflate overload, which inflates the layout and passes the root to bind, or by calling
 * bind on a view already inflated from it. bind finds the five child views in a fixed order and
 * throws a NullPointerException naming the first missing one, so every view field of a returned
 * binding is set. The root must be a ConstraintLayout.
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

public final class DialogCancellationReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView cancelReasons;

    @NonNull
    public final ConstraintLayout checkmarkLayout;

    @NonNull
    public final ImageView circle;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView textView2;

    private DialogCancellationReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView cancelReasons, @NonNull ConstraintLayout checkmarkLayout,
            @NonNull ImageView circle, @NonNull TextView message, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.cancelReasons = cancelReasons;
        this.checkmarkLayout = checkmarkLayout;
        this.circle = circle;
        this.message = message;
        this.textView2 = textView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build the root's layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView after inflation so the inflater returns the new root,
        // which bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cancellation_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancellationReasonBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so leaving this block by break carries the ID of the
        // first view not found down to the error path.
        missingId: {
            id = R.id.cancel_reasons;
            RecyclerView cancelReasons = ViewBindings.findChildViewById(rootView, id);
            if (cancelReasons == null) {
                break missingId;
            }

            id = R.id.checkmark_layout;
            ConstraintLayout checkmarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkmarkLayout == null) {
                break missingId;
            }

            id = R.id.circle;
            ImageView circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Only reached once all five views were found; the cast throws a ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogCancellationReasonBinding((ConstraintLayout) rootView, cancelReasons,
                    checkmarkLayout, circle, message, textView2);
        }
        // For example, if circle is missing after cancel_reasons and checkmark_layout were found,
        // id holds R.id.circle and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
