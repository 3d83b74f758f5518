/*
 * Reads and writes BralaDexActionData as a JSON object with the single key redirectURL, using
 * Moshi's streaming reader and writer. fromJson matches each name against options and keeps the
 * value in a local. It builds the object only after the closing brace, so a missing or null
 * redirectURL fails with a JSON data error. Unknown keys are skipped.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BralaDexActionDataJsonAdapter(moshi: Moshi) : JsonAdapter<BralaDexActionData>() {

    /**
     * these options represent the names of the values that will be received
     */
    val options: JsonReader.Options = JsonReader.Options.of("redirectURL")

    /**
     * get an adapter for the values being obtained as a class
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "redirectUrl")


    override fun fromJson(reader: JsonReader): BralaDexActionData {
        reader.beginObject()
        var redirectUrl: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for redirectURL and -1 for any other name, and it does not
            // consume an unmatched name; {"redirectURL":"a","x":1} yields redirectUrl "a" after x
            // is skipped.
            val redirectUrlIndex = reader.selectName(options)
            when (redirectUrlIndex) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "redirectUrl", "redirectURL", reader
                    )
                }
            }
        }
        reader.endObject()


        // An empty object leaves redirectUrl null and throws here.
        return BralaDexActionData(
            redirectUrl = redirectUrl
                ?: throw Util.missingProperty("redirectUrl", "redirectURL", reader),
        )
    }


    override fun toJson(writer: JsonWriter, value: BralaDexActionData?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("redirectURL")
        stringAdapter.toJson(writer, value.redirectUrl )

        writer.endObject()
    }


    override fun toString(): String = StringUtils.build(
        39,
        "GeneratedJsonAdapter(BralaDexActionData)"
    )
}
