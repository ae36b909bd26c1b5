/*
 * Reads a product element as ProductDto through the Gson context, then maps it with toModel to the
 * domain Product.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrilin.lips.data.model.product.ProductDto
import com.elrilin.lips.domain.model.product.Product
import java.lang.reflect.Type

class ProductDeserializer {
    /**
     * Reads a product as its DTO and maps it to the domain model.
     */
    companion object : JsonDeserializer<Product?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Product? {
            // JSON null returns null before the DTO step, so toModel is only reached for an
            // element that is present.
            if (json.isJsonNull) return null
            return context.deserialize<ProductDto>(json, ProductDto::class.java).toModel()
        }
    }
}
