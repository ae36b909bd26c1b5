/*
 * Wraps an inflated sort-condition layout whose root is a LinearLayout and keeps typed references
 * to its child views, so callers read fields instead of searching the view tree. inflate builds
 * the tree from a layout resource and hands the root to bind. bind looks up each required child by
 * resource ID in a fixed order and passes them all to the private constructor. A lookup that finds
 * nothing stops the sequence, and the failing ID is turned into its resource name for the thrown
 * exception. Once built, the object does not change, because every field is final and set once.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * Implements ViewBinding, so code that holds it only through that interface still reaches the root
 * through getRoot().
 */
public final class FragmentSelectSortConditionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(). It is the same object that was passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The six option fields are typed as plain View, so bind accepts any view class under these
     * IDs without a cast failure. Only a missing view makes their lookup fail.
     */
    @NonNull
    public final View optionDefault;

    @NonNull
    public final View optionNewest;

    @NonNull
    public final View optionPopular;

    @NonNull
    public final View optionPrice;

    @NonNull
    public final View optionDistance;

    @NonNull
    public final View optionRating;

    /**
     * Not found by ID: bind stores the root view itself here, so this field and getRoot() refer to
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * There are six check images, one for each suffix used by the option fields. Each must exist
     * under its own ID and must really be an ImageView, or bind fails.
     */
    @NonNull
    public final ImageView checkDefault;

    @NonNull
    public final ImageView checkNewest;

    @NonNull
    public final ImageView checkPopular;

    @NonNull
    public final ImageView checkPrice;

    @NonNull
    public final ImageView checkDistance;

    @NonNull
    public final ImageView checkRating;

    /**
     * Only the Price, Distance and Rating suffixes have arrow images. Default, Newest and Popular
     * have none.
     */
    @NonNull
    public final ImageView arrowPrice;

    @NonNull
    public final ImageView arrowDistance;

    @NonNull
    public final ImageView arrowRating;

    /**
     * There are nine row containers: one for each option suffix, plus three Extra rows. The Extra
     * rows have a matching label but no option, check or arrow field.
     */
    @NonNull
    public final LinearLayout rowDefault;

    @NonNull
    public final LinearLayout rowNewest;

    @NonNull
    public final LinearLayout rowPopular;

    @NonNull
    public final LinearLayout rowPrice;

    @NonNull
    public final LinearLayout rowDistance;

    @NonNull
    public final LinearLayout rowRating;

    @NonNull
    public final LinearLayout rowExtra1;

    @NonNull
    public final LinearLayout rowExtra2;

    @NonNull
    public final LinearLayout rowExtra3;

    /**
     * There are nine labels, paired by suffix with the nine row fields, including the three Extra
     * ones.
     */
    @NonNull
    public final TextView labelDefault;

    @NonNull
    public final TextView labelNewest;

    @NonNull
    public final TextView labelPopular;

    @NonNull
    public final TextView labelPrice;

    @NonNull
    public final TextView labelDistance;

    @NonNull
    public final TextView labelRating;

    @NonNull
    public final TextView labelExtra1;

    @NonNull
    public final TextView labelExtra2;

    @NonNull
    public final TextView labelExtra3;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. It stores its
     * arguments without checking them, so the NonNull contract rests on bind's null checks.
     */
    private FragmentSelectSortConditionBinding(@NonNull LinearLayout rootView,
            @NonNull View optionDefault, @NonNull View optionNewest, @NonNull View optionPopular,
            @NonNull View optionPrice, @NonNull View optionDistance, @NonNull View optionRating,
            @NonNull LinearLayout headerLayout, @NonNull ImageView checkDefault,
            @NonNull ImageView checkNewest, @NonNull ImageView checkPopular,
            @NonNull ImageView checkPrice, @NonNull ImageView checkDistance,
            @NonNull ImageView checkRating, @NonNull ImageView arrowPrice,
            @NonNull ImageView arrowDistance, @NonNull ImageView arrowRating,
            @NonNull LinearLayout rowDefault, @NonNull LinearLayout rowNewest,
            @NonNull LinearLayout rowPopular, @NonNull LinearLayout rowPrice,
            @NonNull LinearLayout rowDistance, @NonNull LinearLayout rowRating,
            @NonNull LinearLayout rowExtra1, @NonNull LinearLayout rowExtra2,
            @NonNull LinearLayout rowExtra3, @NonNull TextView labelDefault,
            @NonNull TextView labelNewest, @NonNull TextView labelPopular,
            @NonNull TextView labelPrice, @NonNull TextView labelDistance,
            @NonNull TextView labelRating, @NonNull TextView labelExtra1,
            @NonNull TextView labelExtra2, @NonNull TextView labelExtra3) {
        this.rootView = rootView;
        this.optionDefault = optionDefault;
        this.optionNewest = optionNewest;
        this.optionPopular = optionPopular;
        this.optionPrice = optionPrice;
        this.optionDistance = optionDistance;
        this.optionRating = optionRating;
        this.headerLayout = headerLayout;
        this.checkDefault = checkDefault;
        this.checkNewest = checkNewest;
        this.checkPopular = checkPopular;
        this.checkPrice = checkPrice;
        this.checkDistance = checkDistance;
        this.checkRating = checkRating;
        this.arrowPrice = arrowPrice;
        this.arrowDistance = arrowDistance;
        this.arrowRating = arrowRating;
        this.rowDefault = rowDefault;
        this.rowNewest = rowNewest;
        this.rowPopular = rowPopular;
        this.rowPrice = rowPrice;
        this.rowDistance = rowDistance;
        this.rowRating = rowRating;
        this.rowExtra1 = rowExtra1;
        this.rowExtra2 = rowExtra2;
        this.rowExtra3 = rowExtra3;
        this.labelDefault = labelDefault;
        this.labelNewest = labelNewest;
        this.labelPopular = labelPopular;
        this.labelPrice = labelPrice;
        this.labelDistance = labelDistance;
        this.labelRating = labelRating;
        this.labelExtra1 = labelExtra1;
        this.labelExtra2 = labelExtra2;
        this.labelExtra3 = labelExtra3;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static FragmentSelectSortConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching. As a result,
        // inflate returns the layout root rather than the parent, so bind always receives the
        // layout's own root. Attachment, when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.T0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectSortConditionBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block that gives every failed lookup a single exit. Code after the block runs
        // only through a break; if every view is found, the method returns from inside the block.
        missingId: {
            id = R.id.S;
            // findChildViewById searches the descendants of the root but not the root itself.
            View optionDefault = ViewBindings.findChildViewById(rootView, id);
            if (optionDefault == null) {
                break missingId;
            }

            id = R.id.V;
            View optionNewest = ViewBindings.findChildViewById(rootView, id);
            if (optionNewest == null) {
                break missingId;
            }

            id = R.id.W;
            View optionPopular = ViewBindings.findChildViewById(rootView, id);
            if (optionPopular == null) {
                break missingId;
            }

            id = R.id.X;
            View optionPrice = ViewBindings.findChildViewById(rootView, id);
            if (optionPrice == null) {
                break missingId;
            }

            id = R.id.a0;
            View optionDistance = ViewBindings.findChildViewById(rootView, id);
            if (optionDistance == null) {
                break missingId;
            }

            id = R.id.b0;
            View optionRating = ViewBindings.findChildViewById(rootView, id);
            if (optionRating == null) {
                break missingId;
            }

            // No lookup or null check here: the root itself is cast. A root that is not a
            // LinearLayout therefore throws ClassCastException at this point rather than the
            // missing-view exception.
            LinearLayout headerLayout = (LinearLayout) rootView;

            id = R.id.u4;
            // findChildViewById is generic, so assigning its result to ImageView inserts a cast. A
            // view with this ID but of another class throws ClassCastException instead of reaching
            // the null check.
            ImageView checkDefault = ViewBindings.findChildViewById(rootView, id);
            if (checkDefault == null) {
                break missingId;
            }

            id = R.id.E4;
            ImageView checkNewest = ViewBindings.findChildViewById(rootView, id);
            if (checkNewest == null) {
                break missingId;
            }

            id = R.id.G4;
            ImageView checkPopular = ViewBindings.findChildViewById(rootView, id);
            if (checkPopular == null) {
                break missingId;
            }

            id = R.id.H4;
            ImageView checkPrice = ViewBindings.findChildViewById(rootView, id);
            if (checkPrice == null) {
                break missingId;
            }

            id = R.id.K4;
            ImageView checkDistance = ViewBindings.findChildViewById(rootView, id);
            if (checkDistance == null) {
                break missingId;
            }

            id = R.id.N4;
            ImageView checkRating = ViewBindings.findChildViewById(rootView, id);
            if (checkRating == null) {
                break missingId;
            }

            id = R.id.U4;
            ImageView arrowPrice = ViewBindings.findChildViewById(rootView, id);
            if (arrowPrice == null) {
                break missingId;
            }

            id = R.id.V4;
            ImageView arrowDistance = ViewBindings.findChildViewById(rootView, id);
            if (arrowDistance == null) {
                break missingId;
            }

            id = R.id.Z4;
            ImageView arrowRating = ViewBindings.findChildViewById(rootView, id);
            if (arrowRating == null) {
                break missingId;
            }

            id = R.id.G5;
            LinearLayout rowDefault = ViewBindings.findChildViewById(rootView, id);
            if (rowDefault == null) {
                break missingId;
            }

            id = R.id.H5;
            LinearLayout rowNewest = ViewBindings.findChildViewById(rootView, id);
            if (rowNewest == null) {
                break missingId;
            }

            id = R.id.I5;
            LinearLayout rowPopular = ViewBindings.findChildViewById(rootView, id);
            if (rowPopular == null) {
                break missingId;
            }

            id = R.id.J5;
            LinearLayout rowPrice = ViewBindings.findChildViewById(rootView, id);
            if (rowPrice == null) {
                break missingId;
            }

            id = R.id.L5;
            LinearLayout rowDistance = ViewBindings.findChildViewById(rootView, id);
            if (rowDistance == null) {
                break missingId;
            }

            id = R.id.M5;
            LinearLayout rowRating = ViewBindings.findChildViewById(rootView, id);
            if (rowRating == null) {
                break missingId;
            }

            id = R.id.R5;
            LinearLayout rowExtra1 = ViewBindings.findChildViewById(rootView, id);
            if (rowExtra1 == null) {
                break missingId;
            }

            id = R.id.S5;
            LinearLayout rowExtra2 = ViewBindings.findChildViewById(rootView, id);
            if (rowExtra2 == null) {
                break missingId;
            }

            id = R.id.U5;
            LinearLayout rowExtra3 = ViewBindings.findChildViewById(rootView, id);
            if (rowExtra3 == null) {
                break missingId;
            }

            id = R.id.oa;
            TextView labelDefault = ViewBindings.findChildViewById(rootView, id);
            if (labelDefault == null) {
                break missingId;
            }

            id = R.id.Ga;
            TextView labelNewest = ViewBindings.findChildViewById(rootView, id);
            if (labelNewest == null) {
                break missingId;
            }

            id = R.id.Ka;
            TextView labelPopular = ViewBindings.findChildViewById(rootView, id);
            if (labelPopular == null) {
                break missingId;
            }

            id = R.id.La;
            TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
            if (labelPrice == null) {
                break missingId;
            }

            id = R.id.Ra;
            TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
            if (labelDistance == null) {
                break missingId;
            }

            id = R.id.cb;
            TextView labelRating = ViewBindings.findChildViewById(rootView, id);
            if (labelRating == null) {
                break missingId;
            }

            id = R.id.mb;
            TextView labelExtra1 = ViewBindings.findChildViewById(rootView, id);
            if (labelExtra1 == null) {
                break missingId;
            }

            id = R.id.nb;
            TextView labelExtra2 = ViewBindings.findChildViewById(rootView, id);
            if (labelExtra2 == null) {
                break missingId;
            }

            id = R.id.Bb;
            TextView labelExtra3 = ViewBindings.findChildViewById(rootView, id);
            if (labelExtra3 == null) {
                break missingId;
            }

            // The root is cast again for the rootView field. It has already passed the same cast
            // when headerLayout was assigned.
            return new FragmentSelectSortConditionBinding((LinearLayout) rootView, optionDefault,
                    optionNewest, optionPopular, optionPrice, optionDistance, optionRating,
                    headerLayout, checkDefault, checkNewest, checkPopular, checkPrice,
                    checkDistance, checkRating, arrowPrice, arrowDistance, arrowRating,
                    rowDefault, rowNewest, rowPopular, rowPrice, rowDistance, rowRating,
                    rowExtra1, rowExtra2, rowExtra3, labelDefault, labelNewest,
                    labelPopular, labelPrice, labelDistance, labelRating, labelExtra1,
                    labelExtra2, labelExtra3);
        }
        // Reached only through a break, with id holding the first ID, in lookup order, that had no
        // view. getResourceName turns that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither inflate nor bind declares it. A layout that lacks any required
        // view fails here at bind time, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
