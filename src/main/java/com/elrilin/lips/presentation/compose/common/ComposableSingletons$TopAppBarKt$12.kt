/*
 * Provides one shared composable that draws the ic_dots drawable as an Icon. No tint argument is
 * passed, so Material3 colours it from the current LocalContentColor.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elrilin.lips.resource.R

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$12` {
    @JvmField
    val dotsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_dots),
            contentDescription = ""
        )
    }
}
