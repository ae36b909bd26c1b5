package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.PostCreateSourceType
import java.lang.reflect.Type

class PostCreateSourceTypeAdapter {
    /**
     * PostCreateSourceType is carried in JSON as the entry's name in lower case,
     * e.g. "campaign_banner" for CAMPAIGN_BANNER.
     */
    companion object : JsonSerializer<PostCreateSourceType>, JsonDeserializer<PostCreateSourceType?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PostCreateSourceType? {
            // A missing, null or unknown value reads as null.
            if (json == null || json.isJsonNull) return null
            val value = json.asString
            return PostCreateSourceType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: null
        }

        override fun serialize(
            src: PostCreateSourceType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
