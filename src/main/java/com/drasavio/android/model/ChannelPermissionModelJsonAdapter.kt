/*
 * Converts ChannelPermissionModel to and from a JSON object with two required keys, post and live,
 * both read and written through one PermissionDetailModel adapter from the given Moshi. Both
 * fields are non-null, so reading checks them in two places: once when a key holds JSON null, and
 * again after the object ends, for keys that never appeared.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ChannelPermissionModelJsonAdapter : JsonAdapter<ChannelPermissionModel> {
    private val options: JsonReader.Options
    private val permissionDetailModelAdapter:
            JsonAdapter<PermissionDetailModel>

    constructor(moshi: Moshi) {
        // selectName returns 0 for post and 1 for live, matching the when branches in fromJson.
        this.options = JsonReader.Options.of("post", "live")
        val annotations = emptySet<Annotation>()
        this.permissionDetailModelAdapter = moshi.adapter(PermissionDetailModel::class.java, annotations, "post")
    }

    override fun fromJson(
        reader: JsonReader
    ): ChannelPermissionModel {
        var post: PermissionDetailModel? = null
        var live: PermissionDetailModel? = null

        reader!!.beginObject()

        while (reader!!.hasNext()) {
            when (reader!!.selectName(this.options)) {
                0 -> {
                    post = this.permissionDetailModelAdapter.fromJson(reader!!)
                    // An explicit JSON null for post fails here, at its position in the stream,
                    // before the rest of the object is read.
                    if (post == null) {
                        throw Util.unexpectedNull("post", "post", reader) as Throwable
                    }
                }

                1 -> {
                    live = this.permissionDetailModelAdapter.fromJson(reader!!)
                    if (live == null) {
                        throw Util.unexpectedNull("live", "live", reader) as Throwable
                    }
                }

                -1 -> {
                    reader!!.skipName()
                    reader!!.skipValue()
                }
            }
        }

        reader.endObject()
        // This is reached only after the whole object has been consumed. For {} post is checked
        // first, so a missing post is reported even when live is also missing.
        if (post == null) {
            throw Util.missingProperty("post", "post", reader) as Throwable
        } else if (live == null) {
            throw Util.missingProperty("live", "live", reader) as Throwable
        } else {
            return ChannelPermissionModel(post!!, live!!)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChannelPermissionModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer!!.beginObject()
            writer!!.name("post")
            this.permissionDetailModelAdapter.toJson(writer!!, value!!.post)
            writer!!.name("live")
            this.permissionDetailModelAdapter.toJson(writer!!, value!!.live)

            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelPermissionModel)"
    }
}
