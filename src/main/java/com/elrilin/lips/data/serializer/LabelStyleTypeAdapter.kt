/*
 * Converts LabelStyleType to and from a JSON string. Unlike the sibling adapters, it writes the
 * constant's Kotlin name, then reads through LabelStyleType.fromValue, which receives a nullable
 * string.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.LabelStyleType
import java.lang.reflect.Type

class LabelStyleTypeAdapter {
    companion object : JsonSerializer<LabelStyleType>, JsonDeserializer<LabelStyleType> {
        /**
         * The name property is the enum constant's declared identifier, so renaming a constant
         * changes the serialized text. A null enum gives an empty string.
         */
        override fun serialize(
            src: LabelStyleType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement =
            JsonPrimitive(src?.name ?: "")

        /**
         * No empty-string default here: a null element passes null straight to fromValue.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = LabelStyleType.fromValue(json?.asString)
    }
}
