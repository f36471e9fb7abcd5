/*
 * Wraps the root of the book-trip dialog layout, the only view this binding keeps, so bind has no
 * child lookups that can fail. Both inflate overloads inflate the layout and then hand the root to
 * bind.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class DialogBooktripBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DialogBooktripBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static DialogBooktripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBooktripBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root rather than the parent;
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_booktrip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogBooktripBinding bind(View rootView) {
        // A null root is rejected with the message rootView; a root that is not a LinearLayout
        // fails instead with a ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogBooktripBinding((LinearLayout) rootView);
    }
}
