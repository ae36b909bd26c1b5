/*
 * Lays out a product's purchase buttons in a full-width column with 8 dp gaps. An optional primary
 * shop button comes first. After it comes one outlined button per other shop, in list order, each
 * followed by its promotion notice when the notice has text. No navigation happens here: each
 * button passes its own site object to the matching callback, and the caller decides what a tap
 * does.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product

/**
 * The product's purchase links: the primary shop as a filled button, then one outlined button per
 * other shop, each with its promotion notice under it.
 */
@Composable
internal fun ProductExternalPurchaseView(
    primaryPurchaseSite: Product.PrimaryPurchaseSite?,
    exteriorPurchaseSites: List<Product.PurchaseSite>,
    modifier: Modifier = Modifier,
    onPrimaryPurchaseSiteClickItem: (Product.PrimaryPurchaseSite) -> Unit = {},
    onExternalPurchaseSiteClickItem: (Product.PurchaseSite) -> Unit,
) {
    // The context is read once here so each site in the loop below can resolve its own title from
    // it.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null primary site draws no primary button, but the other shops still render below.
        primaryPurchaseSite?.let { site ->
            PrimaryPurchaseSiteButton(
                purchaseSite = site,
                onClick = { onPrimaryPurchaseSiteClickItem(site) },
            )
        }
        exteriorPurchaseSites.forEach { site ->
            OutlinedButton(
                onClick = { onExternalPurchaseSiteClickItem(site) },
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, LipsTheme.colors.borderBgGray),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 44.dp),
            ) {
                // A site whose title resolves to null gets an empty label instead of failing.
                Text(text = site.getTitle(context).orEmpty(), style = LipsTheme.typography.body4Bold)
            }
            // Null, empty and whitespace-only notices are skipped, so no blank text takes up an
            // extra 8 dp gap in the column.
            site.promotionNotice?.takeIf { it.isNotBlank() }?.let { notice ->
                Text(text = notice, style = LipsTheme.typography.body6, color = LipsTheme.colors.objectSecondary)
            }
        }
    }
}
