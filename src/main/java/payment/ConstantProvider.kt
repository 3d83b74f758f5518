/*
 * A ResultProvider that ignores its arguments and always returns one fixed value. Two are equal
 * when their values are equal.
 */
package payment

import provided.ProvidedValue

class ConstantProvider(val result: ProvidedValue) : ResultProvider() {
    override fun provide(args: List<Any?>) = result
    override fun equals(other: Any?) = other is ConstantProvider && other.result == result
    override fun hashCode() = result.hashCode()
}
