/*
 * Implements ViewBinding with only a FrameLayout root field that getRoot returns, and it has no
 * bind or inflate method.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewHomeHeaderLayoutSearchBinding implements ViewBinding {
    private FrameLayout root;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return root;
    }
}
