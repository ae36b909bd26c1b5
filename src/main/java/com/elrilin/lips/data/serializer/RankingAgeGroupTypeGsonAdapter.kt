/*
 * Converts RankingAgeGroupType to and from a JSON string holding its numeric id, with JSON null
 * and Kotlin null mapping to each other in both directions; the companion object is the Gson
 * adapter.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.ranking.RankingAgeGroupType
import java.lang.reflect.Type

class RankingAgeGroupTypeGsonAdapter {
    companion object : JsonSerializer<RankingAgeGroupType>, JsonDeserializer<RankingAgeGroupType> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): RankingAgeGroupType? {
            if (json.isJsonNull) return null
            // The id arrives as text and is parsed, so "3" becomes 3, while non-numeric text such
            // as "abc" makes toInt throw NumberFormatException.
            val id = json.asString.toInt()
            // Only five named groups are matched by id; any other number falls through to All.
            return when (id) {
                RankingAgeGroupType.Teens.id -> RankingAgeGroupType.Teens
                RankingAgeGroupType.Twenties.id -> RankingAgeGroupType.Twenties
                RankingAgeGroupType.Thirties.id -> RankingAgeGroupType.Thirties
                RankingAgeGroupType.Forties.id -> RankingAgeGroupType.Forties
                RankingAgeGroupType.OverFifties.id -> RankingAgeGroupType.OverFifties
                else -> RankingAgeGroupType.All
            }
        }

        override fun serialize(
            typeGroup: RankingAgeGroupType?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // The id is written as a string, not a number, which matches the toInt parse on the
            // way back in.
            return typeGroup?.let { it.id.toString().let(::JsonPrimitive) } ?: JsonNull.INSTANCE
        }
    }
}
