// Stand-in for the photo-editor SDK's list adapter of the tool panels: one plain text row per item (its name, if any),
// with a selected item, and a click listener that gets the item.
package ly.img.android.pesdk.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ly.img.android.pesdk.ui.panels.item.AbstractItem

/**
 * Shows the items of a list, one text row each, and marks the selected one.
 */
open class DataSourceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told of the item that was clicked. */
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    private var data: List<Any?> = emptyList()
    private var listener: OnItemClickListener<Any?>? = null
    private var selected: Any? = null
    private var verticalLayout = false

    /** Rows of a vertical list take the list's whole width. */
    fun setUseVerticalLayout(vertical: Boolean) {
        verticalLayout = vertical
    }

    /** The listed items. */
    fun getData(): List<Any?> = data

    fun setData(list: List<*>?) {
        data = list ?: emptyList<Any?>()
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun setOnItemClickListener(listener: OnItemClickListener<*>?) {
        this.listener = listener as OnItemClickListener<Any?>?
    }

    /** Selects the item (null selects none) and redraws the old and the new row. */
    fun setSelection(item: Any?) {
        val old = selected
        selected = item
        invalidateItem(old)
        invalidateItem(item)
    }

    /** Selects the item; with notify false the listener is not told, as here it never is. */
    fun selectItem(item: Any?, notify: Boolean) = setSelection(item)

    fun getSelectedPosition(): Int = data.indexOf(selected)

    fun getPosition(item: Any?): Int = data.indexOf(item)

    /** Redraws the row of the item, if it is in the list. */
    fun invalidateItem(item: Any?) {
        val position = data.indexOf(item)
        if (position >= 0) notifyItemChanged(position)
    }

    fun refreshItem(item: Any?) = invalidateItem(item)

    /** The list is flat, so every item is already shown. */
    fun revealItem(item: Any?) = Unit

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context).apply {
            setPadding(24, 24, 24, 24)
            setTextColor(Color.WHITE)
            if (verticalLayout) layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val view = holder.itemView as TextView
        view.text = (item as? AbstractItem)?.getName().orEmpty()
        view.setBackgroundColor(if (item == selected && item != null) Color.DKGRAY else Color.TRANSPARENT)
        view.setOnClickListener {
            listener?.onItemClick(item)
        }
    }
}
