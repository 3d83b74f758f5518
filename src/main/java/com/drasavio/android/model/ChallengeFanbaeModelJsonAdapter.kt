/*
 * Reads and writes ChallengeFanbaeModel with Moshi's streaming API. The three string fields share
 * one adapter, and the process list uses a list adapter built from a parameterized type; both are
 * looked up once at construction. fromJson fills locals by key index and builds the model, while
 * toJson writes the four names in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options

class ChallengeFanbaeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeFanbaeModel>() {

    /**
     * Indexes 0 to 3 here must line up with the when branches in fromJson.
     */
    private val options: Options = Options.of("status", "bonus_rate", "new_follower_count", "process")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),"status")
    /**
     * Types.newParameterizedType describes a List of ChallengeFanbeProcessModel, so Moshi supplies
     * a list adapter that reads and writes each element with the element type's adapter.
     */
    private val processListAdapter: JsonAdapter<List<ChallengeFanbeProcessModel>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ChallengeFanbeProcessModel::class.java), emptySet<Annotation>(),"process")

    override fun fromJson(reader_: JsonReader): ChallengeFanbaeModel {
        reader_.beginObject()
        var status: String? = null
        var bonusRate: String? = null
        var newFollowerCount: String? = null
        var process: List<ChallengeFanbeProcessModel>? = null
        while (reader_.hasNext()) {
            // Unread keys stay null, so a body without process yields a model whose process is
            // null, not an empty list.
            when (reader_.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader_)
                1 -> bonusRate = stringAdapter.fromJson(reader_)
                2 -> newFollowerCount = stringAdapter.fromJson(reader_)
                3 -> process = processListAdapter.fromJson(reader_)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        reader_.endObject()
        return ChallengeFanbaeModel(
            status = status,
            bonusRate = bonusRate,
            newFollowerCount = newFollowerCount,
            process = process
        )
    }

    override fun toJson(writer_: JsonWriter, value_: ChallengeFanbaeModel?) {
        // Null models are rejected; callers wanting JSON null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("status")
        stringAdapter.toJson(writer_, value_.status)
        writer_.name("bonus_rate")
        stringAdapter.toJson(writer_, value_.bonusRate)
        writer_.name("new_follower_count")
        stringAdapter.toJson(writer_, value_.newFollowerCount)
        writer_.name("process")
        processListAdapter.toJson(writer_, value_.process)
        writer_.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(" + "ChallengeFanbaeModel" + ")"
}
