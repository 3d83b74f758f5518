/*
 * Converts PasscodeBody to and from JSON through Moshi's streaming API. fromJson reads the five
 * known keys, skips any others, and clears one mask bit for each key read. If all five appeared,
 * it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor, looked up
 * once by reflection and cached, and passes the mask so missing fields take their defaults. toJson
 * writes all five keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasscodeBodyJsonAdapter(
                    moshi: Moshi) : JsonAdapter<PasscodeBody>() {

    /**
     * The positions here give the indexes 0 to 4 matched in fromJson.
     */
    private val options = Options.of("passcode", "passcode_hint",
            "recovery_email", "new_passcode", "otp")

    /**
     * Every field is a String, so this single adapter handles all of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "passcode")

    @Volatile
    private var cachedConstructor: Constructor<PasscodeBody>? = null

    override fun fromJson(reader: JsonReader): PasscodeBody {
        // Bit n is cleared when the key at index n is read, whether its value is a string or an
        // explicit null.
        var mask = -1
        var passcode: String? = null
        var passcodeHint: String? = null
        var recoveryEmail: String? = null
        var newPasscode: String? = null
        var otp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    passcode = stringAdapter.fromJson(reader).also {
                        mask = mask and 0x01.inv()
                    }

                1 ->
                    passcodeHint = stringAdapter.fromJson(reader).also {
                        mask = mask and 0x02.inv()
                    }

                2 ->
                    recoveryEmail = stringAdapter.fromJson(reader).also {
                        mask = mask and 0x04.inv()
                    }

                3 ->
                    newPasscode = stringAdapter.fromJson(reader).also {
                        mask = mask and 0x08.inv()
                    }

                4 ->
                    otp = stringAdapter.fromJson(reader).also {
                        mask = mask and 0x10.inv()
                    }
            }
        }
        reader.endObject()

        // -0x20 is the inverse of 0x1F, meaning bits 0 to 4 are all cleared. For example, JSON
        // with only passcode and otp gives the inverse of 0x11, so the reflective branch runs with
        // bits 1 to 3 still set.
        return if (mask == -0x20) {
            // All parameters with defaults are set, invoke the constructor directly
            PasscodeBody(
                    passcode,
                    passcodeHint,
                    recoveryEmail,
                    newPasscode,
                    otp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.cachedConstructor ?: PasscodeBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java)
                    .also { this.cachedConstructor = it }
            // Because every default is null, this yields the same values the direct call would.
            // Set bits only select which defaults apply, and the trailing null fills the marker
            // argument.
            localConstructor.newInstance(
                    passcode,
                    passcodeHint,
                    recoveryEmail,
                    newPasscode,
                    otp,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PasscodeBody?) {
        // Throws on a null value; callers wanting null output wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("passcode")
        stringAdapter.toJson(writer, value_.passcode)
        writer.name("passcode_hint")
        stringAdapter.toJson(writer, value_.passcodeHint)
        writer.name("recovery_email")
        stringAdapter.toJson(writer, value_.recoveryEmail)
        writer.name("new_passcode")
        stringAdapter.toJson(writer, value_.newPasscode)
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 equals the length of the fixed text.
        return buildString(34) { append("GeneratedJsonAdapter(PasscodeBody)") }
    }
}
