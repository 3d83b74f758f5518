/*
 * Holds a lower and an upper bound of any type, either possibly null.
 */
package app.util

data class ApproximationBounds(
    val lower: Any?,
    val upper: Any?,
)
