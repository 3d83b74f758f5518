/*
 * Reads and writes BaseResponseArray with Moshi for one type argument T. fromJson matches keys
 * against a fixed option list and skips unknown ones. A bit in mask0 tracks each of the five
 * defaulted fields, and the result is built through the plain constructor when all five were seen,
 * or otherwise through Kotlin's default-argument constructor, looked up by reflection and cached.
 * toJson writes the five fields in order through the same adapters.
 */
package com.drasavio.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class BaseResponseArrayJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<BaseResponseArray<T>>() {
    /**
     * The adapter serves exactly one type variable, so any other count of type arguments is
     * rejected when the adapter is built.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "success",
        "message",
        "code",
        "data",
    )

    /**
     * This adapter is shared by status and success, just as stringAdapter is shared by message and
     * code.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val nullableListOfTAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<BaseResponseArray<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseResponseArray)"

    @Suppress("UNCHECKED_CAST") 
    override fun fromJson(reader: JsonReader): BaseResponseArray<T> {
        // The locals start at the class defaults, but in the reflective branch the mask, not these
        // values, decides which defaults the object receives.
        var status: Boolean? = false
        var success: Boolean? = false
        var message: String? = ""
        var code: String? = ""
        var data: List<T>? = null
        // mask0 starts as -1, with every bit set; bits 0 to 4 belong to status, success, message,
        // code and data, and reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, so status becomes null rather than
                    // false.
                    status = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    success = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // data has a default too, so a missing key is no error. An empty object yields
                    // false, false, two empty strings and null.
                    data = nullableListOfTAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // For example, when all five keys are present, bits 0 to 4 are cleared and -1 becomes
        // 0xffffffe0.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, so we can use the canonical constructor
            BaseResponseArray<T>(
                status = status,
                success = success,
                message = message,
                code = code,
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BaseResponseArray<T>> = this.constructorRef ?:
                (BaseResponseArray::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResponseArray<T>>).also {
                    this.constructorRef = it }
            // Any bit still set makes the constructor use that field's default. For example, if
            // only data is present, bits 0 to 3 stay set, and status, success, message and code
            // take their defaults.
            localConstructor.newInstance(
                status,
                success,
                message,
                code,
                data,
                mask0,
                null
            )
        }
    }

    /**
     * A null reply is refused rather than written. All five names are then written in a fixed
     * order, with null values passed to the field adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: BaseResponseArray<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableListOfTAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
