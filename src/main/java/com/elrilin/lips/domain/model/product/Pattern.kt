/*
 * Parcelable model of one product pattern with derived display values: a button label truncated by
 * character width, a main-visual flag for the default id, and the first feature label that has
 * summary text.
 */
package com.elrilin.lips.domain.model.product

import android.os.Parcelable
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pattern(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isColor: Boolean,
    val featureLabels: List<FeatureLabel>,
    val postCount: Long,
    val rating: Float = 0.0f,
    val channel: ChannelType? = null,
    val provider: ProviderType? = null,
    val providerName: String? = null,
    val brandName: String? = null,
    val folderCount: Int = 0,
    val hasFoundationAnalysis: Boolean = false
) : Parcelable {
    companion object {
        const val DEFAULT_PATTERN_ID: Int = 0
        private const val PATTERN_CHAR_ALPHABET_MAX_LENGTH = 21
        private const val PATTERN_CHAR_FULL_WIDTH_MAX_LENGTH = 17
    }
    val productPatternButtonName: String
        get() {
            // Default is half-width characters.
            // If it contains even one full-width character, the full-width limit is used.
            val multiByteCharacter = name.firstOrNull { it.toString().toByteArray().size >= 2 }
            // Kotlin's toByteArray encodes UTF-8, so any non-ASCII character selects the 17 limit;
            // e.g. a 20-character name with one kana becomes its first 17 characters plus an
            // ellipsis, while a 21-character ASCII name is kept whole.
            val textLimit = if (multiByteCharacter != null) {
                PATTERN_CHAR_FULL_WIDTH_MAX_LENGTH
            } else {
                PATTERN_CHAR_ALPHABET_MAX_LENGTH
            }
            return if (name.length <= textLimit)
                name else name.substring(0, textLimit) + "\u2026"
        }

    val isProductMainVisual
        get() = id == DEFAULT_PATTERN_ID

    val thumbLabel: FeatureLabel?
        get() = featureLabels.firstOrNull { it.labelSummaryText.isNotEmpty() }
}
