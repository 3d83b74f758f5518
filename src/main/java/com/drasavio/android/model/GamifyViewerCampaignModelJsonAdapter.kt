/*
 * Converts GamifyViewerCampaignModel to and from a JSON object with snake_case keys. Eight of its
 * nine fields are read as strings, and end_date is read as a boxed Long. fromJson accepts the keys
 * in any order and records in a bitmask which fields it has seen. If all nine were seen, it calls
 * the plain constructor. Otherwise it calls a reflective Kotlin defaults constructor, so absent
 * fields take the model's defaults; that constructor is looked up once and cached in a shared
 * volatile field. toJson writes the fields in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GamifyViewerCampaignModel].
 */
class GamifyViewerCampaignModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GamifyViewerCampaignModel>() {

  /**
   * selectName returns a key's index in this list, and the branches in fromJson are keyed on those
   * indexes, so this order must match them; any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_line1",
      "tagline", "description", "end_date", "banner_url", "headline_img_url", "banner_anim_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "endDate")

  /**
   * Set on the first use of the defaults path and read without a lock; if two threads race, both
   * look up the same constructor and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<GamifyViewerCampaignModel>? = null

  override fun fromJson(reader: JsonReader): GamifyViewerCampaignModel {
    var id: String? = null
    var name: String? = null
    var nameLine1: String? = null
    var tagline: String? = null
    var description: String? = null
    var endDate: Long? = null
    var bannerUrl: String? = null
    var headlineImgUrl: String? = null
    var bannerAnimUrl: String? = null
    // Starts with every bit set, and each key read clears its own bit (id is bit 0,
    // banner_anim_url is bit 8), so a bit still set afterwards means that field never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Whatever the adapter returns, including a JSON null, is stored with no null check; the
          // same holds for every field in this adapter.
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          nameLine1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          tagline = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          endDate = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          bannerUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          headlineImgUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          bannerAnimUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, which means all nine keys were seen. Example: a
    // payload with only id and end_date gives mask0 = -1 and not 0x1 and not 0x20 = -34, so it
    // takes the else branch.
    if (mask0 == -512) {
      return GamifyViewerCampaignModel(
          id = id,
          name = name,
          nameLine1 = nameLine1,
          tagline = tagline,
          description = description,
          endDate = endDate,
          bannerUrl = bannerUrl,
          headlineImgUrl = headlineImgUrl,
          bannerAnimUrl = bannerAnimUrl
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<GamifyViewerCampaignModel>? = this.constructorRef
      if (localConstructor == null) {
        // The signature is the nine field types followed by an int mask and the marker type, which
        // is the shape of the Kotlin synthetic constructor that fills in defaults.
        localConstructor = GamifyViewerCampaignModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The bits still set in mask0 tell that constructor which parameters to replace with
      // defaults, and the trailing null fills the marker slot.
      return localConstructor.newInstance(id, name, nameLine1, tagline, description, endDate, bannerUrl, headlineImgUrl, bannerAnimUrl, mask0, null)
    }
  }

  /**
   * Field values, including null ones, go straight to the field adapters; only a null object as a
   * whole is rejected here.
   */
  override fun toJson(writer: JsonWriter, value_: GamifyViewerCampaignModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("name_line1")
    stringAdapter.toJson(writer, value_.nameLine1)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.tagline)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("end_date")
    longAdapter.toJson(writer, value_.endDate)
    writer.name("banner_url")
    stringAdapter.toJson(writer, value_.bannerUrl)
    writer.name("headline_img_url")
    stringAdapter.toJson(writer, value_.headlineImgUrl)
    writer.name("banner_anim_url")
    stringAdapter.toJson(writer, value_.bannerAnimUrl)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact length of the appended text.
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(GamifyViewerCampaignModel)") }
}
