/*
 * Reads and writes GeneratedCoverModel as a JSON object with one image_url member through a String
 * adapter. A one-bit mask records whether image_url appeared. If it did, the primary constructor
 * is called; otherwise a cached reflective default-argument constructor builds the instance.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GeneratedCoverModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneratedCoverModel>() {

    private val options: Options = Options.of("image_url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    @Volatile private var constructorCache: Constructor<GeneratedCoverModel?>? = null

    override fun fromJson(reader: JsonReader): GeneratedCoverModel? {
        // Bit 0x1 stays set while image_url is absent, and any other key is skipped.
        var mask = -1
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageUrl = stringAdapter?.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0x1.inv() only once image_url was read, and then the read value is used as is.
        if (mask == 0x1.inv()) {
            return GeneratedCoverModel(
                imageUrl = imageUrl
            )
        } else {
            // The synthetic constructor's Int argument carries the mask, so a set bit 0x1 applies
            // the property default.
            val localConstructor: Constructor<GeneratedCoverModel?> = this.constructorCache ?: 
            GeneratedCoverModel::class.java.getDeclaredConstructor(
                String::class.java, 
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java    ).apply {
                this@GeneratedCoverModelJsonAdapter.constructorCache = this
            }
            val builtInstance = localConstructor.newInstance(
                imageUrl, mask, null)
            return builtInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: GeneratedCoverModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter?.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length: 21 prefix characters, 19 for the class name and one parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("GeneratedCoverModel")
            append(')')
        }
    }
}
