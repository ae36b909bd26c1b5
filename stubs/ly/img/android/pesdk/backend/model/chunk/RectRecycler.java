// Stand-in for the photo-editor SDK's pool of integer rectangles.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;

import java.util.ArrayDeque;

/**
 * Hands out Rect objects and takes them back for reuse.
 */
public class RectRecycler {
    private static final ArrayDeque<Rect> pool = new ArrayDeque<>();

    public static Rect obtain() {
        Rect rect;
        synchronized (pool) {
            rect = pool.poll();
        }
        return rect != null ? rect : new Rect();
    }

    public static Rect obtain(int left, int top, int right, int bottom) {
        Rect rect = obtain();
        rect.set(left, top, right, bottom);
        return rect;
    }

    public static void recycle(Rect rect) {
        if (rect != null) {
            synchronized (pool) {
                if (pool.size() < 1000) {
                    pool.push(rect);
                }
            }
        }
    }

    public static void recycleMultiRect(MultiRect rect) {
        rect.recycle2();
    }
}
