package com.elrilin.lips.data.model

import android.net.Uri
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.SocialType

/**
 * One image or video of a draft, by its local uri.
 */
data class DraftMediaItem(
    val mediaType: MediaType,
    val uri: Uri,
    val socialType: SocialType? = null,
)
