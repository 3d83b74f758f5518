/*
 * Holds three values as a serializable data class, printed as (first, second, third).
 */
package kotlin.core

import java.io.Serializable

public data class Triple3<out A, out B, out C>(
    public val first: A,
    public val second: B,
    public val third: C
) : Serializable {

    override fun toString(): String = "($first, $second, $third)"
}
