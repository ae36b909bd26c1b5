/*
 * Hosts a Compose diagnosis card inside a Groupie RecyclerView item through a view-binding layout
 * whose root accepts Compose content. Each bind sets the content to the app theme wrapping
 * HomeItemDiagnosisRoute, which receives the results, the bottom padding and both callbacks
 * unchanged. Under a staggered grid, the card is marked full-span when its binding is created.
 */
package com.elrilin.lips.presentation.view.item.diagnosis

import android.view.View
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemComposeBinding
import com.elrilin.lips.presentation.view.item.diagnosis.compose.HomeItemDiagnosisRoute
import com.xwray.groupie.viewbinding.BindableItem

class DiagnosisBindableItem(
    private val diagnosisResults: DiagnosisResults,
    private val bottomPadding: Int,
    private val onWebViewActivityResult: () -> Unit,
    private val onHideClick: () -> Unit,
) : BindableItem<ItemComposeBinding>() {
    override fun bind(viewBinding: ItemComposeBinding, position: Int) {
        // Calling setContent on every bind replaces any earlier composition, so a recycled view
        // shows this item's results.
        viewBinding.root.setContent {
            themedContent()
        }
    }

    @Composable
    private fun themedContent() {
        LipsTheme {
            layoutContent()
        }
    }

    @Composable
    private fun layoutContent() {
        HomeItemDiagnosisRoute(diagnosisResults, bottomPadding, onWebViewActivityResult, onHideClick)
    }

    override fun initializeViewBinding(view: View): ItemComposeBinding {
        (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        return ItemComposeBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_compose
}
