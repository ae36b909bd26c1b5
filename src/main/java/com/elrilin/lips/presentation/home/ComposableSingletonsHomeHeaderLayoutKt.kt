package com.elrilin.lips.presentation.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each lambda is created once with this object and shared, so every caller gets the same instance.
 */
object ComposableSingletonsHomeHeaderLayoutKt {
    // 32dp empty placeholder box
    val lambda1: @Composable () -> Unit = {
        Box(Modifier.size(32.dp))
    }

    // header with empty text and no-op click handlers
    val lambda2: @Composable () -> Unit = {
        HomeHeaderLayout(Modifier, "", true, null, {}, {}, {}, {}, {})
    }
}
