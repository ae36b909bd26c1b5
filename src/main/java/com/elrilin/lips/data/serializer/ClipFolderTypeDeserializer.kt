/*
 * Reads a bookmark folder type from its JSON string and maps JSON null to a null result.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import java.lang.reflect.Type

class ClipFolderTypeDeserializer {
    companion object : JsonDeserializer<BookmarkFolderType?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): BookmarkFolderType? {
            // Guards the asString call below, which would throw on JsonNull.
            if (json.isJsonNull) return null
            // How unknown strings are handled is left to BookmarkFolderType.from.
            return BookmarkFolderType.from(json.asString)
        }
    }
}
