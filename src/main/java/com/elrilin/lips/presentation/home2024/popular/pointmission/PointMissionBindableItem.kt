/*
 * Wraps the point mission card as a Groupie list item whose layout root hosts Compose content.
 * Each bind sets that content to the themed card, built from the item's current UI state and click
 * callback. When the list uses a staggered grid, the row is made to span every column.
 */
package com.elrilin.lips.presentation.home2024.popular.pointmission

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemComposeBinding
import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import com.xwray.groupie.viewbinding.BindableItem

class PointMissionBindableItem(
    var pointMissionUiState: PostListItemsViewModel.PointMissionUiState,
    private val onClick: () -> Unit
) : BindableItem<ItemComposeBinding>() {

    @Composable
    private fun contentWithTheme(item: PointMissionBindableItem) {
        LipsTheme { contentLayout(item) }
    }

    @Composable
    private fun contentLayout(item: PointMissionBindableItem) {
        ItemPointMissionRoute(
            uiState = item.pointMissionUiState,
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            onRootClick = item.onClick
        )
    }

    override fun bind(viewBinding: ItemComposeBinding, position: Int) {
        val item = this
        // Setting the content on each bind replaces whatever a recycled view showed for an earlier
        // item.
        viewBinding.root.setContent {
            contentWithTheme(item)
        }
    }

    override fun initializeViewBinding(view: View): ItemComposeBinding {
        val lp = view.layoutParams
        // Only staggered grid params carry isFullSpan, so params from other layout managers are
        // left untouched.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
        return ItemComposeBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_compose
}
