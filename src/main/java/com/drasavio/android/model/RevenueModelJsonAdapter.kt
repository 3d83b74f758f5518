/*
 * Converts RevenueModel objects to and from JSON objects keyed type, price, amount, subtotal and
 * quantity, handing each value to an adapter from the supplied Moshi. fromJson reads the object
 * once and clears one mask bit per key it sees. When all five keys were present it uses the plain
 * constructor; otherwise it uses a constructor found by reflection that takes the mask, cached in
 * a shared volatile field. toJson writes all five keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RevenueModelJsonAdapter(moshi: Moshi) : JsonAdapter<RevenueModel>() {

    /**
     * Each name's position is the index selectName returns, so the when branches and mask bits in
     * fromJson must follow this order.
     */
    private val options: Options =Options.of("type" , "price",
                                                                            "amount" , "subtotal" ,
                                                                             "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                                                                    "type")
    private val feeAdapter:JsonAdapter<FeeModel> = moshi.adapter (
            FeeModel::class.java, emptySet(), "price")

    private val subtotalAdapter:JsonAdapter<SubtotalModel> = moshi.adapter (
            SubtotalModel::class.java, emptySet(), "subtotal")


    /**
     * Uses the boxed Int type so that a JSON null for quantity is read as null instead of failing.
     */
    private val integerAdapter :JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    /**
     * Set the first time the defaults path runs; a race only makes two threads look up and store
     * equivalent constructors.
     */
    @Volatile
    private var constructor: Constructor<RevenueModel>? = null
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): RevenueModel {
        var type :String? = null
        var price : FeeModel? = null
        var amount: FeeModel? = null
        var subtotal: SubtotalModel? = null
        var quantity: Int?= null
        // Bits 0 to 4 follow the options order; once all five keys are read, -1 with its low five
        // bits cleared equals -32.
        var mask :Int = -1


        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a key repeated in
            // the object overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected for every key except quantity;
                    // unexpectedNull receives the Kotlin property name and then the JSON key.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask  = mask and 0x1.inv()
                }

                1 -> {
                    price = feeAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    amount = feeAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    subtotal = subtotalAdapter.fromJson(reader)
                    if (subtotal == null) {
                        throw Util.unexpectedNull("subtotal", "subtotal", reader)
                    }
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    // quantity may be null, but reading the key still clears bit 4, so a present
                    // null and an absent key reach different constructors.
                    quantity = integerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Bits still set in mask mark properties missing from the JSON; the synthetic constructor fills their defaults.
        return if (mask == -32) {
            // These casts hold because each of the four values was checked non-null before its bit
            // was cleared.
            RevenueModel(
                    type = type as String,
                    price = price as FeeModel,
                    amount = amount as FeeModel,
                    subtotal = subtotal as SubtotalModel,
                    quantity = quantity
            )
        } else {
            var localConstructor: Constructor<RevenueModel>? = constructor
            if (localConstructor == null) {
                // Worked case: JSON with only type and price leaves mask -1 & ~1 & ~2 = -4, so
                // bits 2 to 4 make this constructor default amount, subtotal and quantity.
                localConstructor = RevenueModel::class.java.getDeclaredConstructor(
                        String::class.java, FeeModel::class.java, FeeModel::class.java, SubtotalModel::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructor = it }
            }

            // Properties that were never read are passed as null, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(type,
                    price, amount, subtotal, quantity,mask,null)
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: RevenueModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("price")
        feeAdapter.toJson(writer, value.price)
        writer.name("amount")
        feeAdapter.toJson(writer, value.amount)
        writer.name("subtotal")
        subtotalAdapter.toJson(writer, value.subtotal)
        writer.name("quantity")
        integerAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    public override fun toString() :String {
        return "GeneratedJsonAdapter(RevenueModel)"
    }
}
