/*
 * Reads and writes ClaimedBadge as a JSON object with "image" and "title" keys, and one nullable
 * string adapter serves both keys. fromJson fills a local for each recognized key and then builds
 * the badge directly, with no mask, because neither property has a default to resolve.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimedBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimedBadge>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image", "title")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ClaimedBadge? {
        // A key that is absent from the JSON leaves its property null, and if a key repeats, the
        // last value wins.
        var image: String? = null
        var title: String? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> image = stringAdapter.fromJson(this)
                    1 -> title = stringAdapter.fromJson(this)
                    -1 -> {
                        // selectName leaves an unknown name unread, so the name is skipped before
                        // its value.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        return ClaimedBadge(image, title)
    }

    override fun toJson(writer: JsonWriter, value: ClaimedBadge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("image")
            stringAdapter.toJson(this, value.image)
            name("title")
            stringAdapter.toJson(this, value.title)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ClaimedBadge)"
}
