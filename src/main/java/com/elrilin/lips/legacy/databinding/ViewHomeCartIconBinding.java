/*
 * Holds non-final public fields for a cart count TextView, a cart ImageView and a View, plus a
 * private ConstraintLayout root that getRoot returns.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeCartIconBinding implements ViewBinding {
    public TextView cartCount;
    public ImageView cartImage;
    public View cartView;
    private ConstraintLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return root;
    }
}
