/*
 * Stores a Uri as its string form and rebuilds it with Uri.parse on read; null passes through
 * unchanged both ways.
 */
package com.elrilin.lips.data.database.converter

import android.net.Uri
import androidx.room.TypeConverter

/** [Uri] をデータベースに保存するデータとして相互変換を行う。 */
class UriConverter {

    @TypeConverter
    fun fromDatabaseValue(value: String?): Uri? {
        return value?.let { Uri.parse(it) }
    }

    @TypeConverter
    fun toDatabaseValue(uri: Uri?): String? {
        return uri?.toString()
    }
}
