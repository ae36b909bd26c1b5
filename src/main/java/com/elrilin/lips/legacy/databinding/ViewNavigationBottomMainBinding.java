/*
 * Holds five FooterRadioButton views plus a LinearLayout and an inner FrameLayout, all from a
 * layout whose root is a FrameLayout. inflate creates it from R.layout.x3 and passes it to bind.
 * bind looks up each child by id and throws naming the first id not found; otherwise it stores all
 * seven references through the private constructor.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.FooterRadioButton;

public final class ViewNavigationBottomMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    /**
     * A child located by id, separate from the root FrameLayout that getRoot returns.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FooterRadioButton four;

    @NonNull
    public final FooterRadioButton one;

    @NonNull
    public final FooterRadioButton three;

    @NonNull
    public final FooterRadioButton two;

    @NonNull
    public final FooterRadioButton zero;

    private ViewNavigationBottomMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
            @NonNull FrameLayout contentFrame, @NonNull FooterRadioButton four, @NonNull FooterRadioButton one,
            @NonNull FooterRadioButton three, @NonNull FooterRadioButton two, @NonNull FooterRadioButton zero) {
        this.rootView = rootView;
        this.content = content;
        this.contentFrame = contentFrame;
        this.four = four;
        this.one = one;
        this.three = three;
        this.two = two;
        this.zero = zero;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ViewNavigationBottomMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the FrameLayout root itself, which bind later
        // casts. With true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.x3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNavigationBottomMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The buttons are checked in the order one, two, three, zero, four, then content and
        // contentFrame. The first null breaks out with id on that view, so if zero and four were
        // both missing, only the zero id is reported.
        missingId: {
            id = R.id.v3;
            FooterRadioButton one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            id = R.id.w3;
            FooterRadioButton two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            id = R.id.x3;
            FooterRadioButton three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.y3;
            FooterRadioButton zero = ViewBindings.findChildViewById(rootView, id);
            if (zero == null) {
                break missingId;
            }

            id = R.id.z3;
            FooterRadioButton four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.A3;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.xc;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // Constructor arguments follow neither lookup order nor numeric order; each view is
            // matched by name, so four is passed before one here.
            return new ViewNavigationBottomMainBinding((FrameLayout) rootView, content, contentFrame, four, one, three,
                    two, zero);
        }
        // getResourceName gives the text name of the missing id for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
