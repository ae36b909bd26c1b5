/*
 * Renders the home screen's point-mission card and routes its taps. ItemPointMissionRoute owns
 * whether the help dialog is open. It hands ItemPointMissionLayout two callbacks, and each one
 * logs an analytics event before acting. The layout passes the points total and the mission down a
 * chain of private composables: a header with a current-points chip and a help icon, an optional
 * balloon, a styled description and a segmented progress bar. The progress bar reads the available
 * width from BoxWithConstraints to size its segments, or draws one solid bar once the mission is
 * completed.
 */
package com.elrilin.lips.presentation.home2024.popular.pointmission

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.balloon.Balloon
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.pointmission.PointMission
import com.elrilin.lips.domain.model.pointmission.PointMissionProgress
import com.elrilin.lips.domain.model.pointmission.PointMissions
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.home2024.popular.pointmission.internal.AboutLipsPointDialog
import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import com.elrilin.lips.resource.R

@Composable
fun ItemPointMissionRoute(
    uiState: PostListItemsViewModel.PointMissionUiState,
    modifier: Modifier = Modifier,
    onRootClick: () -> Unit,
) {
	// Kept in composition state so the dialog stays open across recompositions until its dismiss
	// callback sets the flag back to false.
	var helpDialogShown by remember { mutableStateOf(false) }
	val pointMissions = uiState.pointMissions
	// The click lambdas are wrapped in remember so the same instances are passed on each
	// recomposition; the root one is keyed on onRootClick, so a new callback from the caller
	// replaces it.
	ItemPointMissionLayout(
		pointMissions,
		modifier,
		remember(onRootClick) { { onPointMissionClick(onRootClick) } },
		remember { { onHelpButtonClick { helpDialogShown = it } } },
	)
	if (helpDialogShown) {
		// The dialog's dismiss hook resets the flag, which removes the dialog on the next
		// recomposition.
		AboutLipsPointDialog(remember { { onHelpDialogDismiss { helpDialogShown = it } } })
	}
}

/**
 * Logs the help-tap event first, then opens the dialog by setting the flag to true.
 */
private fun onHelpButtonClick(setHelpDialogShown: (Boolean) -> Unit) {
	LIPSAnalyticsService.log(LogEventType.HOME_POINT_MISSION_HELP_BUTTON_TAP)
	setHelpDialogShown(true)
}

private fun onHelpDialogDismiss(setHelpDialogShown: (Boolean) -> Unit) {
	setHelpDialogShown(false)
}

/**
 * Logs the card-tap event first, then forwards to the caller's root click handler.
 */
private fun onPointMissionClick(onRootClick: () -> Unit) {
	LIPSAnalyticsService.log(LogEventType.HOME_POINT_MISSION_TAP)
	onRootClick()
}

@Composable
private fun ItemPointMissionLayout(
	missions: PointMissions,
	modifier: Modifier = Modifier,
	onRootClick: () -> Unit,
	onHelpClick: () -> Unit,
) {
	// The background is drawn with the rounded shape and then clipped to it before clickable, so
	// the whole-card click ripple stays inside the 4dp corners.
	Box(
		modifier
			.fillMaxWidth()
			.background(LipsTheme.colors.background.surface, RoundedCornerShape(4.dp))
			.clip(RoundedCornerShape(4.dp))
			.clickable(onClick = onRootClick),
		contentAlignment = Alignment.CenterStart,
	) {
		Content(
			missions.currentPoints,
			missions.mission,
			Modifier.padding(8.dp),
			onHelpClick
		)
	}
}

@Composable
private fun Content(
	currentPoints: Int,
	mission: PointMission,
	modifier: Modifier,
	onClick: () -> Unit,
) {
	Row(
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
		modifier = modifier,
	) {
		// weight(1f) gives the information column all the width left after the 12dp spacer and the
		// arrow icon, which keeps the arrow at the right edge.
		PointInformation(
			currentPoints,
			mission,
			Modifier.weight(1f),
			onClick
		)
		Spacer(modifier = Modifier.width(12.dp))
		Icon(
			painter = painterResource(id = R.drawable.ic_arrow_right),
			contentDescription = null,
			tint = LipsTheme.colors.objectColors.main,
		)
	}
}

@Composable
private fun PointInformation(
	currentPoints: Int,
	mission: PointMission,
	modifier: Modifier,
	onClick: () -> Unit,
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = modifier,
	) {
		Header(
			currentPoints,
			modifier = Modifier,
			onClick,
		)
		Spacer(modifier = Modifier.height(12.dp))
		// The balloon appears only when the mission asks for it, and sits between the header
		// spacer and the description.
		if (mission.showBalloon) {
			Balloon(
				color = LipsTheme.colors.expressive.pink,
				cornerRadius = 8.dp,
				content = { PointInformationBalloonContent(mission, this) }
			)
		}
		PointMissionDescriptionProgress(mission, Modifier)
	}
}

@Composable
private fun Header(currentPoints: Int, modifier: Modifier, onClick: () -> Unit) {
	Row(
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
		modifier = modifier,
	) {
		// weight(1f, fill = false) lets the title take at most the leftover width without
		// stretching it. A long title therefore ellipsizes on one line while the points chip and
		// help icon keep their full size.
		Text(
			text = stringResource(id = R.string.point_mission_title),
			modifier = Modifier.weight(1f, fill = false),
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = LipsTheme.typography.headline5,
		)
		Spacer(modifier = Modifier.width(8.dp))
		CurrentPoint(currentPoints, Modifier)
		Spacer(modifier = Modifier.width(4.dp))
		// This inner clickable receives the tap first, so tapping the icon opens help instead of
		// triggering the card's root click.
		Icon(
			painter = painterResource(id = R.drawable.ic_help),
			contentDescription = null,
			modifier = Modifier
				.size(24.dp)
				.clickable(onClick = onClick),
			tint = LipsTheme.colors.objectColors.secondary,
		)
	}
}

@Composable
private fun CurrentPoint(currentPoints: Int, modifier: Modifier) {
	// The 50dp corner radius is larger than half the chip's height, so both ends come out fully
	// round. Bottom alignment keeps the regular and bold texts on a shared bottom edge.
	Row(
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.Bottom,
		modifier = modifier
			.background(LipsTheme.colors.background.inactive, RoundedCornerShape(50.dp))
			.padding(horizontal = 8.dp, vertical = 4.dp),
	) {
		Text(
			stringResource(id = R.string.point_mission_current_point_label),
			style = LipsTheme.typography.body6,
		)
		Text(currentPoints.toString(), style = LipsTheme.typography.body6Bold)
		Text(
			stringResource(R.string.point_mission_point_unit),
			style = LipsTheme.typography.body6,
		)
		Text(
			stringResource(R.string.point_mission_point_suffix),
			color = LipsTheme.colors.objectColors.secondary,
			style = LipsTheme.typography.body6,
		)
	}
}

@Composable
private fun PointMissionDescriptionProgress(
	mission: PointMission,
	modifier: Modifier = Modifier,
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = modifier,
	) {
		PointMissionDescription(mission)
		Spacer(modifier = Modifier.height(4.dp))
		PointMissionProgress(mission.progress)
	}
}

@Composable
private fun PointMissionDescription(
	mission: PointMission,
) {
	// Each fragment in textList is appended in order with no separator. Its weight is picked by
	// the description's determineDisplayStyle between Normal and Bold, which yields one string
	// with mixed emphasis.
	val description = buildAnnotatedString {
		mission.description.textList.forEach {
			withStyle(
				style = SpanStyle(
					color = LipsTheme.colors.objectColors.main,
					fontWeight = mission.description.determineDisplayStyle(
						it,
						FontWeight.Normal,
						FontWeight.Bold
					),
				)
			) {
				append(it)
			}
		}
	}

	Text(text = description, color = LipsTheme.colors.objectColors.main, style = LipsTheme.typography.body5)
}

@Composable
private fun PointInformationBalloonContent(
	mission: PointMission,
	scope: BoxScope,
) {
	val infoText = mission.annotationText
	Text(
		infoText,
		modifier = Modifier
			.padding(horizontal = 16.dp, vertical = 5.dp),
		color = LipsTheme.colors.objectColors.white,
		style = LipsTheme.typography.body7,
	)
}

@Composable
private fun PointMissionProgress(progress: PointMissionProgress, modifier: Modifier = Modifier) {
	val padding = 4.dp
	// BoxWithConstraints exposes the available width to its content so Progress can size the
	// segments; the same 4dp padding value is passed down for that calculation.
	BoxWithConstraints(
		modifier
			.fillMaxWidth()
			.background(LipsTheme.colors.background.inactive, RoundedCornerShape(10.dp))
			.padding(horizontal = padding, vertical = padding),
	) {
		PointMissionProgressContent(progress, padding, this)
	}
}

@Composable
private fun PointMissionProgressContent(
	progress: PointMissionProgress,
	padding: Dp,
	scope: BoxWithConstraintsScope
) {
	// A completed mission replaces the segments with one full-width solid bar.
	if (progress.isCompleted) {
		CompletedProgress()
	} else {
		Progress(scope, progress, padding)
	}
}

@Composable
private fun CompletedProgress() {
	// The 6dp height matches the segment itemSize, so the completed bar and the segmented bar have
	// the same thickness.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(6.dp)
			.background(color = LipsTheme.colors.expressive.pink, shape = RoundedCornerShape(6.dp)),
	)
}

@Composable
private fun Progress(
	scope: BoxWithConstraintsScope,
	progress: PointMissionProgress,
	padding: Dp,
) {
	val itemSize = 6.dp
	val horizontalSpace = 4.dp
	// For example, with maxWidth 300dp, total 5 and padding 4dp: 300 − (4·4 + 4·2) = 276dp, and
	// 276 divided by 6 gives 46dp per segment.
	val maxWidth = scope.maxWidth
	// Segment width: the space left after the gaps and both paddings, split into total + 1 parts.
	val weight = maxWidth
		.minus(horizontalSpace * (progress.total - 1) + padding * 2)
		.div(progress.total + 1)
	Row(
		horizontalArrangement = Arrangement.spacedBy(horizontalSpace),
	) {
		// Draws current + 1 segments, so current 0 still shows one segment and current 2 shows
		// three.
		repeat(progress.current + 1) {
			val startAlpha = 0.2f
			// Opacity starts at 0.2 and rises by 1/total per segment, capped at 1; with total 5
			// the segments get 0.2, 0.4, 0.6 and so on.
			val floatingAlpha = minOf(startAlpha + (it / progress.total.toFloat()), 1f)
			Box(
				modifier = Modifier
					.width(weight)
					.height(itemSize)
					.background(
						color = LipsTheme.colors.expressive.pink.copy(alpha = floatingAlpha),
						shape = RoundedCornerShape(itemSize),
					),
			)
		}
	}
}
