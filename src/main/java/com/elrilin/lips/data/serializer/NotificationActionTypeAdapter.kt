package com.elrilin.lips.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrilin.lips.domain.enums.NotificationActionType
import java.lang.reflect.Type

class NotificationActionTypeAdapter {
    /**
     * Reads NotificationActionType from its string value in JSON, as in push notification
     * extras.
     */
    companion object : JsonDeserializer<NotificationActionType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): NotificationActionType {
            // A missing or null value reads as UNKNOWN.
            if (json == null || json.isJsonNull) return NotificationActionType.UNKNOWN
            return NotificationActionType.fromValue(json.asString)
        }
    }
}
