/*
 * Maps DisplayAdConfig.TabBannerConfig to and from a JSON object holding a TabType, one Double and
 * three Float fields, all of them required. Adapters for each value type are fetched once from
 * Moshi at construction and shared by all fields of that type. fromJson gathers values by name in
 * any order and then rejects any that are missing. toJson writes all five names in a fixed order.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.TabType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayAdConfig_TabBannerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayAdConfig.TabBannerConfig>() {

    /**
     * The index of each name selects the branch in fromJson, so this list and the when must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tabType", "showIntervalAfterOnboarded", "aspectWidth", "aspectHeight", "marginHeight"
    )

    /**
     * How a tabType value maps to TabType is decided by the adapter that Moshi supplies for that
     * type.
     */
    private val tabTypeAdapter: JsonAdapter<TabType> =
        moshi.adapter(TabType::class.java, emptySet(), "tabType")

    /**
     * showIntervalAfterOnboarded is read as a Double, while the aspect and margin values share the
     * Float adapter below.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "showIntervalAfterOnboarded")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "aspectWidth")

    override fun fromJson(reader: JsonReader): DisplayAdConfig.TabBannerConfig {
        reader.beginObject()
        // Boxed nullable locals let the checks after the loop tell an absent name apart from a
        // present value such as 0.0.
        var tabType: TabType? = null
        var showIntervalAfterOnboarded: Double? = null
        var aspectWidth: Float? = null
        var aspectHeight: Float? = null
        var marginHeight: Float? = null
        // A repeated name overwrites the earlier value, so the last aspectWidth in the object
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> tabType = tabTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabType", "tabType", reader)
                1 -> showIntervalAfterOnboarded = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showIntervalAfterOnboarded", "showIntervalAfterOnboarded", reader)
                // A JSON null here throws straight away instead of being treated as absent.
                2 -> aspectWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectWidth", "aspectWidth", reader)
                3 -> aspectHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectHeight", "aspectHeight", reader)
                4 -> marginHeight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginHeight", "marginHeight", reader)
            }
        }
        reader.endObject()

        // The checks run in declaration order after the object ends, so an input holding only
        // tabType reports showIntervalAfterOnboarded as missing.
        if (tabType == null) throw Util.missingProperty("tabType", "tabType", reader)
        if (showIntervalAfterOnboarded == null) throw Util.missingProperty("showIntervalAfterOnboarded", "showIntervalAfterOnboarded", reader)
        if (aspectWidth == null) throw Util.missingProperty("aspectWidth", "aspectWidth", reader)
        if (aspectHeight == null) throw Util.missingProperty("aspectHeight", "aspectHeight", reader)
        if (marginHeight == null) throw Util.missingProperty("marginHeight", "marginHeight", reader)

        return DisplayAdConfig.TabBannerConfig(
            tabType = tabType,
            showIntervalAfterOnboarded = showIntervalAfterOnboarded,
            aspectWidth = aspectWidth,
            aspectHeight = aspectHeight,
            marginHeight = marginHeight
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayAdConfig.TabBannerConfig?) {
        // Null is refused, so callers must wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabType"); tabTypeAdapter.toJson(writer, value_.tabType)
        writer.name("showIntervalAfterOnboarded"); doubleAdapter.toJson(writer, value_.showIntervalAfterOnboarded)
        // aspectWidth, aspectHeight and marginHeight go through the same Float adapter, in the
        // same order that they are read.
        writer.name("aspectWidth"); floatAdapter.toJson(writer, value_.aspectWidth)
        writer.name("aspectHeight"); floatAdapter.toJson(writer, value_.aspectHeight)
        writer.name("marginHeight"); floatAdapter.toJson(writer, value_.marginHeight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisplayAdConfig.TabBannerConfig)"
}
