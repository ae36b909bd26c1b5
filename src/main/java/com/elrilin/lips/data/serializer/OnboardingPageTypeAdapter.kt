/*
 * Converts OnboardingPageType to and from its string value for Gson.
 */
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
     * OnboardingPageType is carried in JSON as its string value.
     */
    companion object : JsonSerializer<OnboardingPageType>, JsonDeserializer<OnboardingPageType?> {
        /**
         * fromValue receives null for a missing element and returns null then. Unknown text also
         * reads as null.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): OnboardingPageType? {
            // A missing or null element, or an unknown value, reads as null.
            return OnboardingPageType.fromValue(json?.takeUnless { it.isJsonNull }?.asString)
        }

        /**
         * Writes the same value that deserialize reads back, and a null type becomes JSON null.
         */
        override fun serialize(
            src: OnboardingPageType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }
}
