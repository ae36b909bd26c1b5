/*
 * Maps SoundStatusType to and from a JSON string through its value, with the companion object
 * acting as the Gson serializer and deserializer.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.SoundStatusType
import java.lang.reflect.Type

class SoundStatusTypeAdapter {
    companion object : JsonSerializer<SoundStatusType>, JsonDeserializer<SoundStatusType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SoundStatusType {
            // A null element becomes "" before fromValue, so the lookup decides the result for a
            // missing status.
            return (json?.asString ?: "").let(SoundStatusType::fromValue)
        }

        override fun serialize(
            src: SoundStatusType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // A null src is written as an empty string.
            return JsonPrimitive(src?.value ?: "")
        }
    }
}
