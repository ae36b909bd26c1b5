/*
 * Draws a full-width banner image that logs an analytics event and then opens the given web URI in
 * its token-free string form when tapped. A private preview renders it inside the app theme.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.IntentUtils
import com.elrilin.lips.util.extention.getFragmentActivity

@Composable
fun BestCosmeBanner(
    modifier: Modifier = Modifier,
    url: LipsWebUri
) {
    val context = LocalContext.current
    // Resolved on each composition and captured by the click lambda below, which hands it to the
    // intent helper.
    val activity = context.getFragmentActivity()

    Image(
        painter = painterResource(id = R.drawable.bestcosme_maker_banner),
        contentDescription = "ベストコスメメーカーのバナー",
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Logging comes before opening the URL, so every tap is recorded first.
                LIPSAnalyticsService.logEvent(LogEventType.CLIP_FOLDER_BESTCOSME_BANNER_TAPPED)
                IntentUtils.startUrlIntent(activity, url.toUrlStringNoToken())
            },
        contentScale = ContentScale.FillWidth
    )
}

@Preview
@Composable
private fun PreviewBestCosmeBanner() {
    Theme {
        // An empty Uri is enough here because the preview never triggers the click.
        BestCosmeBanner(url = LipsWebUri(Uri.EMPTY))
    }
}
