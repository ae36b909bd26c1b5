/*
 * Provides a separate copy of the tinted ic_expand icon, which coloredDoneBarPreview passes as its
 * subtitle content. The tint is read from LipsTheme icon colours when the icon composes.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$13` {
    @JvmField
    val expandIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_expand),
            contentDescription = null,
            tint = LipsTheme.colors.iconColors.tint
        )
    }
}
