/*
 * Parses and writes ProductImages JSON, keeping Kotlin defaults apart from explicit nulls.
 * fromJson records in mask0 which of the three names appeared, then builds the model with an empty
 * string for any field that did not. toJson writes all three names back in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

internal class ProductImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductImages>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "thumb",
        "anim_background",
        "animation",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "thumb",
    )

    override fun fromJson(reader: JsonReader): ProductImages {
        var thumb: String? = null
        var anim_background: String? = null
        var animation: String? = null
        // Starts with all bits set. Each matched name clears its own bit (bit 0 thumb, bit 1
        // anim_background, bit 2 animation), even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thumb = stringAdapter.fromJson(reader)
                    // For example, -1 and 0xfffffffe clears only bit 0, leaving mask0 at -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    anim_background = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    animation = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A bit still set in mask0 means the field was absent, so its default applies
        return ProductImages(
            thumb = if ((mask0 and 0x1) != 0) {
                ""
            } else {
                // A present name keeps its value even if it is null: {"thumb":null} keeps null
                // here, while the two absent fields fall back to empty strings.
                thumb
            },
            animBackground = if ((mask0 and 0x2) != 0) {
                ""
            } else {
                anim_background
            },
            animation = if ((mask0 and 0x4) != 0) {
                ""
            } else {
                animation
            },
        )
    }

    /**
     * A null model is rejected; wrap the adapter in nullSafe() to allow one. Null field values are
     * still passed to stringAdapter under their names.
     */
    override fun toJson(writer: JsonWriter, value_: ProductImages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumb")
        stringAdapter.toJson(writer, value_.thumb)

        writer.name("anim_background")
        stringAdapter.toJson(writer, value_.animBackground)

        writer.name("animation")
        stringAdapter.toJson(writer, value_.animation)

        writer.endObject()
    }

    override fun toString(): String = StringUtils.wrapp(35, "GeneratedJsonAdapter(ProductImages)")
}
