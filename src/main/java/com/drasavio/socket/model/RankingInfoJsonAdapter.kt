/*
 * Reads and writes RankingInfo as a JSON object with the keys total and data. fromJson clears one
 * bit of a mask for each key it finds. If both keys are found, it calls the primary constructor;
 * otherwise it calls the cached defaults constructor, so missing keys take their declared
 * defaults.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RankingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankingInfo>() {
    private val options: Options = Options.of("total",
            "data")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val listOfRankingModelAdapter: JsonAdapter<List<RankingModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RankingModel::class.java),
            emptySet(), "data")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<RankingInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RankingInfo)"

    override fun fromJson(reader: JsonReader): RankingInfo {
        var total: Int? = null
        var data: List<RankingModel>? = null
        // Bit 0 stands for total and bit 1 for data; all bits set means no key has been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = intAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so total then stays null rather than
                    // defaulting to 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // The data property cannot hold null, so a JSON null here throws.
                    data = listOfRankingModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present, -1 masked twice becomes 0xfffffffc and the primary constructor
        // is enough.
        return if (mask0 == 0xfffffffc.toInt()) {
            RankingInfo(
                total = total,
                data = data!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RankingInfo> = this.constructorRef
                    ?: RankingInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set bits tell this constructor which arguments to default; with only total present,
            // bit 1 stays set and data becomes an empty list.
            localConstructor.newInstance(total,
                    data,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RankingInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, whatever values they hold.
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("data")
        listOfRankingModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
