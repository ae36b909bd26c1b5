/*
 * Abstract data-binding base whose only view is a LinearLayout, iconList, stored after the
 * component, root and field count go to ViewDataBinding.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUserIconListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout iconList;

    protected ViewUserIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout iconList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconList = iconList;
    }
}
