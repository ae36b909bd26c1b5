/*
 * Builds an ad record from the text fields of a native custom-format ad and rejects ads whose
 * fields are incomplete.
 */
package com.elrilin.lips.data.model

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class AdInfo(
    val id: Long,
    val unitId: String,
    val creativeId: String,
) {
    companion object {
        fun create(nativeCustomFormatAd: NativeCustomFormatAd): AdInfo? {
            // 数字を取得
            val id = nativeCustomFormatAd.getText("id")?.toString()?.toLongOrNull()

            // ユニットIDを取得
            val unitId = nativeCustomFormatAd.getText("unit_id")?.toString()

            // クリエイティブIDを取得
            val creativeId = nativeCustomFormatAd.getText("creative_id")?.toString()

            // Returns null unless all three fields are usable. An id of 0 or a blank unit or
            // creative id counts as missing, and id text "abc" fails toLongOrNull, so it also
            // yields null.
            return if (id != null && id != 0L && !unitId.isNullOrBlank() && !creativeId.isNullOrBlank()) {
                return AdInfo(
                    id = id,
                    unitId = unitId,
                    creativeId = creativeId,
                )
            } else {
                null
            }
        }
    }
}
