/*
 * Reads and writes UserGuest as a JSON object through Moshi, with id as its only key. The
 * constructor resolves a String adapter and the one-key table. fromJson scans every key, skips
 * unknown ones, and requires id to be present and non-null. toJson writes the id back.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public final class UserGuestJsonAdapter : JsonAdapter<UserGuest> {
    private val idAdapter: JsonAdapter<String>
    private val options: JsonReader.Options

    public constructor(moshi: Moshi) : super() {
        val options = JsonReader.Options.of("id")
        this.options = options

        val emptySet = emptySet<Annotation>()
        val idAdapter = moshi.adapter<String>(String::class.java, emptySet, "id")
        this.idAdapter = idAdapter
    }

    public override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(UserGuest)") }
    }

    /**
     * If the id key repeats, the last value wins, since each read overwrites idValue.
     */
    public override fun fromJson(reader: JsonReader): UserGuest? {
        val _reader = reader
        val reader_ = this

        _reader.beginObject()
        var idValue: String? = null

        while (_reader.hasNext()) {
            // selectName gives 0 for id and -1 for any other key, whose value is skipped.
            when (_reader.selectName(reader_.options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    val value = reader_.idAdapter.fromJson(_reader)
                    if (value == null) {
                        throw Util.unexpectedNull("id", "id", _reader)
                    } else {
                        idValue = value
                    }
                }
            }
        }
        _reader.endObject()
        // Checked after endObject, so a missing id is reported only once the whole object has been
        // consumed.
        if (idValue == null) {
            throw Util.missingProperty("id", "id", _reader)
        }
        return UserGuest(idValue)
    }

    public override fun toJson(writer: JsonWriter, value_: UserGuest?) {
        val adapter = this
        // Throws for a null object rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        adapter.idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
