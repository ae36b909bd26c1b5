/*
 * Names two fixed corner radii as sealed singletons: small at 4 dp and large at 24 dp.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface Radius {
    val radius: Dp

    data object Small : Radius { override val radius: Dp get() = 4.dp }
    data object Large : Radius { override val radius: Dp get() = 24.dp }
}
