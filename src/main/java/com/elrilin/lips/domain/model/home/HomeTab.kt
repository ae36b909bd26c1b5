package com.elrilin.lips.domain.model.home

import android.os.Parcelable
import com.elrilin.lips.domain.enums.TabBannerType
import com.elrilin.lips.domain.enums.TabType
import kotlinx.parcelize.Parcelize

/**
 * A tab of the home screen. supplementInfo is the page a web tab loads; bannerType tells whether
 * the tab shows an image banner; showBadge marks news on the tab.
 */
@Parcelize
data class HomeTab(
    val id: Long,
    val title: String,
    val tabType: TabType,
    val supplementInfo: String,
    val isPrimary: Boolean,
    val bannerType: TabBannerType,
    val showBadge: Boolean,
) : Parcelable
