/*
 * Converts between a JSON object with keys "type" and "data" and ClaimTicketModel, passing the
 * string and the VipPassModel value to adapters obtained from the Moshi instance. fromJson reads
 * both values into locals and records in a bit mask which keys appeared. If both keys appeared, it
 * builds the model through its primary constructor. Otherwise it uses a constructor that takes
 * defaults, finds it by reflection and caches it. toJson writes both keys back in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimTicketModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimTicketModel>() {

    /**
     * The position of each key in this list is the index selectName returns: 0 for "type" and 1
     * for "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val vipPassModelAdapter: JsonAdapter<VipPassModel?> =
        moshi.adapter(VipPassModel::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ClaimTicketModel>? = null

    override fun fromJson(reader: JsonReader): ClaimTicketModel? {
        var type: String? = null
        var data: VipPassModel? = null
        // Each cleared bit marks a property read from JSON; set bits let the constructor apply its default
        var mask = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // A JSON null for "type" throws here instead of being stored.
                        type = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("type", "type", this)
                        mask = mask and -2
                    }
                    1 -> {
                        data = vipPassModelAdapter.fromJson(this)
                        mask = mask and -3
                    }
                    -1 -> {
                        // When selectName returns -1, the unknown name has not been consumed, so
                        // it is skipped before its value.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // A mask of -4 means bits 0 and 1 are both clear, so both keys were read. With only "type"
        // present the mask is -2, and the defaults path is taken.
        return if (mask == -4) {
            ClaimTicketModel(type as String, data)
        } else {
            val ctor = constructorRef ?: ClaimTicketModel::class.java.getDeclaredConstructor(
                String::class.java,
                VipPassModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            ctor.newInstance(type, data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ClaimTicketModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("type")
            stringAdapter.toJson(this, value.type)
            name("data")
            vipPassModelAdapter.toJson(this, value.data)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ClaimTicketModel)"
}
