/*
 * Reads and writes UserProgress as a JSON object with four keys. fromJson records in mask0 which
 * keys arrived. When all four did, it calls the primary constructor; otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef, so absent keys take
 * their declared defaults. toJson always writes all four keys in one fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UserProgress].
 */
public class UserProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProgress>() {
  /**
   * The order of these names sets the indices that selectName returns below, so reordering them
   * without changing the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_progress",
      "state", "completed", "claimed")

  private val currentProgressAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentProgress")

  private val stateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val completedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "completed")

  @Volatile
  private var constructorRef: Constructor<UserProgress>? = null

  override fun fromJson(reader: JsonReader): UserProgress {
    var currentProgress: Int? = null
    var state: String? = null
    var completed: Boolean? = null
    var claimed: Boolean? = null
    // All bits start set, and bit n is cleared when the n-th key is read, so a bit still set means
    // use the default. A key sent as JSON null still clears its bit, so that field becomes null
    // rather than taking its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentProgress = currentProgressAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          state = stateAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          completed = completedAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          claimed = completedAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only state leaves mask0 at 0xfffffffd, which differs from 0xfffffff0,
    // so the reflective path runs with bits 0, 2 and 3 set.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserProgress(
          currentProgress = currentProgress,
          state = state,
          completed = completed,
          claimed = claimed
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserProgress> = this.constructorRef ?:
          UserProgress::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          currentProgress,
          state,
          completed,
          claimed,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_progress")
    currentProgressAdapter.toJson(writer, value_.currentProgress)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("completed")
    completedAdapter.toJson(writer, value_.completed)
    writer.name("claimed")
    completedAdapter.toJson(writer, value_.claimed)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of GeneratedJsonAdapter(UserProgress).
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserProgress").append(')')
      }
}
