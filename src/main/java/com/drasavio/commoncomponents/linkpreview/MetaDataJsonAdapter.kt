/*
 * Converts MetaData to and from JSON with Moshi, using one delegate adapter per property type.
 * fromJson reads keys in any order into locals and tracks which ones appeared in a bitmask. It
 * then calls the normal constructor when all ten keys were present, or otherwise the defaults
 * constructor, found once by reflection and cached. toJson always writes all ten names in a fixed
 * order.
 */
package com.drasavio.commoncomponents.linkpreview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MetaDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaData>() {
  /**
   * The order of these names gives the indices that selectName returns, and the when branches
   * below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "imageurl",
      "imgWidth", "imgHeight", "title", "description", "sitename", "mediatype", "favicon",
      "videoYoutubeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imgWidth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The defaults constructor is looked up lazily and cached. Volatile makes the cached value
   * visible to other threads using the same adapter.
   */
  @Volatile
  private var constructor: Constructor<MetaData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"MetaData"})"

  override fun fromJson(reader: JsonReader): MetaData {
    reader.beginObject()
    var url: String? = null
    var imageurl: String? = null
    var imgWidth: Int? = null
    var imgHeight: Int? = null
    var title: String? = null
    var description: String? = null
    var sitename: String? = null
    var mediatype: String? = null
    var favicon: String? = null
    var videoYoutubeId: String? = null
    // Each bit from 0 to 9 stands for one property in options order and starts set. Reading a key
    // clears its bit, even when the JSON value is null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          imageurl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          imgWidth = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imgHeight = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null for a non-null property throws. A missing key does not, and the
          // default is used.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)

          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)

          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          sitename = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sitename", "sitename", reader)

          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          mediatype = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("mediatype", "mediatype", reader)

          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          favicon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          videoYoutubeId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("videoYoutubeId", "videoYoutubeId", reader)

          mask = mask and 0xfffffdff.toInt()
        }
        else -> {
        }
      }
    }

    reader.endObject()
    // Only when all ten low bits are cleared, meaning every key was read, is the constructor
    // called directly. Example: JSON with only url and title gives mask 0xffffffee, which takes
    // the else branch.
    return if (mask == 0xfffffc00.toInt())
    {
      MetaData(
          url = url,
		  imageurl = imageurl,
		  imgWidth = imgWidth,
		  imgHeight = imgHeight,
		  title = title!!,
		  description = description!!,
		  sitename = sitename!!,
		  mediatype = mediatype!!,
		  favicon = favicon,
		  videoYoutubeId = videoYoutubeId!!
      )
    }
    else {
      // Kotlin's default-argument constructor takes the arguments, the mask and a marker. Each
      // property whose mask bit is still set gets its declared default instead of the passed
      // value, so a missing imageurl becomes "", while an explicit null url stays null.
      val constructor = this.constructor ?: MetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructor = it
      }

      constructor.newInstance(
		  url,
          imageurl,
          imgWidth,
          imgHeight,
		  title,
          description,
          sitename,
          mediatype,
          favicon,
          videoYoutubeId,
		  mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MetaData?) {
    if (value == null) {
      // Null is rejected here, so callers that need null must use a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()


    // Null-valued properties are passed to the writer as nulls. Whether their names appear in the
    // output depends on the writer's serializeNulls setting.
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)

    writer.name("imageurl")
    nullableStringAdapter.toJson(writer, value.imageurl)

    writer.name("imgWidth")
    nullableIntAdapter.toJson(writer, value.imgWidth)

    writer.name("imgHeight")
    nullableIntAdapter.toJson(writer, value.imgHeight)

    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("description")
    stringAdapter.toJson(writer, value.description)

    writer.name("sitename")
    stringAdapter.toJson(writer, value.sitename)

    writer.name("mediatype")
    stringAdapter.toJson(writer, value.mediatype)

    writer.name("favicon")
    nullableStringAdapter.toJson(writer, value.favicon)

    writer.name("videoYoutubeId")
    stringAdapter.toJson(writer, value.videoYoutubeId)

    writer.endObject()
  }

}
