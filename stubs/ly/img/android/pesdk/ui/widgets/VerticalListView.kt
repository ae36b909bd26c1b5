// Stand-in for the photo-editor SDK's vertical item list: a plain RecyclerView laid out in a column.
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A column of the items of a [ly.img.android.pesdk.ui.adapter.DataSourceListAdapter].
 */
open class VerticalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalListView(context, attrs, RecyclerView.VERTICAL)
