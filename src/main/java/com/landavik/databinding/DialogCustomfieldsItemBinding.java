/*
 * Holds direct references to one custom field item layout whose root is itself a TextInputLayout
 * holding a TextInputEditText. Either inflate overload inflates the layout and hands the root to
 * bind, which takes the layout from the root and looks up only the text field by ID. If the text
 * field is absent, bind throws a NullPointerException naming its ID.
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

public final class DialogCustomfieldsItemBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    /**
     * Refers to the same object as rootView, so it and getRoot return the same view; bind takes it
     * from the root instead of looking it up by ID.
     */
    @NonNull
    public final TextInputLayout dialogCustomFieldsItemLayout;

    @NonNull
    public final TextInputEditText dialogCustomFieldsItemText;

    private DialogCustomfieldsItemBinding(@NonNull TextInputLayout rootView,
                                          @NonNull TextInputLayout dialogCustomFieldsItemLayout,
                                          @NonNull TextInputEditText dialogCustomFieldsItemText) {
        this.rootView = rootView;
        this.dialogCustomFieldsItemLayout = dialogCustomFieldsItemLayout;
        this.dialogCustomFieldsItemText = dialogCustomFieldsItemText;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() { return rootView; }

    @NonNull
    public static DialogCustomfieldsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomfieldsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the TextInputLayout root and not the
        // parent; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_customfields_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogCustomfieldsItemBinding bind(@NonNull View rootView) {
        // The root view itself is the text input layout
        TextInputLayout dialogCustomFieldsItemLayout = (TextInputLayout) rootView;
        // Only this lookup can fail, so its ID is used directly instead of being tracked in a
        // variable for the error message.
        TextInputEditText dialogCustomFieldsItemText = ViewBindings.findChildViewById(rootView, R.id.dialog_custom_fields_item_text);
        if (dialogCustomFieldsItemText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dialog_custom_fields_item_text)));
        }
        // A root that is not a TextInputLayout has already failed with a ClassCastException at the
        // first cast, before the lookup.
        return new DialogCustomfieldsItemBinding((TextInputLayout) rootView,
                dialogCustomFieldsItemLayout, dialogCustomFieldsItemText);
    }
}
