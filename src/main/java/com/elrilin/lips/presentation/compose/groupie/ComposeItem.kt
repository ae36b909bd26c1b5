package com.elrilin.lips.presentation.compose.groupie

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.elrilin.lips.legacy.R
import com.elrilin.lips.presentation.compose.theme.Theme
import com.xwray.groupie.Item

/**
 * A Groupie item drawn with Compose: its view is a ComposeView showing its [ComposeBinding]'s
 * [ComposeBinding.Content] in the theme, and [bind] hands each bind's data to that binding.
 */
abstract class ComposeItem<T : ComposeItem.ComposeBinding> : Item<ComposeViewHolder<T>>() {

    /** The composable content of an item's view, holding the state that [bind] sets. */
    interface ComposeBinding {
        @Composable
        fun Content()
    }

    abstract fun createBinding(itemView: View): T

    abstract fun bind(binding: T, position: Int)

    override fun getLayout(): Int = R.layout.item_compose

    override fun createViewHolder(itemView: View): ComposeViewHolder<T> {
        val composeView = itemView as ComposeView
        val binding = createBinding(itemView)
        composeView.setContent {
            Theme {
                binding.Content()
            }
        }
        return ComposeViewHolder(composeView, binding)
    }

    override fun bind(viewHolder: ComposeViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
    }
}
