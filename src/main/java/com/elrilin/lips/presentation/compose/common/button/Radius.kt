package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sealed, so a when over Radius must cover Smallest, Small and Large.
 */
sealed interface Radius {

    val radius: Dp

    data object Smallest : Radius {
        override val radius: Dp
            get() = 2.dp
    }

    data object Small : Radius {
        override val radius: Dp
            get() = 4.dp
    }

    data object Large : Radius {
        override val radius: Dp
            get() = 24.dp
    }

}
