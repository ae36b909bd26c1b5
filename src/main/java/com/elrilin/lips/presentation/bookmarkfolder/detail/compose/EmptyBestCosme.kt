/*
 * Shows a full-screen empty state made of an illustration, a message and a tappable button that
 * calls the caller's onClick. EmptyBestCosme stacks these in centered columns on the theme's
 * high-elevation background, and the private LipsButton builds the button from a background image
 * with a white label layered over it.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun EmptyBestCosme(
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
) {
	// fillMaxSize comes after the caller's modifier, so the background covers the whole area the
	// caller gives; content sits at the top.
	Box(
		modifier = modifier
			.fillMaxSize()
			.background(color = LipsTheme.colors.background.elevationHigh),
		contentAlignment = Alignment.TopCenter,
	) {
		Column(
			modifier = Modifier
				.padding(top = 16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// contentDescription is null, so accessibility services skip the illustration.
			Image(
				painter = painterResource(id = R.drawable.img_empty_best_cosme),
				contentDescription = null,
			)
			// The button below takes the width of the message text.
			Column(
				modifier = Modifier
					.padding(horizontal = 16.dp)
					.width(IntrinsicSize.Max),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				FixedFontText(
					text = stringResource(id = R.string.empty_best_cosme_message),
					style = LipsTheme.typography.body5,
				)
				Spacer(modifier = Modifier.height(8.dp))
				// Only the caller's onClick is passed on; this button keeps no state of its own.
				LipsButton(
					modifier = Modifier.fillMaxWidth(),
					onClick = onClick,
				)
			}
		}
	}
}

@Composable
private fun LipsButton(
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
) {
	// Clickable wraps the whole Box, so taps on both the image and the label trigger onClick.
	Box(
		modifier = modifier.clickable(onClick = onClick),
		contentAlignment = Alignment.Center,
	) {
		// FillHeight scales the drawable to the 48dp height and keeps its aspect ratio, so its
		// width may not match the button width; the clip rounds the corners by 4dp.
		Image(
			painter = painterResource(id = R.drawable.bg_lips_button),
			contentDescription = null,
			modifier = Modifier
				.fillMaxWidth()
				.height(48.dp)
				.clip(RoundedCornerShape(4.dp)),
			contentScale = ContentScale.FillHeight,
		)
		// Declared after the image, so the text is drawn on top of it and centered by the Box.
		FixedFontText(
			text = stringResource(R.string.empty_best_cosme_button),
			color = LipsTheme.colors.objectColors.white,
			style = LipsTheme.typography.headline7,
		)
	}
}
