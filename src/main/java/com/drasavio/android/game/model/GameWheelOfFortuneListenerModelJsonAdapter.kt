/*
 * Reads and writes GameWheelOfFortuneListenerModel as a flat JSON object of four strings plus a
 * nested "data" object. fromJson collects each recognised key into a local variable in one pass
 * and builds the model once the object ends. toJson emits all five keys in a fixed order. Both
 * delegate adapters are fetched from Moshi at construction.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameWheelOfFortuneListenerModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<GameWheelOfFortuneListenerModel>() {
  /**
   * Index order here must match the when branches in fromJson, from 0 for channel_id through 4 for
   * data.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("channel_id", "type", "title", "package_id", "data")

  /**
   * One String adapter serves all four string keys, and the "channel_id" label is only the name
   * passed to Moshi for this lookup.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(
          String::class.java,
          emptySet(),
          "channel_id",
      )

  private val dataAdapter: JsonAdapter<GameWheelOfFortuneModel?> =
      moshi.adapter<GameWheelOfFortuneModel?>(
          GameWheelOfFortuneModel::class.java,
          emptySet(),
          "data",
      )

  override fun fromJson(reader: JsonReader): GameWheelOfFortuneListenerModel {
    var channel_id: String? = null
    var type: String? = null
    var title: String? = null
    var packageId: String? = null
    var data: GameWheelOfFortuneModel? = null
    reader.beginObject()
    // Keys absent from the input stay null, and if a key repeats, the later value replaces the
    // earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> channel_id = this.stringAdapter.fromJson(reader)
        1 -> type = this.stringAdapter.fromJson(reader)
        2 -> title = this.stringAdapter.fromJson(reader)
        3 -> packageId = this.stringAdapter.fromJson(reader)
        // The nested object is handed whole to the GameWheelOfFortuneModel adapter, which consumes
        // it before the loop moves to the next key.
        4 -> data = this.dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameWheelOfFortuneListenerModel(
        channel_id = channel_id,
        type = type,
        title = title,
        packageId = packageId,
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneListenerModel?) {
    // A null model is refused, so this adapter must be wrapped with nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_id")
    this.stringAdapter.toJson(writer, value.channel_id)
    writer.name("type")
    this.stringAdapter.toJson(writer, value.type)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    // The JSON name package_id maps to packageId, while channel_id keeps its snake_case property
    // name.
    writer.name("package_id")
    this.stringAdapter.toJson(writer, value.packageId)
    writer.name("data")
    this.dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 53 is the exact length: 21 characters for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("GameWheelOfFortuneListenerModel").append(')')
  }
}
