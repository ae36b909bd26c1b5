package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * Binding for layout R.layout.h0. Both children are required, so every instance holds non-null
 * footerText and radioButton.
 */
public final class FooterRadioButtonBinding implements ViewBinding {
    public final TextView footerText;
    public final AppCompatRadioButton radioButton;
    private final FrameLayout rootView;

    private FooterRadioButtonBinding(FrameLayout frameLayout, TextView textView, AppCompatRadioButton appCompatRadioButton) {
        this.rootView = frameLayout;
        this.footerText = textView;
        this.radioButton = appCompatRadioButton;
    }

    /**
     * id always holds the ID being looked up, so the exception names the first missing child. The
     * lookup searches below the root, never the root itself, and a root that is not a ViewGroup
     * fails on the first ID.
     */
    public static FooterRadioButtonBinding bind(View view) {
        int id = R.id.F;
        TextView footerText = ViewBindings.findChildViewById(view, R.id.F);
        if (footerText != null) {
            id = R.id.p0;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(view, R.id.p0);
            if (radioButton != null) {
                return new FooterRadioButtonBinding((FrameLayout) view, footerText, radioButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The layout is inflated without attaching so bind receives the inflated root, not the parent.
     * The parent still supplies layout params. Passing true with a null parent throws.
     */
    public static FooterRadioButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.h0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
