/*
 * Converts GameWheelOfFortuneListHistoryModel to and from JSON. fromJson reads the "pagination"
 * and "results" keys into locals, hands each value to its own nested adapter and builds the model
 * once the object closes. toJson writes the two keys back in the same order, and list elements use
 * whatever adapter Moshi resolves for GameWheelOfFortuneCreateHistoryModel.
 */
package com.drasavio.android.minigame.model

import com.drasavio.android.model.PaginationModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GameWheelOfFortuneListHistoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameWheelOfFortuneListHistoryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "results")

  private val paginationAdapter: JsonAdapter<PaginationModel?> = moshi.adapter(PaginationModel::class.java,
      emptySet(), "pagination")

  /**
   * Types.newParameterizedType builds List<GameWheelOfFortuneCreateHistoryModel> so Moshi can
   * choose an element adapter, whereas a bare List class would lose the element type.
   */
  private val resultsAdapter: JsonAdapter<List<GameWheelOfFortuneCreateHistoryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GameWheelOfFortuneCreateHistoryModel::class.java), emptySet(), "results")

  /**
   * A missing key leaves its property null, and an empty "results" array yields an empty list
   * rather than null.
   */
  public override fun fromJson(reader: JsonReader): GameWheelOfFortuneListHistoryModel {
    var pagination: PaginationModel? = null
    var results: List<GameWheelOfFortuneCreateHistoryModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pagination = paginationAdapter.fromJson(reader)
        1 -> results = resultsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value must be skipped because an unknown key may hold a nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameWheelOfFortuneListHistoryModel(
        pagination = pagination,
        results = results,
    )
  }

  public override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneListHistoryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value.pagination)
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  /**
   * The 49 only sizes the initial buffer.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GameWheelOfFortuneListHistoryModel").append(')') }
}
