/*
 * Records a drawing as an ordered list of paint chunks, each started with a Brush, plus at most
 * one open chunk that receives points. Callers start a chunk, add points to it, and then finish or
 * remove it. Each change to the list is made under the list's own lock and is followed by a
 * notification to the registered callbacks. saveValue and revertTo snapshot and restore the list
 * for undo, and the chunks travel through a Parcel as a plain list.
 */
package ly.img.android.pesdk.backend.brush.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.model.state.manager.Revertible;
import ly.img.android.pesdk.utils.CallSet;

public class Painting implements Parcelable, Revertible<Painting.PaintingChunkList> {
    public static final Parcelable.Creator<Painting> CREATOR = new Parcelable.Creator<Painting>() {
        @Override // android.os.Parcelable.Creator
        public Painting createFromParcel(Parcel in) {
            return new Painting(in);
        }

        @Override // android.os.Parcelable.Creator
        public Painting[] newArray(int size) {
            return new Painting[size];
        }
    };
    /**
     * Holds every chunk, including the open one; its lock guards the changes made here, the
     * snapshots and the comparisons.
     */
    private PaintingChunkList chunks = new PaintingChunkList();
    /**
     * The chunk now receiving points, or null when none is open; startPaintChunk sets it, and
     * finishChunk and removeCurrentChunk clear it.
     */
    private PaintChunk currentChunk;
    private CallbackHandler callbacks = new CallbackHandler();

    /**
     * onChanged follows point additions and removals, and onReset follows clearing or reverting
     * the whole list.
     */
    public interface Callback {
        void onChanged(Painting painting);

        void onChunkAdded(Painting painting, PaintChunk paintChunk);

        void onChunkRemoved(Painting painting, PaintChunk paintChunk);

        void onReset(Painting painting);
    }

    public void addCallback(Callback callback) {
        this.callbacks.addCallback(callback);
    }

    public void addPoint(float x, float y) {
        PaintChunk paintChunk = this.currentChunk;
        // Points only go into an open chunk, so calling this before startPaintChunk or after
        // finishChunk throws.
        if (paintChunk == null) {
            throw new IllegalStateException("You need to call #startPaintChunk(Brush), before you can add Points");
        }
        paintChunk.addPoint(x, y);
        this.callbacks.notifyChanged(this);
    }

    public void addPointArray(float[] point) {
        // Only the first two entries are read, as x and y; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        addPoint(point[0], point[1]);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Painting painting = (Painting) o;
        PaintingChunkList paintingChunkList = this.chunks;
        if (paintingChunkList != null) {
            // Paintings are equal when their lists hold the same chunk objects in the same order;
            // the open chunk and the callbacks are ignored.
            return paintingChunkList.equals(painting.chunks);
        }
        return painting.chunks == null;
    }

    public void clear() {
        this.chunks.lock();
        try {
            this.chunks.clear();
        } finally {
            this.chunks.unlock();
        }
        // Listeners get a single onReset, sent after the lock is released, instead of one removal
        // per chunk.
        this.callbacks.notifyReset(this);
    }

    @Override // ly.img.android.pesdk.backend.model.state.manager.Revertible
    public PaintingChunkList saveValue() {
        // Copies the list while the source is locked; the chunk objects themselves are shared, not
        // copied.
        return new PaintingChunkList(this.chunks);
    }

    public boolean finishChunk() {
        PaintChunk paintChunk = this.currentChunk;
        // With no open chunk this returns false; otherwise the chunk is finished and detached but
        // stays in the list, and no callback fires.
        if (paintChunk == null) {
            return false;
        }
        paintChunk.finish();
        this.currentChunk = null;
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        PaintingChunkList paintingChunkList = this.chunks;
        if (paintingChunkList != null) {
            return paintingChunkList.hashCode();
        }
        return 0;
    }

    public PaintingChunkList getChunks() {
        return this.chunks;
    }

    public void removeCallback(Callback callback) {
        this.callbacks.removeCallback(callback);
    }

    public boolean removeCurrentChunk() {
        PaintChunk paintChunk = this.currentChunk;
        // Only an open, unfinished chunk can be discarded; after finishChunk it belongs to the
        // painting and this returns false.
        if (paintChunk == null || paintChunk.isFinished()) {
            return false;
        }
        this.chunks.lock();
        try {
            this.chunks.remove(this.currentChunk);
        } finally {
            this.chunks.unlock();
        }
        this.callbacks.notifyChunkRemoved(this, this.currentChunk);
        this.currentChunk = null;
        return true;
    }

    @Override // ly.img.android.pesdk.backend.model.state.manager.Revertible
    public void revertTo(PaintingChunkList saved) {
        // The contents are replaced in place, so a list obtained from getChunks() shows the
        // restored chunks; currentChunk is left unchanged.
        this.chunks.replaceContents(saved);
        this.callbacks.notifyReset(this);
    }

    /**
     * Any open chunk is finished first, so at most one chunk is open at a time; the new chunk is
     * appended and then returned.
     */
    public synchronized PaintChunk startPaintChunk(Brush brush) {
        finishChunk();
        this.currentChunk = new PaintChunk(brush);
        this.chunks.lock();
        try {
            this.chunks.add(this.currentChunk);
        } finally {
            this.chunks.unlock();
        }
        this.callbacks.notifyChunkAdded(this, this.currentChunk);
        return this.currentChunk;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Only the chunks are written, so a restored Painting has no open chunk and no callbacks.
        out.writeList(this.chunks);
    }

    protected Painting(Parcel in) {
        // Fills the list created by the field initializer, using PaintChunk's class loader to
        // rebuild the elements.
        in.readList(this.chunks, PaintChunk.class.getClassLoader());
    }

    public Painting() {
    }

    private static final class CallbackHandler extends CallSet<Callback> {
        private void notifyReset(Painting painting) {
            Iterator it = iterator();
            while (it.hasNext()) {
                ((Callback) it.next()).onReset(painting);
            }
        }

        private void notifyChunkAdded(Painting painting, PaintChunk chunk) {
            Iterator it = iterator();
            while (it.hasNext()) {
                ((Callback) it.next()).onChunkAdded(painting, chunk);
            }
        }

        private void notifyChunkRemoved(Painting painting, PaintChunk chunk) {
            Iterator it = iterator();
            while (it.hasNext()) {
                Callback callback = (Callback) it.next();
                callback.onChunkRemoved(painting, chunk);
                callback.onChanged(painting);
            }
        }

        private void notifyChanged(Painting painting) {
            Iterator it = iterator();
            while (it.hasNext()) {
                ((Callback) it.next()).onChanged(painting);
            }
        }
    }

    /**
     * Chunk list guarded by a fair lock; callers lock and unlock it around access.
     */
    public static class PaintingChunkList extends ArrayList<PaintChunk> {
        /**
         * A fair lock serves waiting threads in arrival order; being reentrant, each nested lock
         * call needs a matching unlock.
         */
        private final Lock lock = new ReentrantLock(true);

        public PaintingChunkList() {
        }

        /**
         * Returns this so the call can sit inside an expression, as in the copy constructor.
         */
        public PaintingChunkList lock() {
            this.lock.lock();
            return this;
        }

        public void replaceContents(PaintingChunkList other) {
            // Both lists stay locked while this one is cleared and refilled, so a reader that
            // locks never sees it half-copied.
            lock();
            other.lock();
            try {
                clear();
                addAll(other);
            } finally {
                unlock();
                other.unlock();
            }
        }

        public PaintingChunkList unlock() {
            this.lock.unlock();
            return this;
        }

        public PaintingChunkList(PaintingChunkList other) {
            // The source stays locked for the whole ArrayList copy and is unlocked right after;
            // the new list gets its own lock.
            super(other.lock());
            other.unlock();
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            PaintingChunkList paintingChunkList = (PaintingChunkList) o;
            paintingChunkList.lock();
            lock();
            if (paintingChunkList == this) {
                paintingChunkList.unlock();
                unlock();
                return true;
            } else if (paintingChunkList.size() != size()) {
                paintingChunkList.unlock();
                unlock();
                return false;
            } else {
                // Elements are compared by reference, so lists with distinct but equal chunks
                // differ; each return path releases both locks.
                for (int i = 0; i < size(); i++) {
                    if (paintingChunkList.get(i) != get(i)) {
                        paintingChunkList.unlock();
                        unlock();
                        return false;
                    }
                }
                paintingChunkList.unlock();
                unlock();
                return true;
            }
        }
    }
}
