package com.drasavio.commoncomponents.utils

import androidx.annotation.Keep
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The app's shared Moshi instance and its JSON helpers. Helpers never throw on bad input: empty
 * input, malformed JSON or a type mismatch give null (or "" when writing), so callers check.
 */
@Keep
object MoshiHelper {

    /** One shared instance, so adapters are built once and reused by every call. */
    @get:JvmName("moshi")
    val moshiHelper: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /** The shared instance, for callers that ask for it by getter. */
    @JvmStatic
    fun getMoshiHelper(): Moshi = moshiHelper

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) {
            null
        } else {
            try {
                moshiHelper.adapter<T>(type).fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    @JvmStatic
    fun <T> toObject(json: String?, clazz: Class<T>): T? = fromJson(json, clazz)

    @JvmStatic
    fun <T> toObject(type: Class<T>, value: String?): T? = fromJson(value, type)

    inline fun <reified T> toObject(json: String?): T? = fromJson(json, T::class.java)

    inline fun <reified T> objectFromJson(json: String?): T? = fromJson(json, T::class.java)

    /** A JSON array of [clazz] items; null when the input is empty or does not parse. */
    @JvmStatic
    fun <T> toList(json: String?, clazz: Class<T>): List<T>? =
        fromJson(json, Types.newParameterizedType(List::class.java, clazz))

    /** A JSON object as a map of its keys to plain values. */
    @JvmStatic
    fun toMap(json: String?): Map<String, Any?>? =
        fromJson(json, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    @JvmStatic
    fun <T> toJson(data: T?, clazz: Class<T>): String =
        try {
            moshiHelper.adapter(clazz).toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    /** Uses only the erased class of T, so generic type arguments of [data] are not seen. */
    inline fun <reified T> toJson(data: T?): String = toJson(data, T::class.java)

    /** Uses the runtime class of [data]. */
    @JvmStatic
    fun toJsonString(data: Any?): String =
        if (data == null) {
            "null"
        } else {
            @Suppress("UNCHECKED_CAST")
            toJson(data, data.javaClass as Class<Any>)
        }

    @JvmName("stringToObject")
    fun <T> String?.toObject(clazz: Class<T>): T? = fromJson(this, clazz)

    @JvmName("stringToObject")
    inline fun <reified T> String?.toObject(): T? = fromJson(this, T::class.java)
}

/** Parses this JSON string as [clazz]; null when empty or malformed. */
fun <T> String?.toObject(clazz: Class<T>): T? = MoshiHelper.fromJson(this, clazz)

inline fun <reified T> String?.toObject(): T? = MoshiHelper.fromJson(this, T::class.java)
