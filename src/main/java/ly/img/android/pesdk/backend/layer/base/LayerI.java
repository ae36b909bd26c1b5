/*
 * Contract for editor layers covering lifecycle, size changes, touch input, redraw checks, bounds
 * and overlay or selection flags.
 */
package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Rect;

import ly.img.android.pesdk.utils.TransformedMotionEvent;

public interface LayerI {

    boolean isOverlay();

    void onResume();

    void onMotionEvent(TransformedMotionEvent transformedEvent);

    void onSizeChanged(int width, int height);

    boolean needsRedraw();

    boolean onTouchEvent(TransformedMotionEvent event);

    boolean hasContent();

    void fillBounds(Rect canvasBounds);

    void onPause();

    boolean isSelectable();

}
