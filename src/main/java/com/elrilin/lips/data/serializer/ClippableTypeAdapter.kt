/*
 * Gson serializer and deserializer pair for ClippableType, kept in a companion object. Writing
 * uses the pathString property, while reading goes through ClippableType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.ClippableType
import java.lang.reflect.Type

class ClippableTypeAdapter {
    companion object : JsonSerializer<ClippableType>, JsonDeserializer<ClippableType> {
        /**
         * Emits pathString, and an empty string for null. A round trip only holds if fromValue
         * accepts these same strings.
         */
        override fun serialize(
            src: ClippableType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement =
            JsonPrimitive(src?.pathString ?: "")

        /**
         * A null element reaches fromValue as an empty string. asString throws on arrays and
         * objects.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = ClippableType.fromValue(json?.asString ?: "")
    }
}
