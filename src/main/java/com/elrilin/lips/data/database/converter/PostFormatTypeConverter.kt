package com.elrilin.lips.data.database.converter

import androidx.room.TypeConverter
import com.elrilin.lips.domain.enums.PostFormatType

/** [PostFormatType] をデータベースに保存するデータとして相互変換を行う。 */
class PostFormatTypeConverter {

    @TypeConverter
    fun fromDatabaseValue(value: String?): PostFormatType? {
        // These strings must mirror toDatabaseValue exactly. Anything else that is non-null
        // fails with IllegalStateException when a row is read.
        return when (value) {
            "normal_post" -> PostFormatType.NORMAL_POST
            "movie_post" -> PostFormatType.MOVIE_POST
            null -> null
            else -> error("$value に対する PostFormatType のマッピングを実装してください")
        }
    }

    @TypeConverter
    fun toDatabaseValue(type: PostFormatType?): String? {
        // Renaming a stored string leaves existing rows unreadable.
        return when (type) {
            PostFormatType.NORMAL_POST -> "normal_post"
            PostFormatType.MOVIE_POST -> "movie_post"
            null -> null
        }
    }

    companion object
}
