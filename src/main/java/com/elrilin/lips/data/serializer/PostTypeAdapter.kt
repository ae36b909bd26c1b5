package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.PostType
import java.lang.reflect.Type

class PostTypeAdapter {
    /**
     * PostType is carried in JSON as the entry's name in lower case,
     * e.g. "review" for REVIEW.
     */
    companion object : JsonSerializer<PostType>, JsonDeserializer<PostType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PostType {
            // A missing, null or unknown value reads as NONE.
            if (json == null || json.isJsonNull) return PostType.NONE
            val value = json.asString
            return PostType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PostType.NONE
        }

        override fun serialize(
            src: PostType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
