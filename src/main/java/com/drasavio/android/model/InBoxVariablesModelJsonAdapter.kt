/*
 * Converts JSON objects with twenty-one snake_case string keys to and from InBoxVariablesModel
 * using Moshi's streaming reader and writer. fromJson reads each known key through one shared
 * nullable String adapter, clears that key's bit in mask0 and skips any unknown key. When every
 * key was seen, it calls the primary constructor directly. Otherwise it passes the mask to
 * Kotlin's synthetic defaults constructor, found by reflection and kept in constructorCache, so
 * absent keys take the model's default parameter values. toJson writes all twenty-one names in the
 * same order as options.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InBoxVariablesModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InBoxVariablesModel>() {
  /**
   * The position of each name here is the index that selectName returns and the `when` below
   * branches on, and it also picks the mask bit, so reordering names means renumbering both the
   * branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "channel_name", "post_url", "event_title", "amount", "currency", "badge_name", "n_subs",
      "subscriber_name", "target_name", "tier_amount", "tier_name", "member_slug", "spin", "task",
      "mcn_name", "live_title", "month", "date", "time", "game", "post_fee")

  /**
   * One adapter serves all twenty-one fields; the third argument only labels this lookup in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "channelName")

  @Volatile
  private var constructorCache: Constructor<InBoxVariablesModel>? = null

  /**
   * The capacity is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19 for the
   * model name and 1 for ')' make 41.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InBoxVariablesModel").append(')') }

  override fun fromJson(reader: JsonReader): InBoxVariablesModel {
    var channelName: String? = null
    var postUrl: String? = null
    var eventTitle: String? = null
    var amount: String? = null
    var currency: String? = null
    var badgeName: String? = null
    var nSubs: String? = null
    var subscriberName: String? = null
    var targetName: String? = null
    var tierAmount: String? = null
    var tierName: String? = null
    var memberSlug: String? = null
    var spin: String? = null
    var task: String? = null
    var mcnName: String? = null
    var liveTitle: String? = null
    var month: String? = null
    var date: String? = null
    var time: String? = null
    var game: String? = null
    var postFee: String? = null
    // Starts with all 32 bits set; a bit still set after the loop means its key never appeared and
    // the default constructor should supply that field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for a name not listed
      // there.
      when (reader.selectName(options)) {
        0 -> {
          channelName = stringAdapter.fromJson(reader)
          // 0x00000001L.inv().toInt() is 0xFFFFFFFE, so only bit 0 is cleared; a key that appears
          // with an explicit JSON null still clears its bit, so null is kept instead of the
          // default.
          mask0 = mask0 and (0x00000001L.inv().toInt())
        }
        1 -> {
          postUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002L.inv().toInt())
        }
        2 -> {
          eventTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004L.inv().toInt())
        }
        3 -> {
          amount = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008L.inv().toInt())
        }
        4 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010L.inv().toInt())
        }
        5 -> {
          badgeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020L.inv().toInt())
        }
        6 -> {
          nSubs = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040L.inv().toInt())
        }
        7 -> {
          subscriberName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080L.inv().toInt())
        }
        8 -> {
          targetName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100L.inv().toInt())
        }
        9 -> {
          tierAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200L.inv().toInt())
        }
        10 -> {
          tierName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400L.inv().toInt())
        }
        11 -> {
          memberSlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800L.inv().toInt())
        }
        12 -> {
          spin = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00001000L.inv().toInt())
        }
        13 -> {
          task = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00002000L.inv().toInt())
        }
        14 -> {
          mcnName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00004000L.inv().toInt())
        }
        15 -> {
          liveTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00008000L.inv().toInt())
        }
        16 -> {
          month = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00010000L.inv().toInt())
        }
        17 -> {
          date = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00020000L.inv().toInt())
        }
        18 -> {
          time = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00040000L.inv().toInt())
        }
        19 -> {
          game = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00080000L.inv().toInt())
        }
        20 -> {
          postFee = stringAdapter.fromJson(reader)
          // Bit 20 is the highest one used; the twenty-one fields occupy bits 0 to 20.
          mask0 = mask0 and (0x00100000L.inv().toInt())
        }
        -1 -> {
          // Both calls are needed: skipName drops the unknown key and skipValue drops its value,
          // including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has bits 21 to 31 set and bits 0 to 20 clear, which happens only when all
    // twenty-one keys were read; if only "game" is missing, bit 19 stays set, mask0 is 0xffe80000
    // and the else branch runs.
    return if (mask0 == 0xffe00000L.toInt()) {
      InBoxVariablesModel(
        channelName = channelName,
        postUrl = postUrl,
        eventTitle = eventTitle,
        amount = amount,
        currency = currency,
        badgeName = badgeName,
        nSubs = nSubs,
        subscriberName = subscriberName,
        targetName = targetName,
        tierAmount = tierAmount,
        tierName = tierName,
        memberSlug = memberSlug,
        spin = spin,
        task = task,
        mcnName = mcnName,
        liveTitle = liveTitle,
        month = month,
        date = date,
        time = time,
        game = game,
        postFee = postFee
      )
    } else {
      // The signature is the twenty-one String parameters followed by the Int bit mask and the
      // DefaultConstructorMarker that Kotlin adds to its synthetic defaults constructor.
      val localConstructor: Constructor<InBoxVariablesModel> = this.constructorCache ?:
          InBoxVariablesModel::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@InBoxVariablesModelJsonAdapter.constructorCache = this
      }
      // The constructor uses the default value for each parameter whose bit in mask0 is set,
      // ignoring the null passed in that slot; the trailing null fills the marker parameter.
      localConstructor.newInstance(
        channelName,
        postUrl,
        eventTitle,
        amount,
        currency,
        badgeName,
        nSubs,
        subscriberName,
        targetName,
        tierAmount,
        tierName,
        memberSlug,
        spin,
        task,
        mcnName,
        liveTitle,
        month,
        date,
        time,
        game,
        postFee,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter,  value: InBoxVariablesModel?) {
    // A null model is rejected here; callers that need to write null use nullSafe() on this
    // adapter instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property, null or not, is handed to the writer under its snake_case name, in the same
    // order as options.
    writer.beginObject()
    writer.name("channel_name")
    stringAdapter.toJson(writer, value.channelName)
    writer.name("post_url")
    stringAdapter.toJson(writer, value.postUrl)
    writer.name("event_title")
    stringAdapter.toJson(writer, value.eventTitle)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("badge_name")
    stringAdapter.toJson(writer, value.badgeName)
    writer.name("n_subs")
    stringAdapter.toJson(writer, value.nSubs)
    writer.name("subscriber_name")
    stringAdapter.toJson(writer, value.subscriberName)
    writer.name("target_name")
    stringAdapter.toJson(writer, value.targetName)
    writer.name("tier_amount")
    stringAdapter.toJson(writer, value.tierAmount)
    writer.name("tier_name")
    stringAdapter.toJson(writer, value.tierName)
    writer.name("member_slug")
    stringAdapter.toJson(writer, value.memberSlug)
    writer.name("spin")
    stringAdapter.toJson(writer, value.spin)
    writer.name("task")
    stringAdapter.toJson(writer, value.task)
    writer.name("mcn_name")
    stringAdapter.toJson(writer, value.mcnName)
    writer.name("live_title")
    stringAdapter.toJson(writer, value.liveTitle)
    writer.name("month")
    stringAdapter.toJson(writer, value.month)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("game")
    stringAdapter.toJson(writer, value.game)
    writer.name("post_fee")
    stringAdapter.toJson(writer, value.postFee)
    writer.endObject()
  }
}
