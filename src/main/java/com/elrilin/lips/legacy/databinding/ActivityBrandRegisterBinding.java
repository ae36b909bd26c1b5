/*
 * View binding for R.layout.g, a ConstraintLayout form with an AppBarLayout and Toolbar, a
 * ScrollView, an EditText, a submit Button, a ProgressBar, a separator View and a ConstraintLayout
 * Group. bind requires all eight children, and the inflate overloads feed a freshly inflated root
 * into it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.legacy.R;

public final class ActivityBrandRegisterBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * A constraintlayout Group is a helper that switches the visibility of the views it references
     * together rather than a container, yet bind still requires it by id like any other view.
     */
    public final Group groupView;
    public final EditText inputText;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    /**
     * Plain View with no cast in bind, so whatever view carries R.id.Z7 is accepted.
     */
    public final View separatorView;
    public final Button submitButton;
    public final Toolbar toolbar;

    private ActivityBrandRegisterBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout, Button submitButton, ProgressBar progressBar, View separatorView, Group groupView, ScrollView scrollView, EditText inputText, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.separatorView = separatorView;
        this.groupView = groupView;
        this.scrollView = scrollView;
        this.inputText = inputText;
        this.toolbar = toolbar;
    }

    /**
     * Stops at the first absent view and names it in the NullPointerException; id is reassigned
     * before each lookup for that reason.
     */
    public static ActivityBrandRegisterBinding bind(View rootView) {
        // Lookup order is x, Q0, Y7, Z7, a8, Y8, P9, tc; for example, if only the EditText is
        // absent, id is R.id.P9 when the throw runs and the message names that resource.
        int id = R.id.x;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.Q0;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.Y7;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.Z7;
                    View separatorView = ViewBindings.findChildViewById(rootView, id);
                    if (separatorView != null) {
                        id = R.id.a8;
                        Group groupView = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (groupView != null) {
                            id = R.id.Y8;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = R.id.P9;
                                EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (inputText != null) {
                                    id = R.id.tc;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // Arguments follow lookup order and must line up with the
                                        // constructor; the separatorView slot is typed View and
                                        // would accept any of the other views, so a misplaced
                                        // argument there still compiles.
                                        return new ActivityBrandRegisterBinding((ConstraintLayout) rootView, appBarLayout, submitButton, progressBar, separatorView, groupView, scrollView, inputText, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityBrandRegisterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityBrandRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself for bind; attaching is done
        // afterwards, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
