/*
 * Makes Gson drop User values entirely: reading skips the whole JSON value and yields null, and
 * writing always emits JSON null.
 */
package com.elrilin.lips.data.serializer

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.elrilin.lips.domain.model.user.User

object DomainUserTypeAdapter : TypeAdapter<User?>() {

    override fun read(reader: JsonReader): User? {
        reader.skipValue()
        return null
    }

    override fun write(writer: JsonWriter, user: User?) {
        writer.nullValue()
    }

}
