package com.elrilin.lips.presentation.posts.grid.item

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * PostThumbCell 에서 쓰는 빈 BoxScope 람다를 싱글턴으로 제공
 */
internal object PostThumbCellSingletons {

    /** 빈 BoxScope 람다 */
    val thumbLambda: @Composable BoxScope.() -> Unit = {}

    /** 빈 BoxScope 람다 */
    val overlayLambda: @Composable BoxScope.() -> Unit = {}
}
