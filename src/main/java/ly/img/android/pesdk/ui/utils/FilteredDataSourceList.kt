package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * Same mirroring as FilteredDataSourceIdItemList. The source starts as an empty list, so no null
 * checks are needed.
 */
class FilteredDataSourceList<T> : DataSourceArrayList<T>(), DataSourceArrayList.Callback {
    interface Filter<T> {
        fun accept(item: Any?): Boolean
    }

    private var filter: Filter<T>? = null
    private var source = DataSourceArrayList<T>()
    /**
     * Example: source [x,y,z], shown [z]; inserting y checks x (absent), so y goes to index 0
     * before z.
     */
    private fun insertFromSource(i: Int) {
        val item = source[i]
        for (j in i - 1 downTo 0) {
            val index = indexOf(source[j])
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
        // The size is captured once. After removals, indices past the end throw and are ignored
        // below.
        while (i < size) {
            try {
                if (!source.contains(get(i))) {
                    removeAt(i)
                    // Re-checks slot i, which now holds the next element.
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
        val item = source[index]
        // A rejected item is removed in case it was already present.
        if (filter != null && !filter!!.accept(item)) {
            remove(item)
        } else {
            insertFromSource(index)
        }
    }

    override fun onDataReset(data: MutableList<*>) {
        applyFilter()
    }

    /**
     * This will apply the filter on the whole list. All values that are filtered will be retained.
     * All values that should not be there anymore will be removed.
     */
    fun applyFilter() {
        val size = source.size
        // Source order matters: earlier items must already be placed before later ones are
        // inserted next to them.
        for (i in 0 until size) {
            val item = source[i]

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
     * This function is used to set the filter in the FilteredDataSourceList.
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
     * This will set the source of the FilteredDataSourceList.
     *
     * @param list
     * The source list
     */
    fun setSource(list: DataSourceArrayList<T>) {
        // The identity check stops the same source from being registered twice. This call doesn't
        // refresh the contents; they change only through later callbacks or applyFilter.
        if (source !== list) {
            source.removeCallback(this)

            source = list
            list.addCallback(this)
        }
    }

    override fun onRangeRemoved(data: MutableList<*>, from: Int, to: Int) {
        // Here to is inclusive, unlike onRangeInserted.
        for (i in from..to) {
            remove(source[i])
        }
    }

    override fun onItemUpdated(data: MutableList<*>, index: Int) {
        // Stale items are pruned before the single updated item is re-evaluated.
        removeMissing()
        val currentFilter = filter
        val item = source[index]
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

    override fun onItemRemoved(data: MutableList<*>, index: Int) {
        remove(source[index])
    }
}
