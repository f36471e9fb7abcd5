/*
 * Holds direct references to one country code row layout, made of a LinearLayout with a code text,
 * a country name text and a flag image. A binding comes from either inflate overload, which
 * inflates the layout and hands the root to bind, or from bind on a view already inflated from it.
 * bind finds the three child views in order and throws a NullPointerException naming the first one
 * it cannot find, so every view field of a returned binding is set. The root must be a
 * LinearLayout, because bind casts it.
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

public final class DialogCountryCodeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogCountrycodeItemCode;

    @NonNull
    public final TextView dialogCountrycodeItemCountry;

    @NonNull
    public final ImageView dialogCountrycodeItemFlag;

    private DialogCountryCodeItemBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView dialogCountrycodeItemCode,
                                         @NonNull TextView dialogCountrycodeItemCountry,
                                         @NonNull ImageView dialogCountrycodeItemFlag) {
        this.rootView = rootView;
        this.dialogCountrycodeItemCode = dialogCountrycodeItemCode;
        this.dialogCountrycodeItemCountry = dialogCountrycodeItemCountry;
        this.dialogCountrycodeItemFlag = dialogCountrycodeItemFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to build the row root's layout
        // parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row root that bind needs; parent
        // must be non-null when attachToParent is true, since the row is added with addView.
        View view = inflater.inflate(R.layout.dialog_country_code_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogCountryCodeItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break from this block leaves the ID of the first
        // missing view for the message below.
        missingId: {
            id = R.id.dialog_countrycode_item_code;
            TextView dialogCountrycodeItemCode = ViewBindings.findChildViewById(rootView, id);
            if (dialogCountrycodeItemCode == null) {
                break missingId;
            }

            id = R.id.dialog_countrycode_item_country;
            TextView dialogCountrycodeItemCountry = ViewBindings.findChildViewById(rootView, id);
            if (dialogCountrycodeItemCountry == null) {
                break missingId;
            }

            id = R.id.dialog_countrycode_item_flag;
            ImageView dialogCountrycodeItemFlag = ViewBindings.findChildViewById(rootView, id);
            if (dialogCountrycodeItemFlag == null) {
                break missingId;
            }

            // Reached only when code, country and flag were all found; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new DialogCountryCodeItemBinding((LinearLayout) rootView,
                dialogCountrycodeItemCode, dialogCountrycodeItemCountry, dialogCountrycodeItemFlag);
        }
        // For example, if the flag image is missing, id holds R.id.dialog_countrycode_item_flag
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
