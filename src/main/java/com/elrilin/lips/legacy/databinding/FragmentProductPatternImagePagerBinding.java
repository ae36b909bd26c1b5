/*
 * Gives typed access to the image view and the pager of the fragment_product_pattern_image_pager
 * layout. The inflate overloads inflate the layout unattached, add it to the parent only when
 * asked and hand the root to bind. bind looks up the image first and then the pager, so when both
 * are absent only the image is reported, and the root has to be a FrameLayout or bind fails on its
 * cast.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elrilin.lips.legacy.R;

/**
 * The pattern image dialog: the pager of pattern pages and the close button over it.
 */
public final class FragmentProductPatternImagePagerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView imageView;
    /**
     * Found by id and cast to ViewPager, so any ViewPager subclass placed in the layout fits this
     * field.
     */
    public final ViewPager pinchableViewPager;

    private FragmentProductPatternImagePagerBinding(FrameLayout rootView, ImageView imageView, ViewPager pinchableViewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pinchableViewPager = pinchableViewPager;
    }

    /**
     * Throws NullPointerException naming the first view that is missing.
     */
    public static FragmentProductPatternImagePagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pinchableViewPager;
            ViewPager pinchableViewPager = ViewBindings.findChildViewById(rootView, id);
            if (pinchableViewPager == null) {
                break missingId;
            }

            return new FragmentProductPatternImagePagerBinding((FrameLayout) rootView, imageView, pinchableViewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentProductPatternImagePagerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent layout params and is attached
        // nowhere; the caller adds it.
        return inflate(inflater, null, false);
    }

    public static FragmentProductPatternImagePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_pattern_image_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
