/*
 * Converts PickupSectionType to and from the entry's name in lower case for Gson.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrilin.lips.data.model.commerce.PickupSectionType
import java.lang.reflect.Type

class PickupSectionTypeAdapter {
    /**
     * PickupSectionType is carried in JSON as the entry's name in lower case,
     * e.g. "bulk_purchase_sale" for BULK_PURCHASE_SALE.
     */
    companion object : JsonSerializer<PickupSectionType>, JsonDeserializer<PickupSectionType?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PickupSectionType? {
            // A missing, null or unknown value reads as null.
            if (json == null || json.isJsonNull) return null
            // asString throws for an array or object, so only a missing element or a JSON null
            // gives null without an exception.
            val value = json.asString
            // The match ignores case, so "BULK_PURCHASE_SALE" and "bulk_purchase_sale" both read
            // as the same entry.
            return PickupSectionType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: null
        }

        /**
         * Kotlin's lowercase() does not depend on the device locale, so the written text is the
         * same everywhere and matches what deserialize accepts.
         */
        override fun serialize(
            src: PickupSectionType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.name.lowercase()) } ?: JsonNull.INSTANCE
    }
}
