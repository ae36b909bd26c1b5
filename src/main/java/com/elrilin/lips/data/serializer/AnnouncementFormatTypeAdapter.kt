/*
 * Maps AnnouncementFormatType to and from a JSON string. Gson calls the companion object, which
 * writes the enum's value property and reads it back with AnnouncementFormatType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.AnnouncementFormatType
import java.lang.reflect.Type

class AnnouncementFormatTypeAdapter {
    companion object : JsonSerializer<AnnouncementFormatType>, JsonDeserializer<AnnouncementFormatType> {
        /**
         * With no source enum, the output is an empty JSON string rather than a null literal.
         */
        override fun serialize(src: AnnouncementFormatType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.value ?: "")

        /**
         * Which constant an unmatched or empty string yields is decided by fromValue. asString
         * throws on non-primitive elements.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = AnnouncementFormatType.fromValue(json?.asString ?: "")
    }
}
