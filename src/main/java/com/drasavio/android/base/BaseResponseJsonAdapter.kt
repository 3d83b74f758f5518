/*
 * Converts JSON objects with the keys status, success, message, code and data to and from
 * BaseResponse, and handles data with an adapter for the single type argument T. The field
 * adapters are taken from the Moshi instance once, at construction. While reading, fromJson
 * records in a bitmask which keys appeared. From that mask it either calls the primary constructor
 * directly or calls the default-argument constructor through reflection.
 */
package com.drasavio.android.base

import com.squareup.moshi.JsonReader.Options
import app.util.StringUtils
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseResponse<T>>() {
    /**
     * Exactly one type argument is allowed because only T is generic, and types[0] selects the
     * adapter used for data.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order here fixes the selectName results handled in fromJson: 0 is status, 1 is success,
     * 2 is message, 3 is code and 4 is data.
     */
    private val options: Options =
        Options.of("status", "success", "message", "code", "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * This is an unchecked cast, so the adapter matches T only if the caller passes the right type
     * in types[0].
     */
    private val nullableTAdapter: JsonAdapter<T?> =
        moshi.adapter<Any>(types[0], emptySet(), "data") as JsonAdapter<T?>

    @Volatile
    private var constructorCache: Constructor<BaseResponse<T>>? = null

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        reader.beginObject()
        var status: Boolean? = null
        var success: Boolean? = null
        var message: String? = null
        var code: String? = null
        var data: T? = null
        // Every bit starts set, and reading a key clears its bit (1 status, 2 success, 4 message,
        // 8 code, 16 data); this happens even when the value is null, so an explicit JSON null
        // still counts as present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    data = nullableTAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -32 means the low five bits are all cleared, so every key was seen and the
        // primary constructor receives all five values.
        if (mask0 == -32) {
            return BaseResponse(status, success, message, code, data)
        } else {
            // Kotlin's default-argument constructor treats a still-set bit as "use this
            // parameter's default"; for example, reading only status and data gives -1 and ~1 and
            // ~16 = -18, so success, message and code take their defaults.
            var localConstructor: Constructor<BaseResponse<T>>? = constructorCache
            if (localConstructor == null) {
                localConstructor = (BaseResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ) as Constructor<BaseResponse<T>>).also {
                    constructorCache = it
                }
            }
            return localConstructor!!.newInstance(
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

    override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
        if (value_ == null) {
            // A null value throws instead of writing JSON null, and wrapping the adapter with
            // nullSafe() handles null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All five names are always written in a fixed order, and each value is delegated to
            // its field adapter.
            writer.beginObject()
            writer.name("status")
            nullableBooleanAdapter.toJson(writer, value_.status)
            writer.name("success")
            this.nullableBooleanAdapter.toJson(writer, value_.success)
            writer.name("message")
            this.nullableStringAdapter.toJson(writer, value_.message)
            writer.name("code")
            this.nullableStringAdapter.toJson(writer, value_.code)
            writer.name("data")
            this.nullableTAdapter.toJson(writer, value_.data)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringUtils.withCapacity(34, "GeneratedJsonAdapter(BaseResponse)")
    }
}
