/*
 * Converts RegistrationSourceType to and from its logName string, keeping JSON null and Kotlin
 * null equivalent in both directions; the companion object is the Gson adapter.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.RegistrationSourceType
import java.lang.reflect.Type

class RegistrationSourceTypeAdapter {
    companion object : JsonSerializer<RegistrationSourceType>, JsonDeserializer<RegistrationSourceType?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): RegistrationSourceType? {
            return if (json.isJsonNull) {
                null
            } else {
                // Matching is exact string equality against three logNames, and any other text
                // falls to Unknown, so an Unknown written by serialize reads back as Unknown
                // unless its logName equals one of the three.
                when (json.asString) {
                    RegistrationSourceType.Setting.logName -> RegistrationSourceType.Setting
                    RegistrationSourceType.PostCreateComplete.logName -> RegistrationSourceType.PostCreateComplete
                    RegistrationSourceType.UserProfile.logName -> RegistrationSourceType.UserProfile
                    else -> RegistrationSourceType.Unknown
                }
            }
        }

        override fun serialize(
            type: RegistrationSourceType?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // Null becomes JsonNull.INSTANCE, which deserialize turns back into null.
            return type?.let { it.logName.let(::JsonPrimitive) } ?: JsonNull.INSTANCE
        }
    }
}
