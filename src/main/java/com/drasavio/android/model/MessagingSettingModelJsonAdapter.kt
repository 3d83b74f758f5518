/*
 * Reads and writes MessagingSettingModel as a JSON object with keys sender, vibrate and
 * alert_sound, keeping each field nullable. While reading, fromJson records in a bit mask which of
 * the two defaulted booleans appeared. If both appeared, it calls the primary constructor
 * directly. Otherwise it looks up the Kotlin synthetic defaults constructor by reflection, caches
 * it in constructorCache, and lets the mask decide which parameters take their defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [MessagingSettingModel].
 */
public class MessagingSettingModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MessagingSettingModel>() {
    /**
     * Option indices 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sender", "vibrate",
            "alert_sound")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "sender")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "vibrate")

    @Volatile
    private var constructorCache: Constructor<MessagingSettingModel>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MessagingSettingModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MessagingSettingModel {
        var sender: String? = null
        var vibrate: Boolean? = null
        var alertSound: Boolean? = null
        // All bits set means every parameter takes its default; bit 1 stands for vibrate and bit 2
        // for alertSound. A key that is present clears its bit even when its value is an explicit
        // null.
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sender = stringAdapter.fromJson(reader)
                1 -> {
                    vibrate = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    alertSound = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is the mask with bits 1 and 2 cleared, so both booleans were present. For
        // {"sender":"x","vibrate":true} the mask is 0xfffffffd, the reflective path runs, and
        // alertSound keeps its default null.
        if (mask1 == 0xfffffff9.toInt()) {
            return MessagingSettingModel(sender, vibrate, alertSound)
        }
        val localConstructor: Constructor<MessagingSettingModel> = this.constructorCache ?:
                MessagingSettingModel::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorCache = it
        }
        // The trailing null fills the marker parameter. Set bits make the constructor apply
        // defaults; sender has no default, so its bit 0 has no effect.
        return localConstructor.newInstance(sender, vibrate, alertSound, mask1, null)

    }

    override fun toJson(writer: JsonWriter, value_: MessagingSettingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sender")
        stringAdapter.toJson(writer, value_.sender)
        writer.name("vibrate")
        booleanAdapter.toJson(writer, value_.vibrate)
        writer.name("alert_sound")
        booleanAdapter.toJson(writer, value_.alertSound)
        writer.endObject()
    }
}
