/*
 * Converts UserInventoryModel to and from a JSON object with Moshi, handing each field's value to
 * a per-type adapter that is obtained once from the Moshi instance. fromJson walks the object key
 * by key. It stores each recognized value in a local variable and clears that field's bit in an
 * int mask. It then builds the model with the primary constructor when all ten masked fields
 * arrived, and otherwise with a defaults constructor found by reflection, which receives the mask.
 * That constructor is looked up once and cached in constructorRef. toJson writes the eleven keys
 * in one fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class UserInventoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInventoryModel>() {
  /**
   * selectName returns a key's position in this list, so the order here fixes the when branches in
   * fromJson and the bit each field clears; inserting a key shifts every later index and bit.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "id",
          "name",
          "description",
          "images",
          "quantity",
          "type",
          "subtype",
          "price",
          "price_currency",
          "available_for_purchase",
          "metadata",
      )

  /**
   * Shared by id, name, type, subtype and price; each caller turns a JSON null into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id",
    )

  /**
   * Shared by description and priceCurrency, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "description",
    )

  private val bannerModelAdapter: JsonAdapter<BannerModel?> = moshi.adapter(
      BannerModel::class.java,
      emptySet(),
      "images",
    )

  /**
   * Uses the boxed Long type so that a JSON null yields a null quantity instead of failing.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType,
      emptySet(),
      "quantity",
    )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "availableForPurchase",
    )

  /**
   * Callers reject a null result, so metadata must be present and non-null.
   */
  private val metaDataEventAdapter: JsonAdapter<MetaDataEvent> = moshi.adapter(
      MetaDataEvent::class.java,
      emptySet(),
      "metadata",
    )

  // Cached synthetic constructor that fills in default values
  @Volatile
  private var constructorRef: Constructor<UserInventoryModel>? = null

  public override fun fromJson(reader: JsonReader): UserInventoryModel {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var images: BannerModel? = null
    var quantity: Long? = null
    var type: String? = null
    var subtype: String? = null
    var price: String? = null
    var priceCurrency: String? = null
    // Starts as false, not null, because the reflective constructor takes a primitive boolean;
    // newInstance cannot unbox a null.
    var availableForPurchase: Boolean? = false
    var metadata: MetaDataEvent? = null
    // A cleared bit marks a parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once, reporting both the property name and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          // Clears bit 0; reading only id and name turns mask0 from -1 into -4.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          images = bannerModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          quantity = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          subtype = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtype", "subtype",
              reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          price = stringAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          priceCurrency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          availableForPurchase = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("availableForPurchase", "available_for_purchase", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        // Metadata clears no bit, so its absence never routes construction to the defaults path
        // and is reported as missingProperty further down instead.
        10 -> metadata = metaDataEventAdapter.fromJson(reader) ?: throw unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, and unknown
          // keys leave the mask untouched. A repeated known key simply overwrites the earlier
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 through 9 of -1 leaves -1 & ~0x3FF, which is -1024. If only description is
    // absent, bit 2 stays set, giving -1020, and the reflective branch runs.
    if (mask0 == -1024) {
      // Every parameter with a default was present, so the primary constructor is enough
      return UserInventoryModel(
        id = id as String,
        name = name as String,
        description = description,
        images = images,
        quantity = quantity,
        type = type as String,
        subtype = subtype as String,
        price = price as String,
        priceCurrency = priceCurrency,
        availableForPurchase = availableForPurchase as Boolean,
        metadata = metadata ?: throw missingProperty("metadata", "metadata", reader),
      )
    } else {
      // Some defaults are needed: call the synthetic defaults constructor reflectively
      val localConstructor: Constructor<UserInventoryModel> = this.constructorRef
          ?: UserInventoryModel::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              BannerModel::class.java,
              Long::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.javaPrimitiveType,
              MetaDataEvent::class.java,
              Int::class.javaPrimitiveType,
              DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      // The constructor takes the eleven values, then the mask, whose set bits tell it which
      // parameters to replace with their defaults, then null for the marker parameter. The lookup
      // above stores its result in constructorRef so that later calls skip the reflection.
      return localConstructor.newInstance(
        id,
        name,
        description,
        images,
        quantity,
        type,
        subtype,
        price,
        priceCurrency,
        availableForPurchase,
        metadata ?: throw missingProperty("metadata", "metadata", reader),
        mask0,
        null,
      )
    }
  }

  /**
   * Writes every key even when its value is null; with serializeNulls off, Moshi drops the null
   * ones. A null model throws unless the adapter is wrapped in nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: UserInventoryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("images")
    bannerModelAdapter.toJson(writer, value.images)
    writer.name("quantity")
    longAdapter.toJson(writer, value.quantity)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("subtype")
    stringAdapter.toJson(writer, value.subtype)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("price_currency")
    nullableStringAdapter.toJson(writer, value.priceCurrency)
    writer.name("available_for_purchase")
    booleanAdapter.toJson(writer, value.availableForPurchase)
    writer.name("metadata")
    metaDataEventAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  /**
   * The capacity of 40 is exactly the length of the resulting text.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserInventoryModel").append(')') }
}
