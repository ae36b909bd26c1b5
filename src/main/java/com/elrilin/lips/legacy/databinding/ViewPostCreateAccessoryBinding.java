/*
 * Binds a view tree that is already inflated: bind finds four required children by ID and stores
 * them with the root. There is no inflate method, so the caller must inflate the layout and pass
 * its root. The root is kept as a plain View, so no cast limits its type.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewPostCreateAccessoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View topSpace;

    @NonNull
    public final CheckBox checkImmediate;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Space space;

    /**
     * Called only from bind. topSpace is typed View and would accept any of the other three, so
     * the argument order in the call must match this signature.
     */
    private ViewPostCreateAccessoryBinding(@NonNull View rootView, @NonNull View topSpace,
            @NonNull CheckBox checkImmediate, @NonNull RecyclerView recycler, @NonNull Space space) {
        this.rootView = rootView;
        this.topSpace = topSpace;
        this.checkImmediate = checkImmediate;
        this.recycler = recycler;
        this.space = space;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPostCreateAccessoryBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        missingId: {
            id = R.id.O;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.y1;
            CheckBox checkImmediate = ViewBindings.findChildViewById(rootView, id);
            if (checkImmediate == null) {
                break missingId;
            }

            id = R.id.t8;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.r9;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // rootView is passed without a cast, so any View works as root as long as its
            // descendants carry all four IDs.
            return new ViewPostCreateAccessoryBinding(rootView, topSpace, checkImmediate, recycler, space);
        }
        // id holds whichever lookup returned null first; for example, a missing recycler leaves it
        // at R.id.t8.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
