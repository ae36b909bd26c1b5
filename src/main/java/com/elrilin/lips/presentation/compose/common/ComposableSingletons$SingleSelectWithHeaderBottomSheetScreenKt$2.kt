/*
 * Builds a fixed header: a 55 dp surface-coloured row holding an add icon and a localised label,
 * followed by a divider below it. The icon and the label text come from the resource module's R
 * tables, and the colour and text style come from LipsTheme, so this lambda needs a composition
 * where LipsTheme resolves.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

object `ComposableSingletons$SingleSelectWithHeaderBottomSheetScreenKt$2` {
    /**
     * Modifier order matters here: the background covers the full 55 dp height, wrapContentHeight
     * centres the content vertically within that height, and the horizontal padding is applied
     * last, so it sits inside the background.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .height(55.dp)
                .background(color = LipsTheme.colors.surface)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is a literal string, not a string resource, so accessibility
            // services read the same text in every locale.
            Icon(
                painter = painterResource(R.drawable.ic_add),
                contentDescription = "フォルダを作成します",
                modifier = Modifier.size(24.dp),
            )

            // Leaves a 4 dp gap between the 24 dp icon and the label.
            Spacer(modifier = Modifier.size(4.dp))
            // weight(1f) gives the label all the row width left after the icon and the spacer.
            Text(
                text = stringResource(R.string.clip_folder_text_create_folder),
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                style = LipsTheme.typography.bodyMedium,
            )
        }
        BaseDivider()
    }
}
