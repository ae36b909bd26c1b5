/*
 * Converts a diagnosis result from its text form into a DiagnosisResult. The urls become Uris, the
 * destination is wrapped as a LipsWebUri, and the colour strings become colour ints.
 */
package com.elrilin.lips.data.model.user

import android.graphics.Color
import android.net.Uri
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.DiagnosisResult

/**
 * One of the user's diagnosis results (skin, personal colour...), with the button that opens it.
 * Colours are "#RRGGBB" strings.
 */
data class AnalysisResultDto(
    val diagnosisCode: String = "",
    val imageUrl: String = "",
    val analysisText: String = "",
    val buttonBackgroundColor: String = "#000000",
    val buttonText: String = "",
    val destinationUrl: String = "",
    val isToday: Boolean = false,
    val additionalInfo: String? = null,
    val additionalInfoColor: String? = null,
) {
    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read, so a bad colour
     * fails the whole mapping. The default "#000000" gives black. A null additionalInfoColor stays
     * null instead of being parsed.
     */
    fun toModel(): DiagnosisResult = DiagnosisResult(
        diagnosisCode = diagnosisCode,
        imageUri = Uri.parse(imageUrl),
        analysisText = analysisText,
        buttonBackgroundColor = Color.parseColor(buttonBackgroundColor),
        buttonText = buttonText,
        destinationUri = LipsWebUri(Uri.parse(destinationUrl)),
        isToday = isToday,
        additionalInfo = additionalInfo,
        additionalInfoColor = additionalInfoColor?.let(Color::parseColor),
    )
}
