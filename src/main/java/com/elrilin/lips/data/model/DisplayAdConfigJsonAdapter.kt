/*
 * Converts between JSON objects and DisplayAdConfig values with Moshi, using one adapter per field
 * type that is looked up once from the Moshi instance given to the constructor. fromJson reads the
 * object's names in any order and keeps the latest value for each. It then checks that the six
 * required fields were present before it builds the result; tabBanner and categoryJackConfig may
 * be absent. toJson writes all eight fields back in a fixed order.
 */
package com.elrilin.lips.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayAdConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayAdConfig>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so adding, removing
     * or reordering a name means changing those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offset", "frequency", "screen", "appearance", "location", "unitId", "tabBanner", "categoryJackConfig"
    )

    /**
     * A single Int adapter reads and writes both offset and frequency.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "offset")

    private val screenAdapter: JsonAdapter<DisplayAdConfig.Screen> =
        moshi.adapter(DisplayAdConfig.Screen::class.java, emptySet(), "screen")

    private val appearanceAdapter: JsonAdapter<DisplayAdConfig.Appearance> =
        moshi.adapter(DisplayAdConfig.Appearance::class.java, emptySet(), "appearance")

    private val locationAdapter: JsonAdapter<DisplayAdConfig.Location> =
        moshi.adapter(DisplayAdConfig.Location::class.java, emptySet(), "location")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "unitId")

    /**
     * Declared nullable so fromJson can store its result without a null check.
     */
    private val nullableTabBannerConfigAdapter: JsonAdapter<DisplayAdConfig.TabBannerConfig?> =
        moshi.adapter(DisplayAdConfig.TabBannerConfig::class.java, emptySet(), "tabBanner")

    private val nullableCategoryJackConfigAdapter: JsonAdapter<DisplayAdConfig.CategoryJackConfig?> =
        moshi.adapter(DisplayAdConfig.CategoryJackConfig::class.java, emptySet(), "categoryJackConfig")

    override fun fromJson(reader: JsonReader): DisplayAdConfig {
        reader.beginObject()
        // Every local starts as null, so after the loop null means the name never appeared; the
        // Int fields are boxed as Int? for the same reason.
        var offset: Int? = null
        var frequency: Int? = null
        var screen: DisplayAdConfig.Screen? = null
        var appearance: DisplayAdConfig.Appearance? = null
        var location: DisplayAdConfig.Location? = null
        var unitId: String? = null
        var tabBanner: DisplayAdConfig.TabBannerConfig? = null
        var categoryJackConfig: DisplayAdConfig.CategoryJackConfig? = null
        // A repeated name overwrites the earlier value, so {"offset":1,"offset":4} leaves offset
        // at 4.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for a required field fails here, at the offending value, rather than
                // later as a missing property.
                0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                1 -> frequency = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                2 -> screen = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen", reader)
                3 -> appearance = appearanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appearance", "appearance", reader)
                4 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                5 -> unitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId", "unitId", reader)
                // There is no null check here, so a null result is stored as is, and an absent
                // name leaves the field null.
                6 -> tabBanner = nullableTabBannerConfigAdapter.fromJson(reader)
                7 -> categoryJackConfig = nullableCategoryJackConfigAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // These checks run only after the whole object has been read. If several fields are
        // missing, the first one in this order is reported: an input lacking both screen and
        // unitId reports screen.
        if (offset == null) throw Util.missingProperty("offset", "offset", reader)
        if (frequency == null) throw Util.missingProperty("frequency", "frequency", reader)
        if (screen == null) throw Util.missingProperty("screen", "screen", reader)
        if (appearance == null) throw Util.missingProperty("appearance", "appearance", reader)
        if (location == null) throw Util.missingProperty("location", "location", reader)
        if (unitId == null) throw Util.missingProperty("unitId", "unitId", reader)

        return DisplayAdConfig(
            offset = offset,
            frequency = frequency,
            screen = screen,
            appearance = appearance,
            location = location,
            unitId = unitId,
            tabBanner = tabBanner,
            categoryJackConfig = categoryJackConfig
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayAdConfig?) {
        // Null is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset"); intAdapter.toJson(writer, value_.offset)
        writer.name("frequency"); intAdapter.toJson(writer, value_.frequency)
        writer.name("screen"); screenAdapter.toJson(writer, value_.screen)
        writer.name("appearance"); appearanceAdapter.toJson(writer, value_.appearance)
        writer.name("location"); locationAdapter.toJson(writer, value_.location)
        writer.name("unitId"); stringAdapter.toJson(writer, value_.unitId)
        // The optional fields are always written under their names, and a null value is passed on
        // to the nested adapter.
        writer.name("tabBanner"); nullableTabBannerConfigAdapter.toJson(writer, value_.tabBanner)
        writer.name("categoryJackConfig"); nullableCategoryJackConfigAdapter.toJson(writer, value_.categoryJackConfig)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisplayAdConfig)"
}
