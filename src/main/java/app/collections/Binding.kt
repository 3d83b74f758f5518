/*
 * Ties one JSON name to its adapter, Kotlin property, optional KParameter and property index.
 */
package app.collections

import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import com.squareup.moshi.JsonAdapter

internal data class Binding(
    val jsonName: String,
    val adapter: JsonAdapter<Any?>,
    val property: KProperty1<Any, Any?>,
    val parameter: KParameter?,
    val propertyIndex: Int
)
