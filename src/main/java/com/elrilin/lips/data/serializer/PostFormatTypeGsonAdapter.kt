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
     * PostFormatType is carried in JSON as its string value.
     */
    companion object : JsonSerializer<PostFormatType>, JsonDeserializer<PostFormatType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PostFormatType {
            // A missing or null element is handed to fromValue as null, which picks the fallback
            // entry.
            return PostFormatType.fromValue(json?.takeUnless { it.isJsonNull }?.asString)
        }

        override fun serialize(
            src: PostFormatType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }
}
