/*
 * Converts NotificationReceivedLog to and from JSON with Moshi. fromJson matches each key against
 * a fixed Options list by index, fills nullable locals, and builds the object once the whole
 * object has been read. actionType, code and contentType may be absent or null. notificeableId,
 * id, content and post_id must be present and non-null, or Util builds the exception that is
 * thrown. toJson writes all seven fields under the same names, so the JSON key post_id maps to the
 * postId property in both directions.
 */
package com.elrilin.lips.presentation.view.fragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationListFragment_NotificationReceivedLogJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationListFragment.NotificationReceivedLog>() {
    /**
     * Order matters: selectName returns the index in this list, and the when in fromJson branches
     * on that index.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("actionType", "code", "notificeableId", "contentType", "id", "content", "post_id")

    /**
     * Adapters are fetched from Moshi once, in the constructor, and reused for every read and
     * write.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "actionType")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "notificeableId")

    /**
     * Same type as stringAdapter, but looked up under its own field name, content, which unlike
     * the other strings is required.
     */
    private val contentAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * 70 is only the StringBuilder's initial capacity.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
        append("NotificationListFragment.NotificationReceivedLog")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationListFragment.NotificationReceivedLog {
        var actionType: String? = null
        var code: String? = null
        var notificeableId: Long? = null
        var contentType: String? = null
        var id: Long? = null
        var content: String? = null
        var postId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"post_id":5,"extra":1} selects 6 for post_id and -1 for extra, and
            // both the name and the value of extra are skipped.
            when (reader.selectName(options)) {
                0 -> actionType = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> {
                    // An explicit null for a required field fails at once, naming both the
                    // property and the JSON key.
                    notificeableId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificeableId", "notificeableId", reader)
                }
                3 -> contentType = stringAdapter.fromJson(reader)
                4 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> content = contentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                6 -> postId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null, so construction throws a
        // missing-property error; optional strings pass through as null.
        return NotificationListFragment.NotificationReceivedLog(actionType, code, notificeableId
                ?: throw Util.missingProperty("notificeableId", "notificeableId", reader), contentType, id
                ?: throw Util.missingProperty("id", "id", reader), content ?: throw Util.missingProperty("content", "content", reader), postId
                ?: throw Util.missingProperty("postId", "post_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NotificationListFragment.NotificationReceivedLog?) {
        if (value_ == null) {
            // Null values are handled by wrapping the adapter with nullSafe, not here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("notificeableId")
        longAdapter.toJson(writer, value_.notificeableId)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        // Written under the JSON name post_id, the same key fromJson reads as index 6.
        writer.name("post_id")
        longAdapter.toJson(writer, value_.postId)
        writer.endObject()
    }
}
