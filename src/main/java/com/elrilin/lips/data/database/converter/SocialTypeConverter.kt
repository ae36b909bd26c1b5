/*
 * Stores SocialType as a lowercase string via Room and restores it, passing null through; the two
 * when blocks hold the same three pairs in opposite directions.
 */
package com.elrilin.lips.data.database.converter

import androidx.room.TypeConverter
import com.elrilin.lips.domain.enums.SocialType

/** [SocialType] をデータベースに保存するデータとして相互変換を行う。 */
class SocialTypeConverter {

    @TypeConverter
    fun fromDatabaseValue(value: String?): SocialType? {
        // Only exact matches count: "Twitter" or an empty string reaches error and throws
        // IllegalStateException.
        return when (value) {
            "twitter" -> SocialType.TWITTER
            "instagram" -> SocialType.INSTAGRAM
            "facebook" -> SocialType.FACEBOOK
            null -> null
            else -> error("$value に対する SocialType のマッピングを実装してください")
        }
    }

    @TypeConverter
    fun toDatabaseValue(type: SocialType?): String? {
        return when (type) {
            SocialType.TWITTER -> "twitter"
            SocialType.INSTAGRAM -> "instagram"
            SocialType.FACEBOOK -> "facebook"
            null -> null
        }
    }

    companion object
}
