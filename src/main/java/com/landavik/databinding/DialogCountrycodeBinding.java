/*
 * Holds direct references to the country code dialog layout, made of a confirm Button, an inner
 * LinearLayout and a TextInputEditText. Callers get a binding through either inflate overload,
 * which inflates the layout and passes the root to bind, or by calling bind on a view already
 * inflated from it. bind finds the three child views in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null view field. The root must be a LinearLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogCountrycodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogCountrycodeConfirm;

    @NonNull
    public final LinearLayout dialogCountrycodeLayout;

    @NonNull
    public final TextInputEditText dialogCountrycodeText;

    private DialogCountrycodeBinding(@NonNull LinearLayout rootView,
                                     @NonNull Button dialogCountrycodeConfirm,
                                     @NonNull LinearLayout dialogCountrycodeLayout,
                                     @NonNull TextInputEditText dialogCountrycodeText) {
        this.rootView = rootView;
        this.dialogCountrycodeConfirm = dialogCountrycodeConfirm;
        this.dialogCountrycodeLayout = dialogCountrycodeLayout;
        this.dialogCountrycodeText = dialogCountrycodeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static DialogCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build the root's layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation with addView so the inflater returns the new root for
        // bind; parent must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_countrycode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogCountrycodeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so leaving this block by break carries the first
        // missing view's ID to the error path.
        missingId: {
            id = R.id.dialog_countrycode_confirm;
            Button dialogCountrycodeConfirm = ViewBindings.findChildViewById(rootView, id);
            if (dialogCountrycodeConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_countrycode_layout;
            LinearLayout dialogCountrycodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogCountrycodeLayout == null) {
                break missingId;
            }

            id = R.id.dialog_countrycode_text;
            TextInputEditText dialogCountrycodeText = ViewBindings.findChildViewById(rootView, id);
            if (dialogCountrycodeText == null) {
                break missingId;
            }

            // Only reached once all three views were found; the cast throws a ClassCastException
            // if the root is not a LinearLayout.
            return new DialogCountrycodeBinding((LinearLayout) rootView, dialogCountrycodeConfirm,
                dialogCountrycodeLayout, dialogCountrycodeText);
        }
        // For example, if the text field is missing after the button and inner layout were found,
        // id holds R.id.dialog_countrycode_text and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
