/*
 * Reads and writes UserLoginBody as a flat JSON object with ten optional keys, mapping snake_case
 * keys such as "device_id" to the matching properties. fromJson collects each key into a local and
 * records which keys appeared in a bit mask. It then picks either the plain constructor or
 * Kotlin's synthetic defaults constructor, so absent keys take their declared defaults. toJson
 * writes every key in a fixed order. The nine string properties share one String adapter, and the
 * nested username goes through the UserNameBody adapter.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserLoginBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLoginBody>() {

    /**
     * The order here fixes the indexes selectName returns, from 0 for "username" to 9 for
     * "captcha_token"; the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username", "password", "purpose", "sid",
        "current_password", "new_password", "otp", "device_id", "device_name", "captcha_token",
    )

    private val usernameAdapter: JsonAdapter<UserNameBody?> =
        moshi.adapter(UserNameBody::class.java, emptySet(), "username")
    /**
     * The "password" field name only labels this adapter in Moshi's messages; the same instance
     * decodes all nine string properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    override fun toString(): String =
        "GeneratedJsonAdapter(UserLoginBody)"

    override fun fromJson(reader: JsonReader): UserLoginBody {
        var username: UserNameBody? = null
        var password: String? = null
        var purpose: String? = null
        var sid: String? = null
        var currentPassword: String? = null
        var newPassword: String? = null
        var otp: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var captchaToken: String? = null

        // Starts with every bit set; reading the key at options index i clears bit i, so a set bit
        // marks a property left to its default. An explicit JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    username = this.usernameAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    password = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    purpose = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    sid = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    currentPassword = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    newPassword = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    otp = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    deviceId = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    deviceName = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    captchaToken = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -1024 means all ten low bits are clear, i.e. every field was present, so the plain
        // constructor can be used. For example, with only "otp" missing, bit 6 stays set and mask
        // is -1024 + 64 = -960.
        return if (mask == -1024) {
            UserLoginBody(username, password, purpose, sid, currentPassword, newPassword, otp, deviceId, deviceName, captchaToken)
        } else {
            // The synthetic constructor takes the ten values, the mask and a marker argument
            // passed as null, and it is looked up by reflection only on first need. For example, a
            // body with only "username" and "password" gives mask -4, and defaults apply for bits
            // 2 through 9.
            val constructorRef = this.constructorRef
                ?: UserLoginBody::class.java.getDeclaredConstructor(
                    UserNameBody::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            constructorRef.newInstance(
                username, password, purpose, sid,
                currentPassword, newPassword, otp, deviceId, deviceName, captchaToken, mask, null,
            )
        }
    }

    /**
     * Writes all ten keys even when a property is null; a JsonWriter that does not serialize nulls
     * drops those entries.
     */
    override fun toJson(writer: JsonWriter, value: UserLoginBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username"); this.usernameAdapter.toJson(writer, value.username)
        writer.name("password"); this.stringAdapter.toJson(writer, value.password)
        writer.name("purpose");  this.stringAdapter.toJson(writer, value.purpose)
        writer.name("sid");      this.stringAdapter.toJson(writer, value.sid)
        writer.name("current_password"); this.stringAdapter.toJson(writer, value.currentPassword)
        writer.name("new_password");     this.stringAdapter.toJson(writer, value.newPassword)
        writer.name("otp");      this.stringAdapter.toJson(writer, value.otp)
        writer.name("device_id"); this.stringAdapter.toJson(writer, value.deviceId)
        writer.name("device_name"); this.stringAdapter.toJson(writer, value.deviceName)
        writer.name("captcha_token"); this.stringAdapter.toJson(writer, value.captchaToken)
        writer.endObject()
    }

    @Volatile private var constructorRef: Constructor<UserLoginBody>? = null
}
