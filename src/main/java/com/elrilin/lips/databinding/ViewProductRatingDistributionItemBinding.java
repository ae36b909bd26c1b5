/*
 * Abstract data-binding base for a rating-distribution row that keeps final references to an icon,
 * a label, a value text and a progress bar, supplied by a subclass; this class stores them after
 * passing the component, root and local field count to ViewDataBinding.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewProductRatingDistributionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView valueText;

    /**
     * Parameter order differs from field order: label, value text, progress bar, then icon.
     */
    protected ViewProductRatingDistributionItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView labelText, TextView valueText, ProgressBar progressBar,
        ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.progressBar = progressBar;
        this.icon = icon;
    }
}
