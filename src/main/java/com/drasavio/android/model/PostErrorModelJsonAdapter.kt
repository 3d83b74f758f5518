/*
 * Converts between JSON and PostErrorModel, whose five properties all have constructor defaults.
 * fromJson records each recognised key as a cleared bit in mask0. If all five keys were present,
 * it calls the constructor directly. Otherwise it passes the values and the mask to Kotlin's
 * default-argument constructor, which is found once by reflection and cached in constructorRef.
 * toJson writes the five keys back in a fixed order.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<PostErrorModel>() {

    /**
     * Indices 0 to 4 here must line up with the branches in fromJson and with the bit each branch
     * clears.
     */
    private val options = Options.of("status",
        "success", "message", "code", "data")

    /**
     * Shared by status and success, and uses the boxed Boolean type so a JSON null can be
     * returned.
     */
    private val statusAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "status")

    private val messageAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val dataAdapter = moshi.adapter<ChannelPostModel>(ChannelPostModel::class.java, emptySet(), "data")

    @JvmField
    @Volatile
    var constructorRef: Constructor<PostErrorModel>? = null

    override fun fromJson(reader: JsonReader): PostErrorModel {
        // The five properties use bits 0 to 4, so once all five are read the mask becomes
        // 0xffffffe0.
        var mask0 = -1
        reader.beginObject()
        var status: Boolean? = null
        var success: Boolean? = null
        var message: String? = null
        var code: String? = null
        var data: ChannelPostModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present "status": null still clears bit 0, so status ends up null rather
                    // than the default false. Only an absent key yields false.
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    success = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    code = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no constructor defaults are needed
        return if (mask0 == 0xffffffe0.toInt()) {
            PostErrorModel(status, success, message, code, data)
        } else {
            // Example: {"message":"x"} clears only bit 2, giving 0xfffffffb. status, success, code
            // and data then take their declared defaults, while message keeps "x".
            val localConstructor: Constructor<PostErrorModel> =
                constructorRef ?:
                PostErrorModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    ChannelPostModel::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker parameter that this constructor
            // signature requires.
            localConstructor.newInstance(status, success, message, code, data, mask0, null)
        }
    }

    /**
     * Writes status, success, message, code and data in that order, each with the adapter fromJson
     * uses for that key.
     */
    override fun toJson(writer: JsonWriter, value_: PostErrorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("success")
        statusAdapter.toJson(writer, value_.success)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("code")
        messageAdapter.toJson(writer, value_.code)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(36, "GeneratedJsonAdapter(PostErrorModel)")
    }

}
