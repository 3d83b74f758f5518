/*
 * Reads and writes SubCheckCreateModel JSON with Moshi, using one delegate adapter per property.
 * fromJson records in a bit mask which of the three keys appeared. If all three appeared, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic default-arguments constructor,
 * found by reflection once and then cached, so absent properties take their declared defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringUtils

class SubCheckCreateModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubCheckCreateModel>() {

    private val options: Options = Options.of(
        "payment",
        "action",
        "action_data"
    )

    private val paymentAdapter: JsonAdapter<PaymentModel?> = moshi
        .adapter(PaymentModel::class.java, emptySet(), "payment")

    private val actionAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "action")

    private val actionDataAdapter: JsonAdapter<ActionData?> = moshi
        .adapter(ActionData::class.java, emptySet(), "action_data")

    /**
     * Volatile so a constructor looked up on one thread is visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<SubCheckCreateModel>? = null

    override fun fromJson(reader: JsonReader): SubCheckCreateModel {
        reader.beginObject()

        // A bit that is still set marks a parameter to default: bit 1 for payment, bit 2 for
        // action, bit 4 for action_data. Starting at -1 sets all of them.
        var mask = -1
        var payment: PaymentModel? = null
        var action: String? = null
        var action_data: ActionData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payment = paymentAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    action = actionAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    action_data = actionDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // Every property was read, so no defaults have to be applied
        return if (mask == -8) {
            // Clearing bits 1, 2 and 4 from -1 leaves binary ...11111000, which is -8. So this
            // branch runs only when all three keys were present, even if their values were null.
            SubCheckCreateModel(
                payment = payment,
                action = action,
                action_data = action_data
            )
        } else {

            // The synthetic constructor takes the three properties, then the Int mask, then a
            // DefaultConstructorMarker.
            val localConstructor: Constructor<SubCheckCreateModel> = this.cachedConstructor ?: SubCheckCreateModel::class.java.getDeclaredConstructor(
                PaymentModel::class.java,
                String::class.java,
                ActionData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }

            // Example: if only action is present, the mask is -1 with bit 2 cleared, which is -3.
            // Bits 1 and 4 remain set, so payment and action_data take their defaults, and the
            // marker argument is passed as null.
            localConstructor.newInstance(
                payment,
                action,
                action_data,
                mask,
                null
            )
        }
    }

    /**
     * Writes all three keys every time and hands null properties to their adapters instead of
     * leaving a key out.
     */
    override fun toJson(writer: JsonWriter, value: SubCheckCreateModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payment")
        paymentAdapter.toJson(writer, value.payment)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("action_data")
        actionDataAdapter.toJson(writer, value.action_data)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(41, "GeneratedJsonAdapter(SubCheckCreateModel)")
    }

}
