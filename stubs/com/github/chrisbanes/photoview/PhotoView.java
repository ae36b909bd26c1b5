/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves under this
 * package: an ImageView that hands zooming and panning on to the served
 * io.getstream.photoview.PhotoViewAttacher. Written in Java because that class is Kotlin-internal
 * to its library, and io.getstream.photoview.PhotoView itself is final.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.getstream.photoview.PhotoViewAttacher;

/** Shows its image fitted to the view; pinching and double taps zoom it, dragging pans it. */
public class PhotoView extends AppCompatImageView {

    /** Null while ImageView's constructor runs; it may already set a drawable then. */
    @Nullable
    private PhotoViewAttacher attacher;

    public PhotoView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attacher = new PhotoViewAttacher(this);
    }

    /** The current zoom; 1 when the image is shown whole. */
    public float getScale() {
        return attacher != null ? attacher.getScale() : 1f;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) attacher.update();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) attacher.update();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed && attacher != null) attacher.update();
        return changed;
    }
}
