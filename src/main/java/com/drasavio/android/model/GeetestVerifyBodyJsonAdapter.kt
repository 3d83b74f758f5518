/*
 * Converts GeetestVerifyBody to and from JSON by matching object member names against a fixed name
 * table, and writes all eight keys back in the same order. fromJson records the keys it saw in a
 * bitmask. When all eight appear it calls the primary constructor; otherwise it uses Kotlin's
 * synthetic default-argument constructor, found by reflection and cached, so absent keys take the
 * class defaults. One String adapter serves both directions.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GeetestVerifyBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeetestVerifyBody>() {

    /**
     * Positions in this table are the selectName results the when branches switch on, so their
     * order must match the branch numbers and the mask bits.
     */
    private val options: Options = Options.of("captcha_output", "gen_time", "hash_key", "lot_number", "pass_token", "platform", "user_id", "device_id")

    /**
     * One nullable String adapter serves all eight fields, since every field is a String?.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "captchaOutput")

    /**
     * Filled on the first read that misses a key. Concurrent first reads may each look it up, but
     * they store the same constructor.
     */
    @Volatile private var constructorCache: Constructor<GeetestVerifyBody?>? = null

    override fun fromJson(reader: JsonReader): GeetestVerifyBody? {
        // Starts with all bits set, and each known key clears its bit, so a bit still set marks a
        // field absent from the JSON.
        var mask = -1
        var captchaOutput: String? = null
        var genTime: String? = null
        var hashKey: String? = null
        var lotNumber: String? = null
        var passToken: String? = null
        var platform: String? = null
        var userId: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear.
                    captchaOutput = stringAdapter?.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    genTime = stringAdapter?.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    hashKey = stringAdapter?.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    lotNumber = stringAdapter?.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    passToken = stringAdapter?.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    platform = stringAdapter?.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    userId = stringAdapter?.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    deviceId = stringAdapter?.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Only when all eight bits are cleared did every key appear. For example, JSON with only
        // gen_time and platform leaves mask as 0x22.inv(), which fails this test.
        if (mask == 0xff.inv()) {
            return GeetestVerifyBody(
                captchaOutput = captchaOutput,
                genTime =  genTime,
                hashKey = hashKey,
                lotNumber = lotNumber,
                passToken = passToken,
                platform = platform,
                userId = userId,
                deviceId = deviceId
            )
        } else {
            // Kotlin's synthetic constructor takes the eight values, an Int mask whose set bits
            // select default values, and a marker passed as null.
            val localConstructor: Constructor<GeetestVerifyBody?> = this.constructorCache ?:
            GeetestVerifyBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java    ).apply {
                this@GeetestVerifyBodyJsonAdapter.constructorCache = this
            }
            val builtInstance = localConstructor.newInstance(
                captchaOutput, genTime, hashKey, lotNumber, passToken,
                platform, userId, deviceId, mask, null)
            return builtInstance
        }
    }

    /**
     * Null fields are still handed to the writer; whether they appear in the output depends on its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GeetestVerifyBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("captcha_output")
        stringAdapter?.toJson(writer, value.captchaOutput)
        writer.name("gen_time")
        stringAdapter?.toJson(writer, value.genTime)
        writer.name("hash_key")
        stringAdapter?.toJson(writer, value.hashKey)
        writer.name("lot_number")
        stringAdapter?.toJson(writer, value.lotNumber)
        writer.name("pass_token")
        stringAdapter?.toJson(writer, value.passToken)
        writer.name("platform")
        stringAdapter?.toJson(writer, value.platform)
        writer.name("user_id")
        stringAdapter?.toJson(writer, value.userId)
        writer.name("device_id")
        stringAdapter?.toJson(writer, value.deviceId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 is the exact length: 21 prefix characters, 17 for the class name and one
        // closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("GeetestVerifyBody")
            append(')')
        }
    }
}
