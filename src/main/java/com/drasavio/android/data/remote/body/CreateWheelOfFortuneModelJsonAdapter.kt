/*
 * Converts CreateWheelOfFortuneModel to and from a JSON object with five required keys. The
 * constructor builds three adapters that are then shared: a string adapter for title and
 * channel_id, a list-of-strings adapter, and a primitive int adapter for amount and
 * number_of_spins. fromJson buffers each value in a nullable local while keys arrive in any order,
 * and only after endObject checks that all five were seen. toJson writes the keys in a fixed order
 * and rejects a null model.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import textutil.StringUtils

class CreateWheelOfFortuneModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateWheelOfFortuneModel>() {
    /**
     * selectName returns indices 0 to 4 in this order, and the when branches in fromJson rely on
     * it, so a new key needs a branch with the next index.
     */
    val options = Options.of("title", "channel_id", "options", "amount", "number_of_spins")
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "options"
    )
    val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): CreateWheelOfFortuneModel {
        reader.beginObject()
        var title: String? = null
        var channelId: String? = null
        // The trailing underscore keeps this local from shadowing the options field that
        // selectName reads in the loop.
        var options_: List<String>? = null
        var amount: Int? = null
        var numberOfSpin: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    channelId = stringAdapter.fromJson(reader)
                    if (channelId == null) throw Util.unexpectedNull("channelId", "channel_id", reader)
                }
                2 -> {
                    options_ = listOfStringAdapter.fromJson(reader)
                    if (options_ == null) throw Util.unexpectedNull("options_", "options", reader)
                }
                3 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) throw Util.unexpectedNull("amount", "amount", reader)
                }
                4 -> {
                    numberOfSpin = intAdapter.fromJson(reader)
                    if (numberOfSpin == null) throw Util.unexpectedNull("numberOfSpin", "number_of_spins", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Verify required fields and return the object
        return CreateWheelOfFortuneModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            numberOfSpin = numberOfSpin ?: throw Util.missingProperty("numberOfSpin", "number_of_spins", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateWheelOfFortuneModel?) {
        when {
            value_ != null -> {
                writer.beginObject()
                writer.name("title")
                stringAdapter.toJson(writer, value_.title)
                writer.name("channel_id")
                stringAdapter.toJson(writer, value_.channelId)
                writer.name("options")
                listOfStringAdapter.toJson(writer, value_.options)
                writer.name("amount")
                intAdapter.toJson(writer, value_.amount)
                writer.name("number_of_spins")
                intAdapter.toJson(writer, value_.numberOfSpin)
                writer.endObject()
            }
            else -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * The 47 equals the character count of the label string, just as 42 does in the report post
     * adapter.
     */
    override fun toString(): String {
        return StringUtils.withLength(47, "GeneratedJsonAdapter(CreateWheelOfFortuneModel)")
    }
}
