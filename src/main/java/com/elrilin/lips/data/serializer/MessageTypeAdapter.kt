/*
 * Serializes the data-layer MessageTypeDto as the string in its value property and restores it
 * with MessageTypeDto.fromValue, both from one companion object registered with Gson.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.data.model.MessageTypeDto
import java.lang.reflect.Type

class MessageTypeAdapter {
    companion object : JsonSerializer<MessageTypeDto>, JsonDeserializer<MessageTypeDto> {
        /**
         * Writes an empty string rather than JSON null when the DTO is null.
         */
        override fun serialize(src: MessageTypeDto?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.value ?: "")

        /**
         * A null element is resolved as an empty string. Non-primitive JSON makes asString throw
         * before any lookup.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = MessageTypeDto.fromValue(json?.asString ?: "")
    }
}
