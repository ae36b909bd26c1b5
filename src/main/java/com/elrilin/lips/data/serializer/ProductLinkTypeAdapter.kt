package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.ProductLinkType
import java.lang.reflect.Type

class ProductLinkTypeAdapter {
    /**
     * ProductLinkType is carried in JSON as its string value.
     */
    companion object : JsonSerializer<ProductLinkType>, JsonDeserializer<ProductLinkType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProductLinkType {
            // A missing or null element is handed to fromValue as null, which picks the fallback
            // entry.
            return ProductLinkType.fromValue(json?.takeUnless { it.isJsonNull }?.asString)
        }

        override fun serialize(
            src: ProductLinkType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.value) } ?: JsonNull.INSTANCE
    }
}
