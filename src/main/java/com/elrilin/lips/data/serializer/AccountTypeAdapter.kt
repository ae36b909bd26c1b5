/*
 * Gson serializer and deserializer for AccountType, kept together in a companion object. The enum
 * is written as a JSON string from its value property and read back through AccountType.fromValue.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.domain.enums.AccountType
import java.lang.reflect.Type

class AccountTypeAdapter {
    companion object : JsonSerializer<AccountType>, JsonDeserializer<AccountType> {
        /**
         * A null AccountType is written as an empty string, not as JSON null.
         */
        override fun serialize(src: AccountType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.value ?: "")

        /**
         * A null element is passed to fromValue as an empty string. For arrays or objects,
         * asString throws.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = AccountType.fromValue(json?.asString ?: "")
    }
}
