/*
 * Maps ResourceTypeDto to and from a JSON string through its value, with the companion object
 * acting as the Gson serializer and deserializer.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.data.model.ResourceTypeDto
import java.lang.reflect.Type

class ResourceTypeAdapter {
    companion object : JsonSerializer<ResourceTypeDto>, JsonDeserializer<ResourceTypeDto> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ResourceTypeDto {
            // Null input is passed to fromValue as an empty string.
            return (json?.asString ?: "").let(ResourceTypeDto::fromValue)
        }

        override fun serialize(
            src: ResourceTypeDto?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // A null src is written as an empty string rather than JSON null.
            return JsonPrimitive(src?.value ?: "")
        }
    }
}
