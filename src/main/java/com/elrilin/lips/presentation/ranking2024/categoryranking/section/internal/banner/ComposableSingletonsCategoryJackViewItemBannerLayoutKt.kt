package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.elrilin.lips.resource.R

/**
 * singleton wrapper around the composable lambda.
 */
internal object ComposableSingletonsCategoryJackViewItemBannerLayoutKt {
    /** Shows the banner layout with the sample drawable; shows nothing if it can't be loaded. */
    private val lambda: @Composable () -> Unit = {
        val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.sample_banner)
        if (drawable != null) {
            // CategoryJackViewItemBannerLayout takes a non-null Drawable, so this null check has
            // to stay ahead of the call.
            CategoryJackViewItemBannerLayout(drawable)
        }
    }
}
