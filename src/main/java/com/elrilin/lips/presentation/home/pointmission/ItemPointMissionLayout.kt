/*
 * Renders the home-screen point-mission card: a rounded, tappable panel with a title, the current
 * point count, an optional balloon note, the mission description and a progress bar.
 * ItemPointMissionRoute is the entry point. It reads the mission data from the UI state, logs an
 * analytics event before forwarding each tap, and owns the flag that shows the help dialog. The
 * data then passes down a chain of private composables: Content, PointInformation, Header and
 * CurrentPoint, then the description and the progress bar. The progress bar draws one full bar
 * when the mission is complete, and otherwise draws step segments sized from the measured width.
 */
package com.elrilin.lips.presentation.home.pointmission

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.pointmission.PointMission
import com.elrilin.lips.domain.model.pointmission.PointMissionProgress
import com.elrilin.lips.domain.model.pointmission.PointMissions
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.core.ui.common.balloon.Balloon
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.home.pointmission.internal.AboutLipsPointDialog
import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import com.elrilin.lips.resource.R

@Composable
fun ItemPointMissionRoute(
    uiState: PostListItemsViewModel.PointMissionUiState,
    modifier: Modifier = Modifier,
    onRootClick: () -> Unit,
) {
    // The dialog flag is held in remember, so it survives recomposition but resets if this
    // composable leaves the composition. It is local UI state and is not part of uiState.
    var isHelpDialogVisible by remember { mutableStateOf(false) }
    // Each callback logs its analytics event first and then acts. The help callback only sets the
    // flag to true, and the dialog's dismiss request sets it back to false.
    ItemPointMissionLayout(
        pointMission = uiState.pointMissions,
        modifier = modifier,
        onClick = {
            LIPSAnalyticsService.logEvent(LogEventType.HOME_POINT_MISSION_TAP)
            onRootClick()
        },
        onHelpClick = {
            LIPSAnalyticsService.logEvent(LogEventType.HOME_POINT_MISSION_HELP_BUTTON_TAP)
            isHelpDialogVisible = true
        }
    )
    if (isHelpDialogVisible) {
        AboutLipsPointDialog(
            onDismissRequest = { isHelpDialogVisible = false }
        )
    }
}

@Composable
internal fun ItemPointMissionLayout(
    pointMission: PointMissions,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    // The background and the clip use the same 4dp corner shape, so the click ripple is cut to the
    // rounded card. A tap anywhere on the card goes to onClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.primary, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Only currentPoints and mission are passed on. The 8dp padding sits inside the clickable,
        // rounded area, so the padded edge still responds to taps.
        Content(
            point = pointMission.currentPoints,
            mission = pointMission.mission,
            modifier = Modifier.padding(8.dp),
            onHelpClick = onHelpClick
        )
    }
}


@Composable
private fun Content(
    point: Int,
    mission: PointMission,
    modifier: Modifier,
    onHelpClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the information column all the width left after the 12dp spacer and the
        // chevron icon, which keeps the icon at the right edge.
        PointInformation(
            point = point,
            mission = mission,
            modifier = Modifier.weight(1f),
            onHelpClick = onHelpClick
        )
        Spacer(modifier = Modifier.width(12.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_next_16dp),
            contentDescription = null,
            tint = LipsTheme.colors.onSurface,
        )
    }
}

@Composable
private fun PointInformation(
    point: Int,
    mission: PointMission,
    modifier: Modifier,
    onHelpClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            point = point, modifier = Modifier,
            onHelpClick = onHelpClick
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The balloon is shown only when the mission sets showBalloon. Otherwise the description
        // follows the 12dp spacer directly.
        if (mission.showBalloon) {
            Balloon(
                color = LipsTheme.colors.primary,
                triangleSize = 8.dp,
            ) {
                Text(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 5.dp,
                    ),
                    text = mission.annotationText,
                    color = LipsTheme.colors.onPrimary,
                    style = LipsTheme.typography.label,
                )
            }
        }
        PointMissionDescriptionProgress(mission, Modifier)
    }
}

@Composable
private fun Header(
    point: Int,
    modifier: Modifier,
    onHelpClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The title is the only weighted child here. On narrow widths it shrinks and ellipsizes to
        // one line, while the point pill and the help icon keep their full size.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.point_mission_title),
            style = LipsTheme.typography.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(8.dp))
        CurrentPoint(
            point = point, modifier = Modifier,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The help icon has its own clickable inside the clickable card. Compose gives the tap to
        // this innermost handler, so pressing the icon opens help instead of firing the card's
        // onClick.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onHelpClick),
            painter = painterResource(id = R.drawable.ic_help_circle),
            contentDescription = null,
            tint = LipsTheme.colors.secondary.main,
        )
    }
}

@Composable
private fun CurrentPoint(
    point: Int,
    modifier: Modifier,
) {
    // The 50dp corner radius makes this a pill. The four texts sit 4dp apart and are
    // bottom-aligned, so the larger headline number shares a lower edge with the caption labels.
    Row(
        modifier = modifier
            .background(LipsTheme.colors.surface, RoundedCornerShape(50.dp))
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = stringResource(R.string.point_mission_current),
            style = LipsTheme.typography.caption,
        )
        Text(
            text = point.toString(),
            style = LipsTheme.typography.headline,
        )
        Text(
            text = stringResource(R.string.point),
            style = LipsTheme.typography.caption,
        )
        Text(
            text = stringResource(R.string.point_mission_yen_equivalent),
            color = LipsTheme.colors.secondary.main,
            style = LipsTheme.typography.caption,
        )
    }
}

@Composable
private fun PointMissionDescriptionProgress(
    mission: PointMission,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PointMissionDescription(
            mission = mission,
        )
        Spacer(modifier = Modifier.height(4.dp))
        PointMissionProgress(mission.progress)
    }
}

@Composable
private fun PointMissionDescription(
    mission: PointMission,
) {
    // Each element of textList becomes its own span. determineDisplayStyle picks Bold or Normal
    // for each element, so the description decides emphasis segment by segment.
    Text(
        text = buildAnnotatedString {
            for (text in mission.description.textList) {
                withStyle(
                    SpanStyle(
                        color = LipsTheme.colors.onSurface,
                        fontWeight = mission.description.determineDisplayStyle(
                            text = text,
                            defaultFontWeight = FontWeight.Normal,
                            emphasizedFontWeight = FontWeight.Bold,
                        )
                    )
                ) {
                    append(text)
                }
            }
        },
        color = LipsTheme.colors.onSurface,
        style = LipsTheme.typography.body,
    )
}

@Composable
private fun PointMissionProgress(
    progress: PointMissionProgress,
    modifier: Modifier = Modifier,
) {
    val padding = 4.dp
    // BoxWithConstraints exposes maxWidth to Progress, which needs it to size the segments. The
    // same padding value is passed down so the width calculation can subtract it.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LipsTheme.colors.surface,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(padding)
    ) {
        // A completed mission draws one continuous bar instead of segments.
        if (progress.isCompleted) {
            CompletedProgress()
        } else {
            Progress(progress, padding)
        }
    }
}

@Composable
private fun BoxWithConstraintsScope.Progress(
    progress: PointMissionProgress,
    padding: Dp,
) {
    val spaceWidth = 4.dp
    // There is one 4dp gap between each pair of steps, so total steps need total - 1 gaps.
    val progressHorizontalSpace = spaceWidth * (progress.total - 1)
    val availableWidth = maxWidth - padding * 2 - progressHorizontalSpace

    // Segment width is derived from the width left after gaps and padding.
    val maxIndex = progress.total
    // Example with total = 2 and maxWidth = 300dp: the gaps take 4dp, availableWidth is 300 - 8 -
    // 4 = 288dp, and each segment is 288 / 3 = 96dp wide, because the divisor is total + 1.
    val progressWidth = availableWidth / (maxIndex + 1)

    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceWidth),
        verticalAlignment = Alignment.Top
    ) {
        // The range is inclusive, so current + 1 segments are drawn. With current = 1, that is
        // indices 0 and 1.
        for (index in 0..progress.current) {
            // Later segments are drawn more opaque, starting at 20% alpha.
            val alpha = minOf((index.toFloat() / maxIndex.toFloat()) + 0.2f, 1f)
            // Alpha example for total = 2: index 0 gets 0.2, and index 1 gets 0.5 + 0.2 = 0.7.
            // minOf caps alpha at 1 once index / total reaches 0.8.
            Box(
                modifier = Modifier
                    .width(progressWidth)
                    .height(height = 6.dp)
                    .background(
                        LipsTheme.colors.primary.copy(alpha = alpha),
                        RoundedCornerShape(6.dp)
                    ),
            )
        }
    }
}

@Composable
private fun CompletedProgress() {
    // Using the bar height as the corner radius makes both ends fully rounded. Unlike the
    // segments, this bar uses the primary color at full opacity.
    val height = 6.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(LipsTheme.colors.primary, RoundedCornerShape(height)),
    )
}

/**
 * Previews the segmented state: total 2 and current 1 draw two segments, at alpha 0.2 and 0.7.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewItemDiagnosisLayout_MyPage_Diagnosed() {
    LipsTheme {
        PointMissionProgress(
            progress = PointMissionProgress(
                total = 2,
                current = 1
            )
        )
    }
}

/**
 * Wraps the given progress in LipsTheme, which supplies the surface and primary colors the bar
 * reads.
 */
@Composable
private fun PreviewPointMissionProgress(progress: PointMissionProgress) {
    LipsTheme {
        PointMissionProgress(progress)
    }
}
