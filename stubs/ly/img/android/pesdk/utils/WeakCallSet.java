// Stand-in for the photo-editor SDK's weak listener set.
package ly.img.android.pesdk.utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A set of callbacks held weakly: a callback that is no longer used elsewhere drops out.
 * Iteration walks a snapshot of the callbacks still alive.
 */
public class WeakCallSet<T> implements Iterable<T> {
    private final List<WeakReference<T>> refs = new ArrayList<>();

    public synchronized void addCallback(T callback) {
        for (WeakReference<T> ref : refs) {
            if (ref.get() == callback) {
                return;
            }
        }
        refs.add(new WeakReference<>(callback));
    }

    public synchronized void remove(T callback) {
        Iterator<WeakReference<T>> it = refs.iterator();
        while (it.hasNext()) {
            T value = it.next().get();
            if (value == null || value == callback) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized Iterator<T> iterator() {
        List<T> alive = new ArrayList<>(refs.size());
        Iterator<WeakReference<T>> it = refs.iterator();
        while (it.hasNext()) {
            T value = it.next().get();
            if (value == null) {
                it.remove();
            } else {
                alive.add(value);
            }
        }
        return alive.iterator();
    }
}
