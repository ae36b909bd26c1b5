/*
 * Lays out a product native banner: the item's image goes to CategoryJackViewItemNativeBaseLayout,
 * and its content slot holds a full-height column with ProductInfoLayout at the top and a row with
 * the PR label and call-to-action at the bottom. ProductInfoLayout stacks the brand name, product
 * name and price as single-line FixedFontText entries. The call-to-action text depends on the
 * item's cta: when cta is null or blank a default string resource is used, otherwise a format
 * resource is filled with the cta value.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.CategoryJackViewItemNativeProduct
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common.callToActionLayout
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common.prLabel
import com.elrilin.lips.resource.R

/**
 * 상품 배너 레이아웃
 *
 * - 텍스트가 최대 줄 수를 넘으면 말줄임(...) 처리
 * */
@Composable
fun CategoryJackViewItemNativeProductLayout(
    item: CategoryJackViewItemNativeProduct,
    modifier: Modifier = Modifier,
) {
    // The image and modifier pass through to the base layout, and the trailing lambda supplies the
    // product-specific content.
    CategoryJackViewItemNativeBaseLayout(
        image = item.image,
        modifier = modifier,
    ) {
        // fillMaxHeight gives the column the slot's full height, which lets SpaceBetween push the
        // product info to the top and the PR/CTA row to the bottom. Padding is set on top, end and
        // bottom only.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
        ) {
            /**
             * 상품 텍스트 정보
             * */
            ProductInfoLayout(
                product = item,
                modifier = Modifier.fillMaxWidth(),
            )

            // isNullOrBlank catches null, empty and whitespace-only cta. For example, "  " falls
            // back to category_jack_native_cta_default, while "Read more" becomes the argument of
            // category_jack_native_cta_format. In the else branch, the isNullOrBlank check lets
            // item.cta be passed as a non-null value.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // PR 라벨
                prLabel()

                // Call to action 버튼: CTA 문구가 없으면 기본 문구 사용
                callToActionLayout(
                    text = if (item.cta.isNullOrBlank()) stringResource(id = R.string.category_jack_native_cta_default)
                    else stringResource(id = R.string.category_jack_native_cta_format, item.cta),
                )
            }
        }
    }
}

/**
 * The three texts are stacked top to bottom with 6.dp between them. Each is capped at one line
 * with an ellipsis, so a long brand name, product name or price is cut off instead of wrapping and
 * growing the column.
 */
@Composable
private fun ProductInfoLayout(
    product: CategoryJackViewItemNativeProduct,
    modifier: Modifier = Modifier,
) {
    // The modifier comes from the caller, which passes fillMaxWidth, so the ellipsis cuts text at
    // the content width. The brand name uses the main object colour with body6. The product name
    // and price use the secondary colour, with body5 and headline7 respectively.
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        /**
         * 최대 1줄까지, 말줄임처리
         * */
        FixedFontText(
            text = product.brandName,
            color = LipsTheme.colors.objectColors.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.body6,
        )

        /**
         * 최대 1줄까지, 말줄임처리
         * */
        FixedFontText(
            text = product.productName,
            color = LipsTheme.colors.objectColors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.body5,
        )

        /**
         * 최대 1줄까지, 말줄임처리
         * */
        FixedFontText(
            text = product.price,
            color = LipsTheme.colors.objectColors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.headline7,
        )
    }
}

/**
 * The preview supplies a sample brand, product name, price and a non-blank cta "Read more", so the
 * call-to-action text is built through the format resource branch rather than the default.
 */
@Preview
@Composable
private fun PreviewCategoryJackViewItemNativeProductLayout() {
    val nativeCustomFormatAd = object : NativeCustomFormatAd {
        override fun getCustomFormatId(): String = TODO("noop")

        override fun getImage(p0: String): NativeAd.Image = TODO("noop")

        override fun getText(p0: String): CharSequence = TODO("noop")

        override fun recordImpression() = TODO("noop")

        override fun performClick(p0: String) = TODO("noop")

        override fun destroy() = TODO("noop")
    }

    CategoryJackViewItemNativeProductLayout(
        item = CategoryJackViewItemNativeProduct(
            brandName = "Sample Brand",
            productName = "샘플 립스틱 7.5ml",
            price = "$24.00",
            cta = "Read more",
            image = nativeCustomFormatAd.getImage("image").drawable!!,
        ),
    )
}
