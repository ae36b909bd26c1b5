/*
 * Abstract data-binding base for a text counter view that stores a done button, a FrameLayout
 * container and a counter TextView handed in by a subclass.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextCounterBinding extends ViewDataBinding {
    @NonNull
    public final Button doneButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView counterText;

    /**
     * Views are positional: done button, container, then counter text; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ViewTextCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button doneButton, FrameLayout container, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.container = container;
        this.counterText = counterText;
    }
}
