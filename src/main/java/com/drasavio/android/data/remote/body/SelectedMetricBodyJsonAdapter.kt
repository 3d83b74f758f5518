/*
 * Converts SelectedMetricBody to and from JSON with Moshi's streaming reader and writer, passing
 * each value to a Boolean or nullable Int adapter taken from the Moshi instance. fromJson matches
 * keys against the prebuilt options, skips unknown keys and records in a bit mask whether position
 * appeared. If it did, the data class constructor is called directly; if not, a default-argument
 * constructor is found by reflection once and cached. A missing or null is_selected throws in both
 * cases.
 */
package com.drasavio.android.data.remote.body

import java.lang.reflect.Constructor

class SelectedMetricBodyJsonAdapter(moshi: com.squareup.moshi.Moshi) :
  com.squareup.moshi.JsonAdapter<SelectedMetricBody>() {

  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
      "is_selected",
      "position",
      )

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
      moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet(),
      "isSelected")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, kotlin.collections.emptySet(), "position")

  @Volatile
  private var cachedConstructor: Constructor<SelectedMetricBody>? = null

  override fun toString(): kotlin.String {
    return buildString(40) { append("GeneratedJsonAdapter(").append("SelectedMetricBody").append(')') }
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): SelectedMetricBody {
    reader.beginObject()
    var isSelected: kotlin.Boolean? = null
    var position: kotlin.Int? = null
    // Default mask: starting at -1 sets every bit, so position (bit 1) counts as absent until its
    // key is read.
    var int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            // A present key with JSON null is rejected too, because isSelected is a non-null
            // Boolean.
            throw com.squareup.moshi.internal.Util.unexpectedNull("isSelected", "is_selected", reader)
          }
        }
        1 -> {
          position = nullableIntAdapter.fromJson(reader)
          // position was present, so its default must not be applied
          int = int and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are consumed together with their values so that parsing continues at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, meaning position was read, so no default needs applying.
    return if (int == -3) {
      if (isSelected == null) {
        throw com.squareup.moshi.internal.Util.missingProperty("isSelected", "is_selected", reader)
      }
      SelectedMetricBody(
          isSelected = isSelected,
          position = position
      )
    } else {
      var constructor = cachedConstructor
      if (constructor == null) {
        // Kotlin's synthetic constructor takes the declared parameters plus an int mask and a
        // marker; the volatile cache means concurrent parses at worst repeat this lookup.
        constructor = (SelectedMetricBody::class as kotlin.reflect.KClass<SelectedMetricBody>).java.getDeclaredConstructor(kotlin.Boolean::class.java,
            kotlin.Int::class.javaObjectType, kotlin.Int::class.javaPrimitiveType,
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = constructor
      }
      if (isSelected == null) {
        throw com.squareup.moshi.internal.Util.missingProperty("isSelected", "is_selected", reader)
      }
      // With bit 1 still set, the synthetic constructor substitutes position's declared default of
      // null; the trailing null fills the marker slot.
      constructor.newInstance(isSelected, position, int, null)
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: SelectedMetricBody?) {
    if (value == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_selected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value.position)
    writer.endObject()
  }
}
