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
     * NotificationThreadType is carried in JSON as the entry's name in lower case,
     * e.g. "mypost_comment" for MYPOST_COMMENT.
     */
    companion object : JsonSerializer<NotificationThreadType>, JsonDeserializer<NotificationThreadType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): NotificationThreadType {
            // A missing, null or unknown value reads as NONE.
            if (json == null || json.isJsonNull) return NotificationThreadType.NONE
            val value = json.asString
            return NotificationThreadType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NotificationThreadType.NONE
        }

        override fun serialize(
            src: NotificationThreadType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
