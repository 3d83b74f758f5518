/*
 * Converts DonateCrowdfundingBody to and from a JSON object with the keys tvs_amount, message and
 * name. fromJson gathers values into nullable locals in any key order and builds the body once
 * endObject succeeds. toJson writes the three keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import util.StringUtils

internal class DonateCrowdfundingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DonateCrowdfundingBody>() {
    /**
     * The index order here drives the when in fromJson: tvs_amount is 0, message is 1 and name is
     * 2. Adding a key means adding a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tvs_amount", "message", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "tvsAmount"
    )

    /**
     * This single String adapter is reused for both message and name, even though it is requested
     * with the label message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = StringUtils.decodeString(44, "GeneratedJsonAdapter(DonateCrowdfundingBody)")

    override fun fromJson(reader: JsonReader): DonateCrowdfundingBody {
        var tvsAmount: Long? = null
        var message: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null value fails right away through unexpectedNull.
                // A key that is absent fails later through missingProperty, so the two errors
                // differ.
                0 -> tvsAmount = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tvsAmount", "tvs_amount", reader
                )
                1 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
                2 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
            }
        }
        reader.endObject()
        // All three fields are required. The first one still null, checked in the order
        // tvs_amount, message, name, decides which missingProperty error is thrown.
        return DonateCrowdfundingBody(
            tvsAmount = tvsAmount ?: throw Util.missingProperty("tvsAmount", "tvs_amount", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DonateCrowdfundingBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tvs_amount")
        this.longAdapter.toJson(writer, value.tvsAmount)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
