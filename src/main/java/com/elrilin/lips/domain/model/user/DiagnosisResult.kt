package com.elrilin.lips.domain.model.user

import android.net.Uri
import com.elrilin.lips.domain.model.uri.LipsWebUri

/**
 * A diagnosis (skin, personal colour, face style) the user can take or retake: its button text
 * and icon, a note with its colour, and the page it opens. additionalInfo is an extra line, with
 * its colour.
 */
data class DiagnosisResult(
    val diagnosisCode: String,
    val imageUri: Uri,
    val analysisText: String,
    val buttonBackgroundColor: Int,
    val buttonText: String,
    val destinationUri: LipsWebUri,
    val isToday: Boolean = false,
    val additionalInfo: String? = null,
    val additionalInfoColor: Int? = null,
) {
    val diagnosisType: String
        get() = diagnosisCode

    val text: String
        get() = buttonText

    val url: LipsWebUri
        get() = destinationUri

    val iconImageUrl: Uri
        get() = imageUri

    val supplymentText: String
        get() = analysisText

    val supplymentTextColor: Int
        get() = buttonBackgroundColor
}
