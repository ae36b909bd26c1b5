/*
 * Hosts the Compose home-sections screen as a single Groupie row inside a RecyclerView.
 * initializeViewBinding makes the row span every column of a staggered grid, and bind installs
 * Compose content that wraps HomeSectionsRoute in the theme, the analytics provider and a Surface.
 * Groupie uses isSameAs to decide whether two rows are the same item and, by default, equals to
 * decide whether that row's content changed. isSameAs compares only id, sections, screen name and
 * small-banner data, while equals also compares the callbacks, provider and tracker.
 */
package com.elrilin.lips.presentation.home2024.trend.section

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.core.analytics.AnalyticsTracker
import com.elrilin.lips.core.analytics.LocalAnalyticsTracker
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ViewHomeSectionsBinding
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionData
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionProvider
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3UiModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class HomeSectionComposeItem(
    private val id: Long = 1L, // 고정된 ID 값
    private val homeSections: List<HomeSectionV2UiModel>,
    private val screenName: String,
    private val onCarouselBannerClicked: (CarouselBannerData) -> Unit,
    private val smallBannerV3SectionProvider: SmallBannerV3SectionProvider? = null,
    private val smallBannerV3Data: SmallBannerV3SectionData? = null,
    private val onSmallBannerV3Clicked: (SmallBannerV3UiModel) -> Unit = {},
    private val analyticsTracker: AnalyticsTracker,
) : BindableItem<ViewHomeSectionsBinding>(id) {
    // The safe cast returns null under other layout managers, so isFullSpan is set only when the
    // parent is a StaggeredGridLayoutManager.
    override fun initializeViewBinding(view: View) = run {
        (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        ViewHomeSectionsBinding.bind(view)
    }

    override fun bind(viewBinding: ViewHomeSectionsBinding, position: Int) {
        // setContent runs on every bind and replaces the previous composition, so a rebound view
        // always shows this item's current constructor values.
        viewBinding.composeView.setContent {
            LipsTheme {
                // Descendants that read LocalAnalyticsTracker receive this item's tracker rather
                // than whatever the local would otherwise supply.
                CompositionLocalProvider(
                    LocalAnalyticsTracker provides analyticsTracker
                ) {
                    Surface {
                        HomeSectionsRoute(
                            homeSections = homeSections,
                            screenName = screenName,
                            modifier = Modifier.background(LipsTheme.colors.background.surface),
                            onCarouselBannerClicked = onCarouselBannerClicked,
                            smallBannerV3SectionProvider = smallBannerV3SectionProvider,
                            smallBannerV3Data = smallBannerV3Data,
                            onSmallBannerV3Clicked = onSmallBannerV3Clicked,
                        )
                    }
                }
            }
        }
    }

    // The layout must contain the composeView that bind writes into.
    override fun getLayout(): Int = R.layout.view_home_sections

    // Function values such as the click callbacks normally compare by reference, so two items
    // built with fresh lambdas are unequal even when their data match, which makes Groupie rebind
    // the row.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSectionComposeItem) return false

        return (id == other.id &&
                homeSections == other.homeSections &&
                screenName == other.screenName &&
                onCarouselBannerClicked == other.onCarouselBannerClicked &&
                smallBannerV3SectionProvider == other.smallBannerV3SectionProvider &&
                smallBannerV3Data == other.smallBannerV3Data &&
                onSmallBannerV3Clicked == other.onSmallBannerV3Clicked &&
                analyticsTracker == other.analyticsTracker)
    }

    // Uses the same fields as equals, so equal items hash alike; nullable values contribute 0.
    // With id 1L the seed is 1, and each later field computes 31 times the running result plus
    // that field's hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + homeSections.hashCode()
        result = 31 * result + screenName.hashCode()
        result = 31 * result + onCarouselBannerClicked.hashCode()
        result = 31 * result + (smallBannerV3SectionProvider?.hashCode() ?: 0)
        result = 31 * result + (smallBannerV3Data?.hashCode() ?: 0)
        result = 31 * result + onSmallBannerV3Clicked.hashCode()
        result = 31 * result + analyticsTracker.hashCode()

        return result
    }

    override fun toString(): String =
        "HomeSectionComposeItem(id=$id, homeSections=$homeSections, screenName=$screenName, " +
                "onCarouselBannerClicked=$onCarouselBannerClicked, " +
                "smallBannerV3SectionProvider=$smallBannerV3SectionProvider, " +
                "smallBannerV3Data=$smallBannerV3Data, onSmallBannerV3Clicked=$onSmallBannerV3Clicked, " +
                "analyticsTracker=$analyticsTracker)"

    // Callbacks, provider and tracker are left out, so an item rebuilt with new lambdas still
    // counts as the same row; equals then decides whether it is rebound.
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is HomeSectionComposeItem) return false

        return (id == other.id &&
                homeSections == other.homeSections &&
                screenName == other.screenName &&
                smallBannerV3Data == other.smallBannerV3Data)
    }
}
