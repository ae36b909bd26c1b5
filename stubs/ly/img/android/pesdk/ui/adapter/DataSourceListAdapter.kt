// Stand-in for the photo-editor SDK's list adapter of the tool panels: an item that names its layout
// and view holder (colours, stickers) is shown in that layout by that holder; any other item is one
// plain text row (its icon, if any, above its name, if any; dimmed while the option is disabled). It has a
// selected item, and a click listener that gets the item.
package ly.img.android.pesdk.ui.adapter

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.activity.StateHandlerAware
import ly.img.android.pesdk.ui.panels.item.AbstractItem
import ly.img.android.pesdk.ui.panels.item.OptionItem

/**
 * Shows the items of a list, each in its own layout or as a text row, and marks the selected one.
 */
open class DataSourceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told of the item that was clicked. */
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    /**
     * Shows one item of the list in the item's layout: bindData with the item, then with the data
     * createAsyncData makes for it (here made in place).
     */
    abstract class DataSourceViewHolder<T, D>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var listAdapter: DataSourceListAdapter? = null
        private var item: Any? = null

        /** Whether the holder shows an item of a list on screen. */
        @JvmField
        protected var isAttached = false

        /** The screen density, for sizes in pixels. */
        @JvmField
        protected val uiDensity: Float = itemView.resources.displayMetrics.density

        /** The state handler of the editor that shows the list. */
        protected val stateHandler: StateHandler
            get() {
                var context: Context? = itemView.context
                while (context !is StateHandlerAware && context is ContextWrapper) context = context.baseContext
                return (context as StateHandlerAware).stateHandler
            }

        protected abstract fun bindData(item: T)

        protected open fun createAsyncData(item: T): D? = null

        protected open fun bindData(item: T, data: D?) {}

        abstract fun setSelectedState(selected: Boolean)

        @Suppress("UNCHECKED_CAST")
        internal fun bind(item: Any?, selected: Boolean) {
            this.item = item
            isAttached = true
            val shown = item as T
            bindData(shown)
            bindData(shown, createAsyncData(shown))
            setSelectedState(selected)
        }

        /** Selects the holder's item. */
        protected fun dispatchSelection() {
            listAdapter?.setSelection(item)
        }

        /** Tells the click listener of the holder's item. */
        protected fun dispatchOnItemClick() {
            listAdapter?.dispatchOnItemClick(item)
        }

        /** Redraws the holder's item. */
        protected fun dispatchInvalidate() {
            listAdapter?.invalidateItem(item)
        }
    }

    private var data: List<Any?> = emptyList()
    private var listener: OnItemClickListener<Any?>? = null
    private var selected: Any? = null
    private var verticalLayout = false
    private val holderClasses = HashMap<Int, Class<*>>()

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

    /** Tells the click listener of the item, as a click on it would. */
    fun dispatchOnItemClick(item: Any?) {
        listener?.onItemClick(item)
    }

    /** Tells the click listener of the item at position, if there is one. */
    fun dispatchOnItemClickAt(position: Int) {
        getEntityAt(position)?.let(::dispatchOnItemClick)
    }

    /** The item at position, or null outside the list. */
    fun getEntityAt(position: Int): DataSourceInterface? = data.getOrNull(position) as? DataSourceInterface

    /** Selects the item (null selects none) and redraws the old and the new row. */
    fun setSelection(item: Any?) {
        val old = selected
        selected = item
        invalidateItem(old)
        invalidateItem(item)
    }

    /** Selects the item at position. */
    fun setSelectionAt(position: Int) = setSelection(getEntityAt(position))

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

    /** The item's layout, when it names a layout and a view holder; 0 (a text row) otherwise. */
    override fun getItemViewType(position: Int): Int {
        val item = data[position] as? AbstractItem ?: return 0
        val holderClass = item.getViewHolderClass() ?: return 0
        if (item.getLayout() == 0) return 0
        holderClasses[item.getLayout()] = holderClass
        return item.getLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != 0) {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return (holderClasses.getValue(viewType).getConstructor(View::class.java).newInstance(view) as DataSourceViewHolder<*, *>).also { it.listAdapter = this }
        }
        val view = TextView(parent.context).apply {
            setPadding(24, 24, 24, 24)
            if (verticalLayout) layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder is DataSourceViewHolder<*, *>) {
            holder.bind(item, item == selected && item != null)
            return
        }
        val view = holder.itemView as TextView
        view.text = (item as? AbstractItem)?.getName().orEmpty()
        // An item with an icon shows it, 24 dp, above its name.
        val icon = (item as? AbstractItem)?.getThumbnailBitmap((24 * view.resources.displayMetrics.density).toInt())
        // An option that can't be used now (an undo with nothing to take back) is dimmed.
        val dimmed = (item as? OptionItem)?.isEnabled() == false
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon?.let { BitmapDrawable(view.resources, it).apply { alpha = if (dimmed) 102 else 255 } }, null, null)
        view.setTextColor(if (dimmed) Color.GRAY else Color.WHITE)
        view.setBackgroundColor(if (item == selected && item != null) Color.DKGRAY else Color.TRANSPARENT)
        view.setOnClickListener {
            listener?.onItemClick(item)
        }
    }
}
