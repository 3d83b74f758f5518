/*
 * Converts GameConfigModel to and from a JSON object with a single "domain" key. fromJson records
 * in a bit mask whether domain was supplied. If it was, fromJson calls the normal constructor. If
 * it was not, fromJson calls Kotlin's default-arguments constructor through reflection, so that
 * the declared empty default applies. The reflected constructor is cached in a volatile field:
 * concurrent first calls may each look it up, but every thread sees a complete reference.
 */
package com.drasavio.android.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameConfigModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GameConfigModel>() {
    private val fieldOptions: Options = Options.of("domain")

    private val domainAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "domain")

    @Volatile
    var constructorCache: Constructor<GameConfigModel>? = null

    override fun fromJson(reader: JsonReader): GameConfigModel {
        var domain: String? = null
        // Bit 0 set means domain has not been read; -1 starts with every bit set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                0 -> {
                    domain = domainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
                            "domain",
                            reader)
                    // Clears bit 0, so -1 (all ones) becomes 0xfffffffe, which marks domain as
                    // supplied.
                    mask = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When a field was absent, the synthetic constructor fills in its default value
        return if (mask == 0xfffffffe.toInt()) {
            // domain is non-null here because the mask is cleared only after a successful non-null
            // read.
            GameConfigModel(domain!!)
        } else {
            val localConstructor = constructorCache
            // The lookup matches the synthetic signature: the declared parameters, then an int
            // mask, then the default-constructor marker.
            val constructor = localConstructor ?:  GameConfigModel::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            // A mask of -1 makes the constructor use the default for domain; null fills the marker
            // slot.
            constructor.newInstance(domain, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GameConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        domainAdapter.toJson(writer, value.domain)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(GameConfigModel)".format())
}
