/*
 * Gson serializer and deserializer for ImageBannerType in a companion object. The enum travels as
 * the string in its rawValue property and is restored by ImageBannerType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.ImageBannerType
import java.lang.reflect.Type

class ImageBannerTypeAdapter {
    companion object : JsonSerializer<ImageBannerType>, JsonDeserializer<ImageBannerType> {
        /**
         * Uses rawValue as the JSON text and writes an empty string for null.
         */
        override fun serialize(src: ImageBannerType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.rawValue ?: "")

        /**
         * An absent element is looked up as an empty string, and the outcome rests on fromValue.
         * asString throws for arrays or objects.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = ImageBannerType.fromValue(json?.asString ?: "")
    }
}
