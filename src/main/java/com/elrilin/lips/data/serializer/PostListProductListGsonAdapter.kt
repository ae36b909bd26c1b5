/*
 * Turns a JSON object into a PostListProductList. Each product element goes to whatever
 * deserializer the Gson context holds for Product, and the results are copied into an immutable
 * list. Absent or null parts become empty values instead of failing the parse.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrilin.lips.domain.model.post.PostListProductList
import com.elrilin.lips.domain.model.product.Product
import java.lang.reflect.Type
import kotlinx.collections.immutable.toImmutableList

class PostListProductListGsonAdapter {
    /**
     * Reads {"title": ..., "products": [...]}; each product goes through the Product deserializer.
     * Gson cannot build the immutable list itself.
     */
    companion object : JsonDeserializer<PostListProductList?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PostListProductList? {
            if (json.isJsonNull) return null
            val obj = json.asJsonObject
            // A missing or JSON-null "products" gives an empty list, and mapNotNull drops any
            // element the context turns into null, so [null, {...}] yields one product.
            val products = obj.get("products")?.takeUnless { it.isJsonNull }?.asJsonArray
                ?.mapNotNull { context.deserialize<Product?>(it, Product::class.java) }
                .orEmpty()
            return PostListProductList(
                title = obj.get("title")?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
                products = products.toImmutableList(),
            )
        }
    }
}
