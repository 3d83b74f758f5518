/*
 * Reads and writes PaymentMethodModel as a JSON object with nine keys, handing each value to a
 * per-type adapter obtained from Moshi. fromJson collects values into locals and a bit mask of the
 * keys seen. It builds the model directly when all nine appeared, and otherwise through a cached
 * defaults-aware constructor that supplies the absent ones. toJson writes all nine keys in a fixed
 * order.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentMethodModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodModel>() {
  /**
   * The position of each name is the index selectName returns. It must match both the when branch
   * and the bit that branch clears: index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "object", "billing_details",
      "card", "created", "customer", "livemode", "metadata", "type")

  /**
   * Although it is labelled "id", this adapter also reads and writes ob, customer and type, since
   * all four are String?.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val billingDetailsAdapter: JsonAdapter<BillingDetails?> =
      moshi.adapter(BillingDetails::class.java, emptySet(), "billingDetails")

  private val cardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(), "card")

  /**
   * javaObjectType requests the boxed Long, so the adapter's type matches the nullable property.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created")

  /**
   * Boxed Boolean for the same reason as the Long adapter above.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "livemode")

  /**
   * Values are typed Any?, so nested metadata comes back in whatever shape this Moshi instance
   * produces for untyped JSON.
   */
  private val metadataAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "metadata")

  @Volatile
  private var cachedConstructor: Constructor<PaymentMethodModel>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodModel)"

  public override fun fromJson(reader: JsonReader): PaymentMethodModel {
    var id: String? = null
    var ob: String? = null
    var billingDetails: BillingDetails? = null
    var card: Card? = null
    var created: Long? = null
    var customer: String? = null
    var livemode: Boolean? = null
    var metadata: Map<String, Any?>? = null
    var type: String? = null
    // Bit n stays set until option n is read. For example, reading only "id" and "card" clears
    // bits 0 and 3, leaving 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // 0xffffffff - 0x1 converted to Int is the complement of bit 0, so the and clears only
          // this key's bit. It is cleared even when the value read is null, so a null replaces the
          // default.
          mask0 = mask0 and (0xffffffff - 0x1).toInt()
        }
        1 -> {
          ob = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x2).toInt()
        }
        2 -> {
          billingDetails = billingDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x4).toInt()
        }
        3 -> {
          card = cardAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x8).toInt()
        }
        4 -> {
          created = longAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x10).toInt()
        }
        5 -> {
          customer = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x20).toInt()
        }
        6 -> {
          livemode = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x40).toInt()
        }
        7 -> {
          metadata = metadataAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x80).toInt()
        }
        8 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x100).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key was present. A repeated
    // key only overwrites its local and clears the same bit again.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentMethodModel(
          id = id,
          ob = ob,
          billingDetails = billingDetails,
          card = card,
          created = created,
          customer = customer,
          livemode = livemode,
          metadata = metadata,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentMethodModel> = this.cachedConstructor ?:
          PaymentMethodModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          BillingDetails::class.java, Card::class.java, Long::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Map::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Reflection runs only while the cache is empty; later objects with missing keys
              // reuse the stored constructor.
              this.cachedConstructor = it }
      // Arguments follow the constructor's parameter order. Locals for absent keys are still null
      // here, but their set bits make the constructor use the declared defaults instead.
      return localConstructor.newInstance(
          id,
          ob,
          billingDetails,
          card,
          created,
          customer,
          livemode,
          metadata,
          type,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentMethodModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order no matter which were present when read, so a read-then-write
    // round trip adds any key that was missing, using its default value.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("object")
    stringAdapter.toJson(writer, value_.ob)

    writer.name("billing_details")
    billingDetailsAdapter.toJson(writer, value_.billingDetails)

    writer.name("card")
    cardAdapter.toJson(writer, value_.card)

    writer.name("created")
    longAdapter.toJson(writer, value_.created)

    writer.name("customer")
    stringAdapter.toJson(writer, value_.customer)

    writer.name("livemode")
    booleanAdapter.toJson(writer, value_.livemode)

    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
