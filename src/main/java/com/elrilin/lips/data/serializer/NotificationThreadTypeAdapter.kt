package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.NotificationThreadType
import java.lang.reflect.Type

class NotificationThreadTypeAdapter {
    /**
     * NotificationThreadType is carried in JSON as its string value.
     */
    companion object : JsonSerializer<NotificationThreadType>, JsonDeserializer<NotificationThreadType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): NotificationThreadType {
            // A missing or null element is handed to fromValue as null, which picks the fallback
            // entry.
            return NotificationThreadType.fromValue(json?.takeUnless { it.isJsonNull }?.asString)
        }

        override fun serialize(
            src: NotificationThreadType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }
}
