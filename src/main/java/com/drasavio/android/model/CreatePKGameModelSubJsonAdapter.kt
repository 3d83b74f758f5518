/*
 * Converts CreatePKGameModelSub to and from a JSON object with Moshi, handing each field to a
 * shared nullable Long, Int or String adapter. fromJson reads the object once. It matches each key
 * to an index in options, stores the value and clears that field's bit in a mask. Once the object
 * closes, the mask decides between the primary constructor and a defaults constructor that is
 * found by reflection once and then cached. toJson writes the nine keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CreatePKGameModelSubJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePKGameModelSub>() {
  /**
   * The position of each key in this list is the index selectName returns. The when branches and
   * mask bits in fromJson must keep the same order as this list.
   */
  private val options: Options = Options.of(
     "start",
      "end",
      "created_at",
      "times",
      "mode_id",
      "event_id",
      "host",
      "time_limit",
      "status",
  )

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "start")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "times")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "modeId")

  @Volatile
  private var cachedConstructor: Constructor<CreatePKGameModelSub>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreatePKGameModelSub").append(')') }

  public override fun fromJson(reader: JsonReader): CreatePKGameModelSub {
    var start: Long? = null
    var end: Long? = null
    var createdAt: Long? = null
    var times: Int? = null
    var modeId: String? = null
    var eventId: String? = null
    var host: String? = null
    var timeLimit: Int? = null
    var status: String? = null
    // All bits start set, meaning every parameter takes its default. Each recognised key clears
    // its own bit: index 0 clears bit 0 with and -2, and index 8 clears bit 8 with and -257. The
    // bit is cleared even when the JSON value is null, so an explicit null replaces a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          start = longAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          end = longAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          createdAt = longAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          times = integerAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          modeId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          eventId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          host = stringAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        7 -> {
          timeLimit = integerAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }
        8 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and -257
        }
        -1 -> {
          // selectName returned -1 without consuming the unknown name, so both the name and its
          // value are skipped. When a known key repeats, the last value read wins.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, so it means all nine keys were seen. Example:
    // with only start and end present the mask is -4. Bits 2 to 8 stay set, and the else branch
    // lets those seven parameters take their defaults.
    return if (mask0 == -512) {
      CreatePKGameModelSub(
          start = start,
          end = end,
          createdAt = createdAt,
          times = times,
          modeId = modeId,
          eventId = eventId,
          host = host,
          timeLimit = timeLimit,
          status = status,
      )
    } else {
      // Missing fields take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<CreatePKGameModelSub>? = this.cachedConstructor
      val constructorToUse =
            if (localConstructor == null) {
        // The parameters are the nine field types, then an Int bit mask, then the marker type,
        // matching Kotlin's synthetic defaults constructor. mask0 is passed as that mask and null
        // as the marker.
        val newConstructor = CreatePKGameModelSub::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType, 
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
        this.cachedConstructor = newConstructor
        newConstructor
      } else {
        localConstructor
      }
      constructorToUse.newInstance(start, end, createdAt, times, modeId, eventId, host, timeLimit,
          status, mask0, null)
    }
}

  /**
   * Every key is written, including null ones. Moshi's writer drops the name of a null value
   * unless serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value_: CreatePKGameModelSub?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    longAdapter.toJson(writer, value_.start)
    writer.name("end")
    longAdapter.toJson(writer, value_.end)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("times")
    integerAdapter.toJson(writer, value_.times)
    writer.name("mode_id")
    stringAdapter.toJson(writer, value_.modeId)
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("host")
    stringAdapter.toJson(writer, value_.host)
    writer.name("time_limit")
    integerAdapter.toJson(writer, value_.timeLimit)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
