package ly.img.android.pesdk.ui.utils

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import ly.img.android.pesdk.ui.panels.item.ToggleableItem
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * This is a class to store [AbstractIdItem]s in a DataSource, indexed by their ids.
 *
 */
open class DataSourceIdItemList<TYPE : AbstractIdItem?> : DataSourceArrayList<TYPE> {
    /**
     * Maps each id to the first item registered under it. Later items with the same id never
     * replace an existing entry.
     */
    private val idMap = HashMap<String?, AbstractIdItem?>()

    /**
     * A ToggleableItem is indexed under every id in its ids; any other item is indexed under its
     * single id. A null item is stored under the null key.
     */
    private fun registerIds(item: AbstractIdItem?) {
        if (item is ToggleableItem) {
            for (id in item.ids) {
                if (!idMap.containsKey(id)) {
                    idMap[id] = item
                }
            }
        } else {
            if (!idMap.containsKey(item?.id)) {
                idMap[item?.id] = item
            }
        }
    }

    /**
     * Drops every id the item was indexed under.
     */
    private fun unregisterIds(item: AbstractIdItem?) {
        idMap.remove(item?.id)
        if (item is ToggleableItem) {
            for (id in item.ids) {
                idMap.remove(id)
            }
        }
    }

    constructor() : super() {}
    constructor(c: Collection<TYPE>) : super(c) {}

    constructor(initialCapacity: Int) : super(initialCapacity) {}

    companion object {
        /**
         * This is used to create the DataSourceIdItemList class from parcel serialization.
         *
         * @exclude
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataSourceIdItemList<*>?> {
            override fun createFromParcel(source: Parcel): DataSourceIdItemList<*>? {
                // Delegates to the parcel constructor, which reads the list and then the id map.
                return DataSourceIdItemList<AbstractIdItem?>(source)
            }

            override fun newArray(size: Int): Array<DataSourceIdItemList<*>?> {
                return arrayOfNulls<DataSourceIdItemList<*>?>(size)
            }
        }

        /**
         * Reads a `DataSourceIdItemList<AbstractIdItem>` from a [Parcel]
         *
         * @param parcel
         * Parcel to read from. Mustn't be `null`.
         * @param loader
         * Loader to instantiate the objects contained in the list.
         * @return a `DataSourceIdItemList<AbstractIdItem>`
         * @exclude
         */
        @JvmStatic
        fun readFromParcel(parcel: Parcel, loader: ClassLoader?): DataSourceIdItemList<AbstractIdItem?>? {
            val size = parcel.readInt()
            // A negative count is rejected before anything is allocated.
            if (size < 0) {
                throw RuntimeException("Is required to be not null")
            }
            val array: DataSourceIdItemList<AbstractIdItem?> = DataSourceIdItemList<AbstractIdItem?>(size)
            // Runs exactly size times and reads the values in the order they were written.
            for (i in size downTo 1) {
                array.add(parcel.readValue(loader) as AbstractIdItem?)
            }
            return array
        }
    }

    override fun addAll(elements: Collection<TYPE>): Boolean {
        // Ids are registered for every given element, even when the list reports no change.
        val modified = super.addAll(elements)
        for (item in elements) {
            registerIds(item)
        }
        return modified
    }

    override fun addAll(index: Int, elements: Collection<TYPE>): Boolean {
        val modified = super.addAll(index, elements)
        for (item in elements) {
            registerIds(item)
        }
        return modified
    }

    override fun setList(list: List<@JvmSuppressWildcards TYPE>) {
        // The map is rebuilt from the new contents so that ids from the replaced list don't stay
        // findable.
        super.setList(list)
        idMap.clear()
        for (item in this) {
            registerIds(item)
        }
    }

    override fun add(index: Int, item: TYPE) {
        registerIds(item)
        super.add(index, item)
    }

    override fun add(element: TYPE): Boolean {
        registerIds(element)
        return super.add(element)
    }

    /**
     * Checks if an item is present within the list, using its javas native implementation.
     *
     * @param element
     * The item to check for.
     * @return `true` if the item is in the index, `false` otherwise.
     * @see .findById
     */
    override fun contains(element: TYPE): Boolean {
        return super.contains(element)
    }

    /**
     * Removes all items from the list.
     */
    override fun clear() {
        idMap.clear()
        super.clear()
    }

    /**
     * This function is used to find an item in a deep list.
     *
     * @param id
     * The id that is searched.
     * @param deepSearch
     * Flag that describes if the search should include children.
     * @return The item that is searched. Can be `null` if no item was found.
     */
    @JvmOverloads
    fun findById(id: String?, deepSearch: Boolean = false): AbstractIdItem? {
        // The direct lookup comes first. The deep search only runs on a miss.
        val item = idMap[id]
        if (item == null && deepSearch) {
            var rec: AbstractIdItem? = item
            for (i in this) {
                if (i is FolderItem) {
                    val folder: DataSourceIdItemList<*> = i.itemList
                    // This call uses the default deepSearch = false, so only one folder level
                    // below this list is searched. The first folder in list order that has the id
                    // wins; otherwise the result is null.
                    rec = folder.findById(id)
                    if (rec != null) {
                        return rec
                    }
                }
            }
            return rec
        }
        return item
    }

    /**
     * Returns the index of the given item in the list. It uses the java native implementation to
     * find the index.
     *
     * @param element
     * The item to find the index for.
     * @return The index of the item in the list.
     */
    override fun indexOf(element: TYPE): Int {
        return super.indexOf(element)
    }

    /**
     * Returns the last index of the given item in the list. It uses the java native implementation
     * to find the index.
     *
     * @param element
     * The item to find the index for.
     * @return The last index of the item in the list.
     */
    override fun lastIndexOf(element: TYPE): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes an item if it is attached in the list.
     *
     * @param element
     * The item to remove.
     * @return `true` if the item was removed, `false` otherwise.
     */
    override fun remove(element: TYPE): Boolean {
        // A null element throws here before the list is changed.
        unregisterIds(element!!)
        return super.remove(element)
    }

    /**
     * Set a new item at the given index.
     *
     * @param index
     * The index to set the new item at.
     * @param item
     * The item to add.
     * @return the item that was previously at the given index.
     */
    override operator fun set(index: Int, item: TYPE): TYPE {
        val old = super.set(index, item)
        // The old item's ids are dropped and the new item's ids are registered, so lookups follow
        // the replacement.
        unregisterIds(old)
        registerIds(item)
        return old
    }

    /**
     * Removes all elements from the given `Collection`.
     *
     * @param elements
     * a `Collection` with elements to be removed.
     * @return `true` if this list was modified, `false` otherwise
     */
    override fun removeAll(elements: Collection<TYPE>): Boolean {
        val modified = super.removeAll(elements)
        for (item in elements) {
            // Null elements are skipped when ids are dropped.
            if (item != null) {
                unregisterIds(item)
            }
        }
        return modified
    }

    override fun removeRange(start: Int, end: Int) {
        // Items must be read before super.removeRange, because they can't be reached afterwards.
        // The end index is exclusive.
        for (i in start until end) {
            val item = get(i)
            unregisterIds(item)
        }
        super.removeRange(start, end)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // After the list contents, the map is written as a count followed by (id, class, value)
        // entries. A null item is written as a null class with no value.
        dest.writeInt(idMap.size)
        for ((id, item) in idMap) {
            dest.writeString(id)
            if (item != null) {
                dest.writeSerializable(item.javaClass)
                dest.writeValue(item)
            } else {
                dest.writeSerializable(null)
            }
        }
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()
        for (i in 0 until size) {
            val key = parcel.readString()
            // A null class marks a null item. No value follows it, so that id stays out of the
            // map.
            val classReference = parcel.readSerializable() as Class<AbstractIdItem?>?
            if (classReference != null) {
                idMap[key] = parcel.readValue(classReference.classLoader) as AbstractIdItem?
            }
        }
    }

}
