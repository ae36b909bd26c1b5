/*
 * Draws the home screen's tab row: a fixed-height bar that gives each tab an equal share of the
 * width, with an underline indicator that slides between tabs. HomeTabRow builds one HomeTab per
 * entry and passes them to CustomTabRow. Its SubcomposeLayout calls measureTabRow, which measures
 * the tabs at width divided by tab count. It then composes the indicator with that width in dp and
 * sizes it to the whole row. placeTabs lays the tabs out in order and places the indicator last.
 * The indicator moves by a graphics-layer translation of one tab width times indicatorOffset().
 */
package com.elrilin.lips.presentation.home2024

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.home.HomeTab

import kotlinx.collections.immutable.ImmutableList

/**
 * Applied through the height modifier in HomeTabRow, so the maxHeight used during measurement is
 * bounded.
 */
private val tabRowHeight: Dp = 56.dp

@Composable
private fun CustomTabRow(
    tabCount: Int,
    indicator: @Composable (width: Dp) -> Unit,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    // Subcomposition is used because the indicator's content needs the tab width, which is only
    // known once constraints arrive.
    SubcomposeLayout(modifier = modifier) { constraints ->
        measureTabRow(
            tabCount = tabCount,
            tabs = tabs,
            indicator = indicator,
            scope = this,
            constraints = constraints,
        )
    }
}

private fun measureTabRow(
    tabCount: Int,
    tabs: @Composable () -> Unit,
    indicator: @Composable (width: Dp) -> Unit,
    scope: SubcomposeMeasureScope,
    constraints: Constraints,
): MeasureResult {
    val width = constraints.maxWidth
    // Integer division, so 1080 px over 3 tabs gives 360 each, while 1000 px gives 333 and leaves
    // 1 px unused at the end. Zero tabs yields 0 instead of dividing by zero.
    val tabWidth = if (tabCount > 0) width / tabCount else 0
    val tabWidthDp = with(scope) { tabWidth.toDp() }

    // Every tab is forced to exactly one slot width and the full row height, whatever its own
    // content asks for.
    val tabPlaceables = scope
        .subcompose("tabs", tabs)
        .map {
            it.measure(
                Constraints.fixed(
                    width = tabWidth,
                    height = constraints.maxHeight,
                ),
            )
        }

    // Composed in a separate slot after the tabs, so it can receive tabWidthDp from this same
    // measure pass.
    val indicatorMeasurable = scope.subcompose("indicator") {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomStart,
        ) {
            indicator(tabWidthDp)
        }
    }
    // The wrapping Box guarantees exactly one measurable here, so first() always finds one.
    val indicatorPlaceable = indicatorMeasurable.first().measure(
        Constraints.fixed(
            width = width,
            height = constraints.maxHeight,
        ),
    )

    return scope.layout(width, constraints.maxHeight) {
        placeTabs(
            tabs = tabPlaceables,
            indicator = indicatorPlaceable,
            tabWidth = tabWidth,
            scope = this,
        )
    }
}

private fun placeTabs(
    tabs: List<Placeable>,
    indicator: Placeable,
    tabWidth: Int,
    scope: Placeable.PlacementScope,
) {
    // x grows by one slot per tab, and placeRelative mirrors the positions in right-to-left
    // layouts.
    var x = 0
    tabs.forEach {
        scope.run {
            it.placeRelative(x, 0)
        }
        x += tabWidth
    }

    // The indicator spans the whole row and is drawn above the tabs
    scope.run {
        indicator.placeRelative(0, 0)
    }
}

@Composable
private fun HomeTab(
    text: String,
    selected: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source persists across recompositions and drives the ripple for this
    // tab.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Box {
            val style = if (selected) {
                LipsTheme.typography.body5Bold
            } else {
                LipsTheme.typography.body5
            }
            val color = if (selected) {
                LipsTheme.colors.objectColors.main
            } else {
                LipsTheme.colors.objectColors.secondary
            }

            // The 10 dp end padding widens the inner Box so the 8 dp badge, aligned to its top
            // end, sits beside the text rather than over it.
            Text(
                text = text,
                color = color,
                modifier = Modifier.padding(end = if (showBadge) 10.dp else 0.dp),
                style = style,
            )
            if (showBadge) {
                Box(
                    modifier = Modifier
                        .testTag("HomeTabRow_Badge")
                        .align(Alignment.TopEnd)
                        .offset(x = 2.dp, y = -(2.dp))
                        .size(8.dp)
                        .background(
                            color = LipsTheme.colors.expressive.red,
                            shape = CircleShape,
                        ),
                )
            }
        }
    }
}

@Composable
fun HomeTabRow(
    tabs: ImmutableList<HomeTab>,
    selectedTabIndex: Int,
    indicatorOffset: () -> Number,
    shouldShowBadge: (Long) -> Boolean,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured during composition so the indicator lambda can convert the dp tab width to pixels.
    val density = LocalDensity.current
    CustomTabRow(
        tabCount = tabs.size,
        indicator = { tabWidth ->
            val slideOffset = density.run { tabWidth.toPx() }

            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .width(tabWidth)
                    .graphicsLayer {
                        translationX = slideOffset * indicatorOffset().toFloat()
                    },
                color = LipsTheme.colors.objectColors.main,
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .height(tabRowHeight)
            .background(LipsTheme.colors.background.primary),
        tabs = {
            tabs.forEachIndexed { i, homeTab ->
                key(homeTab.id) {
                    // Keyed by id so each tab keeps its remembered state when the list changes
                    // order.
                    HomeTab(
                        text = homeTab.title,
                        selected = i == selectedTabIndex,
                        showBadge = shouldShowBadge(homeTab.id),
                        onClick = {
                            onTabSelected(i)
                        },
                    )
                }
            }
        },
    )
}
