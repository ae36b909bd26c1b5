/*
 * Maps a tab from JSON into the domain HomeTab, turning the code and banner_type strings into
 * enums and filling in missing title and isPrimary values.
 */
package com.elrilin.lips.core.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.enums.TabBannerType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.home.HomeTab

data class TabDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("code")
    val codeString: String? = null,
    @SerializedName("supplement_info")
    val supplementInfo: String = "",
    @SerializedName("is_primary")
    val isPrimary: Boolean? = null,
    @SerializedName("banner_type")
    val bannerType: String? = null,
    @SerializedName("show_badge")
    val showBadge: Boolean = false
) {
    /**
     * Recomputed on each access rather than stored, and fromValue receives the raw code, which may
     * be null.
     */
    val tabType: TabType
        get() = TabType.fromValue(codeString)

    val tabBannerType: TabBannerType
        get() = TabBannerType.fromValue(bannerType)

    /**
     * A null title becomes an empty string and a null isPrimary becomes false.
     */
    fun toModel() = HomeTab(
        id,
        title ?: "",
        tabType,
        supplementInfo,
        isPrimary ?: false,
        tabBannerType,
        showBadge
    )
}
