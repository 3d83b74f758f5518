/*
 * Holds a hostname with its resolved addresses and the System.nanoTime reading taken at
 * construction. Equality and hashing use only hostname and addresses, so two equal lookups compare
 * equal whatever their times.
 */
package app.util5

class ResolvedHost(@JvmField val hostname: String, addresses: ArrayList<*>) {
    @JvmField
    val addresses: List<*> = addresses

    @JvmField
    val timestampNanos: Long = System.nanoTime()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResolvedHost) {
            return false
        }
        if (hostname != other.hostname) {
            return false
        }
        return addresses == other.addresses
    }

    override fun hashCode(): Int {
        return addresses.hashCode() + (hostname.hashCode() * 31)
    }

    override fun toString(): String {
        return "ResolvedHost(hostname=$hostname, addresses=$addresses)"
    }
}
