/*
 * Reads and writes UpdateExtensionBody, whose three properties are all required. fromJson fills
 * nullable locals while walking the object, so it can tell a key that never appeared from a false
 * value. It builds the model only after endObject, once every local is set. Unknown keys are
 * skipped, and a repeated key keeps its last value.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils

class UpdateExtensionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateExtensionBody>() {

    /**
     * Order gives the selectName indices: channel_package_id 0, installed 1, active 2.
     */
    private val options: Options = Options.of(
        "channel_package_id",
        "installed",
        "active"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "channelPackageId"
    )
    /**
     * Reads primitive booleans and is shared by installed and active.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "installed"
    )

    /**
     * Two failure kinds: a JSON null for any key throws unexpectedNull at once, and a key still
     * missing at the end throws missingProperty; for example, {"installed":true,"active":false}
     * fails on channel_package_id.
     */
    override fun fromJson(reader: JsonReader): UpdateExtensionBody {
        var channelPackageId: String? = null
        // Boolean? rather than Boolean, so null means the key has not been seen yet.
        var installed: Boolean? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    channelPackageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channelPackageId",
                        "channel_package_id",
                        reader
                    )
                }
                1 -> {
                    installed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "installed",
                        "installed",
                        reader
                    )
                }
                2 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "active",
                    "active",
                    reader
                )
            }
        }
        reader.endObject()
        return UpdateExtensionBody(
            channelPackageId = channelPackageId ?: throw Util.missingProperty(
                "channelPackageId",
                "channel_package_id",
                reader
            ),
            installed = installed ?: throw Util.missingProperty("installed", "installed", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    /**
     * A null value throws; otherwise all three keys are always written, since none of the
     * properties can be null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateExtensionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_package_id")
        stringAdapter.toJson(writer, value.channelPackageId)
        writer.name("installed")
        booleanAdapter.toJson(writer, value.installed)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.endObject()
    }

    override fun toString(): String {
        // The label passes through StringUtils.d before it is returned.
        return StringUtils.d(41, "GeneratedJsonAdapter(UpdateExtensionBody)")
    }
}
