/*
 * Maps ProviderType to and from a JSON string through its value, with the companion object serving
 * as both the Gson serializer and the deserializer.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.ProviderType
import java.lang.reflect.Type

class ProviderTypeAdapter {
    companion object : JsonSerializer<ProviderType>, JsonDeserializer<ProviderType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProviderType {
            // A null element becomes an empty string, so fromValue decides what an absent provider
            // turns into.
            return (json?.asString ?: "").let(ProviderType::fromValue)
        }

        override fun serialize(
            src: ProviderType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // A null src is written as an empty string, not JSON null.
            return JsonPrimitive(src?.value ?: "")
        }
    }
}
