/*
 * Draws a full-width, rounded button for a product's primary purchase site, filled with the site
 * type's color or, failing that, the theme primary. The button holds an optional logo at the left
 * edge and a centered white title, with an optional promotion notice under the title. The logo and
 * the text column are siblings inside a Box, so they overlap. The logo's alignment and start
 * padding keep it at the left, while the column centers over the full width. The logo's height is
 * 48dp, and 24dp of that is vertical padding, so its content is 24dp tall and 24/heightRatio wide.
 * For example, a heightRatio of 0.5 gives a 48dp-wide logo. A tap anywhere on the box calls
 * onClick.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.resource.R

@Composable
internal fun PrimaryPurchaseSiteButton(
    modifier: Modifier = Modifier,
    purchaseSite: Product.PrimaryPurchaseSite,
    onClick: () -> Unit,
) {

    // Both type and color may be null. colorResource runs only when a resource id exists, so a
    // site without a type still gets a visible background from the theme primary.
    val siteColor = purchaseSite.type?.color?.let {
        colorResource(id = it)
    } ?: LipsTheme.colors.primary

    // clip comes before background and clickable, so both the fill and the press indication stay
    // inside the 4dp rounded corners. heightIn sets only a minimum, so the box can grow past 48dp
    // when the notice adds a second line.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(size = 4.dp))
            .heightIn(min = 48.dp)
            .background(color = siteColor)
            .clickable(onClick = onClick),
    ) {
        // サイトのロゴ
        purchaseSite.image?.let { image ->
            AsyncImage(
                model = image.thumbUrl,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .height(height = 48.dp)
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        bottom = 12.dp,
                    )
                    .align(Alignment.CenterStart)
                    .aspectRatio(ratio = 1f / image.heightRatio),
                placeholder = painterResource(id = R.drawable.img_placeholder),
            )
        }

        // サイトのタイトルとプロモーション情報
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(space = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A missing title renders as empty text rather than removing the Text, so the column's
            // layout stays the same whether or not a title is present.
            Text(
                text = purchaseSite.title.orEmpty(),
                style = LipsTheme.typography.body5,
                color = LipsTheme.colors.objectColors.white,
            )
            // The notice line is added only when it is present. The 2dp spacedBy gap applies only
            // between existing children, so a title-only button has no gap below the title.
            purchaseSite.promotionNotice?.let {
                Text(
                    text = it,
                    style = LipsTheme.typography.body6,
                    color = LipsTheme.colors.objectColors.white,
                )
            }
        }
    }
}
