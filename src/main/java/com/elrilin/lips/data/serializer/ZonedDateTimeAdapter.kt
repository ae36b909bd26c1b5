/*
 * Converts ZonedDateTime to and from JSON strings. Writing uses the ISO offset format, and reading
 * accepts ISO zoned text. Empty or unparsable input becomes null, and a parse error is logged.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

class ZonedDateTimeAdapter {
    /**
     * Dates are ISO-8601 strings with an offset, such as "2024-04-01T10:00:00+09:00".
     */
    companion object : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime?> {
        /**
         * Only the offset form is written, so a region zone id such as [Asia/Tokyo] is not kept; a
         * value read back carries a fixed-offset zone instead.
         */
        override fun serialize(
            src: ZonedDateTime?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = src?.let { JsonPrimitive(it.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)) } ?: JsonNull.INSTANCE

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ZonedDateTime? {
            // Null, empty or unparsable text gives null instead of failing the enclosing parse.
            val text = json?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() } ?: return null
            return try {
                ZonedDateTime.parse(text, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            } catch (e: DateTimeParseException) {
                // The parse error is logged before null is returned, so a bad date stays visible
                // in the logs even though the field reads as absent.
                Timber.e(e)
                null
            }
        }
    }
}
