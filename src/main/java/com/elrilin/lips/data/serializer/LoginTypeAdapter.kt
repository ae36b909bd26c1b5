/*
 * Gson adapter pair for LoginType, held in a companion object. It writes the enum's value string
 * and reads it back with LoginType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.LoginType
import java.lang.reflect.Type

class LoginTypeAdapter {
    companion object : JsonSerializer<LoginType>, JsonDeserializer<LoginType> {
        /**
         * A missing LoginType is serialized as an empty string.
         */
        override fun serialize(src: LoginType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.value ?: "")

        /**
         * Null input becomes an empty string before fromValue. asString throws if the element is
         * an array or object.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = LoginType.fromValue(json?.asString ?: "")
    }
}
