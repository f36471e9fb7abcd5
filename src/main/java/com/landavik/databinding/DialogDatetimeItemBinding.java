/*
 * Holds direct references to one date and time item layout, a LinearLayout with an indicator view
 * and a title text. A binding comes from either inflate overload, which inflates the layout and
 * passes its root to bind, or from bind on a view already inflated from it. bind finds the
 * indicator and then the title and throws a NullPointerException naming the first one it cannot
 * find, so both fields of a returned binding are set. The root must be a LinearLayout.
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

public final class DialogDatetimeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any kind of view with this ID satisfies the lookup.
     */
    @NonNull
    public final View dialogDatetimeItemIndicator;

    @NonNull
    public final TextView dialogDatetimeItemTitle;

    private DialogDatetimeItemBinding(@NonNull LinearLayout rootView,
                                      @NonNull View dialogDatetimeItemIndicator,
                                      @NonNull TextView dialogDatetimeItemTitle) {
        this.rootView = rootView;
        this.dialogDatetimeItemIndicator = dialogDatetimeItemIndicator;
        this.dialogDatetimeItemTitle = dialogDatetimeItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static DialogDatetimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatetimeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root that bind needs; when
        // attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.dialog_datetime_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogDatetimeItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break from this block leaves the first missing view's
        // ID for the message below.
        missingId: {
            id = R.id.dialog_datetime_item_indicator;
            View dialogDatetimeItemIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dialogDatetimeItemIndicator == null) {
                break missingId;
            }

            id = R.id.dialog_datetime_item_title;
            TextView dialogDatetimeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogDatetimeItemTitle == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast throws a ClassCastException if the
            // root is not a LinearLayout.
            return new DialogDatetimeItemBinding((LinearLayout) rootView,
                dialogDatetimeItemIndicator, dialogDatetimeItemTitle);
        }
        // For example, if the indicator is present but the title is not, id holds
        // R.id.dialog_datetime_item_title and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
