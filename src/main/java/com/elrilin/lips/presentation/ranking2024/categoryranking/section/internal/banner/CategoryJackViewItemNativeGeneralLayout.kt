/*
 * Lays out a general native banner: the item's image and the caller's modifier go to
 * CategoryJackViewItemNativeBaseLayout, and its content slot holds a column with the title at the
 * top and a row with the PR label and call-to-action at the bottom. The column fills the available
 * height and uses SpaceBetween, so the title and the bottom row sit at opposite edges whatever the
 * title's length.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.CategoryJackViewItemNativeGeneral
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common.callToActionLayout
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common.prLabel

/**
 * 일반 배너 (텍스트 + 이미지) 레이아웃
 *
 * - 텍스트가 최대 줄 수를 넘으면 말줄임(...) 처리
 * */
@Composable
fun CategoryJackViewItemNativeGeneralLayout(
    item: CategoryJackViewItemNativeGeneral,
    modifier: Modifier = Modifier
) {
    // Only the trailing content lambda is specific to this general variant; the image and modifier
    // pass through to the base layout unchanged.
    CategoryJackViewItemNativeBaseLayout(
        image = item.image,
        modifier = modifier
    ) {
        // SpaceBetween can only spread the title and the row because fillMaxHeight gives the
        // column the full slot height; without it the row would sit directly under the title.
        // Padding is set on top, end and bottom only.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
        ) {
            /**
             * 최대 3줄까지, 말줄임처리
             * */
            Text(
                text = item.title,
                modifier = Modifier.defaultMinSize(minWidth = 54.dp),
                color = LipsTheme.colors.objectColors.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LipsTheme.typography.headline4,
            )

            // fillMaxWidth with SpaceBetween puts the PR label at the start edge and the
            // call-to-action at the end edge, both centred vertically. callToActionLayout gets no
            // text argument here, so it uses its own default.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // PR 라벨
                prLabel()

                // Call to action 버튼
                callToActionLayout()
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCategoryJackViewItemNativeGeneralLayout() {
    val nativeCustomFormatAd = object : NativeCustomFormatAd {
        override fun getCustomFormatId(): String = TODO("noop")

        override fun getImage(p0: String): NativeAd.Image = TODO("noop")

        override fun getText(p0: String): CharSequence = TODO("noop")

        override fun recordImpression() = TODO("noop")

        override fun performClick(p0: String) = TODO("noop")

        override fun destroy() = TODO("noop")
    }

    // The preview item uses a fixed sample title, and its image comes from the stub ad's getImage
    // with the key "image", with the drawable asserted non-null by !!.
    CategoryJackViewItemNativeGeneralLayout(
        item = CategoryJackViewItemNativeGeneral(
            title = "샘플 배너 타이틀",
            image = nativeCustomFormatAd.getImage("image").drawable!!,
        )
    )
}
