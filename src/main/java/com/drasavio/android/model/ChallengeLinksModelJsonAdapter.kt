/*
 * Converts ChallengeLinksModel to and from a JSON object whose only recognised key is detail.
 * toJson rejects a null model and writes the single name and value. fromJson reads until the
 * object ends, keeps the last detail value seen and skips every other name together with its
 * value, so {"detail":"x","other":[1]} yields a model with detail "x".
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ChallengeLinksModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLinksModel>() {

    private val options: Options = Options.of("detail")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "detail")

    override fun toJson(writer: JsonWriter, value: ChallengeLinksModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("detail")
        stringAdapter.toJson(writer,value.detail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChallengeLinksModel)"
    }

    override fun fromJson(reader: JsonReader): ChallengeLinksModel {
        reader.beginObject()
        var detail: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0-> detail = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // If detail never appears, it stays null.
        reader.endObject()
        return ChallengeLinksModel(detail)
    }
}
