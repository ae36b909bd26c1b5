/*
 * Implements ViewBinding with only a ConstraintLayout root field that getRoot returns, and it has
 * no bind or inflate method.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeHeaderLayoutPersonalColorBinding implements ViewBinding {
    private ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return root;
    }
}
