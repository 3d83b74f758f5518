/*
 * Wraps one shared Moshi instance in helpers that turn objects into JSON and turn JSON back into
 * objects, lists or SocketResponseModel wrappers. Each helper is inline with a reified type, so it
 * can name T's class at the call site. The list and response helpers build parameterized types so
 * that Moshi sees the type arguments. Failures do not reach the caller: serializing yields an
 * empty string, and parsing yields null.
 */
package com.drasavio.socket

import androidx.annotation.Keep
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.drasavio.socket.model.SocketResponseModel
import resources.ResourceUtils

@Keep
object SocketMoshiHelper {
    /**
     * This stays public because the public inline functions below are copied into callers and may
     * touch only public members. KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin
     * classes by reflection.
     */
    val moshiHelper: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * The adapter is looked up from T's raw class, so any type arguments of T play no part in it.
     * On any exception, the stack trace is printed, the message is passed to ResourceUtils.log,
     * and an empty string is returned.
     */
    inline fun <reified T : Any?> toJson(data: T): String {
        return try {
            moshiHelper
                .adapter(T::class.java)
                .toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ResourceUtils.log("toJson: ", e.localizedMessage, "SocketMoshiHelper")
            ""
        }
    }

    /**
     * An empty string returns null without any parsing. An exception during parsing prints the
     * stack trace and also returns null.
     */
    inline fun <reified T : Any?> toObject(json: String): T? =
        if (json.isNotEmpty()) {
            try {
                moshiHelper
                    .adapter(T::class.java)
                    .fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

    /**
     * For example, toObjectSocketResponse<Foo>(json) asks for an adapter of
     * SocketResponseModel<Foo>, so Moshi resolves the wrapper's type parameter to Foo instead of
     * only the raw class.
     */
    inline fun <reified T : Any?> toObjectSocketResponse(json: String): SocketResponseModel<T>? =
        if (json.isNotEmpty()) {
            try {
                moshiHelper
                    .adapter<SocketResponseModel<T>>(
                        Types.newParameterizedType(
                            SocketResponseModel::class.java,
                            T::class.java,
                        ),
                    )
                    .fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

    /**
     * Nests two parameterized types to give SocketResponseModel<List<T>>. Empty input or a parse
     * failure returns null, as in toObject.
     */
    inline fun <reified T : Any?> toObjectSocketResponseList(json: String): SocketResponseModel<List<T>>? =
        if (json.isNotEmpty()) {
            try {
                moshiHelper
                    .adapter<SocketResponseModel<List<T>>>(
                        Types.newParameterizedType(
                            SocketResponseModel::class.java,
                            Types.newParameterizedType(List::class.java, T::class.java),
                        ),
                    )
                    .fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

    /**
     * Builds the type List<T> for a top-level JSON array. T's own type arguments, if any, are
     * still reduced to its raw class.
     */
    inline fun <reified T : Any?> toListObject(json: String): List<T>? =
        if (json.isNotEmpty()) {
            try {
                moshiHelper
                    .adapter<List<T>>(
                        Types.newParameterizedType(List::class.java, T::class.java),
                    )
                    .fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
}
