package com.elrilin.lips.domain.enums

/**
 * The screen a banner list is on; logName is the analytics value.
 */
sealed class BannerSourceType(val logName: String) {
    data object SampleCampaign : BannerSourceType("sample_campaign")
}
