package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.elrilin.lips.resource.R

/**
 * singleton wrapper around the composable lambdas.
 */
internal object ComposableSingletonsCategoryJackViewItemNativeBaseLayoutKt {
    /** Sample content placed inside the native base layout. */
    private val lambda: @Composable () -> Unit = {
        PreviewSample()
    }

    /** Shows the native base layout with the sample drawable; shows nothing if it can't be loaded. */
    private val lambda_2: @Composable () -> Unit = {
        val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.sample_banner)
        if (drawable != null) {
            // The PreviewSample lambda is passed as content, so the base layout is drawn with that
            // sample filled in.
            CategoryJackViewItemNativeBaseLayout(drawable, content = lambda)
        }
    }
}
