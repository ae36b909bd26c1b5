/*
 * Maps ChannelType to and from the lowercase text Room stores, so each constant round-trips
 * through a fixed string and null stays null.
 */
package com.elrilin.lips.data.database.converter

import androidx.room.TypeConverter
import com.elrilin.lips.domain.enums.ChannelType

/** [ChannelType] をデータベースに保存するデータとして相互変換を行う。 */
class ChannelTypeConverter {

    @TypeConverter
    fun fromDatabaseValue(value: String?): ChannelType? {
        // Any other non-null string, such as "Monitor", throws IllegalStateException from error
        // and fails the read.
        return when (value) {
            "purchased" -> ChannelType.PURCHASED
            "monitor" -> ChannelType.MONITOR
            null -> null
            else -> error("$value に対する ChannelType のマッピングを実装してください")
        }
    }

    @TypeConverter
    fun toDatabaseValue(type: ChannelType?): String? {
        return when (type) {
            ChannelType.PURCHASED -> "purchased"
            ChannelType.MONITOR -> "monitor"
            null -> null
        }
    }

    companion object
}
