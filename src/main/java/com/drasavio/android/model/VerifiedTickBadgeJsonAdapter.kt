/*
 * Converts a VerifiedTickBadge to and from a JSON object with the keys image and title. Both keys
 * use one nullable string adapter taken from Moshi at construction. fromJson collects whichever
 * keys appear, and toJson writes both keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class VerifiedTickBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiedTickBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  override fun toString(): String = StringUtils.withCapacity(39, "GeneratedJsonAdapter(VerifiedTickBadge)")

  override fun fromJson(reader: JsonReader): VerifiedTickBadge? {
    var image: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key, which is skipped
      // along with its value. A repeated key overwrites the earlier value, and a missing key
      // leaves the field null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> image = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return VerifiedTickBadge(
        image = image,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifiedTickBadge?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
