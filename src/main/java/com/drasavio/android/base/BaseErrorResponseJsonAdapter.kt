/*
 * Converts BaseErrorResponse to and from JSON, keeping the data class defaults for any key absent
 * from the input. Reading records which of the five keys were seen in a bit mask. When all five
 * were present it calls the normal constructor; otherwise it calls the Kotlin default-arguments
 * constructor, found by reflection and cached in constructorRef. Explicit JSON nulls are accepted
 * for every field. Writing emits the five JSON fields in a fixed order and never writes
 * httpException.
 */
package com.drasavio.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import retrofit2.HttpException

class BaseErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseErrorResponse>() {
  /**
   * Positions must match the when branches below and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "code",
      "errors", "data")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfErrorAdapter: JsonAdapter<List<BaseError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseError::class.java), emptySet(),
      "errors")

  private val mapAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "data")

  /**
   * Cached after the first lookup; volatile so other threads see it, and a race only repeats the
   * reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BaseErrorResponse>? = null

  override fun fromJson(reader: JsonReader): BaseErrorResponse {
    var success: Boolean? = null
    var message: String? = null
    var code: String? = null
    var errors: List<BaseError>? = null
    var data: Map<String, Any>? = null
    // All bits start set and each key read clears its own bit, so any set bit among the low five
    // marks a missing key whose default must apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          errors = listOfErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          data = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present; for example,
    // missing only errors leaves bit 0x8 set and takes the else branch.
    return if (mask0 == 0xffffffe0.toInt()) {
      BaseErrorResponse(success = success, message = message, code = code,
        errors = errors, data = data)
    } else {
      // Properties absent from the JSON take their defaults through the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BaseErrorResponse> = this.constructorRef
          ?: BaseErrorResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Map::class.java,
          HttpException::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // httpException is passed null, and because its bit 0x20 stays set in mask0 it takes its own
      // default; the final null fills the marker parameter.
      localConstructor.newInstance(success, message, code, errors, data, null, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: BaseErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("errors")
    listOfErrorAdapter.toJson(writer, value.errors)
    writer.name("data")
    mapAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BaseErrorResponse)"
}
