/*
 * Converts InBoxPayloadModel to and from JSON objects with snake_case keys. fromJson reads the
 * object once, matching each key through the options table and reading its value with one of three
 * delegate adapters. For each key it sees, it clears one bit in a mask. When every key was present
 * it calls the primary constructor; otherwise it passes the mask to the model's default-argument
 * constructor, found by reflection and cached, so missing keys take the model's defaults. toJson
 * writes all ten keys back in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InBoxPayloadModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InBoxPayloadModel>() {
  /**
   * selectName returns a position in this list, so branch 0 in fromJson is type and branch 9 is
   * clickable_url; reordering the names without reordering the branches would store values in the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "mcn_name",
      "mcn_rate", "invite_time", "streamer_rate", "transaction_id", "invite_token", "channel_slug",
      "clickable", "clickable_url")

  /**
   * Shared by the eight non-null String properties; fromJson rejects a JSON null it returns rather
   * than storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "type")

  /**
   * Uses the boxed Boolean type so that clickable can be read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "clickable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "clickableUrl")

  /**
   * The first fromJson call that meets a missing key fills this; later calls reuse it. Two threads
   * arriving first may each look it up, and the volatile write makes the stored one visible to
   * other threads.
   */
  @Volatile
  private var constructorCache: Constructor<InBoxPayloadModel>? = null

  override fun fromJson(reader: JsonReader): InBoxPayloadModel {
    // Each cleared bit marks a property that was present in the JSON
    var mask: Int = -1
    var groupInviteTime: String? = null
    var groupMcnRate: String? = null
    var groupStreamerRate: String? = null
    var groupMcnName: String? = null
    var groupTransactionId: String? = null
    var groupInviteToken: String? = null
    var groupChannelSlug: String? = null
    var groupType: String? = null
    var clickableUrl: String? = null
    var clickable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values, and a key seen twice keeps its later
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val type1 = stringAdapter.fromJson(reader)
          if (type1 == null) {
            // This throws instead of falling back to the default, so an explicit null for any of
            // the eight String keys fails the whole read.
            throw Util.unexpectedNull(
                "type", "type", reader)
          }
          groupType = type1
          mask = mask and 1.inv()
        }
        1 -> {
          val groupMcnName1 = stringAdapter.fromJson(reader)
          if (groupMcnName1 == null) {
            throw Util.unexpectedNull(
                "mcnName", "mcn_name", reader)
          }
          groupMcnName = groupMcnName1
          mask = mask and 2.inv()
        }
        2 -> {
          val groupMcnRate1 = stringAdapter.fromJson(reader)
          if (groupMcnRate1 == null) {
            throw Util.unexpectedNull(
                "mcnRate", "mcn_rate", reader)
          }
          groupMcnRate = groupMcnRate1
          mask = mask and 4.inv()
        }
        3 -> {
          val groupInviteTime1 = stringAdapter.fromJson(reader)
          if (groupInviteTime1 == null) {
            throw Util.unexpectedNull(
                "inviteTime", "invite_time", reader)
          }
          groupInviteTime = groupInviteTime1
          mask = mask and 8.inv()
        }
        4 -> {
          val groupStreamerRate1 = stringAdapter.fromJson(reader)
          if (groupStreamerRate1 == null) {
            throw Util.unexpectedNull(
                "streamerRate", "streamer_rate", reader)
          }
          groupStreamerRate = groupStreamerRate1
          mask = mask and 16.inv()
        }
        5 -> {
          val groupTransactionId1 = stringAdapter.fromJson(reader)
          if (groupTransactionId1 == null) {
            throw Util.unexpectedNull(
                "transactionId", "transaction_id", reader)
          }
          groupTransactionId = groupTransactionId1
          mask = mask and 32.inv()
        }
        6 -> {
          val groupInviteToken1 = stringAdapter.fromJson(reader)
          if (groupInviteToken1 == null) {
            throw Util.unexpectedNull(
                "inviteToken", "invite_token", reader)
          }
          groupInviteToken = groupInviteToken1
          mask = mask and 64.inv()
        }
        7 -> {
          val groupChannelSlug1 = stringAdapter.fromJson(reader)
          if (groupChannelSlug1 == null) {
            throw Util.unexpectedNull(
                "channelSlug", "channel_slug", reader)
          }
          groupChannelSlug = groupChannelSlug1
          mask = mask and 128.inv()
        }
        8 -> {
          // Unlike the String branches, a JSON null here is kept and still clears bit 8.
          clickable = booleanAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          clickableUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }
      }
    }
    reader.endObject()
    // Ten keys clear bits 0 to 9, and -1 with its low ten bits cleared is -1024, so this holds
    // only when every key appeared; the non-null assertions then cannot fail.
    return if (mask == -1024) {
      InBoxPayloadModel(
          type = groupType!!,
          mcnName = groupMcnName!!,
          mcnRate = groupMcnRate!!,
          inviteTime = groupInviteTime!!,
          streamerRate = groupStreamerRate!!,
          transactionId = groupTransactionId!!,
          inviteToken = groupInviteToken!!,
          channelSlug = groupChannelSlug!!,
          clickable = clickable,
          clickableUrl = clickableUrl,
      )
    } else {
      // Example: an object with every key except clickable leaves bit 8 set, giving -768. The
      // synthetic constructor treats set bits as arguments to replace with defaults, so clickable
      // becomes null and the value passed for it is ignored. The last parameter is the marker
      // type, and null is passed in its place.
      val localConstructor = this.constructorCache ?:
              InBoxPayloadModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,  Boolean::class.javaObjectType,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it
              }
      localConstructor.newInstance(groupType, groupMcnName, groupMcnRate, groupInviteTime,
          groupStreamerRate, groupTransactionId, groupInviteToken, groupChannelSlug, clickable,
          clickableUrl, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: InBoxPayloadModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is handed to its adapter, even when clickable or clickableUrl is null, in the
    // same order as the options table.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("mcn_name")
    stringAdapter.toJson(writer, value.mcnName)
    writer.name("mcn_rate")
    stringAdapter.toJson(writer, value.mcnRate)
    writer.name("invite_time")
    stringAdapter.toJson(writer, value.inviteTime)
    writer.name("streamer_rate")
    stringAdapter.toJson(writer, value.streamerRate)
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("invite_token")
    stringAdapter.toJson(writer, value.inviteToken)
    writer.name("channel_slug")
    stringAdapter.toJson(writer, value.channelSlug)
    writer.name("clickable")
    booleanAdapter.toJson(writer, value.clickable)
    writer.name("clickable_url")
    nullableStringAdapter.toJson(writer, value.clickableUrl)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InBoxPayloadModel").append(')') }
}
