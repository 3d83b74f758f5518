/*
 * Reads and writes BannerPromoteInLiveModel as a JSON object using Moshi. fromJson starts all
 * thirteen properties at null. For each name in the object it looks up the name's position in
 * options and decodes the value with the String, Long, Int or Boolean adapter for that type; names
 * not in options are skipped along with their values. No mask is kept, because every constructor
 * parameter is nullable and absent keys simply stay null before the constructor is called
 * directly. toJson emits all thirteen keys in the same order as options.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.StringUtils
import com.squareup.moshi.JsonReader.Options

class BannerPromoteInLiveModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerPromoteInLiveModel>() {
  /**
   * Indices 0 to 12 here must match the when branches in fromJson, and each entry is the JSON key,
   * not the Kotlin property name.
   */
  private val options: Options = Options.of("id", "channel", "name",
      "icon", "image_url", "link_url", "start_time", "end_time", "priority", "verified", "slug",
      "app_id", "space_id")

  /**
   * One adapter serves all nine String properties: id, channel, name, icon, imageUrl, linkUrl,
   * slug, appId and spaceId.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Long type lets a JSON null decode to null instead of failing, and this one adapter
   * is used for both start_time and end_time.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startTime")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "verified")

  override fun fromJson(reader: JsonReader): BannerPromoteInLiveModel? {
    reader.beginObject()
    var id: String? = null
    var channel: String? = null
    var name: String? = null
    var icon: String? = null
    var imageUrl: String? = null
    var linkUrl: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var priority: Int? = null
    var verified: Boolean? = null
    var slug: String? = null
    var appId: String? = null
    var spaceId: String? = null
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1; if a key is repeated
      // in the object it is decoded again and the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> channel = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> icon = stringAdapter.fromJson(reader)
        4 -> imageUrl = stringAdapter.fromJson(reader)
        5 -> linkUrl = stringAdapter.fromJson(reader)
        6 -> startTime = longAdapter.fromJson(reader)
        7 -> endTime = longAdapter.fromJson(reader)
        8 -> priority = integerAdapter.fromJson(reader)
        9 -> verified = booleanAdapter.fromJson(reader)
        10 -> slug = stringAdapter.fromJson(reader)
        11 -> appId = stringAdapter.fromJson(reader)
        12 -> spaceId = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Missing keys reach the constructor as null, so an empty object {} yields a model whose
    // properties are all null.
    return BannerPromoteInLiveModel(
        id = id,
        channel = channel,
        name = name,
        icon = icon,
        imageUrl = imageUrl,
        linkUrl = linkUrl,
        startTime = startTime,
        endTime = endTime,
        priority = priority,
        verified = verified,
        slug = slug,
        appId = appId,
        spaceId = spaceId
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerPromoteInLiveModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // name() is called for every property even when its value is null; whether such pairs appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("link_url")
    stringAdapter.toJson(writer, value_.linkUrl)
    writer.name("start_time")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("priority")
    integerAdapter.toJson(writer, value_.priority)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("space_id")
    stringAdapter.toJson(writer, value_.spaceId)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.text(46, "GeneratedJsonAdapter(BannerPromoteInLiveModel)")
}
