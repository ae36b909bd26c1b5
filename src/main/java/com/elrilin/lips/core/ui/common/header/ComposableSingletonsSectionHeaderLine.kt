/*
 * Holds two stable composable lambdas that each render a full-width SectionHeaderLine with a fixed
 * title, one passing a chevron icon painter and one passing no painter, each delegating to a
 * private render function.
 */
package com.elrilin.lips.core.ui.common.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.elrilin.lips.resource.R

@Stable
val lambdaLineWithIcon: @Composable () -> Unit = { renderLineWithIcon() }

@Composable
private fun renderLineWithIcon() {
    SectionHeaderLine(
        modifier = Modifier.fillMaxWidth(),
        title = "Section Header Line",
        painter = painterResource(id = R.drawable.ic_search_chevron_d)
    )
}

@Stable
val lambda: @Composable () -> Unit = { renderLineWithoutIcon() }

@Composable
private fun renderLineWithoutIcon() {
    SectionHeaderLine(
        modifier = Modifier.fillMaxWidth(),
        title = "Section Header Line")
}
