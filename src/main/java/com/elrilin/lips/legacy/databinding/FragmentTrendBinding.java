/*
 * Holds typed references into the trend layout, whose root is a SwipeSensitivitySuppressionLayout.
 * inflate builds the tree, and bind looks up four required children by ID in order. The
 * network-error view is wrapped in its own binding through LayoutNetworkErrorBinding.bind, so
 * callers reach its parts through that nested object. A missing view stops the lookups, and its
 * resource name is reported in a thrown NullPointerException.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout;

public final class FragmentTrendBinding implements ViewBinding {
    @NonNull
    private final SwipeSensitivitySuppressionLayout rootView;

    /**
     * Holds the nested binding built from the view found under R.id.h3, not the raw view.
     */
    @NonNull
    public final LayoutNetworkErrorBinding networkError;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentTrendBinding(@NonNull SwipeSensitivitySuppressionLayout rootView,
            @NonNull LayoutNetworkErrorBinding networkError, @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.networkError = networkError;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeSensitivitySuppressionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that bind receives the inflated root. If parent is
        // null and attachToParent is true, the call fails at addView.
        View root = inflater.inflate(R.layout.U0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.h3;
            View networkError = ViewBindings.findChildViewById(rootView, id);
            if (networkError == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything the nested bind throws ends this
            // method before frameLayout is searched.
            LayoutNetworkErrorBinding networkErrorBinding = LayoutNetworkErrorBinding.bind(networkError);

            id = R.id.i6;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.t8;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.A9;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found. A root of another
            // class fails with ClassCastException at this point.
            return new FragmentTrendBinding((SwipeSensitivitySuppressionLayout) rootView,
                    networkErrorBinding, frameLayout, recyclerView, swipeRefresh);
        }
        // id still holds the ID whose lookup returned null, because each id assignment comes
        // before its search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
