package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import java.lang.reflect.Type

class UserInterestTypeAdapter {
    /**
     * UserInterestType is carried in JSON as its string value.
     */
    companion object : JsonSerializer<UserInterestType>, JsonDeserializer<UserInterestType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserInterestType {
            // A missing or null element is handed to fromValue as null, which picks the fallback
            // entry.
            return UserInterestType.fromValue(json?.takeUnless { it.isJsonNull }?.asString)
        }

        override fun serialize(
            src: UserInterestType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }
}
