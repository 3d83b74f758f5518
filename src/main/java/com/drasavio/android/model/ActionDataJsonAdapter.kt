/*
 * Reads and writes ActionData as a JSON object with one clientSecret key through Moshi. fromJson
 * records in a bit mask which fields appeared. If every field appeared, it calls the constructor
 * directly. Otherwise it uses the reflective defaults constructor, which is cached in
 * constructorRef. toJson names the key and hands the value to the nullable string adapter.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionData>() {
    private val options: Options = Options.of("clientSecret")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clientSecret")

    @Volatile
    private var constructorRef: Constructor<ActionData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ActionData").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionData {
        var clientSecret: String? = null
        // Bit set for every field that is still missing and takes its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientSecret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means clientSecret appeared, so no default is needed; {"clientSecret":null} lands
        // here with null, while {} keeps -1 and takes the reflective path.
        if (mask0 == -2) {
            return ActionData(clientSecret = clientSecret)
        } else {
            // The defaults constructor takes the fields, the mask of parameters to default and a
            // marker; it is looked up once and cached, and @Volatile lets other threads see the
            // cached value, while a race only repeats the lookup.
            val localConstructor: Constructor<ActionData> = this.constructorRef
                    ?: ActionData::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(clientSecret, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActionData?) {
        if (value == null) {
            // A null value is rejected; callers wanting null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientSecret")
        nullableStringAdapter.toJson(writer, value.clientSecret)
        writer.endObject()
    }
}
