/*
 * Binds a row with a label text, a value text and a progress bar, found by ID under a root kept as
 * a plain View. Only bind is offered, so the caller inflates the layout. bind checks the three
 * children in the order label, value, progress and throws a NullPointerException naming the first
 * one absent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewProductAgeDistributionItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView value;

    /**
     * label and value share the TextView type, so their order in the call from bind must follow
     * this signature or the two texts swap silently.
     */
    private ViewProductAgeDistributionItemBinding(@NonNull View rootView, @NonNull TextView label,
            @NonNull TextView value, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductAgeDistributionItemBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        missingId: {
            id = R.id.h;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.n8;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.o8;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View type works as root.
            return new ViewProductAgeDistributionItemBinding(rootView, label, value, progress);
        }
        // For example, if label and value are found but the progress bar is not, id is R.id.o8
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
