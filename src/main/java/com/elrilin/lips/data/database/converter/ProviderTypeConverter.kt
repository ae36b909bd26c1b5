/*
 * Converts ProviderType to the lowercase, underscore-separated strings Room saves and back,
 * keeping null as null; the read side must list every string the write side produces.
 */
package com.elrilin.lips.data.database.converter

import androidx.room.TypeConverter
import com.elrilin.lips.domain.enums.ProviderType

/** [ProviderType] をデータベースに保存するデータとして相互変換を行う。 */
class ProviderTypeConverter {

    @TypeConverter
    fun fromDatabaseValue(value: String?): ProviderType? {
        return when (value) {
            "lips" -> ProviderType.LIPS
            "others" -> ProviderType.OTHERS
            "brand_official" -> ProviderType.BRAND_OFFICIAL
            null -> null
            else -> error("$value に対するProviderType のマッピングを実装してください")
        }
    }

    @TypeConverter
    fun toDatabaseValue(type: ProviderType?): String? {
        // For example BRAND_OFFICIAL is stored as "brand_official", which fromDatabaseValue maps
        // back to the same constant.
        return when (type) {
            ProviderType.LIPS -> "lips"
            ProviderType.OTHERS -> "others"
            ProviderType.BRAND_OFFICIAL -> "brand_official"
            null -> null
        }
    }

    companion object
}
