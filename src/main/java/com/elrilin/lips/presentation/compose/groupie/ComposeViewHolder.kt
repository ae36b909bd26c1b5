/*
 * Wraps a ComposeView as a Groupie view holder and exposes the typed binding object passed
 * alongside it.
 */
package com.elrilin.lips.presentation.compose.groupie

import androidx.compose.ui.platform.ComposeView
import com.xwray.groupie.GroupieViewHolder

open class ComposeViewHolder<T : ComposeItem.ComposeBinding>(
    composeView: ComposeView, composeBinding: T,
) : GroupieViewHolder(composeView) {
    val binding: T = composeBinding
}
