/*
 * Binds a FrameLayout-rooted layout that holds a single DatePicker found under R.id.G2. Both
 * inflate overloads build the tree from R.layout.m3 and pass it to bind, which throws a
 * NullPointerException naming the ID if the picker is missing.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewDatePickerSpinnerBinding implements ViewBinding {
    public final DatePicker datePicker;
    private final FrameLayout root;

    private ViewDatePickerSpinnerBinding(FrameLayout rootView, DatePicker datePicker) {
        this.root = rootView;
        this.datePicker = datePicker;
    }

    public static ViewDatePickerSpinnerBinding bind(View rootView) {
        int id = R.id.G2;
        DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
        if (datePicker != null) {
            // The root is cast only after the picker is found, so a non-FrameLayout root fails
            // here with ClassCastException.
            return new ViewDatePickerSpinnerBinding((FrameLayout) rootView, datePicker);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewDatePickerSpinnerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the addView branch is skipped and the
        // inflated root's layout params are not generated from any parent.
        return inflate(inflater, null, false);
    }

    public static ViewDatePickerSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.root;
    }
}
