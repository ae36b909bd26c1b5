/*
 * Maps Product.PurchaseType to and from a JSON string through its value, with the companion object
 * acting as the Gson adapter; unlike the enum adapters beside it, this deserializer is declared to
 * return a nullable type.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.model.product.Product
import java.lang.reflect.Type

class PurchaseTypeAdapter {
    companion object : JsonSerializer<Product.PurchaseType>, JsonDeserializer<Product.PurchaseType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Product.PurchaseType? {
            // Absent input becomes an empty string and fromValue picks the result; a value that
            // names no store gives null.
            return (json?.asString ?: "").let(Product.PurchaseType::fromValue)
        }

        /**
         * Writes the type's value, or "" for null, so a null written out is read back as whatever
         * fromValue gives for an empty string.
         */
        override fun serialize(
            src: Product.PurchaseType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return JsonPrimitive(src?.value ?: "")
        }
    }
}
