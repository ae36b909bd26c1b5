// Stand-in for the photo-editor SDK's object pool.
package ly.img.android.pesdk.backend.model.chunk;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

/**
 * Keeps up to a maximum number of recycled objects and hands them out again, reset, before it
 * creates new ones.
 */
public class Recycler<T extends Recyclable> {
    private final int maxSize;
    private final Function0<T> factory;
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    public Recycler(int maxSize, Function0<T> factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public T obtain() {
        T obj;
        synchronized (pool) {
            obj = pool.poll();
        }
        if (obj == null) {
            return factory.invoke();
        }
        if (obj instanceof Resettable) {
            ((Resettable) obj).reset();
        }
        return obj;
    }

    /** Obtains an object that the mark recycles when it is released. */
    public T obtainMarked(RecyclerMark mark) {
        T obj = obtain();
        mark.track(obj);
        return obj;
    }

    public void recycle(T obj) {
        obj.onRecycled();
        synchronized (pool) {
            if (pool.size() < maxSize) {
                pool.push(obj);
            }
        }
    }

    /** An object was collected without being recycled; nothing is kept for it. */
    public void onFinalized(T obj) {
    }
}
