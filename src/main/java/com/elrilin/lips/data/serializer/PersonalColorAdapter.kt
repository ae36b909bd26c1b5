package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import java.lang.reflect.Type

class PersonalColorAdapter {
    /**
     * PersonalColor is carried as its integer value in JSON, like the other user features.
     */
    companion object : JsonSerializer<PersonalColor>, JsonDeserializer<PersonalColor> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PersonalColor {
            // Missing input is treated as 0, matching what serialize emits for a null personal color.
            return PersonalColor.fromValue(json?.asInt ?: 0)
        }

        override fun serialize(
            src: PersonalColor?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = JsonPrimitive(src?.value ?: 0)
    }
}
