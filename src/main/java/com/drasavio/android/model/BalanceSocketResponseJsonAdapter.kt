/*
 * Moshi adapter that turns a JSON object into a BalanceSocketResponse and back. fromJson reads
 * only the "balances" key, skips every other name, and records in a bitmask whether balances was
 * present. If it was, the primary constructor is called directly. If it was not, the synthetic
 * defaults constructor is found by reflection, cached, and called so the Kotlin default empty list
 * applies. toJson always writes the single "balances" field and rejects a null response.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceSocketResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<BalanceSocketResponse>() {
  /**
   * Precomputed name table, so selectName returns 0 for "balances" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balances")

  private val balancesAdapter: JsonAdapter<List<BalanceModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceModel::class.java),
      emptySet(), "balances")

  @Volatile
  private var constructorCache: Constructor<BalanceSocketResponse>? = null

  override fun fromJson(reader2: JsonReader): BalanceSocketResponse? {
    // Every bit starts set; bit 0 set means balances still needs its default value.
    var mask0 = -1
    reader2.beginObject()
    var balances: List<BalanceModel>? = null
    while (reader2.hasNext()) {
      when (reader2.selectName(options)) {
        0 ->
            {
            // balances was not null.
            balances = balancesAdapter.fromJson(reader2) ?: throw Util.unexpectedNull("balances",
                "balances", reader2)
            // Clears bit 0, so -1 becomes 0xfffffffe, which is -2 as an Int.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader2.skipName()
          reader2.skipValue()
        }
      }
    }
    reader2.endObject()
    // Equals -2 only when balances was read, which also guarantees the !! below holds.
    return if (mask0 == 0xfffffffe.toInt()) {
      BalanceSocketResponse(
        balances = balances!!
      )
    } else {
      // The reflective lookup runs once and is reused; two threads racing here may both look it
      // up, but they store the same constructor.
      val localConstructor: Constructor<BalanceSocketResponse> = this.constructorCache ?:
          BalanceSocketResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Passes null balances with bit 0 still set, so the defaults constructor substitutes
      // listOf(); the final null fills the marker parameter.
      localConstructor.newInstance(balances, mask0, null)
    }
  }

  override fun toJson(writer2: JsonWriter, value_: BalanceSocketResponse?) {
    if (value_ == null) {
      // Null responses are only written when the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer2.beginObject()
    writer2.name("balances")
    balancesAdapter.toJson(writer2, value_.balances)
    writer2.endObject()
  }

  /**
   * 43 is only the starting capacity of the builder.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BalanceSocketResponse").append(')') }
}
