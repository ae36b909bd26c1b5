/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk), which no registry serves: the profile that a
 * LINE sign-in returns. Sign-in with LINE is not available here, so none is ever made.
 */
package com.linecorp.linesdk

import android.net.Uri

/** A LINE user's profile. */
class LineProfile(
    val userId: String,
    val displayName: String,
    val pictureUrl: Uri?,
    val statusMessage: String?,
)
