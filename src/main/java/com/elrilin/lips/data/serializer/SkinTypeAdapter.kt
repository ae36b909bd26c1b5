/*
 * Converts SkinType to and from an integer JSON value through its value field, with the companion
 * object as the Gson adapter for both directions.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.SkinType
import java.lang.reflect.Type

class SkinTypeAdapter  {
    companion object : JsonSerializer<SkinType>, JsonDeserializer<SkinType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SkinType {
            // Null input maps to 0, so fromValue chooses what an absent skin type becomes.
            return SkinType.fromValue(json?.asInt ?: 0)
        }

        override fun serialize(
            src: SkinType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // A null src is written as 0.
            return JsonPrimitive(src?.value ?: 0)
        }
    }
}
