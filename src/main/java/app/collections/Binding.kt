package app.collections

import kotlin.reflect.KParameter as q_2
import kotlin.reflect.KProperty1 as w_2
import com.squareup.moshi.JsonAdapter

/**
 * One entry per JSON field, tying the property and optional constructor parameter by index.
 */
internal data class Binding(
    val jsonName: String,
    val adapter: JsonAdapter<Any?>,
    val property: w_2<Any, Any?>,
    val parameter: q_2?,
    val propertyIndex: Int
)
