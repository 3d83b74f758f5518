/*
 * Converts JSON objects into SubPackageModel and back, reading id, name, price, master_package and
 * isSelected through adapters obtained from the supplied Moshi. fromJson clears one mask bit for
 * each key it reads. If all five keys appeared it calls the constructor directly; otherwise it
 * passes the mask to a constructor found by reflection, which supplies defaults for the missing
 * keys. toJson writes all five keys in a fixed order, and the constructor lookup is cached in
 * constructorRef after its first use.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubPackageModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubPackageModel>() {

    /**
     * Positions 0 to 4 map to the when branches below and to mask bits 1, 2, 4, 8 and 16.
     */
    private val options: Options =
        Options.of("id", "name", "price", "master_package", "isSelected")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val masterPackageAdapter: JsonAdapter<MasterPackage?> =
        moshi.adapter(MasterPackage::class.java, emptySet(), "masterPackage")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<SubPackageModel>? = null

    override fun fromJson(reader: JsonReader): SubPackageModel {
        var id: String? = null
        var name: String? = null
        var price: String? = null
        var masterPackage: MasterPackage? = null
        // Starts as false, the model's own default, and is replaced only by a non-null value read
        // from JSON.
        var isSelected: Boolean? = false
        // All bits are set at first. A bit still set after the loop marks a key that never
        // appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    price = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // An explicit JSON null is kept as null here. An absent key instead leaves bit
                    // 8 set, so the constructor's default MasterPackage() applies.
                    masterPackage = masterPackageAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // A JSON null for isSelected is rejected with an exception rather than stored,
                    // because the property is a non-null Boolean.
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 means bits 0 to 4 are all cleared. For example, JSON with only id and price gives -1
        // and not 1 and not 4 = -6, so the reflective path runs with defaults for name,
        // masterPackage and isSelected.
        return if (mask == -32) {
            // The !! cannot fail here, because isSelected starts as false and its only assignment
            // rejects null.
            SubPackageModel(id, name, price, masterPackage, isSelected!!)
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults
            @Suppress("UNCHECKED_CAST")
            val constructor =
                constructorRef ?: SubPackageModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, MasterPackage::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Arguments follow the property order, then the mask, then null for the marker
            // parameter. Slots still holding null or false for absent keys are replaced by the
            // defaults that the mask selects.
            constructor.newInstance(
                id,
                name,
                price,
                masterPackage,
                isSelected,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SubPackageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("master_package")
        masterPackageAdapter.toJson(writer, value.masterPackage)
        writer.name("isSelected")
        // isSelected is written under its property name, the same key that fromJson reads.
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(37, "GeneratedJsonAdapter(SubPackageModel)")
}
