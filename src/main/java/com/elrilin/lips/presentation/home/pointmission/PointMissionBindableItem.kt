/*
 * Wraps the point-mission UI state as a Groupie list row. When its binding is created, the row is
 * set to span every column of a staggered grid. On each bind it sets Compose content that draws
 * ItemPointMissionRoute inside Theme. Because bind reads pointMissionUiState at call time, a new
 * value assigned to that field shows up on the next bind.
 */
package com.elrilin.lips.presentation.home.pointmission

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.R
import com.elrilin.lips.legacy.databinding.ItemComposeBinding
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import com.xwray.groupie.viewbinding.BindableItem

internal class PointMissionBindableItem(
    var pointMissionUiState: PostListItemsViewModel.PointMissionUiState,
    private val onClick: () -> Unit,
) : BindableItem<ItemComposeBinding>() {
    override fun getLayout(): Int = R.layout.item_compose

    override fun bind(
        viewBinding: ItemComposeBinding,
        position: Int,
    ) {
        // setContent replaces whatever an earlier bind composed, so a recycled view shows only the
        // current state.
        viewBinding.root.setContent {
            Theme {
                // Padding is applied before fillMaxWidth, so the 4dp inset sits outside the
                // full-width content.
                ItemPointMissionRoute(
                    uiState = pointMissionUiState,
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .fillMaxWidth(),
                    onRootClick = onClick,
                )
            }
        }
    }

    /**
     * Runs once per inflated view. With any other layout manager the safe cast gives null, and the
     * span change is skipped.
     */
    override fun initializeViewBinding(view: View): ItemComposeBinding {
        (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        return ItemComposeBinding.bind(view)
    }
}
