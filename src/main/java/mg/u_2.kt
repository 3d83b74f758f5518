/*
 * Descriptor whose kind is fixed to kg.l_2.c, with element descriptors built by Qe.l0 from the
 * element count and serial name and read back by index through m. Equality accepts any kg.g_2 with
 * that exact kind object, the same serial name and an equal T_2.b result, so a descriptor of
 * another class can equal this one.
 */
package mg

class u_2(
        serialName: String,
        elementsCount: Int
) : V_2(serialName, null, elementsCount) {

    @JvmField
    val l: kg.l_2 = kg.l_2.c

    @JvmField
    val m: ue.u_2 = ue.l_2.b(Qe.l0(elementsCount, serialName, this))

    override val kind: Ne.L_2
        get() = l

    override fun g(index: Int): kg.g_2 = (m.value as Array<kg.g_2>)[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is kg.g_2) return false

        if (other.kind !== kg.l_2.c) return false
        if (a != other.h()) return false
        if (T_2.b(this) != T_2.b(other)) return false

        return true
    }

    override fun hashCode(): Int =
            a.hashCode() * 31 + Vf.u_2(this, 1).fold(1) { result, current -> result * 31 + current.hashCode() }

    override fun toString(): String {
        // Prints the serial name followed by the elements in parentheses, separated by commas.
        return Vf.u_2(this, 1).joinToString(", ", "$a(", ")")
    }
}
