package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.PostFormatType
import java.lang.reflect.Type

class PostFormatTypeGsonAdapter {
    /**
     * PostFormatType is carried in JSON as the entry's name in lower case,
     * e.g. "normal_post" for NORMAL_POST.
     */
    companion object : JsonSerializer<PostFormatType>, JsonDeserializer<PostFormatType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PostFormatType {
            // A missing, null or unknown value reads as NORMAL_POST.
            if (json == null || json.isJsonNull) return PostFormatType.NORMAL_POST
            val value = json.asString
            return PostFormatType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PostFormatType.NORMAL_POST
        }

        override fun serialize(
            src: PostFormatType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
