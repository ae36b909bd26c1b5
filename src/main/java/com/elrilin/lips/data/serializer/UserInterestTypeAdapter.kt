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
     * UserInterestType is carried in JSON as the entry's name in lower case,
     * e.g. "interest" for INTEREST.
     */
    companion object : JsonSerializer<UserInterestType>, JsonDeserializer<UserInterestType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserInterestType {
            // A missing, null or unknown value reads as DEFAULT.
            if (json == null || json.isJsonNull) return UserInterestType.DEFAULT
            val value = json.asString
            return UserInterestType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UserInterestType.DEFAULT
        }

        override fun serialize(
            src: UserInterestType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
