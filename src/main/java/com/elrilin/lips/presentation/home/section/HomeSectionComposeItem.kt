/*
 * Wraps a list of HomeSection values as a Groupie item whose ComposeView renders HomeSections
 * inside Theme, passing the like, save and show-more callbacks through unchanged. getLayout
 * supplies the view that initializeViewBinding binds, and bind then sets the compose content on
 * each call.
 */
package com.elrilin.lips.presentation.home.section

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.elrilin.lips.R
import com.elrilin.lips.databinding.ViewHomeSectionsBinding
import com.elrilin.lips.domain.model.home.HomeSection
import com.elrilin.lips.presentation.compose.theme.Theme
import com.xwray.groupie.viewbinding.BindableItem

/**
 * id defaults to 1, so items built without one all share the same id.
 */
data class HomeSectionComposeItem(
    private val id: Long = 1,
    private val homeSections: List<HomeSection>,
    private val onLikeClicked: (Any) -> Unit,
    private val onSaveClicked: (Any) -> Unit,
    private val onClickShowMore: () -> Unit
) : BindableItem<ViewHomeSectionsBinding>(id) {
    override fun bind(binding: ViewHomeSectionsBinding, position: Int) {
        binding.composeView.setContent {
            Theme {
                HomeSections(
                    homeSections = homeSections,
                    onLikeClicked = onLikeClicked,
                    onSaveClicked = onSaveClicked,
                    onClickShowMore = onClickShowMore
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewHomeSectionsBinding {
        val layoutParams = view.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // In a staggered grid the item spans every column; other layout params are left
            // unchanged.
            layoutParams.isFullSpan = true
        }
        return ViewHomeSectionsBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.view_home_sections
}
