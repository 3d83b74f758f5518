/*
 * Converts the paged wheel-of-fortune history between JSON and GameWheelOfFortuneListHistoryModel,
 * using a "pagination" object and a "results" array. Two nested adapters, fetched from the shared
 * Moshi instance when this adapter is built, handle the values. fromJson walks the object's keys
 * once and assembles the model at the end, while toJson writes both keys in a fixed order.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.drasavio.android.model.PaginationModel

class GameWheelOfFortuneListHistoryModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameWheelOfFortuneListHistoryModel>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination", "results")

  private val paginationAdapter: JsonAdapter<PaginationModel?> =
      moshi.adapter<PaginationModel?>(
          PaginationModel::class.java,
          emptySet(),
          "pagination",
      )

  /**
   * The List type is parameterized with the element class so each result goes through that element
   * model's adapter.
   */
  private val resultsAdapter: JsonAdapter<List<GameWheelOfFortuneCreateHistoryModel?>?> =
      moshi.adapter<List<GameWheelOfFortuneCreateHistoryModel?>?>(
          Types.newParameterizedType(
              List::class.java, GameWheelOfFortuneCreateHistoryModel::class.java),
          emptySet(),
          "results",
      )

  override fun fromJson(reader: JsonReader): GameWheelOfFortuneListHistoryModel {
    var pagination: PaginationModel? = null
    var results: List<GameWheelOfFortuneCreateHistoryModel?>? = null
    reader.beginObject()
    // A key missing from the input leaves its variable null, and a key seen twice keeps the last
    // value read.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> pagination = this.paginationAdapter.fromJson(reader)
        1 -> results = this.resultsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value of an unknown entry keeps the reader on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameWheelOfFortuneListHistoryModel(
        pagination = pagination,
        results = results as List<GameWheelOfFortuneCreateHistoryModel>?,
    )
  }

  override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneListHistoryModel?) {
    // A null model is refused rather than written, so callers that need JSON null must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    // Both keys are written even when their values are null, which leaves null output to the
    // nested adapters.
    this.paginationAdapter.toJson(writer, value.pagination)
    writer.name("results")
    this.resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  /**
   * The capacity 56 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 34 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("GameWheelOfFortuneListHistoryModel").append(')')
  }
}
