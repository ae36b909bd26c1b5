/*
 * Lets Gson read a Comment through its DTO, so the DTO's mapping rules apply.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrilin.lips.core.data.model.CommentDto
import com.elrilin.lips.domain.model.post.Comment
import java.lang.reflect.Type

class CommentDeserializer {
    /**
     * Reads a comment as its DTO and maps it to the domain model.
     */
    companion object : JsonDeserializer<Comment?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Comment? {
            // A JSON null gives a null comment and is never handed to the DTO parse.
            if (json.isJsonNull) return null
            // Going through the context keeps Gson's registered adapters for the DTO's own fields.
            return context.deserialize<CommentDto>(json, CommentDto::class.java).toModel()
        }
    }
}
