// Stand-in for the photo-editor SDK's horizontal item list: a plain RecyclerView laid out in a row.
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter

/**
 * A row of the items of a [DataSourceListAdapter] that can scroll to an item.
 */
open class HorizontalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, orientation, false)
    }

    private fun positionOf(item: Any?): Int = (adapter as? DataSourceListAdapter)?.getPosition(item) ?: -1

    fun scrollToItem(position: Int) {
        if (position >= 0) scrollToPosition(position)
    }

    @JvmOverloads
    fun scrollToItem(item: Any?, offset: Int = 0) {
        val position = positionOf(item)
        if (position >= 0) (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
    }

    /** The plain list has no item animations to turn on or off. */
    fun setAnimated(animated: Boolean) = Unit

    fun smoothScrollToItem(item: Any?) {
        val position = positionOf(item)
        if (position >= 0) smoothScrollToPosition(position)
    }
}
