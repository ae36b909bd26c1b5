// Stand-in for the photo-editor SDK's math helpers.
package ly.img.android.pesdk.utils;

/**
 * Clamping and near-equality helpers.
 */
public class MathUtils {
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static long clampLong(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Whether two values are numbers that differ by less than a small tolerance. */
    public static boolean f(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Math.abs(((Number) a).doubleValue() - ((Number) b).doubleValue()) < 0.00001;
        }
        return false;
    }
}
