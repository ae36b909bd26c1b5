/*
 * Extends the platform Matrix with pooling, rotation and scale queries, and helpers that place
 * rectangles and angles through the matrix. Instances come from a shared Recycler through the
 * obtain methods and go back with recycle2. recycle2 marks an instance recycled so a second call
 * does not re-enter the pool, and reset clears that mark. Rotation is read by mapping two fixed
 * axis vectors and comparing their directions, which getRotationDegrees, isRotated, mapAngle and
 * fitRectInto all rely on. Scratch arrays and a lazily created helper Matrix are reused across
 * calls.
 */
package ly.img.android.pesdk.backend.model.chunk;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.utils.Trace;

public class Transformation extends Matrix implements Recyclable, Resettable {

    /**
     * Shared by every instance; its factory calls the private constructor, so outside code gets
     * instances only through the obtain methods.
     */
    private static final Recycler POOL = new Recycler<>(1000, () -> new Transformation());

    /**
     * Set by recycle2 and cleared by reset; keeps one instance from being handed to the pool
     * twice.
     */
    private volatile boolean recycled = false;
    public boolean permanent = false;

    /**
     * Created on first use by setTransform or fitRectInto and reused afterwards.
     */
    private Matrix cachedMatrix = null;
    private float[] matrixValues = new float[9];
    /**
     * Scratch buffer for the two mapped axis vectors in getRotation and isRotated.
     */
    private final float[] mappedPoints = new float[8];
    private float[] mappedCenter = new float[]{0, 0};
    private Recyclable owner = null;
    /**
     * Two vectors from the origin, one along x to (1000, 0) and one along y to (0, 1000); their
     * mapped directions give the rotation and whether the axes are mirrored.
     */
    private static final float[] UNIT_POINTS = new float[]{
            0, 0,
            1000, 0,
            0, 0,
            0, 1000
    };

    public static final Evaluator EVALUATOR = new Evaluator();

    private Transformation() {
    }

    /**
     * Obtain a transformation instance from the pool.
     * Call {@link #recycle2()} when you are done with the transformation.
     */
    public static Transformation obtain() {
        return (Transformation) POOL.obtain();
    }

    /**
     * Obtain a transformation instance from the pool as a copy of the given matrix.
     * Call {@link #recycle2()} when you are done with the transformation.
     */
    public static Transformation obtainCopy(Matrix src) {
        Transformation transformation = obtain();
        transformation.set(src);
        return transformation;
    }


    public static Transformation obtainWithMark(RecyclerMark mark) {
        return (Transformation) POOL.obtainMarked(mark);
    }

    /**
     * Obtain a permanent transformation instance.
     */
    public static Transformation obtainPermanent() {
        Transformation manager = Transformation.obtain();
        manager.permanent = true;
        return manager;
    }

    /**
     * Maps both axis vectors and takes their angles, subtracting 90 from the y one so an unrotated
     * matrix gives 0 for both. If the two directions differ by at most 45 degrees, the x direction
     * is returned; otherwise it is reflected as 360 - d, or 540 - d when flipped. Example: a 90
     * degree rotation maps x to (0, 1000) and y to (-1000, 0), giving 90 and 180 - 90 = 90, so 90
     * is returned.
     */
    private synchronized float getRotation(boolean flipped) {
        System.arraycopy(UNIT_POINTS, 0, mappedPoints, 0, 8);
        mapPoints(mappedPoints);
        float x1 = mappedPoints[2] - mappedPoints[0];
        float y1 = mappedPoints[3] - mappedPoints[1];
        float x2 = mappedPoints[6] - mappedPoints[4];
        float y2 = mappedPoints[7] - mappedPoints[5];
        float direction1 = (float) Math.toDegrees(Math.atan2(y1, x1));
        float direction2 = (float) Math.toDegrees(Math.atan2(y2, x2)) - 90;
        if (direction1 < 0)
            direction1 += 360;
        if (direction2 < 0)
            direction2 += 360;
        // Shortest angular distance, so directions 350 and 10 are 20 apart.
        float gap = Math.abs(direction2 - direction1);
        boolean isSwitched = Math.min(gap, 360 - gap) > 45;

        if (!isSwitched) {
            return direction1;
        }
        if (flipped) {
            direction1 = 540 - direction1;
        } else {
            direction1 = 360 - direction1;
        }
        direction1 = direction1 % 360;
        return direction1;
    }

    /**
     * Provide a rect and calculate the bounds after the transformation
     */
    public void mapRectBounds(RectF rect, boolean onlyRotation) {
        // Moves the rect's center to its mapped position and scales its width and height by the
        // matrix's mean scale (mapRadius), halved into half-extents. The result stays
        // axis-aligned. With onlyRotation, width and height are swapped first; with the identity
        // matrix, (0, 0, 200, 100) comes back unchanged.
        float[] center = {rect.centerX(), rect.centerY()};
        float requiredDistanceX = (onlyRotation ? rect.height() : rect.width());
        requiredDistanceX = mapRadius(requiredDistanceX) / 2;
        float requiredDistanceY = (onlyRotation ? rect.width() : rect.height());
        requiredDistanceY = mapRadius(requiredDistanceY) / 2;

        mapPoints(center);
        float centerX = center[0];
        float centerY = center[1];


        rect.set(
                centerX - requiredDistanceX,
                centerY - requiredDistanceY,
                centerX + requiredDistanceX,
                centerY + requiredDistanceY
        );
    }


    /**
     * This method only maps the rotation of the matrix.
     */
    public synchronized float mapAngle(float angle) {
        // With mirrored axes the angle is reflected before the rotation is subtracted; otherwise
        // the rotation is added, so angle 10 under rotation 30 gives 40.
        if (this.isRotated()) {
            angle = 360 - angle - getRotationDegrees();
        } else {
            angle = angle + getRotationDegrees();
        }
        return angle;
    }

    public Transformation invertCopy() {
        Transformation invertMatrix = obtain();
        // If the pool hands back this very instance, this throws with the caller's location and
        // stack rather than inverting the matrix into itself.
        if (invertMatrix == this) {
            throw new RuntimeException("Transformation recycle error here: " + Trace.getCallerInfo() + "\n"
                    + Trace.getStackTrace(1)
            );
        }
        invert(invertMatrix);
        return invertMatrix;
    }

    public Transformation invertWithMark(RecyclerMark mark) {
        Transformation invertMatrix = obtainWithMark(mark);
        invert(invertMatrix);
        return invertMatrix;
    }

    /**
     * Blends each of the nine values linearly, so at fraction 0.25 the values 0 and 8 give 2. The
     * result is written into endValue's values buffer and then set on this instance; endValue's
     * matrix itself does not change.
     */
    public void interpolate(Transformation startValue, Transformation endValue, float fraction) {
        float[] v1 = startValue.getValuesArray();
        float[] v2 = endValue.getValuesArray();
        for (int i = 0, len = v2.length; i < len; i++) {
            v2[i] = (1 - fraction) * (v1[i]) + fraction * (v2[i]);
        }
        setValues(v2);
    }

    /**
     * A one-point setPolyToPoly is a pure translation of src[0..1] onto dst[0..1]. The matrix then
     * scales around dst, with negative x to mirror when isFlip, and rotates around dst, using 360
     * - rotation when flipped.
     */
    public void setTransform(float scale, float rotation, boolean isFlip, float[] src, float[] dst) {
        Matrix cachedMatrix = this.cachedMatrix;
        if (cachedMatrix == null) {
            cachedMatrix = new Matrix();
            this.cachedMatrix = cachedMatrix;
        }
        cachedMatrix.reset();

        cachedMatrix.setPolyToPoly(src, 0, dst, 0, 1);
        cachedMatrix.postScale(isFlip ? -scale : scale, scale, dst[0], dst[1]);
        cachedMatrix.postRotate(isFlip ? 360 - rotation : rotation, dst[0], dst[1]);
        this.set(cachedMatrix);
    }

    /**
     * Uses dst.length / 2 point pairs; the platform accepts 0 to 4 points, and src must hold at
     * least as many values as dst.
     */
    public void setPolyToPolyN(float[] src, float[] dst) {
        super.setPolyToPoly(src, 0, dst, 0, dst.length / 2);
    }


    @Override
    public void recycle2() {
        if (permanent) {
            new StringBuilder().append("recycle of a permanent Transformation is not allowed with " +
                    "recycle() use forcedRecycle() instead, ").append(Trace.getCallerInfo());
        }
        // Only the first call after obtain or reset puts the instance into the pool.
        if (!recycled) {
            recycled = true;
            POOL.recycle(this);
        } else {
            new StringBuilder().append("recycle twice ").append(Trace.getCallerInfo());
        }
    }


    @Override
    public void onRecycled() {

    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Reports this instance to the pool before it is collected.
        POOL.onFinalized(this);
    }

    @Override
    public void setOwner(Recyclable owner) {
        this.owner = owner;
    }

    public synchronized float getRotationDegrees() {
        return getRotation(false);
    }

    @Override
    public Recyclable getOwner() {
        return owner;
    }

    @Override
    public void reset() {
        // Clears the recycled mark along with the matrix, so an instance reset for reuse can be
        // recycled again.
        recycled = false;
        super.reset();
    }


    public float getScale() {
        // Mean scale: a uniform scale of 2, rotated or not, gives 2.
        return mapRadius(1);
    }

    /**
     * Returns the shared buffer, not a copy; the next call on this instance overwrites it.
     */
    public float[] getValuesArray() {
        getValues(matrixValues);
        return matrixValues;
    }

    /**
     * Returns the same permanent instance from every evaluate call and overwrites it each time, so
     * callers must copy it if they keep the value past the next evaluation.
     */
    public static class Evaluator implements TypeEvaluator<Transformation> {
        private Transformation current = obtainPermanent();


        @Override
        public Transformation evaluate(float fraction, Transformation startValue, Transformation endValue) {
            current.interpolate(startValue, endValue, fraction);
            return current;
        }
    }


    /**
     * Uses the same axis test as getRotation. A horizontal flip sends x to direction 180 and y to
     * 0, which are 180 apart, so it counts as rotated here.
     */
    public boolean isRotated() {
        System.arraycopy(UNIT_POINTS, 0, mappedPoints, 0, 8);
        mapPoints(mappedPoints);
        float x1 = mappedPoints[2] - mappedPoints[0];
        float y1 = mappedPoints[3] - mappedPoints[1];
        float x2 = mappedPoints[6] - mappedPoints[4];
        float y2 = mappedPoints[7] - mappedPoints[5];
        float direction1 = (float) Math.toDegrees(Math.atan2(y1, x1));
        float direction2 = (float) Math.toDegrees(Math.atan2(y2, x2)) - 90;
        if (direction1 < 0)
            direction1 += 360;
        if (direction2 < 0)
            direction2 += 360;

        float gap = Math.abs(direction2 - direction1);
        return Math.min(gap, 360 - gap) > 45;
    }

    /**
     * Resizes rectF to fit inside (fitIn) or to cover inside, then centers it on inside's center
     * mapped through this matrix. The rect is turned by the current rotation, and its bounds are
     * compared with inside to pick a factor; the final half-sizes are the original ones times
     * scale and that factor. Example: scale 1, rotation 0, rectF 100 by 50, inside 200 by 200
     * gives factors 2 and 4, and fitting picks 2 for a 200 by 100 rect.
     */
    public synchronized void fitRectInto(RectF rectF, Rect inside, boolean fitIn) {
        float scale = getScale();
        float rotation = getRotationDegrees();

        // Captured before mapRect below overwrites rectF with its rotated bounds.
        float halfWidth = rectF.width() / 2;
        float halfHeight = rectF.height() / 2;

        Matrix cachedMatrix = this.cachedMatrix;
        if (cachedMatrix == null) {
            cachedMatrix = new Matrix();
            this.cachedMatrix = cachedMatrix;
        } else {
            cachedMatrix.reset();
        }

        // Rotation about the origin only; just the size of the mapped bounds is used, so the pivot
        // does not matter.
        cachedMatrix.setRotate(rotation);

        cachedMatrix.mapRect(rectF);
        float innerWidth = inside.width();
        float innerHeight = inside.height();
        float widthFactor = innerWidth / rectF.width();
        float heightFactor = innerHeight / rectF.height();
        float cutFactor = fitIn ? Math.min(widthFactor, heightFactor) : Math.max(widthFactor, heightFactor);

        float correctedWidth = halfWidth * (scale * cutFactor);
        float correctedHeight = halfHeight * (scale * cutFactor);


        mappedCenter[0] = inside.exactCenterX();
        mappedCenter[1] = inside.exactCenterY();
        mapPoints(mappedCenter);

        float mapCenterX = mappedCenter[0];
        float mapCenterY = mappedCenter[1];

        rectF.left = mapCenterX - correctedWidth;
        rectF.top = mapCenterY - correctedHeight;
        rectF.right = mapCenterX + correctedWidth;
        rectF.bottom = mapCenterY + correctedHeight;
    }
}
