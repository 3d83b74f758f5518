package mg

class s0_2 : ig.b_2 {
    override val descriptor: kg.g_2
        get() = b

    override fun deserialize(decoder: lg.c_2): Any =
        decoder.n(b).h().toULong()

    override fun serialize(encoder: lg.d_2, value: Any?) {
        val data = (value as ULong).toLong()
        // A value that is not a ULong throws ClassCastException here.
        encoder.k(b).m(data)
    }

    companion object {
        @JvmField
        val a = s0_2()

        @JvmField
        val b: z_2 = T_2.a(J_2.a, "kotlin.ULong")
    }
}
