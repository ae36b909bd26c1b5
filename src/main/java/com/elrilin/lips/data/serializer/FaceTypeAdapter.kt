/*
 * Converts FaceType to and from a JSON number. The companion object writes the enum's integer
 * value and reads it back through FaceType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.FaceType
import java.lang.reflect.Type

class FaceTypeAdapter {
    companion object : JsonSerializer<FaceType>, JsonDeserializer<FaceType> {
        /**
         * A null FaceType is written as the number 0.
         */
        override fun serialize(
            src: FaceType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement =
            JsonPrimitive(src?.value ?: 0)

        /**
         * A null element becomes 0 before the lookup. asInt throws for arrays, objects, or strings
         * that do not parse as a number.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = FaceType.fromValue(json?.asInt ?: 0)
    }
}
