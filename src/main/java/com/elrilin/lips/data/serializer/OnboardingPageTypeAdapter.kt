package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.OnboardingPageType
import java.lang.reflect.Type

class OnboardingPageTypeAdapter {
    /**
     * OnboardingPageType is carried in JSON as the entry's name in lower case,
     * e.g. "personal_color" for PERSONAL_COLOR.
     */
    companion object : JsonSerializer<OnboardingPageType>, JsonDeserializer<OnboardingPageType?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): OnboardingPageType? {
            // A missing, null or unknown value reads as null.
            if (json == null || json.isJsonNull) return null
            val value = json.asString
            return OnboardingPageType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: null
        }

        override fun serialize(
            src: OnboardingPageType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
