// Stand-in for the photo-editor SDK's listener set.
package ly.img.android.pesdk.utils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A set of callbacks held strongly, safe to change while it is iterated.
 */
public class CallSet<T> implements Iterable<T> {
    private final CopyOnWriteArraySet<T> callbacks = new CopyOnWriteArraySet<>();

    public void addCallback(T callback) {
        callbacks.add(callback);
    }

    public void removeCallback(T callback) {
        callbacks.remove(callback);
    }

    @Override
    public Iterator<T> iterator() {
        return callbacks.iterator();
    }
}
