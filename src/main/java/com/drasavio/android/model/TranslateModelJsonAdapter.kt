/*
 * Reads and writes TranslateModel as a JSON object with a single translated_text key. fromJson
 * records in a one-bit mask whether the key appeared, then builds the model directly or through
 * the cached Kotlin defaults constructor; toJson always writes the key.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringUtils

class TranslateModelJsonAdapter(moshi: Moshi) : JsonAdapter<TranslateModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("translated_text")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "translatedText")

    @Volatile private var constructorCache: Constructor<TranslateModel>? = null

    override fun toString(): String = StringUtils.describe(36, "GeneratedJsonAdapter(TranslateModel)")

    override fun fromJson(reader: JsonReader): TranslateModel? {
        var translatedText: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    translatedText = stringAdapter.fromJson(reader)
                    // Setting the mask to -2 clears bit 0; a JSON null is kept as null because the
                    // property is nullable.
                    mask0 = -2
                }
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped together with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was seen, the constructor is called directly. If not, the mask stays -1 and
        // the defaults constructor supplies the declared default, null, so both {} and
        // {"translated_text": null} produce a null translatedText.
        return if (mask0 == -2) {
            TranslateModel(translatedText)
        } else {
            var constructor = constructorCache
            if (constructor == null) {
                // Looked up once and cached; the parameters are the String, the Int mask and the
                // marker type Kotlin appends to defaults constructors.
                constructor = TranslateModel::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = constructor
            }
            constructor.newInstance(translatedText, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TranslateModel?) {
        // A null model is refused; wrap the adapter with nullSafe() to write null values.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("translated_text")
        stringAdapter.toJson(writer, value.translatedText)
        writer.endObject()
    }
}
