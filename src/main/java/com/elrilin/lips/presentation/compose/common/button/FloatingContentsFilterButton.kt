/*
 * Draws a full-width, pill-shaped bar in the theme's primary color that holds one clickable filter
 * button with an icon and a label. The icon switches between two slider drawables based on
 * `checked`, and each tap calls `onClickFilter` directly. The public composable sets the
 * background and clipping, and the private helper handles the click, padding and centred layout.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun FloatingContentsFilterButton(
	modifier: Modifier = Modifier,
	checked: Boolean = false,
	onClickFilter: () -> Unit
) {
	// RoundedCornerShape(100) gives 100 percent corners, so both ends are fully rounded; `clip`
	// confines what is drawn after it, including the child's ripple, to that pill.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.background(color = LipsTheme.colors.primary, RoundedCornerShape(100))
			.clip(RoundedCornerShape(100)),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		// weight(1f) stretches the only child across the row, so the whole bar is the tap target
		// and the content stays centred.
		ObjectReverseIconAndLabelButtonText(
			label = R.string.filter,
			icon = if (checked) R.drawable.ic_sliders_checked else R.drawable.ic_sliders,
			onClick = onClickFilter,
			modifier = Modifier.weight(1f)
		)
	}
}

@Composable
private fun ObjectReverseIconAndLabelButtonText(
	@StringRes label: Int,
	@DrawableRes icon: Int,
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Putting `clickable` before `padding` keeps the 10dp vertical padding inside the touch area.
	Box(
		modifier = modifier
			.clickable { onClick() }
			.padding(vertical = 10.dp),
		contentAlignment = Alignment.Center
	) {
		Row(
			horizontalArrangement = Arrangement.spacedBy(4.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				painter = painterResource(id = icon),
				contentDescription = null,
				modifier = Modifier.size(20.dp),
				tint = LipsTheme.colors.onPrimary,
			)
			Text(
				text = stringResource(id = label),
				color = LipsTheme.colors.onPrimary,
				style = LipsTheme.typography.label
			)
		}
	}
}

@Preview(showBackground = true)
@Composable
private fun PreviewFloatingContentsFilterButton() {
	Theme(darkTheme = false) {
		// With `checked` left at its default of false, the preview shows the unchecked icon.
		FloatingContentsFilterButton(onClickFilter = {})
	}
}
