/*
 * Converts PaymentMethodOptions to and from a JSON object with a single "card" value, passing that
 * value to the CardOptions adapter from Moshi. fromJson notes whether "card" appeared. If it did,
 * it calls the constructor directly; if not, it uses a cached defaults-aware constructor found by
 * reflection, so card takes its declared default. toJson always writes the "card" key.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentMethodOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card")

  private val cardAdapter: JsonAdapter<CardOptions?> = moshi.adapter(CardOptions::class.java,
      emptySet(), "card")

  @Volatile
  private var cachedConstructor: Constructor<PaymentMethodOptions>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodOptions)"

  public override fun fromJson(reader: JsonReader): PaymentMethodOptions {
    var card: CardOptions? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          card = cardAdapter.fromJson(reader)
          // With only one field, clearing bit 0 gives the same result as assigning 0xfffffffe, the
          // value the check below compares against. A repeated "card" key leaves the same value.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any other value means "card" was missing. For example, with {} mask0 stays -1, and its set
    // bit 0 tells the constructor to use the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentMethodOptions(
          card = card
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentMethodOptions> = this.cachedConstructor ?:
          PaymentMethodOptions::class.java.getDeclaredConstructor(CardOptions::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached after the first lookup, so later objects without "card" skip reflection.
              this.cachedConstructor = it }
      return localConstructor.newInstance(
          card,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentMethodOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    cardAdapter.toJson(writer, value_.card)

    writer.endObject()
  }
}
