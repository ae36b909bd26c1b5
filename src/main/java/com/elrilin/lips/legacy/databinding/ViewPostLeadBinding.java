/*
 * Keeps a ConstraintLayout root and returns it from getRoot, which satisfies ViewBinding; it binds
 * no child views.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewPostLeadBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
