/*
 * Descriptor with exactly one element whose isInline is always true through l. Equality requires
 * another z_2 with the same serial name, equal contents in j's array, the same element count, and
 * the same name and kind for each element. The hash is the parent's hash times 31.
 */
package mg

class z_2(
        serialName: String,
        generatedSerializer: y_2?
) : V_2(serialName, generatedSerializer, 1) {
    @JvmField
    val l = true

    override val isInline: Boolean
        get() = l

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is z_2) {
            return false
        }
        if (a != other.h()) {
            return false
        }
        // l is true for every instance, so only the array comparison can fail here.
        if (!other.l || !(j.value as Array<kg.g_2>).contentEquals(other.j.value as Array<kg.g_2>)) {
            return false
        }
        if (c != other.d()) {
            return false
        }
        // Elements are matched by name and kind only, not compared as whole descriptors.
        for (i in 0 until c) {
            val first = g(i)
            val second = other.g(i)
            if (first.h() != second.h() || first.kind != second.kind) return false
        }
        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31
}
