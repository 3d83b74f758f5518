/*
 * Supplies a predicate that rejects every value, whatever its type.
 */
package app.metadata.filter

object AlwaysFalsePredicate : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean = false
}
