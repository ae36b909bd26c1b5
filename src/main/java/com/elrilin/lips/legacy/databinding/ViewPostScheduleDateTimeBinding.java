/*
 * Binds a date-and-time block whose ConstraintLayout root holds a date text, a time text and a
 * switch button. inflate creates the layout from a resource and passes its root to bind. bind
 * finds the three children by ID in the order date, switch, time. It then builds the binding with
 * the root cast to ConstraintLayout. The first child not found stops the lookup and is named in a
 * NullPointerException.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewPostScheduleDateTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSwitch;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    /**
     * tvDate and tvTime are both TextView, so swapping them in the call from bind would compile
     * yet show dates and times in each other's views.
     */
    private ViewPostScheduleDateTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonSwitch, @NonNull TextView tvDate, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.buttonSwitch = buttonSwitch;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPostScheduleDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root even when a parent is given,
        // which bind needs; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.E3, parent, false);
        // A true attachToParent needs a non-null parent for addView to work.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPostScheduleDateTimeBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        missingId: {
            id = R.id.H2;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.U2;
            Button buttonSwitch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwitch == null) {
                break missingId;
            }

            id = R.id.qc;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Arguments follow the constructor order (button, date, time), not the lookup order,
            // and the root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ViewPostScheduleDateTimeBinding((ConstraintLayout) rootView, buttonSwitch,
                    tvDate, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
