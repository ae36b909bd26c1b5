/*
 * Binds three Compose hosts, named first, second and third, inside a ConstraintLayout root.
 * inflate builds the layout from a resource and passes its root to bind. bind finds each
 * ComposeView by ID in that order. When all three exist, it builds the binding with the root cast
 * to ConstraintLayout. If any is absent, bind throws a NullPointerException naming the first
 * missing ID, so a partly bound object is never returned.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewProductCommerceRedesignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeButtonFirst;

    @NonNull
    public final ComposeView composeButtonSecond;

    @NonNull
    public final ComposeView composeButtonThird;

    /**
     * All three buttons share the ComposeView type, so only argument position tells them apart.
     * Reordering the call in bind would compile yet swap which host each field names.
     */
    private ViewProductCommerceRedesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeButtonFirst, @NonNull ComposeView composeButtonSecond,
            @NonNull ComposeView composeButtonThird) {
        this.rootView = rootView;
        this.composeButtonFirst = composeButtonFirst;
        this.composeButtonSecond = composeButtonSecond;
        this.composeButtonThird = composeButtonThird;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductCommerceRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root for bind. Attaching,
        // when asked, happens afterwards through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.H3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProductCommerceRedesignBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        missingId: {
            id = R.id.I7;
            // A view with this ID that is not a ComposeView fails with ClassCastException at this
            // assignment, not with the missing-view error.
            ComposeView composeButtonFirst = ViewBindings.findChildViewById(rootView, id);
            if (composeButtonFirst == null) {
                break missingId;
            }

            id = R.id.T8;
            ComposeView composeButtonSecond = ViewBindings.findChildViewById(rootView, id);
            if (composeButtonSecond == null) {
                break missingId;
            }

            id = R.id.Hc;
            ComposeView composeButtonThird = ViewBindings.findChildViewById(rootView, id);
            if (composeButtonThird == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here even though all three buttons were found.
            return new ViewProductCommerceRedesignBinding((ConstraintLayout) rootView,
                    composeButtonFirst, composeButtonSecond, composeButtonThird);
        }
        // id holds the ID of the lookup that failed; for example, if the first two are found, it
        // is R.id.Hc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
