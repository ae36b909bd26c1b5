/*
 * Turns a JSON object into a product paired with the media of its related posts. The product goes
 * through the Gson context's Product deserializer, and each medium is read as MediumDto and then
 * mapped with toModel. The whole entry is dropped when no product can be read.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrilin.lips.core.data.model.MediumDto
import com.elrilin.lips.domain.model.post.PostListProductWithPost
import com.elrilin.lips.domain.model.post.PostListProductWithPosts
import com.elrilin.lips.domain.model.product.Product
import java.lang.reflect.Type
import kotlinx.collections.immutable.toImmutableList

class PostListProductWithPostsGsonAdapter {
    /**
     * Reads {"product": {...}, "related_posts": [{"media": [...]}, ...]}. The product goes through
     * the Product deserializer and each medium through MediumDto. Gson cannot build the immutable
     * lists itself.
     */
    companion object : JsonDeserializer<PostListProductWithPosts?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PostListProductWithPosts? {
            if (json.isJsonNull) return null
            val obj = json.asJsonObject
            // A missing or null "product" returns null for the whole entry, so callers never
            // receive related posts without their product.
            val product = context.deserialize<Product?>(obj.get("product"), Product::class.java) ?: return null
            // A missing "related_posts" array, or a missing "media" array inside a post, gives an
            // empty list; each related post keeps only its media and nothing else.
            val relatedPosts = obj.getAsJsonArray("related_posts")?.map { post ->
                val media = post.asJsonObject.getAsJsonArray("media")
                    ?.map { context.deserialize<MediumDto>(it, MediumDto::class.java).toModel() }
                    .orEmpty()
                PostListProductWithPost(media = media.toImmutableList())
            }.orEmpty()
            return PostListProductWithPosts(
                product = product,
                relatedPosts = relatedPosts.toImmutableList(),
            )
        }
    }
}
