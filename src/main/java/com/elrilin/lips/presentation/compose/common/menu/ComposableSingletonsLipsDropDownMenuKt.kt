/*
 * Holds two fixed composable lambdas: lambda1 draws one LipsDropDownMenuItem from an inline
 * normal-type LipsMenuItem, and lambda2 places lambda1 inside a Surface.
 */
package com.elrilin.lips.presentation.compose.common.menu

import android.content.Context
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

object ComposableSingletonsLipsDropDownMenuKt {
    val lambda1: @Composable () -> Unit = {
        LipsDropDownMenuItem(
            LipsTheme.colors.text.primary,
            object : LipsMenuItem {
                override val icon: Int = R.drawable.ic_edit_plus
                override val itemType: ItemType = ItemType.NORMAL

                // The Context argument is ignored; the title is a fixed literal, not a resource
                // lookup.
                override fun getTitle(context: Context): String = "\u7de8\u96c6"
            },
            {},
        )
    }

    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
