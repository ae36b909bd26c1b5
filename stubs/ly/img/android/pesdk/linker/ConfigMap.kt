// Stand-in for the photo-editor SDK's id-keyed registry of assets and panel entries.
package ly.img.android.pesdk.linker

import java.io.Serializable

/**
 * Items of one type in insertion order, found by their id. Adding an item whose id is present
 * keeps the first one; addOrReplace swaps it.
 */
class ConfigMap<T : ConfigMap.Item>(private val configType: Class<out T>) : Iterable<T>, Serializable {
    private val items = LinkedHashMap<String, T>()

    /** Something a ConfigMap holds: it has an id. */
    interface Item {
        val id: String
    }

    fun getConfigType(): Class<out T> = configType

    @Synchronized
    fun add(item: T): ConfigMap<T> {
        if (!items.containsKey(item.id)) items[item.id] = item
        return this
    }

    @Synchronized
    fun addOrReplace(item: T): ConfigMap<T> {
        items[item.id] = item
        return this
    }

    @Synchronized
    fun clear() = items.clear()

    @Synchronized
    fun getById(id: String?): T? = items[id]

    operator fun get(id: String?): T? = getById(id)

    val size: Int @Synchronized get() = items.size

    @Synchronized
    override fun iterator(): Iterator<T> = ArrayList(items.values).iterator()
}
