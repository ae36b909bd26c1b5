/*
 * Converts UserBadge to and from a JSON string through its value, with the companion object as the
 * Gson adapter.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.UserBadge
import java.lang.reflect.Type

class UserBadgeAdapter {
    companion object : JsonSerializer<UserBadge>, JsonDeserializer<UserBadge?> {

        /**
         * A null badge is written as an empty string.
         */
        override fun serialize(
            src: UserBadge?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = JsonPrimitive(src?.value ?: "")

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserBadge? {
            // Although the return type is nullable, the result is never null, because an unmatched
            // or missing value falls back to UNDEFINED.
            return UserBadge.fromValue(json?.asString) ?: UserBadge.UNDEFINED
        }
    }
}
