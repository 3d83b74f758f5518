/*
 * Converts MemberInfo to and from a JSON object with the keys "user_id", "team_id" and "detail".
 * Both string fields share one String adapter, and detail is read and written by the adapter that
 * Moshi provides for MemberInfoDetail, so the nested object follows that adapter's rules. fromJson
 * tracks the keys it has seen in three bits of mask0. When all three keys are seen, it builds
 * MemberInfo directly; otherwise it uses a cached, reflectively found defaults constructor. A
 * present key with a null value throws instead of falling back to a default.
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

class MemberInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberInfo>() {
  /**
   * Indexes 0, 1 and 2 returned by selectName follow this order, and each when branch depends on
   * it.
   */
  private val options: Options =
    Options.of("user_id", "team_id", "detail")

  /**
   * userId and teamId are both decoded and encoded by this single adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val detailAdapter: JsonAdapter<MemberInfoDetail> =
    moshi.adapter(MemberInfoDetail::class.java, emptySet(), "detail")

  @Volatile
  private var constructorRef: Constructor<MemberInfo>? = null

  override fun fromJson(reader: JsonReader): MemberInfo {
    var userId: String? = null
    var teamId: String? = null
    var detail: MemberInfoDetail? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "user_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          teamId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teamId", "team_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          detail = detailAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("detail", "detail", reader)
          // Clears bit 2; user_id and team_id clear bits 0 and 1.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are consumed, so extra keys, including nested
          // objects, do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared; if team_id is missing, mask0 stays 0xfffffffa and the
    // defaults constructor is used.
    if (mask0 == 0xfffffff8.toInt()) {
      return MemberInfo(
        userId = userId as String,
        teamId = teamId as String,
        detail = detail as MemberInfoDetail
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<MemberInfo> = this.constructorRef
        ?: MemberInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            MemberInfoDetail::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments must follow the parameter types given to getDeclaredConstructor: two
      // strings, the detail, the mask, then the marker.
      return localConstructor.newInstance(userId, teamId, detail, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MemberInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("team_id")
    stringAdapter.toJson(writer, value.teamId)
    writer.name("detail")
    detailAdapter.toJson(writer, value.detail)
    writer.endObject()
  }

  override fun toString(): String {
    // 32 is the length of the label string.
    return StringUtils.withCapacity(32, "GeneratedJsonAdapter(MemberInfo)")
  }
}
