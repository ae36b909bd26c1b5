package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * Mirrors a source list, keeps only the items the filter accepts, and preserves source order.
 */
class FilteredDataSourceIdItemList<T : AbstractIdItem?> : DataSourceIdItemList<T>(), DataSourceArrayList.Callback {
    interface Filter<T> {
        fun accept(item: Any?): Boolean
    }

    private var source: DataSourceArrayList<T>? = null
    private var filter: Filter<T>? = null
    /**
     * Places source item i right after the nearest earlier source item already shown, or at the
     * front. Example: source [a,b,c], shown [a,c]; inserting b finds a at 0, so b goes to index 1.
     */
    private fun insertFromSource(i: Int) {
        val item = source!![i]
        for (j in i - 1 downTo 0) {
            val index = indexOf(source!![j])
            if (index > -1) {
                add(index + 1, item)
                return
            }
        }
        add(0, item)
    }

    private fun removeMissing() {
        val size = size
        var i = 0
        // The size is captured once. After removals, indices past the new end throw, and those
        // exceptions are swallowed below.
        while (i < size) {
            try {
                if (!source!!.contains(get(i))) {
                    removeAt(i)
                    // Steps back so the element that shifted into slot i is checked too.
                    i--
                }
            } catch (e: Exception) {
                // Exceptions are ignored.
            }
            i++
        }
    }

    override fun onRangeChanged(data: MutableList<*>, from: Int, to: Int) {
        // Nothing to do.
    }

    override fun onItemInserted(data: MutableList<*>, index: Int) {
        val item = this.source!![index]
        // A rejected item is removed in case it was shown earlier.
        if (filter != null && !filter!!.accept(item)) {
            remove(item)
        } else {
            insertFromSource(index)
        }
    }

    override fun onDataReset(data: MutableList<*>) {
        applyFilter()
    }

    override fun onRangeRemoved(data: MutableList<*>, from: Int, to: Int) {
        // Here to is inclusive, unlike onRangeInserted.
        for (i in from..to) {
            remove(this.source!![i])
        }
    }

    override fun onItemUpdated(data: MutableList<*>, index: Int) {
        removeMissing()
        val currentFilter: Filter<T>? = filter
        val item = this.source!![index]
        val isPresent: Boolean = contains(item)
        val matchesTheFilter = currentFilter == null || currentFilter.accept(item)
        if (matchesTheFilter && !isPresent) {
            insertFromSource(index)
        } else if (!matchesTheFilter && isPresent) {
            remove(item)
        }
    }

    override fun onRangeInserted(data: MutableList<*>, from: Int, to: Int) {
        for (i in from until to) {
            onItemInserted(data, i)
        }
    }

    override fun onItemChanged(data: MutableList<*>, position: Int) {
        // Nothing to do.
    }

    /**
     * This will apply the filter on the whole list. All values that are filtered will be retained.
     * All values that should not be there anymore will be removed.
     */
    fun applyFilter() {
        val size = source!!.size
        // Walks the source in order, so every earlier item is already placed when insertFromSource
        // looks for a predecessor.
        for (i in 0 until size) {
            val item = source!![i]

            val isPresent: Boolean = contains(item)
            val matchesTheFilter = filter == null || filter!!.accept(item)

            if (matchesTheFilter && !isPresent) {
                insertFromSource(i)
            } else if (!matchesTheFilter && isPresent) {
                remove(item)
            }
        }
        removeMissing()
    }

    /**
     * This function is used to set the filter in the FilteredDataSourceIdItemList.
     *
     * @param filter
     * The Filter that will filter the data
     */
    fun setFilter(filter: Filter<T>?) {
        // A null filter accepts every source item.
        this.filter = filter
        applyFilter()
    }

    /**
     * This will set the source of the FilteredDataSourceIdItemList.
     *
     * @param list
     * The source list
     */
    fun setSource(list: DataSourceArrayList<T>) {
        // The identity check stops the same source from being registered twice. This call doesn't
        // refresh the contents; they change only through later callbacks or applyFilter.
        if (source !== list) {
            source?.removeCallback(this)

            source = list
            list.addCallback(this)
        }
    }

    override fun onItemRemoved(data: MutableList<*>, index: Int) {
        remove(source!![index])
    }

}
