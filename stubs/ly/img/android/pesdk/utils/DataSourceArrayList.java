// Stand-in for the photo-editor SDK's observable, parcelable list behind its item pickers.
package ly.img.android.pesdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ArrayList that tells its callbacks about each change, so adapters and filtered copies follow
 * it. Its items are written into a parcel as values.
 */
public class DataSourceArrayList<T> extends ArrayList<T> implements Parcelable {
    private final transient CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    public DataSourceArrayList() {
        super();
    }

    public DataSourceArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public DataSourceArrayList(Collection<? extends T> c) {
        super(c);
    }

    @SuppressWarnings("unchecked")
    protected DataSourceArrayList(Parcel parcel) {
        super();
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            super.add((T) parcel.readValue(getClass().getClassLoader()));
        }
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Replaces all items with those of list. */
    public void setList(List<T> list) {
        super.clear();
        super.addAll(list);
        for (Callback c : callbacks) {
            c.onDataReset(this);
        }
    }

    @Override
    public boolean add(T t) {
        boolean added = super.add(t);
        int index = size() - 1;
        for (Callback c : callbacks) {
            c.onItemInserted(this, index);
        }
        return added;
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        for (Callback c : callbacks) {
            c.onItemInserted(this, index);
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int from = size();
        boolean modified = super.addAll(items);
        if (modified) {
            for (Callback c : callbacks) {
                c.onRangeInserted(this, from, size());
            }
        }
        return modified;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        boolean modified = super.addAll(index, items);
        if (modified) {
            for (Callback c : callbacks) {
                c.onRangeInserted(this, index, index + items.size());
            }
        }
        return modified;
    }

    @Override
    public T set(int index, T element) {
        T old = super.set(index, element);
        for (Callback c : callbacks) {
            c.onItemChanged(this, index);
        }
        return old;
    }

    @Override
    public T remove(int index) {
        for (Callback c : callbacks) {
            c.onItemRemoved(this, index);
        }
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        for (Callback c : callbacks) {
            c.onRangeRemoved(this, fromIndex, toIndex - 1);
        }
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public void clear() {
        super.clear();
        for (Callback c : callbacks) {
            c.onDataReset(this);
        }
    }

    /** Tells the callbacks that the item at index changed its content. */
    public void invalidateItem(int index) {
        for (Callback c : callbacks) {
            c.onItemUpdated(this, index);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size());
        for (T item : this) {
            dest.writeValue(item);
        }
    }

    public static final Creator<DataSourceArrayList> CREATOR = new Creator<DataSourceArrayList>() {
        @Override
        public DataSourceArrayList createFromParcel(Parcel source) {
            return new DataSourceArrayList(source);
        }

        @Override
        public DataSourceArrayList[] newArray(int size) {
            return new DataSourceArrayList[size];
        }
    };

    /** Hears of the changes of a DataSourceArrayList; every method does nothing unless overridden. */
    public interface Callback {
        default void onDataReset(List<?> data) {
        }

        default void onItemChanged(List<?> data, int position) {
        }

        default void onItemUpdated(List<?> data, int index) {
        }

        default void onItemInserted(List<?> data, int index) {
        }

        default void onItemRemoved(List<?> data, int index) {
        }

        default void onRangeChanged(List<?> data, int from, int to) {
        }

        default void onRangeInserted(List<?> data, int from, int to) {
        }

        default void onRangeRemoved(List<?> data, int from, int to) {
        }
    }
}
