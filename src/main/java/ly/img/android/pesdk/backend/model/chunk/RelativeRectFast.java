/*
 * Holds a rectangle as doubles relative to a frame and converts it to and from absolute pixel
 * coordinates: relative 0 maps to the frame's offset and relative 1 to offset plus size on each
 * axis. Each conversion first updates the stored frame, so the frame persists between calls.
 * Coordinates go in as (x - offsetX) / scaleX and come out as x * scaleX + offsetX. Equality and
 * hashing cover only the four edges, while parcelling carries all nine fields in one fixed order.
 */
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class RelativeRectFast implements Parcelable {

    protected double left = 0;
    protected double top = 0;
    protected double right = 0;
    protected double bottom = 0;
    /**
     * Frame origin in pixels; relative 0 lands here on each axis.
     */
    protected double offsetX = 0, offsetY = 0;
    /**
     * Frame width and height in pixels, used as divisors when converting to relative values; no
     * frame setter ever stores zero here.
     */
    protected double scaleX = 1, scaleY = 1;
    /**
     * Frame width divided by height, updated whenever a frame is set.
     */
    protected double aspectRatio = 1;



    /**
     * Takes relative edges directly; the frame stays at offset 0 and scale 1 until a conversion
     * sets it, so relative and absolute values coincide until then.
     */
    public RelativeRectFast(double left, double top, double right, double bottom, double aspectRatio) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.aspectRatio = aspectRatio;
    }

    /**
     * Reads the nine values in exactly the order writeToParcel writes them; each arrives boxed as
     * a Double and is unboxed by the cast.
     */
    protected RelativeRectFast(Parcel in) {
        left = (double) in.readSerializable();
        top = (double) in.readSerializable();
        right = (double) in.readSerializable();
        bottom = (double) in.readSerializable();
        offsetX = (double) in.readSerializable();
        offsetY = (double) in.readSerializable();
        scaleX = (double) in.readSerializable();
        scaleY = (double) in.readSerializable();
        aspectRatio = (double) in.readSerializable();
    }

    /**
     * With frame left 100 and width 200, x = 150 gives (150 - 100) / 200 = 0.25.
     */
    private double toRelativeX(float x) {
        return (x - offsetX) / scaleX;
    }

    /**
     * Inverse of toRelativeX: 0.25 with the same frame gives 0.25 * 200 + 100 = 150, narrowed to
     * float.
     */
    private float toAbsoluteX(double x) {
        return (float) ((x * scaleX) + offsetX);
    }

    private double toRelativeY(float y) {
        return (y - offsetY) / scaleY;
    }

    private float toAbsoluteY(double y) {
        return (float) ((y * scaleY) + offsetY);
    }

    /**
     * Reflects v across center, so mirror(0.5, 0.2) = 0.8.
     */
    private double mirror(double center, double v) {
        return 2 * center - v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RelativeRectFast that = (RelativeRectFast) o;

        // Only the edges take part, so rectangles with different frames but equal edges are equal,
        // matching hashCode; Double.compare treats NaN as equal to itself and 0.0 as unequal to
        // -0.0.
        if (Double.compare(that.left, left) != 0) return false;
        if (Double.compare(that.top, top) != 0) return false;
        if (Double.compare(that.right, right) != 0) return false;
        return Double.compare(that.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(left);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(top);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(right);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(bottom);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public final double getCenterX() {
        return (left + right) / 2d;
    }

    public final double getCenterY() {
        return (top + bottom) / 2d;
    }

    /**
     * Mirrors across the frame's horizontal midline 0.5 and swaps the edges so top stays above
     * bottom: top 0.2 and bottom 0.6 become top 0.4 and bottom 0.8.
     */
    public void flipVertical() {
        double C = 0.5;
        double temp = mirror(C, top);
        top = mirror(C, bottom);
        bottom = temp;
    }

    /**
     * Stores onFrame as the frame (the old frame is kept if onFrame is null or empty), then writes
     * the absolute edges into the given rect and returns that same object.
     */
    public MultiRect toMultiRect(MultiRect pool, Rect onFrame) {
        setFrameFromRect(onFrame);
        pool.set(toAbsoluteX(left), toAbsoluteY(top), toAbsoluteX(right), toAbsoluteY(bottom));
        return pool;
    }

    public final double getWidth() {
        return right - left;
    }

    public final double getHeight() {
        return bottom - top;
    }

    /**
     * Uses a frame at the origin sized minWidth by minHeight, so relative 0.5 becomes half of
     * minWidth; if either size is not positive, the previous frame is used instead.
     */
    public MultiRect toMultiRectSized(int factor, int margin, int minWidth, int minHeight) {
        setFrame(0, 0, minWidth, minHeight);
        return MultiRect.obtain(
                toAbsoluteX(this.left),
                toAbsoluteY(this.top),
                toAbsoluteX(this.right),
                toAbsoluteY(this.bottom)
        );
    }

    public void setRect(double l, double t, double r, double b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    /**
     * Sets the frame from cropRect, then stores the pixel edges relative to it: cropRect (100, 50,
     * 300, 250) with l = 150 and t = 100 gives left 0.25 and top 0.25.
     */
    public void setFromPixelRect(Rect cropRect, float l, float t, float r, float b) {
        setFrameFromRect(cropRect);
        left = toRelativeX(l);
        top = toRelativeY(t);
        right = toRelativeX(r);
        bottom = toRelativeY(b);
    }

    public void setFromPixelRectF(Rect cropRect, RectF rect) {
        setFromPixelRect(cropRect, rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Same as setFromPixelRect but with a float frame, which is accepted even when empty; see
     * setFrameFromRectF.
     */
    public void setFromRectF(RectF cropRect, float l, float t, float r, float b) {
        setFrameFromRectF(cropRect);
        left = toRelativeX(l);
        top = toRelativeY(t);
        right = toRelativeX(r);
        bottom = toRelativeY(b);
    }

    public void setFromRectFPair(RectF cropRect, RectF rect) {
        setFromRectF(cropRect, rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Ignores the call unless both sizes are positive, leaving the earlier frame in place.
     */
    protected void setFrame(double _offsetX, double _offsetY, double width, double height) {
        if (!(width > 0 && height > 0)) {
            return;
        }
        offsetX = _offsetX;
        offsetY = _offsetY;
        this.scaleX = width == 0 ? 1 : width;
        this.scaleY = height == 0 ? 1 : height;
        aspectRatio = width / height;
    }


    /**
     * A null or empty frame leaves the previous offset, scale and aspect ratio untouched.
     */
    protected void setFrameFromRect(Rect frame) {
        if (frame != null && frame.width() > 0 && frame.height() > 0) {
            offsetX = frame.left;
            offsetY = frame.top;
            scaleX = frame.width() == 0 ? 1 : frame.width();
            scaleY = frame.height() == 0 ? 1 : frame.height();
            aspectRatio = ((double) frame.width()) / frame.height();
        }
    }

    @Override
    public String toString() {
        return "RelativeRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    /**
     * Unlike setFrameFromRect, an empty frame is accepted: a zero width or height becomes scale 1,
     * and a zero height gives aspect ratio 1 rather than a division by zero.
     */
    protected void setFrameFromRectF(RectF frame) {
        if (frame != null) {
            offsetX = frame.left;
            offsetY = frame.top;
            scaleX = frame.width() == 0 ? 1 : frame.width();
            scaleY = frame.height() == 0 ? 1 : frame.height();
            if (frame.height() == 0) {
                aspectRatio = 1;
            } else {
                aspectRatio = ((double) frame.width()) / frame.height();
            }
        }
    }

    /**
     * Allows an absolute difference of up to 0.001 per edge and ignores the frame, so 0.5 and
     * 0.5009 count as equal.
     */
    public boolean equalsWithTolerance(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RelativeRectFast that = (RelativeRectFast) o;
        float max = 0.001f;
        if (!(Math.abs(that.left - left) <= max)) return false;
        if (!(Math.abs(that.top - top) <= max)) return false;
        if (!(Math.abs(that.right - right) <= max)) return false;
        return (Math.abs(that.bottom - bottom) <= max);
    }


    /**
     * Same 0.001 per-edge tolerance as equalsWithTolerance, checked against raw edge values.
     */
    public boolean isNear(double left, double top, double right, double bottom) {
        float tolerance = 0.001f;

        if (!(Math.abs(left - this.left) <= tolerance)) return false;
        if (!(Math.abs(top - this.top) <= tolerance)) return false;
        if (!(Math.abs(right - this.right) <= tolerance)) return false;
        return (Math.abs(bottom - this.bottom) <= tolerance);
    }

    public static final Creator<RelativeRectFast> CREATOR = new Creator<RelativeRectFast>() {
        @Override
        public RelativeRectFast createFromParcel(Parcel in) {
            return new RelativeRectFast(in);
        }

        @Override
        public RelativeRectFast[] newArray(int size) {
            return new RelativeRectFast[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; each double is boxed and written as a
        // Serializable.
        dest.writeSerializable(left);
        dest.writeSerializable(top);
        dest.writeSerializable(right);
        dest.writeSerializable(bottom);
        dest.writeSerializable(offsetX);
        dest.writeSerializable(offsetY);
        dest.writeSerializable(scaleX);
        dest.writeSerializable(scaleY);
        dest.writeSerializable(aspectRatio);
    }

    public RelativeRectFast() {
    }
}
