/*
 * Holds direct references to the car option rows of a dialog layout, where each of three options
 * has a LinearLayout row and its own AppCompatCheckBox. A binding comes from either inflate
 * overload, which inflates the layout and hands the root to bind, or from bind on a view already
 * inflated from it. bind looks up the six child views in pairs, each row before its checkbox, and
 * throws a NullPointerException naming the first one it cannot find, so every field of a returned
 * binding is set. The root must be a LinearLayout, because bind casts it.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogCaroptionsBinding implements ViewBinding {
    /**
     * Row and checkbox fields come in pairs per option; bind requires all six, so a layout with
     * only some options cannot be bound.
     */
    public final LinearLayout carOptionEnvironmentalCar;

    public final AppCompatCheckBox carOptionEnvironmentalCarCheckbox;

    public final LinearLayout carOptionFossilFree;

    public final AppCompatCheckBox carOptionFossilFreeCheckbox;

    public final LinearLayout carOptionStationWagon;

    public final AppCompatCheckBox carOptionStationWagonCheckbox;

    /**
     * Root of the inflated layout, returned by getRoot and not exposed as a field.
     */
    private final LinearLayout rootView;

    private DialogCaroptionsBinding(LinearLayout rootView,
                                    LinearLayout carOptionEnvironmentalCar,
                                    AppCompatCheckBox carOptionEnvironmentalCarCheckbox,
                                    LinearLayout carOptionFossilFree,
                                    AppCompatCheckBox carOptionFossilFreeCheckbox,
                                    LinearLayout carOptionStationWagon,
                                    AppCompatCheckBox carOptionStationWagonCheckbox) {
        this.rootView = rootView;
        this.carOptionEnvironmentalCar = carOptionEnvironmentalCar;
        this.carOptionEnvironmentalCarCheckbox = carOptionEnvironmentalCarCheckbox;
        this.carOptionFossilFree = carOptionFossilFree;
        this.carOptionFossilFreeCheckbox = carOptionFossilFreeCheckbox;
        this.carOptionStationWagon = carOptionStationWagon;
        this.carOptionStationWagonCheckbox = carOptionStationWagonCheckbox;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * No parent is given, so the inflater has none to build the root's layout parameters against.
     */
    public static DialogCaroptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCaroptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root for bind; the parent,
        // which must be non-null when attachToParent is true, is attached afterwards with addView.
        View view = inflater.inflate(R.layout.dialog_caroptions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogCaroptionsBinding bind(View rootView) {
        int id;
        // id is assigned before each search, so a break from this block leaves the ID of the first
        // missing view for the error message.
        missingId: {
            id = R.id.car_option_environmental_car;
            LinearLayout carOptionEnvironmentalCar = ViewBindings.findChildViewById(rootView, id);
            if (carOptionEnvironmentalCar == null) {
                break missingId;
            }

            id = R.id.car_option_environmental_car_checkbox;
            AppCompatCheckBox carOptionEnvironmentalCarCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (carOptionEnvironmentalCarCheckbox == null) {
                break missingId;
            }

            id = R.id.car_option_fossil_free;
            LinearLayout carOptionFossilFree = ViewBindings.findChildViewById(rootView, id);
            if (carOptionFossilFree == null) {
                break missingId;
            }

            id = R.id.car_option_fossil_free_checkbox;
            AppCompatCheckBox carOptionFossilFreeCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (carOptionFossilFreeCheckbox == null) {
                break missingId;
            }

            id = R.id.car_option_station_wagon;
            LinearLayout carOptionStationWagon = ViewBindings.findChildViewById(rootView, id);
            if (carOptionStationWagon == null) {
                break missingId;
            }

            id = R.id.car_option_station_wagon_checkbox;
            AppCompatCheckBox carOptionStationWagonCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (carOptionStationWagonCheckbox == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new DialogCaroptionsBinding((LinearLayout) rootView, carOptionEnvironmentalCar,
                carOptionEnvironmentalCarCheckbox, carOptionFossilFree,
                carOptionFossilFreeCheckbox, carOptionStationWagon, carOptionStationWagonCheckbox);
        }
        // For example, if only the station wagon checkbox is missing, the first five lookups pass,
        // id holds R.id.car_option_station_wagon_checkbox, and the message ends with its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
