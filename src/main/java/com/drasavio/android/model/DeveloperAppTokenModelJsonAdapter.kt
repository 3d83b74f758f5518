/*
 * Maps DeveloperAppTokenModel to and from a JSON object keyed access_token and refresh_token.
 * fromJson reads the keys in any order, skips unknown ones, and builds the model with null for any
 * missing key; both fields share one String adapter. toJson writes both keys in a fixed order and
 * refuses a null model.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DeveloperAppTokenModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeveloperAppTokenModel>() {
    /**
     * selectName returns 0 for access_token and 1 for refresh_token, so this order must match the
     * when branches below.
     */
    private val options: Options = Options.of("access_token", "refresh_token")

    /**
     * One adapter serves both fields even though it is labeled with accessToken.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "accessToken"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeveloperAppTokenModel)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeveloperAppTokenModel {
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeveloperAppTokenModel(            accessToken,            refreshToken        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DeveloperAppTokenModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
