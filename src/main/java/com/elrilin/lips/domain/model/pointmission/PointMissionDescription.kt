package com.elrilin.lips.domain.model.pointmission

/**
 * The text of a point mission with the part to emphasise, e.g. "あと 8 投稿見ると…" with "8".
 */
data class PointMissionDescription(
    val text: String,
    val emphasizedText: String,
) {
    /**
     * The text split into pieces, the emphasised part standing as pieces of its own.
     */
    val textList: List<String>
        get() = if (emphasizedText.isEmpty()) {
            listOf(text)
        } else {
            text.split(emphasizedText)
                .flatMapIndexed { index, piece -> if (index == 0) listOf(piece) else listOf(emphasizedText, piece) }
                .filter { it.isNotEmpty() }
        }

    /**
     * The emphasised style for the emphasised piece, the default style for any other.
     */
    fun <T> determineDisplayStyle(text: String, defaultFontWeight: T, emphasizedFontWeight: T): T =
        if (emphasizedText.isNotEmpty() && text == emphasizedText) emphasizedFontWeight else defaultFontWeight
}
