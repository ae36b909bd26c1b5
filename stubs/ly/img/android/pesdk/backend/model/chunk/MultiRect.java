// Stand-in for the photo-editor SDK's pooled float rectangle.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A RectF taken from a pool with obtain() and handed back with recycle2(); permanent ones are
 * never pooled.
 */
public class MultiRect extends RectF implements Recyclable, Resettable {
    private static final Recycler<MultiRect> POOL = new Recycler<>(1000, MultiRect::new);

    private boolean permanent = false;
    private Recyclable owner = null;

    private MultiRect() {
    }

    public static MultiRect obtain() {
        MultiRect rect = POOL.obtain();
        rect.setEmpty();
        return rect;
    }

    public static MultiRect obtain(RecyclerMark mark) {
        MultiRect rect = obtain();
        mark.track(rect);
        return rect;
    }

    public static MultiRect obtain(float left, float top, float right, float bottom) {
        MultiRect rect = obtain();
        rect.set(left, top, right, bottom);
        return rect;
    }

    public static MultiRect obtain(int left, int top, int right, int bottom) {
        return obtain((float) left, (float) top, (float) right, (float) bottom);
    }

    public static MultiRect obtain(RectF src) {
        MultiRect rect = obtain();
        rect.set(src);
        return rect;
    }

    public static MultiRect obtain(Rect src) {
        MultiRect rect = obtain();
        rect.set(src);
        return rect;
    }

    public static MultiRect permanent(float left, float top, float right, float bottom) {
        MultiRect rect = new MultiRect();
        rect.permanent = true;
        rect.set(left, top, right, bottom);
        return rect;
    }

    /** A rect of the given aspect (width by height) fitted into a frame of frameWidth by frameHeight, at 0,0. */
    public static MultiRect obtainFitRect(Number width, Number height, Number frameWidth, Number frameHeight) {
        return generateCenteredRect(obtain(), width, height, frameWidth, frameHeight, false);
    }

    /**
     * Sets dest to a rect of the given aspect that fits into (or, with fill, covers) the frame,
     * centered on the frame's center with the frame's top left at 0,0.
     */
    public static MultiRect generateCenteredRect(MultiRect dest, Number widthValue, Number heightValue,
                                                 Number frameWidthValue, Number frameHeightValue, boolean fill) {
        double width = widthValue.doubleValue();
        double height = heightValue.doubleValue();
        double frameWidth = frameWidthValue.doubleValue();
        double frameHeight = frameHeightValue.doubleValue();
        double scale = fill
                ? Math.max(frameWidth / width, frameHeight / height)
                : Math.min(frameWidth / width, frameHeight / height);
        if (Double.isNaN(scale) || Double.isInfinite(scale)) {
            scale = 0;
        }
        double w = width * scale;
        double h = height * scale;
        double left = (frameWidth - w) / 2;
        double top = (frameHeight - h) / 2;
        dest.set((float) left, (float) top, (float) (left + w), (float) (top + h));
        return dest;
    }

    public MultiRect setCenter(float x, float y) {
        offset(x - centerX(), y - centerY());
        return this;
    }

    public void getCorners(float[] dest) {
        dest[0] = left;
        dest[1] = top;
        dest[2] = right;
        dest[3] = top;
        dest[4] = left;
        dest[5] = bottom;
        dest[6] = right;
        dest[7] = bottom;
    }

    public float getWidth() {
        return width();
    }

    public float getHeight() {
        return height();
    }

    /** Copies the edges of the other rect. */
    public MultiRect setFrom(RectF src) {
        set(src);
        return this;
    }

    /** Moves the rect, keeping its size, so that it lies inside bounds as far as it fits. */
    public MultiRect clampInto(Rect bounds) {
        float dx = 0;
        float dy = 0;
        if (left < bounds.left) dx = bounds.left - left;
        else if (right > bounds.right) dx = bounds.right - right;
        if (top < bounds.top) dy = bounds.top - top;
        else if (bottom > bounds.bottom) dy = bounds.bottom - bottom;
        offset(dx, dy);
        return this;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    /** Widens the rect by the margin on every side. */
    public MultiRect addMargin(float margin) {
        set(left - margin, top - margin, right + margin, bottom + margin);
        return this;
    }

    /** The rotation of the rect, in degrees; a plain rect lies straight. */
    public float getRotation() {
        return 0f;
    }

    public void scale(float factor) {
        left *= factor;
        top *= factor;
        right *= factor;
        bottom *= factor;
    }

    /** Gives the rect back to the pool (permanent rects stay). */
    public void recycle() {
        recycle2();
    }

    /** A pooled Rect with this rect's edges rounded; give it back with RectRecycler.recycle. */
    public Rect obtainRect() {
        Rect rect = RectRecycler.obtain();
        round(rect);
        return rect;
    }

    @Override
    public void recycle2() {
        if (!permanent) {
            POOL.recycle(this);
        }
    }

    @Override
    public void onRecycled() {
        owner = null;
    }

    @Override
    public void setOwner(Recyclable owner) {
        this.owner = owner;
    }

    @Override
    public Recyclable getOwner() {
        return owner;
    }

    @Override
    public void reset() {
        setEmpty();
    }
}
