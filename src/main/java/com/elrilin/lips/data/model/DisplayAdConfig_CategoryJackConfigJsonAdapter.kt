/*
 * Reads and writes DisplayAdConfig.CategoryJackConfig as a JSON object of three string template
 * IDs, all of them required. fromJson collects the names in any order and skips unknown ones, then
 * validates only after the object ends. toJson writes the three names in a fixed order.
 */
package com.elrilin.lips.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayAdConfig_CategoryJackConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayAdConfig.CategoryJackConfig>() {

    /**
     * Positions 0 to 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nativeProductTemplateId", "nativeGeneralTemplateId", "bannerTemplateId"
    )

    /**
     * A single String adapter reads and writes all three IDs.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nativeProductTemplateId")

    override fun fromJson(reader: JsonReader): DisplayAdConfig.CategoryJackConfig {
        reader.beginObject()
        // The locals start as null, so after the loop a null one marks a name that never appeared.
        var nativeProductTemplateId: String? = null
        var nativeGeneralTemplateId: String? = null
        var bannerTemplateId: String? = null
        // A repeated name overwrites the earlier value, so two bannerTemplateId entries keep the
        // second.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails at once with an unexpected-null error that names the
                // property.
                0 -> nativeProductTemplateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeProductTemplateId", "nativeProductTemplateId", reader)
                1 -> nativeGeneralTemplateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeGeneralTemplateId", "nativeGeneralTemplateId", reader)
                2 -> bannerTemplateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerTemplateId", "bannerTemplateId", reader)
            }
        }
        reader.endObject()

        // Any missing name fails after endObject; for {} the error names nativeProductTemplateId,
        // the first one checked.
        if (nativeProductTemplateId == null) throw Util.missingProperty("nativeProductTemplateId", "nativeProductTemplateId", reader)
        if (nativeGeneralTemplateId == null) throw Util.missingProperty("nativeGeneralTemplateId", "nativeGeneralTemplateId", reader)
        if (bannerTemplateId == null) throw Util.missingProperty("bannerTemplateId", "bannerTemplateId", reader)

        return DisplayAdConfig.CategoryJackConfig(
            nativeProductTemplateId = nativeProductTemplateId,
            nativeGeneralTemplateId = nativeGeneralTemplateId,
            bannerTemplateId = bannerTemplateId
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayAdConfig.CategoryJackConfig?) {
        // Null input is an error, so the adapter has to be wrapped with nullSafe() to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nativeProductTemplateId"); stringAdapter.toJson(writer, value_.nativeProductTemplateId)
        writer.name("nativeGeneralTemplateId"); stringAdapter.toJson(writer, value_.nativeGeneralTemplateId)
        writer.name("bannerTemplateId"); stringAdapter.toJson(writer, value_.bannerTemplateId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisplayAdConfig.CategoryJackConfig)"
}
