/*
 * Binds an already inflated LinearLayout-rooted view to two LinearLayouts and two TextViews inside
 * it. Only bind is provided, so callers must inflate the layout themselves and pass its root in.
 * bind looks up the four children in a fixed nested order and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewFilterBinding implements ViewBinding {
    public final LinearLayout firstFilter;
    public final TextView firstLabel;
    public final LinearLayout secondFilter;
    public final TextView secondLabel;
    private final LinearLayout root;

    private ViewFilterBinding(LinearLayout rootView, LinearLayout firstFilter, LinearLayout secondFilter, TextView firstLabel, TextView secondLabel) {
        this.root = rootView;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public static ViewFilterBinding bind(View rootView) {
        // id begins as the first filter's ID and is replaced in each else branch, so the thrown
        // message always names the earliest lookup that returned null.
        int id = R.id.X5;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            int secondFilterId = R.id.Y5;
            LinearLayout secondFilterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, secondFilterId);
            if (secondFilterLayout != null) {
                int firstLabelId = R.id.Ib;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, firstLabelId);
                if (textView != null) {
                    int secondLabelId = R.id.Pb;
                    TextView secondLabelView = (TextView) ViewBindings.findChildViewById(rootView, secondLabelId);
                    if (secondLabelView != null) {
                        // The lookups map in order to firstFilter, secondFilter, firstLabel and
                        // secondLabel. The root is cast to LinearLayout only here, after all four
                        // are found.
                        return new ViewFilterBinding((LinearLayout) rootView, linearLayout, secondFilterLayout, textView, secondLabelView);
                    }
                    id = secondLabelId;
                } else {
                    // Example: if both filter layouts exist but R.id.Ib is missing, id becomes
                    // firstLabelId and the R.id.Pb lookup is skipped.
                    id = firstLabelId;
                }
            } else {
                id = secondFilterId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
