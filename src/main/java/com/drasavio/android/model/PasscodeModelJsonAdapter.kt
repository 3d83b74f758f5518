/*
 * Reads and writes PasscodeModel as a JSON object with two optional string fields. fromJson
 * matches each key against the options table by index, collects values in locals and builds the
 * model only after the object closes. toJson always writes both keys in a fixed order. One shared
 * string adapter serves both fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasscodeModelJsonAdapter(moshi: Moshi) : JsonAdapter<PasscodeModel>() {
    /**
     * The index order here must match the when branches in fromJson: 0 fills recoveryEmail and 1
     * fills passcodeHint.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recovery_email", "passcode_hint")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "recoveryEmail")

    public override fun fromJson(reader: JsonReader): PasscodeModel {
        var recoveryEmail: String? = null
        var passcodeHint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> recoveryEmail = this.stringAdapter.fromJson(reader)
                1 -> passcodeHint = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that is absent leaves its field null, so an empty object {} yields a model with
        // both fields null, and a key repeated in the input keeps its last value.
        val result: PasscodeModel = PasscodeModel(
            recoveryEmail = recoveryEmail,
            passcodeHint = passcodeHint
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: PasscodeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recovery_email")
        this.stringAdapter.toJson(writer, value.recoveryEmail)
        writer.name("passcode_hint")
        this.stringAdapter.toJson(writer, value.passcodeHint)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
                    append("GeneratedJsonAdapter(PasscodeModel)") }
}
