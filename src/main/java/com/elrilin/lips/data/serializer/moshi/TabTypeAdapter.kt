package com.elrilin.lips.data.serializer.moshi

import com.elrilin.lips.domain.enums.TabType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi reads and writes TabType as its string value, in the ad configs of Remote Config.
 */
class TabTypeAdapter {
    @FromJson
    fun fromJson(value: String): TabType = TabType.fromValue(value)

    @ToJson
    fun toJson(type: TabType): String = type.value
}
