/*
 * Keeps layer settings in an ArrayList whose iterators come from a shared static pool of up to
 * 1000 Itr objects, guarded by synchronizing on the pool array. iterator() and obtainIterator()
 * take a parked iterator out of the pool and reset it onto this list, or create a new one when
 * none is parked. Each iterator fixes the list size when it is reset and parks itself the first
 * time hasNext() reports the end, so a loop that stops early never returns its iterator to the
 * pool.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.ArrayList;
import java.util.Iterator;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

/**
 * List of layer settings that hands out pooled iterators.
 */
public final class LayerList extends ArrayList<AbsLayerSettings> {
    private static final int poolSize = 1000;
    private static final Itr[] pool = new Itr[poolSize];

    @SuppressWarnings("NullableProblems")
    @Override
    public Iterator<AbsLayerSettings> iterator() {
        return obtainIterator();
    }

    public Itr obtainIterator() {
        synchronized (pool) {
            for (int i = 0; i < poolSize; i++) {
                Itr it = pool[i];
                if (it != null) {
                    pool[i] = null;
                    // Parked iterators carry inUse true, set by recycle; the slot is cleared
                    // before this check whatever the flag holds.
                    if (it.inUse) {
                        it.reset(this);
                        return it;
                    }
                }
            }
        }
        return new Itr(this);
    }

    public LayerList(LayerListSettings layListSettings) {
    }

    public int lastIndex() {
        // Returns -1 for an empty list.
        return super.size() - 1;
    }

    private static class Itr implements Iterator<AbsLayerSettings> {
        private volatile boolean inUse = false;
        private LayerList list = null;
        private int size = 0;
        private int cursor = 0;

        Itr(LayerList list) {
            reset(list);
        }

        public void reset(LayerList list) {
            this.list = list;
            // The size is captured once, and hasNext compares against this value rather than the
            // live list.
            size = list.size();
            cursor = 0;
        }

        @Override
        public AbsLayerSettings next() {
            return list != null ? list.get(cursor++) : null;
        }

        @Override
        public boolean hasNext() {
            if (cursor < size) {
                return true;
            } else {
                recycle();
                return false;
            }
        }

        public void recycle() {
            // Only an iterator whose inUse is still false is parked; a reused one keeps inUse
            // true, so recycle returns at once. When all 1000 slots are taken the iterator is not
            // kept.
            if (!inUse) {
                synchronized (pool) {
                    inUse = true;
                    list = null;
                    for (int i = 0; i < poolSize; i++) {
                        if (pool[i] == null) {
                            pool[i] = this;
                            return;
                        }
                    }
                }
            }
        }
    }
}
