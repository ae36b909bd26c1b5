/*
 * Binds a layout whose root is a LinearLayout to a cart icon, a recycler view, a swipe refresh
 * layout and a toolbar. bind finds the four children below the root in that order. It returns a
 * binding only when all four exist; otherwise it throws NullPointerException naming the resource
 * of the first missing child.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.CartIconView;

public final class FragmentCommerceSelectionBinding implements ViewBinding {
    public final CartIconView cartIcon;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    private FragmentCommerceSelectionBinding(LinearLayout linearLayout, CartIconView cartIconView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.cartIcon = cartIconView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The cart icon is looked up first. If it is missing, id keeps its initial value.
     */
    public static FragmentCommerceSelectionBinding bind(View view) {
        int id = R.id.q1;
        CartIconView cartIconView = (CartIconView) ViewBindings.findChildViewById(view, R.id.q1);
        if (cartIconView != null) {
            // nextId moves forward with each lookup, so when control leaves the nested checks it
            // holds the ID that failed. A missing toolbar, for example, leaves R.id.tc.
            int nextId = R.id.t8;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.t8);
            if (recyclerView != null) {
                nextId = R.id.A9;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.A9);
                if (swipeRefreshLayout != null) {
                    nextId = R.id.tc;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tc);
                    if (toolbar != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException
                        // after all four children were found.
                        return new FragmentCommerceSelectionBinding((LinearLayout) view, cartIconView, recyclerView, swipeRefreshLayout, toolbar);
                    }
                }
                // Swipe refresh or toolbar missing: nextId already holds that lookup's ID, R.id.A9
                // or R.id.tc.
                id = nextId;
            } else {
                // Recycler view missing, so nextId is still R.id.t8.
                id = nextId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
