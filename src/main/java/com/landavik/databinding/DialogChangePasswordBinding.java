/*
 * Holds direct references to the change password dialog layout, which has a TextInputLayout and a
 * TextInputEditText for the new password and another such pair for the old one. A binding is made
 * by either inflate overload, which inflates the layout and passes its root to bind, or by bind on
 * a view already inflated from it. bind finds the four child views in a fixed order, new before
 * old and layout before text, and throws a NullPointerException naming the first missing one, so a
 * returned binding never holds a null view field. The root must be a ConstraintLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each password has a TextInputLayout and a TextInputEditText, both looked up by their own ID
     * rather than one derived from the other.
     */
    @NonNull
    public final TextInputLayout dialogChangePasswordNewLayout;

    @NonNull
    public final TextInputEditText dialogChangePasswordNewText;

    @NonNull
    public final TextInputLayout dialogChangePasswordOldLayout;

    @NonNull
    public final TextInputEditText dialogChangePasswordOldText;

    private DialogChangePasswordBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextInputLayout dialogChangePasswordNewLayout,
                                        @NonNull TextInputEditText dialogChangePasswordNewText,
                                        @NonNull TextInputLayout dialogChangePasswordOldLayout,
                                        @NonNull TextInputEditText dialogChangePasswordOldText) {
        this.rootView = rootView;
        this.dialogChangePasswordNewLayout = dialogChangePasswordNewLayout;
        this.dialogChangePasswordNewText = dialogChangePasswordNewText;
        this.dialogChangePasswordOldLayout = dialogChangePasswordOldLayout;
        this.dialogChangePasswordOldText = dialogChangePasswordOldText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build the root's layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the inflater returns the new root and not the parent; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.dialog_change_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Storing each ID in id before its lookup means a break from this block carries the first
        // missing view's ID to the error path.
        missingId: {
            id = R.id.dialog_change_password_new_layout;
            TextInputLayout dialogChangePasswordNewLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangePasswordNewLayout == null) {
                break missingId;
            }

            id = R.id.dialog_change_password_new_text;
            TextInputEditText dialogChangePasswordNewText = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangePasswordNewText == null) {
                break missingId;
            }

            id = R.id.dialog_change_password_old_layout;
            TextInputLayout dialogChangePasswordOldLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangePasswordOldLayout == null) {
                break missingId;
            }

            id = R.id.dialog_change_password_old_text;
            TextInputEditText dialogChangePasswordOldText = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangePasswordOldText == null) {
                break missingId;
            }

            // Reached only after all four views were found; the cast throws a ClassCastException
            // if the root is not a ConstraintLayout.
            return new DialogChangePasswordBinding((ConstraintLayout) rootView,
                dialogChangePasswordNewLayout, dialogChangePasswordNewText,
                dialogChangePasswordOldLayout, dialogChangePasswordOldText);
        }
        // For example, if only the old password text field is absent, the three earlier lookups
        // pass, id holds R.id.dialog_change_password_old_text, and the message ends with its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
