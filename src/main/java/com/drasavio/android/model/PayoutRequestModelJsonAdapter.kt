/*
 * Converts PayoutRequestModel to and from a JSON object with keys id, request_number and
 * created_at, each delegated to a Moshi adapter obtained once in the constructor. fromJson
 * collects values into locals and marks each key it sees in mask0. When all three keys appeared it
 * calls the data class constructor directly. Otherwise it hands the mask to a reflected defaults
 * constructor, cached in cachedConstructor, so missing properties take the class defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PayoutRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<PayoutRequestModel>() {
  private val options: Options = Options.of("id", "request_number",
      "created_at")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
     "id")

  private val requestNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "requestNumber")

  private val createdAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdAt")

  @Volatile
  private var cachedConstructor: Constructor<PayoutRequestModel>? = null

  override fun toString(): String {
    return buildString(40) {
        append("GeneratedJsonAdapter(").append("PayoutRequestModel").append(')') }
  }

  override fun fromJson(reader: JsonReader): PayoutRequestModel {
    var id: Int? = null
    var requestNumber: String? = null
    // createdAt maps to a primitive long, so an explicit JSON null throws through
    // Util.missingProperty instead of being stored. id and request_number accept null.
    var createdAt: Long? = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requestNumber = requestNumberAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.missingProperty("createdAt",
              "created_at", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. Example: {"id": 5} ends with mask0 at
    // 0xfffffffe, so bits 1 and 2 stay set and the reflected constructor gives requestNumber ""
    // and createdAt 0.
    if (mask0 == 0xfffffff8.toInt()) {
      return PayoutRequestModel(
          id = id,
          requestNumber = requestNumber,
          createdAt = createdAt!!
      )
    } else {
      // Absent properties are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<PayoutRequestModel>? =
          this.cachedConstructor
      val constructor: Constructor<PayoutRequestModel> = localConstructor ?:
          PayoutRequestModel::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, java.lang.Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      return constructor.newInstance(id, requestNumber, createdAt, mask0, null)
    }
  }

  /**
   * Writes all three keys in the same order used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: PayoutRequestModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("request_number")
      requestNumberAdapter.toJson(writer, value_.requestNumber)
      writer.name("created_at")
      createdAtAdapter.toJson(writer, value_.createdAt)
      writer.endObject()
  }
}
