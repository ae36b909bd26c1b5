/*
 * Converts SkinColor to and from an integer JSON value through its value field; the companion
 * object is both the Gson serializer and the deserializer.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import java.lang.reflect.Type

class SkinColorAdapter {
    companion object : JsonSerializer<SkinColor>, JsonDeserializer<SkinColor> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SkinColor {
            // A null element becomes 0 before the fromValue lookup, which is the same number
            // serialize writes for a null color.
            return SkinColor.fromValue(json?.asInt ?: 0)
        }

        override fun serialize(
            src: SkinColor?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return JsonPrimitive(src?.value ?: 0)
        }
    }
}
