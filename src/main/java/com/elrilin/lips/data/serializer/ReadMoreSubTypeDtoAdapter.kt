/*
 * Maps the ReadMoreSubTypeDto nested under a post list item to and from a JSON string through its
 * value, with the companion object acting as both the Gson serializer and the deserializer.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.data.model.home2024.HomeSectionsDto
import java.lang.reflect.Type

class ReadMoreSubTypeDtoAdapter {
    companion object : JsonSerializer<HomeSectionsDto.SectionDto.Item.PostListItem.ReadMoreSubTypeDto>,
        JsonDeserializer<HomeSectionsDto.SectionDto.Item.PostListItem.ReadMoreSubTypeDto> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): HomeSectionsDto.SectionDto.Item.PostListItem.ReadMoreSubTypeDto {
            // Null input becomes "" before the lookup, so fromValue decides what a missing
            // sub-type becomes.
            return (json?.asString ?: "").let(HomeSectionsDto.SectionDto.Item.PostListItem.ReadMoreSubTypeDto::fromValue)
        }

        override fun serialize(
            src: HomeSectionsDto.SectionDto.Item.PostListItem.ReadMoreSubTypeDto?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            // A null sub-type is written as an empty string rather than as JSON null.
            return JsonPrimitive(src?.value ?: "")
        }
    }
}
