/*
 * Serializes HairType as a JSON number taken from its value property and deserializes it with
 * HairType.fromValue. Both directions live in one companion object registered with Gson.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.HairType
import java.lang.reflect.Type

class HairTypeAdapter {
    companion object : JsonSerializer<HairType>, JsonDeserializer<HairType> {
        /**
         * Falls back to writing 0 for a null HairType.
         */
        override fun serialize(
            src: HairType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement =
            JsonPrimitive(src?.value ?: 0)

        /**
         * Turns a null element into 0 for the lookup. asInt throws on values that are not numbers.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = HairType.fromValue(json?.asInt ?: 0)
    }
}
