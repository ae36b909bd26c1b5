/*
 * Draws a small lock badge: a translucent black square with 4dp rounded corners, holding a white
 * lock icon centred inside it.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun LockIcon(
    modifier: Modifier = Modifier
) {
    // Padding comes before size, so the badge takes 28dp overall (4 + 20 + 4) while the background
    // covers only the inner 20dp square.
    Box(
        modifier
            .padding(4.dp)
            .size(20.dp)
            .background(
                LipsTheme.colors.alpha.blackAlpha60,
                RoundedCornerShape(4.dp)
            )
    ) {
        // Padding plus size gives the icon 20dp (4 + 12 + 4), exactly filling the badge. The null
        // contentDescription leaves the icon without a spoken label.
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .size(12.dp)
                .align(Alignment.Center),
            tint = LipsTheme.colors.objectColors.white
        )
    }
}
