/*
 * Converts Organization to and from JSON and tracks whether the name parameter was present. If
 * name appears, the model is built with the plain constructor. If it does not, a reflective
 * default-argument constructor fills in the declared default. That constructor is looked up on
 * first need and then cached in constructorRef.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<Organization>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Two threads may both
     * look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Organization>? = null

    override fun fromJson(reader: JsonReader): Organization {
        reader.beginObject()
        var name: String? = null
        // Mask of parameters still needing defaults: -1 sets every bit, so all defaults apply.
        // Clearing bit 0 marks name as supplied and gives -2.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // With the single parameter supplied no default is needed, even when name was an explicit
        // null.
        if (mask == -2) {
            return Organization(name)
        }
        // Missing fields: let the default-argument constructor fill them in
        val constructor = constructorRef ?: Organization::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Mask -1 makes the synthetic constructor use the declared default for name. The trailing
        // null fills the marker parameter.
        return constructor.newInstance(name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Organization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Organization)"
}
