/*
 * Converts android.net.Uri to and from its string form for Gson, with the companion object as the
 * adapter; failures while reading are logged and turned into null.
 */
package com.elrilin.lips.data.serializer

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import timber.log.Timber

class UriAdapter {
    companion object : JsonSerializer<Uri>, JsonDeserializer<Uri?> {
        override fun serialize(
            src: Uri?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = JsonPrimitive(src?.toString() ?: "")

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Uri? {
            return try {
                // Null input is parsed as "", which gives an empty Uri rather than null; a
                // non-primitive element makes asString throw, and the catch logs that through
                // Timber.
                Uri.parse(json?.asString ?: "")
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
