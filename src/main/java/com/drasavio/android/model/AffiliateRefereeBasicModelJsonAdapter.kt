/*
 * Converts AffiliateRefereeBasicModel to and from a JSON object that holds a single "id" field,
 * using Moshi. fromJson records in a bit mask which fields arrived. When any field is missing, it
 * builds the model through the Kotlin synthetic default-argument constructor so that the declared
 * default applies. toJson always writes "id".
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AffiliateRefereeBasicModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffiliateRefereeBasicModel>() {

    /**
     * selectName returns the index of the matched name, so 0 means "id" and -1 means any other
     * key.
     */
    private val options: Options =
        Options.of("id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    @Volatile
    private var cachedConstructor: Constructor<AffiliateRefereeBasicModel>? = null

    override fun fromJson(reader: JsonReader): AffiliateRefereeBasicModel {
        // All bits start set, meaning every field is still absent; bit 0 stands for id, and
        // reading id clears it, so -1 becomes -2.
        var maskCounter = -1
        var id: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            maskCounter = when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    maskCounter
                }
                0 -> {
                    // An explicit JSON null for id is rejected here instead of being replaced by
                    // the default.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader)
                    maskCounter and 0xfffffffe.toInt()
                }
                else -> maskCounter
            }
        }
        reader.endObject()
        // A mask of -2 means id was read, so the plain constructor is enough; otherwise the mask,
        // still -1, tells the synthetic constructor to use id's default.
        return if (maskCounter == -2) {
            AffiliateRefereeBasicModel(
                id = id!!,
            )
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults.
            val localConstructor = cachedConstructor ?: AffiliateRefereeBasicModel::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!
                , DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // The reflective constructor lookup runs only when cachedConstructor is empty and is
            // then reused; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                maskCounter,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AffiliateRefereeBasicModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AffiliateRefereeBasicModel").append(')')
    }
}
