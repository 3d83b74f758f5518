/*
 * Reads and writes MemberInfoDetail as a JSON object with the keys "display_name" and "avatar"
 * through Moshi. fromJson matches each key by index against options, decodes its value with a
 * delegate adapter, throws on an explicit null, and clears one bit of mask0 for each key it sees.
 * If both keys were seen, it calls the regular constructor; otherwise it invokes the defaults
 * constructor, found by reflection and cached in constructorRef. toJson always writes both keys,
 * in the same order.
 */
package com.drasavio.socket.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import utils.StringUtils

class MemberInfoDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberInfoDetail>() {
  /**
   * The order here fixes the indexes that selectName returns, so it must match the branches of the
   * when in fromJson.
   */
  private val options: Options = Options.of("display_name",
      "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val avatarAdapter: JsonAdapter<AvatarModel> = moshi.adapter(AvatarModel::class.java,
      emptySet(), "avatar")

  /**
   * Volatile makes a cached constructor visible to other threads; if two threads race, each just
   * looks it up once.
   */
  @Volatile
  private var constructorRef: Constructor<MemberInfoDetail>? = null

  override fun fromJson(reader: JsonReader): MemberInfoDetail {
    var displayName: String? = null
    var avatar: AvatarModel? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "display_name", reader)
          // Clears bit 0, so -1 (0xffffffff) becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avatar = avatarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read; with only
    // display_name present, mask0 is 0xfffffffe and the defaults path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return MemberInfoDetail(
          displayName = displayName as String,
          avatar = avatar as AvatarModel
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<MemberInfoDetail> = this.constructorRef
          ?: MemberInfoDetail::class.java.getDeclaredConstructor(String::class.java,
              AvatarModel::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the defaults constructor which parameters to replace with their
      // default values; the trailing null fills the marker parameter.
      return localConstructor.newInstance(displayName, avatar, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MemberInfoDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("avatar")
    avatarAdapter.toJson(writer, value.avatar)
    writer.endObject()
  }

  /**
   * 38 is the length of the label string.
   */
  override fun toString(): String = StringUtils.withCapacity(38,
      "GeneratedJsonAdapter(MemberInfoDetail)")
}
