/*
 * Converts between JSON objects and BannerModel using Moshi. fromJson walks the object's names and
 * matches each against options by index. It decodes each value with the shared String adapter or
 * the AvatarVideo adapter, clears one bit of a presence mask for each field it sees, and skips
 * unknown names. When all five fields appeared it calls the constructor directly. Otherwise it
 * passes the mask to the Kotlin defaults constructor, which is found once by reflection and kept
 * in cachedConstructor. toJson writes the same five keys in a fixed order.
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

class BannerModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerModel>() {
  /**
   * The order of these names fixes the index that selectName returns, and the when branches in
   * fromJson rely on it, so reordering one means reordering the other.
   */
  private val options: Options = Options.of("banner", "thumb", "cover",
      "uri", "avatar_video")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "banner")

  private val avatarVideoAdapter: JsonAdapter<AvatarVideo?> =
      moshi.adapter(AvatarVideo::class.java, emptySet(), "avatarVideo")

  @Volatile
  private var cachedConstructor: Constructor<BannerModel>? = null

  override fun fromJson(reader: JsonReader): BannerModel? {
    var banner: String? = null
    var thumb: String? = null
    var cover: String? = null
    var uri: String? = null
    var avatarVideo: AvatarVideo? = null
    // The mask starts with every bit set; bits 1, 2, 4, 8 and 16 stand for banner, thumb, cover,
    // uri and avatar_video, and a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          banner = stringAdapter.fromJson(reader)
          // A present key clears its bit even when its value is JSON null, so an explicit null is
          // kept rather than replaced by a default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          thumb = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          cover = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          uri = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          avatarVideo = avatarVideoAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // Example: if only banner and uri are present, the mask is -1 and ~1 and ~8 = 0xfffffff6,
    // which is not 0xffffffe0, so the reflective path runs and thumb, cover and avatarVideo take
    // BannerModel's defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BannerModel(
          banner = banner,
          thumb = thumb,
          cover = cover,
          uri = uri,
          avatarVideo = avatarVideo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val localConstructor: Constructor<BannerModel> = this.cachedConstructor ?:
          BannerModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, AvatarVideo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          banner,
          thumb,
          cover,
          uri,
          avatarVideo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannerModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner")
    stringAdapter.toJson(writer, value_.banner)
    writer.name("thumb")
    stringAdapter.toJson(writer, value_.thumb)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.name("avatar_video")
    avatarVideoAdapter.toJson(writer, value_.avatarVideo)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.text(33, "GeneratedJsonAdapter(BannerModel)")
}
