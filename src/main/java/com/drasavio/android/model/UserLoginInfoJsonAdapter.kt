/*
 * Reads and writes UserLoginInfo as a JSON object whose three snake_case keys each map to a
 * nullable number. fromJson clears one bit of an int mask for each key it reads. When all three
 * keys arrived, it calls the primary constructor. Otherwise it passes the mask to the defaults
 * constructor, which is found by reflection and cached in constructorRef, so that absent fields
 * take their null defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

internal class UserLoginInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserLoginInfo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("session_seconds", "session_minutes", "open_session_started_at")

  /**
   * Shared by both session fields; the boxed Int type lets a JSON null come through as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "sessionSeconds",
    )

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType,
      emptySet(),
      "openSessionStartedAt",
    )

  // Cached synthetic constructor that fills in default values
  @Volatile
  private var constructorRef: Constructor<UserLoginInfo>? = null

  public override fun fromJson(reader: JsonReader): UserLoginInfo {
    var sessionSeconds: Int? = null
    var sessionMinutes: Int? = null
    var openSessionStartedAt: Long? = null
    // A cleared bit marks a parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionSeconds = integerAdapter.fromJson(reader)
          // Clears bit 0 even when the value read is null, because a JSON null still counts as
          // present.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          sessionMinutes = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          openSessionStartedAt = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 2 of -1 gives -8. If only session_seconds arrives, mask0 is -2, and
    // the defaults constructor fills sessionMinutes and openSessionStartedAt with null.
    if (mask0 == -8) {
      // Every parameter with a default was present, so the primary constructor is enough
      return UserLoginInfo(
        sessionSeconds = sessionSeconds,
        sessionMinutes = sessionMinutes,
        openSessionStartedAt = openSessionStartedAt,
      )
    } else {
      // Some defaults are needed: call the synthetic defaults constructor reflectively
      val localConstructor: Constructor<UserLoginInfo> = this.constructorRef
          ?: UserLoginInfo::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Long::class.javaObjectType,
              Int::class.javaPrimitiveType,
              DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      // The mask is followed by null for the marker parameter, which the reflective signature
      // requires.
      return localConstructor.newInstance(
        sessionSeconds,
        sessionMinutes,
        openSessionStartedAt,
        mask0,
        null,
      )
    }
  }

  /**
   * Writes all three keys in a fixed order; a null model throws unless the adapter is wrapped in
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: UserLoginInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_seconds")
    integerAdapter.toJson(writer, value.sessionSeconds)
    writer.name("session_minutes")
    integerAdapter.toJson(writer, value.sessionMinutes)
    writer.name("open_session_started_at")
    longAdapter.toJson(writer, value.openSessionStartedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserLoginInfo").append(')') }
}
