/*
 * Gson adapter pair in a companion object that stores Gender as its integer value and rebuilds it
 * with Gender.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.Gender
import java.lang.reflect.Type

class GenderAdapter {
    companion object : JsonSerializer<Gender>, JsonDeserializer<Gender> {
        /**
         * Writes 0 when no Gender is given, so output is always numeric.
         */
        override fun serialize(
            src: Gender?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement =
            JsonPrimitive(src?.value ?: 0)

        /**
         * Reads a null element as 0. Non-numeric strings and non-primitive elements make asInt
         * throw before fromValue is reached.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = Gender.fromValue(json?.asInt ?: 0)
    }
}
