/*
 * Shows one category ad slot. The first overload reports the slot's appearance and draws something
 * only once the load state is Loaded, passing the result to the second overload. The second
 * overload sends the result's click stream to the hosting activity, adds impression tracking to
 * the modifier, and picks a layout from the view item's concrete type.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.CategoryJackAdResult
import com.elrilin.lips.data.model.CategoryJackViewItemBanner
import com.elrilin.lips.data.model.CategoryJackViewItemNativeGeneral
import com.elrilin.lips.data.model.CategoryJackViewItemNativeProduct
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource
import com.elrilin.lips.presentation.compose.common.impression
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryJackAdLoadState
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.CategoryJackViewItemBannerLayout
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.CategoryJackViewItemNativeGeneralLayout
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.CategoryJackViewItemNativeProductLayout
import com.elrilin.lips.util.extention.toFragmentActivity

@Composable
fun CategoryJackItemBanner(
    request: CategoryJackAdRequest,
    loadState: CategoryJackAdLoadState,
    onAppear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberUpdatedState lets the effect call the newest onAppear without restarting, so a new
    // lambda passed in on recomposition does not fire it again.
    val currentOnAppear by rememberUpdatedState(onAppear)
    // Keyed on request, so onAppear runs when the slot enters composition and again only when the
    // request changes, not when the load state changes.
    LaunchedEffect(request) {
        currentOnAppear()
    }

    // States other than Loaded draw nothing, but appearance was still reported above.
    when (loadState) {
        is CategoryJackAdLoadState.Loaded ->
            CategoryJackItemBanner(loadState.result, modifier)

        else -> {
        }
    }
}

@Composable
fun CategoryJackItemBanner(
    result: CategoryJackAdResult,
    modifier: Modifier = Modifier,
) {
    val activity = LocalContext.current.toFragmentActivity()
    val item = result.item
    // Collection restarts when result or activity changes; each emitted click runs against the
    // activity, and is dropped when the context gives no FragmentActivity.
    LaunchedEffect(result, activity) {
        result.clicks.collect {
            activity?.let(it::exec)
        }
    }
    val viewItem = item.viewItem
    val resource = ImpressionResource(item, "")
    val additionalParameter = item.additionalLogParameter() ?: emptyMap()
    val onClick: () -> Unit = { viewItem.performClick("dummy") }
    val impressionModifier = modifier.impression(
        resource,
        additionalParameter,
        onClick
    )

    // View item types other than these three draw nothing.
    when (viewItem) {
        is CategoryJackViewItemBanner ->
            CategoryJackViewItemBannerLayout(viewItem.image, impressionModifier)

        is CategoryJackViewItemNativeGeneral ->
            CategoryJackViewItemNativeGeneralLayout(viewItem, impressionModifier)

        is CategoryJackViewItemNativeProduct ->
            CategoryJackViewItemNativeProductLayout(viewItem, impressionModifier)

        else -> {
        }
    }
}
