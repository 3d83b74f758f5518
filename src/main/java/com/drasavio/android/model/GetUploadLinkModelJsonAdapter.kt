/*
 * Converts GetUploadLinkModel to and from JSON with three members: upload_url, serve_url and url.
 * fromJson clears one mask bit per key it sees. When any key is missing, it builds the object
 * through Kotlin's default-argument constructor, found by reflection and cached, so missing keys
 * get their declared defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GetUploadLinkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUploadLinkModel>() {

    private val options: Options = Options.of("upload_url", "serve_url", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uploadUrl")

    /**
     * Looked up only once a read misses a key, and reused after that.
     */
    @Volatile private var constructorCache: Constructor<GetUploadLinkModel?>? = null

    override fun fromJson(reader: JsonReader): GetUploadLinkModel? {
        // The locals start null, but a missing key leaves its bit set, so the constructor
        // substitutes the default. For example, JSON with only url gives mask 0x4.inv(), keeping
        // bits 0x1 and 0x2, and both URL fields become empty strings.
        var mask = -1
        var uploadUrl: String? = null
        var serveUrl: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uploadUrl = stringAdapter?.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    serveUrl = stringAdapter?.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    url = stringAdapter?.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0x7.inv() means all three keys were read, so no default is needed.
        if (mask == 0x7.inv()) {
            return GetUploadLinkModel(
                uploadUrl = uploadUrl,
                serveUrl = serveUrl,
                url = url
            )
        } else {
            val localConstructor: Constructor<GetUploadLinkModel?> = this.constructorCache ?: 
            GetUploadLinkModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, 
                String::class.java, 
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java    ).apply {
                this@GetUploadLinkModelJsonAdapter.constructorCache = this
            }
            val builtInstance = localConstructor.newInstance(
                uploadUrl, serveUrl, url, mask, null)
            return builtInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: GetUploadLinkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upload_url")
        stringAdapter?.toJson(writer, value.uploadUrl)
        writer.name("serve_url")
        stringAdapter?.toJson(writer, value.serveUrl)
        writer.name("url")
        stringAdapter?.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length: 21 prefix characters, 18 for the class name and one parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("GetUploadLinkModel")
            append(')')
        }
    }
}
