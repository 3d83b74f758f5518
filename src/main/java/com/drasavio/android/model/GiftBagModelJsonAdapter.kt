/*
 * Converts GiftBagModel to and from JSON using the keys total_gross_amount and gifts, and hands
 * each value to an adapter obtained from Moshi. fromJson records in a bit mask which keys
 * appeared. When both keys appeared it calls the normal constructor. Otherwise it calls the
 * class's default-argument constructor, found by reflection and cached, so missing keys take their
 * declared defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GiftBagModelJsonAdapter(moshi: Moshi) : JsonAdapter<GiftBagModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_gross_amount", "gifts")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "totalGrossAmount")

    private val listOfGiftBagPackageModelAdapter: JsonAdapter<List<GiftBagPackageModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GiftBagPackageModel::class.java), emptySet(), "gifts")

    @Volatile
    private var constructorRef: Constructor<GiftBagModel>? = null

    override fun fromJson(reader: JsonReader): GiftBagModel {
        // Every bit starts set, meaning "use the default", and each key read clears its bit: bit 0
        // for total_gross_amount, bit 1 for gifts. With both keys present, -1 with bits 0 and 1
        // cleared is -4.
        var mask0 = -1
        var totalGrossAmount: String? = null
        var gifts: List<GiftBagPackageModel>? = null
        var result: GiftBagModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared whenever the key appears, so whatever value was read
                    // replaces the "0" default.
                    totalGrossAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    gifts = listOfGiftBagPackageModelAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: no defaults needed.
        if (mask0 == -4) {
            result =
                GiftBagModel(
                    totalGrossAmount = totalGrossAmount,
                    gifts = gifts
                )
        } else {
            val localConstructor: Constructor<GiftBagModel> =
                this.constructorRef
                    ?: GiftBagModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // This branch runs only when a key is missing. For example, with gifts absent the mask
            // is -3; bit 1 stays set, so the constructor substitutes emptyList(). The trailing
            // null fills the marker parameter.
            result = localConstructor.newInstance(totalGrossAmount, gifts, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GiftBagModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, including when a property holds null.
        writer.beginObject()
        writer.name("total_gross_amount")
        stringAdapter.toJson(writer, value.totalGrossAmount)
        writer.name("gifts")
        listOfGiftBagPackageModelAdapter.toJson(writer, value.gifts)
        writer.endObject()
    }

    public override fun toString(): String {
        return buildString(19 + 15) {
            append("GeneratedJsonAdapter(");
            append("GiftBagModel");
            append(')');
        }
    }
}
