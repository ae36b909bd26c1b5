/*
 * Gives typed access to seven TextViews in a layout whose root is a ConstraintLayout. inflate
 * creates the layout from R.layout.u3 and passes it to bind. bind resolves every TextView by id in
 * a fixed order and throws naming the first id it cannot find; otherwise it builds the instance,
 * so all fields are non-null afterwards.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewImpressionBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so that must be the
     * layout's root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonBad;

    @NonNull
    public final TextView buttonGood;

    @NonNull
    public final TextView buttonHeavy;

    @NonNull
    public final TextView buttonLight;

    @NonNull
    public final TextView buttonNormal;

    @NonNull
    public final TextView buttonOpen;

    @NonNull
    public final TextView buttonOpenSecond;

    private ViewImpressionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonBad,
            @NonNull TextView buttonGood, @NonNull TextView buttonHeavy, @NonNull TextView buttonLight,
            @NonNull TextView buttonNormal, @NonNull TextView buttonOpen, @NonNull TextView buttonOpenSecond) {
        this.rootView = rootView;
        this.buttonBad = buttonBad;
        this.buttonGood = buttonGood;
        this.buttonHeavy = buttonHeavy;
        this.buttonLight = buttonLight;
        this.buttonNormal = buttonNormal;
        this.buttonOpen = buttonOpen;
        this.buttonOpenSecond = buttonOpenSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it.
     */
    @NonNull
    public static ViewImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the inflated root itself and not
        // parent. Attaching happens afterwards, and only when asked.
        View root = inflater.inflate(R.layout.u3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImpressionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A failed lookup breaks out of this block with id set to the id just tried. The order
        // decides the message: if buttonHeavy and buttonOpen were both missing, the buttonHeavy
        // id, tried third, is reported.
        missingId: {
            id = R.id.da;
            TextView buttonBad = ViewBindings.findChildViewById(rootView, id);
            if (buttonBad == null) {
                break missingId;
            }

            id = R.id.ea;
            TextView buttonGood = ViewBindings.findChildViewById(rootView, id);
            if (buttonGood == null) {
                break missingId;
            }

            id = R.id.la;
            TextView buttonHeavy = ViewBindings.findChildViewById(rootView, id);
            if (buttonHeavy == null) {
                break missingId;
            }

            id = R.id.ma;
            TextView buttonLight = ViewBindings.findChildViewById(rootView, id);
            if (buttonLight == null) {
                break missingId;
            }

            id = R.id.na;
            TextView buttonNormal = ViewBindings.findChildViewById(rootView, id);
            if (buttonNormal == null) {
                break missingId;
            }

            id = R.id.Wb;
            TextView buttonOpen = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpen == null) {
                break missingId;
            }

            id = R.id.Xb;
            TextView buttonOpenSecond = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpenSecond == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view. The ConstraintLayout cast comes
            // last, so a wrong root type surfaces only when no child is missing.
            return new ViewImpressionBinding((ConstraintLayout) rootView, buttonBad, buttonGood, buttonHeavy,
                    buttonLight, buttonNormal, buttonOpen, buttonOpenSecond);
        }
        // getResourceName converts the numeric id to its resource name, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
