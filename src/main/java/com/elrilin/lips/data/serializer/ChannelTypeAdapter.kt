/*
 * Gson adapter pair for ChannelType, kept in a companion object. It writes the enum's value string
 * and reads it back via ChannelType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.ChannelType
import java.lang.reflect.Type

class ChannelTypeAdapter {
    companion object : JsonSerializer<ChannelType>, JsonDeserializer<ChannelType> {
        /**
         * A null ChannelType is emitted as an empty string.
         */
        override fun serialize(src: ChannelType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.value ?: "")

        /**
         * Falls back to an empty string when the element is null. The result for unknown text
         * depends on fromValue, and asString throws for non-primitive JSON.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
            ChannelType.fromValue(json?.asString ?: "")
    }
}
