package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.elrilin.lips.resource.R

/**
 * singleton wrapper around the composable lambda.
 */
internal object ComposableSingletonsCategoryJackViewItemImageKt {
    /** Shows the sample drawable at 102dp; shows nothing if it can't be loaded. */
    private val lambda: @Composable () -> Unit = {
        val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.sample_banner)
        if (drawable != null) {
            // The fixed 102dp size wins over the inner aspectRatio, so the drawable is stretched
            // into a 102dp square whatever its own ratio.
            categoryJackViewItemImage(drawable, Modifier.size(102.dp))
        }
    }
}
