/*
 * View binding for R.layout.d: a LinearLayout root with a FragmentContainerView and a Toolbar,
 * both required. inflate creates the views, bind resolves them, and getRoot hands back the root
 * for display.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ActivityArticlesBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;

    private ActivityArticlesBinding(LinearLayout rootLayout, FragmentContainerView fragmentContainer, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    /**
     * Each lookup reassigns id first, so the exception message names the view that was missing, not
     * the first id tried.
     */
    public static ActivityArticlesBinding bind(View rootView) {
        int id = R.id.D3;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = R.id.tc;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // Both lookups succeeded; casting rootView to LinearLayout throws
                // ClassCastException if the layout root has another type.
                return new ActivityArticlesBinding((LinearLayout) rootView, fragmentContainer, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityArticlesBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityArticlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false attach flag matters: with true, inflate would return parent instead of the new
        // root, and bind would search the wrong view. A true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
