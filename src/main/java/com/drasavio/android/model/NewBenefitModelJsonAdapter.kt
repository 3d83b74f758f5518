/*
 * Converts NewBenefitModel to and from JSON objects with Moshi. fromJson walks the object's keys
 * and hands each known one to a shared per-type adapter. For each key it reads, it clears one bit
 * in a mask. When all six keys appear, it calls the constructor directly. Otherwise it builds the
 * object through a cached reflective constructor, which fills every field whose bit is still set
 * with its declared default. toJson writes all six keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewBenefitModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewBenefitModel>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * when branches in fromJson. The JSON keys mix snake_case is_default with camelCase isChecked
     * and isDeleted.
     */
    private val options: Options = Options.of("id", "name", "description", "is_default", "isChecked", "isDeleted")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Boolean type, so a JSON null for is_default is kept as null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    /**
     * Adapter for primitive booleans; fromJson turns a null result from it into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    @Volatile
    private var constructorRef: Constructor<NewBenefitModel>? = null

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(NewBenefitModel)") }

    override fun fromJson(reader: JsonReader): NewBenefitModel {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var isDefault: Boolean? = null
        // These false values are only placeholders: if the key is absent, its mask bit stays set
        // and the constructor default replaces them.
        var isChecked = false
        var isDeleted = false
        // A cleared bit marks a field read from JSON; set bits fall back to the constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    // A JSON null here throws instead of being stored, because isChecked cannot
                    // hold null.
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all six bits turns -1 into -64. For example, reading only id and name leaves
        // the mask at -4, which takes the reflective path.
        if (mask == -64) {
            return NewBenefitModel(id, name, description, isDefault, isChecked, isDeleted)
        }
        val constructor = constructorRef ?: NewBenefitModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.java,
            Boolean::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return constructor.newInstance(id, name, description, isDefault, isChecked, isDeleted, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        nullableBenefitModel: NewBenefitModel?,
    ) {
        val benefitModel = nullableBenefitModel ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, benefitModel.id)
        writer.name("name")
        stringAdapter.toJson(writer, benefitModel.name)
        writer.name("description")
        stringAdapter.toJson(writer, benefitModel.description)
        writer.name("is_default")
        nullableBooleanAdapter.toJson(writer, benefitModel.isDefault)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, benefitModel.isChecked)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, benefitModel.isDeleted)
        writer.endObject()
    }
}
