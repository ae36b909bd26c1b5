/*
 * Shows a vertical preview of the calendar card with sample model data. It sits on a low-elevation
 * background so the card's high-elevation surface and shadow stand out against it.
 */
package com.elrilin.lips.presentation.home2024.trend.section.productreleasecalendar

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.home2024.HomeSection

@Composable
@VerticalPreview
private fun previewContent() {
    // The trailing empty lambda is the onClick, so taps do nothing in the preview.
    HomeProductReleaseCalendarCalendar(
        modifier = Modifier.background(LipsTheme.colors.background.elevationLow),
        calendar = HomeSection.ProductReleaseCalendar(
            sectionType = "product_release_calendar",
            title = "新作カレンダー",
            thumbUrl = "",
            updatedAtText = "2024年05月"
        ), screenName = "TrendFragment"

    ) {

    }
}
