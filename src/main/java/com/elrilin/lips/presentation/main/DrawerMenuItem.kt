/*
 * Defines the rows of the main drawer. Each row pairs a style with an action and an
 * enabledCondition, and both take drawer properties that may be null, so rows tied to a user or a
 * banner can report themselves disabled and do nothing. Fixed rows are singletons titled by string
 * resources. AiAnalysis rows are built per diagnosis result from a plain title and a uri, and they
 * are in neither list the companion builds. primaryItems and secondaryItems fix the display order.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.viewmodel.MainViewModel.DrawerProperties
import com.elrilin.lips.resource.R

/**
 * How a drawer row looks: the size of its icon and the style of its text.
 */
enum class DrawerMenuRowType(val iconSize: Dp) {
    /**
     * Top-level rows get a 24dp icon; secondary rows and the section heading get 20dp.
     */
    PRIMARY(24.dp),
    SECONDARY(20.dp),
    SECTION_TITLE(20.dp);

    /**
     * Composable because the theme typography it returns is read from the current composition.
     */
    @Composable
    fun textStyle(): TextStyle = when (this) {
        PRIMARY -> DrawerMenuRowTypePrimaryTextStyle.computeBodyStyle()
        SECONDARY -> DrawerMenuRowTypeSecondaryTextStyle.computeLabelStyle()
        SECTION_TITLE -> DrawerMenuRowTypeSectionTitleTextStyle.computeCaptionStyle()
    }
}

/**
 * A row of the my menu drawer: what it opens, and when it can be tapped.
 */
sealed class DrawerMenuItem(
    val style: DrawerMenuRowType,
    val action: (Context, DrawerProperties?) -> Unit,
    val enabledCondition: (DrawerProperties?) -> Boolean = DrawerMenuItemAlwaysEnabled,
    val isClickable: Boolean = true,
    @DrawableRes val iconRes: Int? = null,
) {
    /**
     * Composable so Fixed rows can resolve their title with stringResource.
     */
    @Composable
    abstract fun title(): String

    /**
     * A row whose title is a string resource.
     */
    sealed class Fixed(
        @StringRes private val titleRes: Int,
        style: DrawerMenuRowType,
        action: (Context, DrawerProperties?) -> Unit,
        enabledCondition: (DrawerProperties?) -> Boolean = DrawerMenuItemAlwaysEnabled,
        isClickable: Boolean = true,
    ) : DrawerMenuItem(style, action, enabledCondition, isClickable) {
        @Composable
        override fun title(): String = stringResource(titleRes)
    }

    /**
     * Profile appears in neither list built by the companion.
     */
    object Profile : Fixed(R.string.drawer_menu_profile, DrawerMenuRowType.PRIMARY, DrawerMenuItemProfileAction, DrawerMenuItemProfileEnabledCondition)

    object Bookmark : Fixed(R.string.bookmark, DrawerMenuRowType.PRIMARY, DrawerMenuItemBookmarkAction, DrawerMenuItemBookmarkEnabledCondition)

    /**
     * Article, PostEvent and the secondary rows keep the default condition, so they are enabled
     * even with null properties.
     */
    object Article : Fixed(R.string.drawer_menu_article, DrawerMenuRowType.PRIMARY, DrawerMenuItemArticleAction)

    object PostEvent : Fixed(R.string.drawer_menu_post_event, DrawerMenuRowType.PRIMARY, DrawerMenuItemPostEventAction)

    object Present : Fixed(R.string.drawer_menu_present, DrawerMenuRowType.PRIMARY, DrawerMenuItemPresentAction, DrawerMenuItemPresentEnabledCondition)

    object Point : Fixed(R.string.point, DrawerMenuRowType.PRIMARY, DrawerMenuItemPointAction, DrawerMenuItemPointEnabledCondition)

    object ProductCalendar : Fixed(R.string.product_calendar, DrawerMenuRowType.SECONDARY, DrawerMenuItemProductCalendarAction)

    object MccRelationBenefits : Fixed(
        R.string.drawer_menu_mcc_relation_benefits,
        DrawerMenuRowType.SECONDARY,
        DrawerMenuItemMccRelationBenefitsAction,
    )

    object Settings : Fixed(R.string.drawer_menu_settings, DrawerMenuRowType.SECONDARY, DrawerMenuItemSettingsAction)

    /**
     * The heading above the AI analysis rows; it opens nothing.
     */
    object AiAnalysisTitle : Fixed(
        R.string.drawer_menu_ai_analysis,
        DrawerMenuRowType.SECTION_TITLE,
        DrawerMenuItemAiAnalysisTitleAction,
        DrawerMenuItemAiAnalysisTitleEnabledCondition,
        isClickable = false,
    )

    /**
     * The analysis page of one diagnosis result.
     */
    class AiAnalysis(
        private val title: String,
        url: LipsWebUri,
    ) : DrawerMenuItem(DrawerMenuRowType.SECONDARY, DrawerMenuItemAiAnalysisAction(url)) {
        // Returns the given string as is; no resource lookup.
        @Composable
        override fun title(): String = title
    }

    /**
     * For example, secondaryItems gives three rows for null properties or an empty
     * diagnosisResultList, and four, ending with the heading, when there is at least one result.
     */
    companion object {
        fun primaryItems(): List<DrawerMenuItem> = listOf(Bookmark, Article, PostEvent, Present, Point)

        /**
         * The heading of the AI analysis rows comes last, and only when there are results.
         */
        fun secondaryItems(drawerProperties: DrawerProperties?): List<DrawerMenuItem> = listOfNotNull(
            ProductCalendar,
            MccRelationBenefits,
            Settings,
            AiAnalysisTitle.takeIf { drawerProperties?.diagnosisResultList.isNullOrEmpty().not() },
        )
    }
}
