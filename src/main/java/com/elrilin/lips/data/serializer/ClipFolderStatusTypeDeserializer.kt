/*
 * Reads a bookmark folder status string into BookmarkFolderStatusType. It returns null instead of
 * failing when the value is JSON null or matches neither known status.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import java.lang.reflect.Type

class ClipFolderStatusTypeDeserializer {
    companion object : JsonDeserializer<BookmarkFolderStatusType?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): BookmarkFolderStatusType? {
            // This check must run before asString, which throws on a JsonNull element.
            if (json.isJsonNull) return null

            // Compares the text with each constant's value using string equality, so matching is
            // exact and case-sensitive. Any other string gives null.
            return when (json.asString) {
                BookmarkFolderStatusType.PUBLIC.value -> BookmarkFolderStatusType.PUBLIC
                BookmarkFolderStatusType.PRIVATE.value -> BookmarkFolderStatusType.PRIVATE
                else -> null
            }
        }
    }
}
