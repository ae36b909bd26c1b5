/*
 * Lists the reasons a coupon cannot be used, inside a bordered box under a fixed title taken from
 * resources. The caller supplies the messages, and the view draws one bullet line per message.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * An empty list still shows the titled box, with no lines under the title.
 */
@Composable
fun unavailableCouponView(
    messages: List<String>
) {
    Box(
        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
    ) {
        // The border is applied before the padding, so the 16dp inset lies inside the border line.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = LipsTheme.colors.border.separation,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.unavailable_coupon_title),
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
            )
            // Keeps 8dp of space between the title and the first message.
            Spacer(modifier = Modifier.size(8.dp))

            // Each message is prefixed with a middle-dot character as its bullet. Messages appear
            // in list order, and duplicates are shown again.
            messages.forEach { message ->
                Text(text = "・$message", color = LipsTheme.colors.objectColors.main, style = LipsTheme.typography.body5)
            }
        }
    }
}
