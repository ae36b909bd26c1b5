/*
 * Draws a small rounded, bordered tile for comparing foundations, with a cropped image above a
 * label and a small icon. An impression event for the given product is logged when the tile enters
 * the composition. Taps go straight to the caller's onClick. The tile holds no state of its own.
 * All of its sizes come from the package's Dimens values.
 */
package com.elrilin.lips.presentation.product.component.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.resource.R

@Composable
fun CompareFoundationButton(
    productId: Long,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Logs the impression once when the button first enters the composition.
    LaunchedEffect(Unit) {
        // Because the key is Unit, the effect is not relaunched when productId changes on
        // recomposition, so a new id while the tile stays on screen logs no second impression.
        LIPSAnalyticsService.logEvent(LogEventType.PRODUCT_SHOW_COMPARE_FOUNDATION_IMP, productId)
    }
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    // Clipping before clickable keeps the press ripple inside the rounded corners, and the same
    // shape is given to background and border so all three outlines match.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .width(Dimens.width)
            .height(Dimens.height)
            .clip(shape)
            .background(LipsTheme.colors.background.elevationLow, shape)
            .border(Dimens.borderWidth, LipsTheme.colors.border.separation, shape)
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Crop scales the image to fill the full 62 dp width and 45 dp height and cuts off
            // what overflows, which leaves 21 dp of the 66 dp tile for the label row.
            Image(
                painter = painterResource(R.drawable.compare_foundation_image),
                contentDescription = stringResource(R.string.compare_foundation),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(Dimens.width)
                    .height(Dimens.imageSize)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(bottom = Dimens.bottomPadding)
            ) {
                Text(text = stringResource(R.string.compare_foundation), color = LipsTheme.colors.objectColors.secondary, style = LipsTheme.typography.body6)
                // The icon has no description because the label text beside it already states the
                // action.
                Icon(
                    painter = painterResource(R.drawable.compare_foundation_icon),
                    contentDescription = null,
                    tint = LipsTheme.colors.objectColors.secondary,
                    modifier = Modifier.size(Dimens.iconSize)
                )
            }
        }
    }
}
