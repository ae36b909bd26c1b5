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
     * PostListItemType is carried in JSON as its string value.
     */
    companion object : JsonSerializer<PostListItemType>, JsonDeserializer<PostListItemType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PostListItemType {
            // A missing or null element is handed to fromValue as null, which picks the fallback
            // entry.
            return PostListItemType.fromValue(json?.takeUnless { it.isJsonNull }?.asString)
        }

        override fun serialize(
            src: PostListItemType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }
}
