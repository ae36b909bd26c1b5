/*
 * Maps SkeletonType to and from a JSON integer through its value, with the companion object acting
 * as both the Gson serializer and the deserializer.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import java.lang.reflect.Type

class SkeletonTypeAdapter {
    companion object : JsonSerializer<SkeletonType>, JsonDeserializer<SkeletonType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SkeletonType {
            // Null input is read as 0; a numeric string like "2" also parses through asInt, while
            // non-numeric text throws.
            return SkeletonType.fromValue(json?.asInt ?: 0)
        }

        override fun serialize(
            src: SkeletonType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // A null src is written as 0.
            return JsonPrimitive(src?.value ?: 0)
        }
    }
}
