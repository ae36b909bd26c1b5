package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.model.post.PostListItemType
import java.lang.reflect.Type

class PostListItemTypeAdapter {
    /**
     * PostListItemType is carried in JSON as the entry's name in lower case.
     */
    companion object : JsonSerializer<PostListItemType>, JsonDeserializer<PostListItemType?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PostListItemType? {
            // A missing, null or unknown value reads as null.
            if (json == null || json.isJsonNull) return null
            val value = json.asString
            return PostListItemType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: null
        }

        override fun serialize(
            src: PostListItemType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
