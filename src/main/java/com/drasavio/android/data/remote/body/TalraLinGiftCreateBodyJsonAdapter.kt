/*
 * Streams TalraLinGiftCreateBody to and from JSON. fromJson clears one mask bit for each field it
 * reads and rejects JSON null for every field. When a field is absent, the cached reflective
 * defaults constructor applies its Kotlin default. toJson always writes all three keys.
 */
package com.drasavio.android.data.remote.body

import strings.StringUtils
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class TalraLinGiftCreateBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TalraLinGiftCreateBody>() {
  /**
   * Key order fixes the branch indexes selectName returns in fromJson.
   */
  private val options: Options = Options.of("event_id",
      "goal", "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  /**
   * One primitive long adapter is shared by goal and time.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "goal")

  @Volatile
  private var constructorRef: Constructor<TalraLinGiftCreateBody>? = null

  override fun toString(): String {
    return StringUtils.text(44, "GeneratedJsonAdapter(TalraLinGiftCreateBody)")
  }

  override fun fromJson(reader: JsonReader): TalraLinGiftCreateBody {
    // These are placeholders only: an absent goal or time keeps its mask bit set, so the
    // constructor default is used instead.
    var goal: Long? = 0L
    var time: Long? = goal

    var eventId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
              "event_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          goal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // True only when the three low bits are all cleared, meaning every field was read; the casts
    // cannot fail because nulls were already rejected.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TalraLinGiftCreateBody(
          eventId = eventId as String, 
          goal = goal as Long, 
          time = time as Long
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("DEPRECATION_ERROR")
      val localConstructor = this.constructorRef ?:
          TalraLinGiftCreateBody::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"goal":5} gives mask0 0xfffffffd, so eventId and time take their defaults, and
      // the final null fills the marker parameter.
      localConstructor.newInstance(eventId, goal, time, mask0, null)
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: TalraLinGiftCreateBody?) {
    @Suppress("KotlinConstantConditions", "SENSELESS_COMPARISON")
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("goal")
    longAdapter.toJson(writer, value_.goal)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
