package com.elrilin.lips.domain.enums

/**
 * Who provided a monitored product; value is the API and database string, title the name shown.
 */
enum class ProviderType(val value: String, val title: String) {
    LIPS("lips", "LIPS"),
    BRAND_OFFICIAL("brand_official", "ブランド公式"),
    OTHERS("others", "その他");

    /**
     * A brand-official provider is shown and sent as OTHERS, with the brand as the provider name.
     */
    fun translateIfBrandOfficial(): ProviderType = if (this == BRAND_OFFICIAL) OTHERS else this

    companion object {
        /**
         * An unknown or empty string reads as OTHERS.
         */
        fun fromValue(value: String): ProviderType = entries.firstOrNull { it.value == value } ?: OTHERS
    }
}
