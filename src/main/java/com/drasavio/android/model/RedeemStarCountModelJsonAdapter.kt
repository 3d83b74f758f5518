/*
 * Converts RedeemStarCountModel to and from JSON objects with the keys star_quantity and name.
 * fromJson accepts the keys in any order and skips unknown ones. It records which keys it saw in a
 * bit mask, and the mask decides whether the plain constructor or a default-filling constructor
 * builds the result. toJson writes both keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

public class RedeemStarCountModelJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemStarCountModel>() {
  /**
   * Index 0 selects star_quantity and index 1 selects name in the when branches of fromJson, so
   * reordering these strings would swap the fields.
   */
  private val options: Options = Options.of("star_quantity", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "starQuality")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RedeemStarCountModel>? = null

  @Nullable
  @Throws(java.io.IOException::class)
  public override fun fromJson(@NotNull reader: JsonReader): RedeemStarCountModel? {
    reader.beginObject()
    var starQualityValue: Long? = null
    var nameValue: String? = null
    // Every bit starts set, and reading a key clears its bit, so a bit that is still set marks a
    // field missing from the JSON.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          starQualityValue = longAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          nameValue = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -4 means bits 0 and 1 are both cleared, so both keys were present and no defaults
    // are needed.
    if (mask == -4) {
      return RedeemStarCountModel(starQuality = starQualityValue, name = nameValue)
    }
    // Absent fields: the synthetic constructor fills in their default values from the mask
    val localConstructor = constructorRef ?: RedeemStarCountModel::class.java.getDeclaredConstructor(
        Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Example: if only name is present, the mask stays at -3 with bit 0 still set, so starQuality
    // gets its default of 0.
    return localConstructor.newInstance(starQualityValue, nameValue, mask, null)
  }

  @Throws(java.io.IOException::class)
  public override fun toJson(@NotNull writer: JsonWriter, @Nullable value: RedeemStarCountModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("star_quantity")
    longAdapter.toJson(writer, value.starQuality)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RedeemStarCountModel").append(')') }}
