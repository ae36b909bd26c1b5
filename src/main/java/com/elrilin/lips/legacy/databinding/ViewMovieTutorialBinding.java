/*
 * Binds an existing view whose root is a ConstraintLayout and exposes a Button, an ImageView and a
 * TextView found by id. bind is the only way to get an instance. It throws a NullPointerException
 * naming the first child it cannot find, so every field is set once construction happens.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewMovieTutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonOpen;

    @NonNull
    public final ImageView ellipse1;

    @NonNull
    public final TextView textView26;

    private ViewMovieTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOpen,
            @NonNull ImageView ellipse1, @NonNull TextView textView26) {
        this.rootView = rootView;
        this.buttonOpen = buttonOpen;
        this.ellipse1 = ellipse1;
        this.textView26 = textView26;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMovieTutorialBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Checks buttonOpen, then ellipse1, then textView26. A missing one breaks out with id
        // still naming it, which skips the return.
        missingId: {
            id = R.id.W1;
            Button buttonOpen = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpen == null) {
                break missingId;
            }

            id = R.id.Y3;
            ImageView ellipse1 = ViewBindings.findChildViewById(rootView, id);
            if (ellipse1 == null) {
                break missingId;
            }

            id = R.id.qc;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all three children were found.
            return new ViewMovieTutorialBinding((ConstraintLayout) rootView, buttonOpen, ellipse1, textView26);
        }
        // Converts the numeric id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
