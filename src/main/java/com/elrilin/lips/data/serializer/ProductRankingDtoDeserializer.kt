/*
 * Converts a product-ranking entry between JSON and ProductRankingDto. The companion object is
 * both the Gson serializer and the deserializer, so the class name used as a value is what gets
 * registered. Reading takes rank, name, category_id, filter and a nested category, and fills a
 * missing name or categoryId from that category. Writing emits only rank, name, category_id and
 * filter, so category is not written back out.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.data.model.product.ProductRankingDto
import java.lang.reflect.Type

class ProductRankingDtoDeserializer {
    companion object : JsonSerializer<ProductRankingDto>, JsonDeserializer<ProductRankingDto> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): ProductRankingDto {
            val jsonObject = json.asJsonObject
            val rank = jsonObject["rank"].asInt
            val name = jsonObject["name"]?.asString
            val categoryId = jsonObject["category_id"]?.asLong
            // Only the first entry of the filter object is kept: {"brand":"12","x":"1"} becomes
            // the pair ("brand", "12"), and an absent or empty object yields null.
            val filter = jsonObject["filter"]
                ?.asJsonObject?.entrySet()
                ?.firstOrNull()
                ?.run { this.key to this.value.asString }

            val categoryDto = context.deserialize<CategoryDto>(
                jsonObject["category"]?.asJsonObject,
                CategoryDto::class.java,
            )
            return ProductRankingDto(
                rank = rank,
                name = name ?: categoryDto?.name.orEmpty(),
                categoryId = categoryId ?: categoryDto.id,
                filter = filter,
                category = categoryDto,
            )
        }

        override fun serialize(
            src: ProductRankingDto?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return JsonObject().apply {
                // addProperty stores a null argument as JsonNull, so a null src gives explicit
                // nulls for rank, name and category_id.
                addProperty("rank", src?.rank)
                addProperty("name", src?.name)
                addProperty("category_id", src?.categoryId)
                add("filter", JsonObject().apply {
                    val key = src?.filter?.first
                    val value = src?.filter?.second
                    // JsonObject rejects null keys; a missing filter stays an empty object
                    if (key != null) addProperty(key, value)
                })
            }
        }
    }
}
