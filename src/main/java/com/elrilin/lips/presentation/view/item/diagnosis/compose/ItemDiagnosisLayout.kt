/*
 * Renders a row of diagnosis result cards, and tapping a card logs an analytics event and opens
 * its URL in WebViewActivity. ItemDiagnosisLayout uses isSimplifyVersion to pick the card: when
 * true it draws DiagnosisCard at a width from calculateCardWidth, otherwise SimplifyDiagnosisCard
 * without a set width. The number of results shapes the row: fewer than three get no content
 * padding and no scrolling, while three or more get the caller's padding and can scroll. Every
 * card's click runs diagnosisClickAction, which logs through LIPSAnalyticsService and launches
 * through one shared activity-result launcher whose callback invokes onWebViewActivityResult.
 */
package com.elrilin.lips.presentation.view.item.diagnosis.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.user.DiagnosisResult
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.activity.WebViewActivity

/**
 * Gap between neighbouring cards, which calculateCardWidth subtracts so that the one-, two- and
 * three-or-more layouts fit the row width.
 */
private val cardSpacing = 4.dp

/**
 * Sets both a card's height and the row's height cap in ItemDiagnosisLayout. Each card passes its
 * own isSimplifyVersion default, so DiagnosisCard is 48dp and SimplifyDiagnosisCard 44dp, matching
 * the cap chosen for the same flag.
 */
private fun cardHeight(isSimplifyVersion: Boolean) = if (isSimplifyVersion) {
    48.dp
} else {
    44.dp
}

@Composable
fun ItemDiagnosisLayout(
    results: DiagnosisResults,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp),
    isSimplifyVersion: Boolean = false,
    onWebViewActivityResult: () -> Unit,
) {
    // One launcher is remembered for the whole row, so every card starts WebViewActivity through
    // it. The caller is told whenever that activity returns, whatever result it sends back.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            onWebViewActivityResult.invoke()
        }

    // The 16dp side inset applies only to the simplified layout with fewer than three cards.
    // Because it is on the BoxWithConstraints modifier, the maxWidth that calculateCardWidth reads
    // has already been reduced by it.
    BoxWithConstraints(
        modifier =
            modifier
                .heightIn(
                    max = cardHeight(isSimplifyVersion),
                ).fillMaxWidth()
                .padding(
                    horizontal = if (isSimplifyVersion && !results.isThreeOrMore()) 16.dp else 0.dp,
                ),
    ) {
        // Scrolling is off below three cards because calculateCardWidth sizes one or two cards to
        // fill the width exactly.
        LazyRow(
            contentPadding = calculatePaddingValues(results, contentPadding),
            horizontalArrangement = Arrangement.spacedBy(cardSpacing),
            userScrollEnabled = results.isThreeOrMore(),
        ) {
            // LocalContext.current is read here in composable scope because the click lambda runs
            // outside composition and cannot read it.
            items(items = results.list) { result ->
                val clickAction =
                    diagnosisClickAction(
                        launcher,
                        LocalContext.current,
                        result,
                        isSimplifyVersion,
                    )
                // Simplified mode draws the card with an icon and a supplement badge at a computed
                // width, and the other mode draws a text-only card sized by its content.
                if (isSimplifyVersion) {
                    DiagnosisCard(
                        result,
                        Modifier.width(
                            calculateCardWidth(
                                this@BoxWithConstraints,
                                results,
                                contentPadding,
                            ),
                        ),
                        clickAction = clickAction,
                    )
                } else {
                    SimplifyDiagnosisCard(result, clickAction = clickAction)
                }
            }
        }
    }
}

@Composable
private fun calculatePaddingValues(
    diagnosisResults: DiagnosisResults,
    contentPadding: PaddingValues,
): PaddingValues {
    // Fewer than three cards need no content padding, since their widths are computed to use the
    // whole box width. Three or more keep the caller's padding, whose start value
    // calculateCardWidth also subtracts.
    return if (!diagnosisResults.isThreeOrMore()) {
        PaddingValues(horizontal = 0.dp)
    } else {
        contentPadding
    }
}

/**
 * Builds the tap handler for one card. diagnosisType selects the analytics event,
 * isSimplifyVersion chooses the retry variant over the home bar variant, and any other type falls
 * back to LIPS_ANALYSIS_TAP. The event is logged before the web view is launched with the result
 * URL. Example: "skin_analysis" with isSimplifyVersion false logs HOME_SKIN_DIAGNOSIS_BAR_TAP.
 */
private fun diagnosisClickAction(
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
    result: DiagnosisResult,
    isSimplifyVersion: Boolean,
): () -> Unit =
    {
        val type =
            when (result.diagnosisType) {
                "face_analysis" ->
                    if (isSimplifyVersion) {
                        LogEventType.USER_FACE_STYLE_DIAGNOSIS_RETRY_TAP
                    } else {
                        LogEventType.HOME_FACE_STYLE_DIAGNOSIS_BAR_TAP
                    }
                "skin_analysis" ->
                    if (isSimplifyVersion) {
                        LogEventType.USER_SKIN_DIAGNOSIS_RETRY_TAP
                    } else {
                        LogEventType.HOME_SKIN_DIAGNOSIS_BAR_TAP
                    }
                "personal_color" ->
                    if (isSimplifyVersion) {
                        LogEventType.USER_PERSONAL_COLOR_DIAGNOSIS_RETRY_TAP
                    } else {
                        LogEventType.HOME_PERSONAL_COLOR_DIAGNOSIS_BAR_TAP
                    }
                else ->
                    LogEventType.LIPS_ANALYSIS_TAP
            }
        LIPSAnalyticsService.logEvent(type)
        val intent = WebViewActivity.createIntent(context, result.url)
        launcher.launch(intent)
    }

/**
 * Card with the icon image pinned to the right edge at full height. A top-left badge shows the
 * supplement text on a background coloured from supplymentTextColor, and the main text is centred
 * in the remaining space with a 12dp start inset. Its isSimplifyVersion default of true gives it
 * the 48dp height.
 */
@Composable
private fun DiagnosisCard(
    result: DiagnosisResult,
    modifier: Modifier = Modifier,
    isSimplifyVersion: Boolean = true,
    clickAction: () -> Unit,
) {
    Card(
        modifier =
            modifier
                .height(cardHeight(isSimplifyVersion))
                .then(
                    Modifier.border(
                        1.dp,
                        LipsTheme.colors.border.separation,
                        RoundedCornerShape(4.dp),
                    ),
                ).clickable(onClick = clickAction),
        elevation = CardDefaults.cardElevation(),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncImage(
                model = result.iconImageUrl,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight(),
                placeholder = debugPlaceholder(),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                FixedFontText(
                    text = result.supplymentText,
                    modifier =
                        Modifier
                            .background(
                                color = Color(result.supplymentTextColor),
                                shape = RoundedCornerShape(bottomEnd = 4.dp),
                            ).padding(horizontal = 8.dp, vertical = 2.dp),
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body7,
                )
                FixedFontText(
                    text = result.text,
                    modifier =
                        Modifier
                            .padding(start = 12.dp)
                            .fillMaxSize()
                            .wrapContentSize(),
                    color = LipsTheme.colors.objectColors.main,
                    style = LipsTheme.typography.body5,
                )
            }
        }
    }
}

/**
 * Width of one card in the simplified layout, taken from the box's maxWidth. One card uses the
 * full width, and two split it less one gap: with maxWidth 328dp, (328 - 4) / 2 = 162dp each.
 * Three or more fit two cards, the start padding and one gap into 90% of the width, so part of the
 * next card shows: with maxWidth 360dp and 8dp start padding, (324 - (8 + 4)) / 2 = 156dp.
 */
@Composable
private fun calculateCardWidth(
    boxScope: BoxWithConstraintsScope,
    diagnosisResults: DiagnosisResults,
    contentPadding: PaddingValues,
): Dp {
    return with(boxScope) {
        when {
            diagnosisResults.isEqualToOne() -> maxWidth
            diagnosisResults.isEqualToTwo() -> (maxWidth - cardSpacing) / 2
            else -> (
                (maxWidth * 0.9f) -
                    (contentPadding.calculateStartPadding(LocalLayoutDirection.current)
                        + cardSpacing)
            ) / 2
        }
    }
}

/**
 * Text-only card used when isSimplifyVersion is false. Its own default of false gives it the 44dp
 * height, and its text is centred with 12dp side padding.
 */
@Composable
private fun SimplifyDiagnosisCard(
    result: DiagnosisResult,
    modifier: Modifier = Modifier,
    isSimplifyVersion: Boolean = false,
    clickAction: () -> Unit,
) {
    Card(
        modifier =
            modifier
                .height(cardHeight(isSimplifyVersion))
                .then(
                    Modifier.border(
                        1.dp,
                        LipsTheme.colors.border.separation,
                        RoundedCornerShape(4.dp),
                    ),
                ).clickable(onClick = clickAction),
        elevation = CardDefaults.cardElevation(),
    ) {
        FixedFontText(
            text = result.text,
            modifier =
                Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxSize()
                    .wrapContentSize(),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body6,
        )
    }
}
