/*
 * Shows the base product as a titled block: a section title over a wide card built from the
 * product's image URL, brand and name.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationBaseProduct
import com.elrilin.lips.resource.R

/**
 * The product whose page opened the comparison, under its section title.
 */
@Composable
fun BaseProductSection(
    baseProduct: CompareFoundationBaseProduct,
    modifier: Modifier = Modifier,
) {
    // The 8 dp vertical and 16 dp horizontal padding match ColorMapSection, so the sections line
    // up.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 16.dp),
    ) {
        SectionTitle(title = stringResource(R.string.text_compare_foundation_title_base_product))
        WideProductCard(
            imageUrl = baseProduct.imageUrl,
            brandName = baseProduct.brandName,
            productName = baseProduct.productName,
        )
    }
}
