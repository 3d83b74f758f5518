/*
 * Converts AffiliateLeaveCampaignResponse to and from JSON through Moshi, handing each field to a
 * Long, String or stats adapter. fromJson matches keys by their position in options and records
 * which ones it saw in a bit mask. If every key was present it calls the primary constructor
 * directly; otherwise it reflects on the synthetic defaults constructor so that Kotlin's default
 * values fill the missing fields. toJson writes all four keys in a fixed order and rejects a null
 * value.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AffiliateLeaveCampaignResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<AffiliateLeaveCampaignResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: Options = Options.of("left_program_id", "left_program_name",
      "left_at", "stats")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "leftProgramId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "leftProgramName")

  private val statsAdapter: JsonAdapter<AffiliateCampaignStatsModel> =
      moshi.adapter(AffiliateCampaignStatsModel::class.java, emptySet(), "stats")

  /**
   * Caches the reflective constructor lookup; it is Volatile so other threads see it once set, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AffiliateLeaveCampaignResponse>? = null

  override fun toString(): String = StringBuilder(52).apply {
      append("GeneratedJsonAdapter(").append("AffiliateLeaveCampaignResponse").append(')') }.toString()

  override fun fromJson(reader: JsonReader): AffiliateLeaveCampaignResponse {
    var leftProgramId = 0L
    var leftProgramName: String? = null
    var leftAt = 0L
    var stats: AffiliateCampaignStatsModel? = null
    // Each of the low four bits stands for one constructor parameter, and a set bit means "use the
    // default"; clearing 0x0001 marks leftProgramId as supplied.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          leftProgramId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftProgramId",
              "left_program_id", reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          leftProgramName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftProgramName",
              "left_program_name", reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          leftAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftAt", "left_at", reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
          mask = mask and 0x0008.inv()
        }
      }
    }
    reader.endObject()
    // Example: all four keys present clears bits 0 to 3, leaving 0xfffffff0; with only stats
    // missing the mask is 0xfffffff8 and the defaults path runs.
    return if (mask == 0xfffffff0.toInt()) {
      AffiliateLeaveCampaignResponse(leftProgramId, leftProgramName!!, leftAt, stats!!)
    } else {
      val localConstructor: Constructor<AffiliateLeaveCampaignResponse> =
          this.constructorRef ?: AffiliateLeaveCampaignResponse::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
              AffiliateCampaignStatsModel::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Fields never read are passed as null or 0 and replaced by defaults for their set bits; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(leftProgramId, leftProgramName, leftAt, stats, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AffiliateLeaveCampaignResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left_program_id")
    longAdapter.toJson(writer, value.leftProgramId)
    writer.name("left_program_name")
    stringAdapter.toJson(writer, value.leftProgramName)
    writer.name("left_at")
    longAdapter.toJson(writer, value.leftAt)
    writer.name("stats")
    statsAdapter.toJson(writer, value.stats)
    writer.endObject()
  }
}
