/*
 * Converts PaymentModel to and from a JSON object with six keys. fromJson maps each key to an
 * index through options, stores the value, and clears that key's bit in mask0. If all six keys
 * were seen, it calls the constructor directly. Otherwise it uses a cached reflective constructor
 * that takes the mask, so any property still flagged gets its Kotlin default. toJson writes the
 * six keys in a fixed order and rejects a null model.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import strings.StringUtils
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentModel>() {
  /**
   * The order of these names fixes the index that selectName returns. Index n is handled by branch
   * n and clears mask bit 1 shl n, so reordering the names means renumbering both.
   */
  private val options: Options = Options.of("id",
      "gateway", "amount", "amount_currency", "charge_status", "payment_method")

  /**
   * One String adapter decodes and encodes all five string properties. A JSON null yields null,
   * which is passed straight to PaymentModel.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

  private val paymentMethodAdapter: JsonAdapter<PaymentMethod> =
      moshi.adapter(PaymentMethod::class.java, setOf(), "payment_method")

  /**
   * Holds the defaults constructor, looked up on first need and then reused. It is volatile so a
   * reference stored by one thread is seen by others; racing threads that each look it up only
   * store an equal constructor.
   */
  @Volatile
  private var constructor: Constructor<PaymentModel>? = null

  override fun fromJson(reader: JsonReader): PaymentModel {
    reader.beginObject()
    var id: String? = null
    var gateway: String? = null
    var amount: String? = null
    var amount_currency: String? = null
    var charge_status: String? = null
    var payment_method: PaymentMethod? = null
    // Every bit starts set, and a cleared bit marks a property read from JSON. For example, if
    // only id and amount are present, the mask is -1 with 0x1 and 0x4 cleared, which is
    // 0xfffffffa.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          gateway = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          amount = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          amount_currency = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          charge_status = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          payment_method = paymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // All six properties present: call the constructor directly, else let the defaults constructor fill the rest
    return if (mask0 == 0xffffffc0.toInt()) {
      PaymentModel(
          id = id,
          gateway = gateway,
          amount = amount,
          amount_currency = amount_currency,
          charge_status = charge_status,
          payment_method = payment_method
      )
    } else {
      val localConstructor: Constructor<PaymentModel>? = this.constructor
      if (localConstructor == null) {
        val localConstructor2 =
            PaymentModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, PaymentMethod::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructor = localConstructor2
        localConstructor2
      } else {
        localConstructor
      }.newInstance(
          id,
          gateway,
          amount,
          amount_currency,
          charge_status,
          payment_method,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("gateway")
    idAdapter.toJson(writer, value_.gateway)
    writer.name("amount")
    idAdapter.toJson(writer, value_.amount)
    writer.name("amount_currency")
    idAdapter.toJson(writer, value_.amount_currency)
    writer.name("charge_status")
    idAdapter.toJson(writer, value_.charge_status)
    writer.name("payment_method")
    paymentMethodAdapter.toJson(writer, value_.payment_method)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.build(34, "GeneratedJsonAdapter(PaymentModel)")
}
