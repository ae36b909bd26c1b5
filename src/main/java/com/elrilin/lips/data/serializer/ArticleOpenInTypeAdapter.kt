/*
 * Gson adapter pair in a companion object that stores ArticleOpenInType as the string in its value
 * property and restores it with ArticleOpenInType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.ArticleOpenInType
import java.lang.reflect.Type

class ArticleOpenInTypeAdapter {
    companion object : JsonSerializer<ArticleOpenInType>, JsonDeserializer<ArticleOpenInType> {
        /**
         * Writes an empty string for a null enum, so the JSON field is never a null literal here.
         */
        override fun serialize(src: ArticleOpenInType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.value ?: "")

        /**
         * A null element is turned into an empty string before the lookup. asString fails on
         * arrays and objects.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = ArticleOpenInType.fromValue(json?.asString ?: "")
    }
}
