/*
 * Lets Room keep MediaType as text, writing each constant as a lowercase string and reading it
 * back, with null passed through.
 */
package com.elrilin.lips.data.database.converter

import androidx.room.TypeConverter
import com.elrilin.lips.domain.enums.MediaType

/** [MediaType] をデータベースに保存するデータとして相互変換を行う。 */
class MediaTypeConverter {

    @TypeConverter
    fun fromDatabaseValue(value: String?): MediaType? {
        return when (value) {
            "image" -> MediaType.IMAGE
            "video" -> MediaType.VIDEO
            "unknown" -> MediaType.UNKNOWN
            null -> null
            else -> error("$value に対する MediaType のマッピングを実装してください")
        }
    }

    @TypeConverter
    fun toDatabaseValue(type: MediaType?): String? {
        // Without an else branch, a new MediaType constant fails to compile here until it is given
        // a string.
        return when (type) {
            MediaType.IMAGE -> "image"
            MediaType.VIDEO -> "video"
            MediaType.UNKNOWN -> "unknown"
            null -> null
        }
    }

    companion object
}
