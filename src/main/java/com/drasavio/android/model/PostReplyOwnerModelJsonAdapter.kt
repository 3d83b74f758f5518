/*
 * Reads and writes PostReplyOwnerModel as a three-key JSON object. Text values go through Moshi's
 * String adapter and the avatar goes through the BannerModel adapter. fromJson collects the keys
 * in any order and skips unknown ones. It always calls the constructor directly, since the model
 * has no default-valued parameters.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class PostReplyOwnerModelJsonAdapter(moshi: Moshi) : JsonAdapter<PostReplyOwnerModel>() {

    /**
     * The order here fixes the index selectName returns, which the when branches below match.
     */
    private val options = Options.of(
        "id",
        "display_name",
        "avatar"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val bannerModelAdapter = moshi.adapter<BannerModel>(BannerModel::class.java, emptySet(), "avatar")

    /**
     * Any of the three keys may be missing, and its value then stays null. A repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): PostReplyOwnerModel {
        reader.beginObject()

        var id: String? = null
        var displayName: String? = null
        var avatar: BannerModel? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                2 -> avatar = bannerModelAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, so the loop
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PostReplyOwnerModel(
            id = id,
            displayName = displayName,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value: PostReplyOwnerModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("avatar")
        bannerModelAdapter.toJson(writer, value.avatar)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 equals the label's length: 21 characters for the prefix with its opening parenthesis,
        // 19 for the class name and 1 for the closing one.
        return StringUtils.buildString(41, "GeneratedJsonAdapter(PostReplyOwnerModel)")
    }
}
