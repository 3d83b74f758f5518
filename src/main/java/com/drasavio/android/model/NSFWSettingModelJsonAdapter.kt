/*
 * Converts NSFWSettingModel to and from a JSON object with the keys blur_media, nsfw_search and
 * show_sensitive, using one Boolean adapter obtained from Moshi for the primitive type. fromJson
 * accepts keys in any order, rejects a null result for any of them and records present keys in a
 * bitmask. With all three present it calls the public constructor; otherwise it uses the
 * reflective default-argument constructor cached in nsfwConstructor. toJson writes all three keys
 * in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import app.util.StringUtils
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NSFWSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<NSFWSettingModel>() {
    private val nsfwOptions: Options = Options.of(
        "blur_media", "nsfw_search", "show_sensitive"
    )
    /**
     * Requested for the primitive boolean type and shared by all three properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "blurMedia"
    )

    override fun toString(): String {
        return StringUtils.generatedAdapterName(38, "GeneratedJsonAdapter(NSFWSettingModel)")
    }


    override fun fromJson(reader: JsonReader): NSFWSettingModel? {

        reader.beginObject()
        // These initial values never reach a model: on the direct path every local has been
        // overwritten, and the synthetic constructor ignores arguments whose bit is set.
        var blurMedia: Boolean? = false
        var nsfwSearch: Boolean? = false
        var showSensitive: Boolean? = false
        // Each property read clears its bit; -8 means all three were present
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(nsfwOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    blurMedia = booleanAdapter.fromJson(reader)
                    // The properties are non-null, so a null result ends parsing with the
                    // exception built by Util.missingProperty, which is given both the Kotlin and
                    // the JSON names.
                    if (blurMedia == null) {
                        throw Util.missingProperty("blurMedia", "blur_media", reader)
                    }

                    mask = (mask and 1.inv())
                }

                1 -> {
                    nsfwSearch = booleanAdapter.fromJson(reader)
                    if (nsfwSearch == null) {
                        throw Util.missingProperty("nsfwSearch", "nsfw_search", reader)
                    }

                    mask = (mask and 2.inv())
                }

                2 -> {
                    showSensitive = booleanAdapter.fromJson(reader)
                    if (showSensitive == null) {
                        throw Util.missingProperty("showSensitive", "show_sensitive", reader)
                    }

                    mask = (mask and 4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. Example: {"blur_media":true} leaves mask -2, so the
        // else branch builds a model with blurMedia true and the other two at their default false.
        return if (mask == -8) {
            NSFWSettingModel(blurMedia as Boolean, nsfwSearch as Boolean, showSensitive as Boolean)
        } else {
            // Missing properties: use the synthetic constructor that applies the defaults
            var localConstructor = nsfwConstructor
            if (localConstructor == null) {
                // Three primitive boolean parameters, then the Int mask, then the marker; this
                // must match NSFWSettingModel's constructor or the lookup throws
                // NoSuchMethodException.
                localConstructor =
                    NSFWSettingModel::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.nsfwConstructor = localConstructor
            }
            val model: NSFWSettingModel? = localConstructor.newInstance(
                blurMedia,
                nsfwSearch,
                showSensitive,
                mask,
                null as DefaultConstructorMarker?
            )
            model
        }
    }

    override fun toJson(writer: JsonWriter, value: NSFWSettingModel?) {
        // Null values throw; callers wrap the adapter with nullSafe() to accept them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("blur_media")
            this.booleanAdapter.toJson(writer, value.blurMedia)
            writer.name("nsfw_search")
            this.booleanAdapter.toJson(writer, value.nsfwSearch)
            writer.name("show_sensitive")
            this.booleanAdapter.toJson(writer, value.showSensitive)
            writer.endObject()
        }

    }

    @Volatile
    private var nsfwConstructor: Constructor<NSFWSettingModel>? = null
}
