package kotlin.core

/**
 * The value is kept in a signed Byte and masked with 0xFF when read, so byte -1 compares and
 * prints as 255.
 */
@JvmInline
value class UByte @PublishedApi internal constructor(@PublishedApi internal val data: Byte) : Comparable<UByte> {

    /** Compares this value with the specified value for order. Returns zero if this value is equal to the specified other value, a negative number if it's less than other, or a positive number if it's greater than other. */

    override operator fun compareTo(other: UByte): Int = (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    /** Returns a string representation of this value in decimal radix. */
    override fun toString(): String = (data.toInt() and 0xFF).toString()

    companion object
}
