package mg

class s0_2 : ig.b_2 {
    override val descriptor: kg.g_2
        get() = b

    override fun deserialize(decoder: lg.c_2): Any =
        kotlin.core.E_2(decoder.n(b).h())

    override fun serialize(encoder: lg.d_2, value: Any?) {
        val data = (value as kotlin.core.E_2).a
        // A value that is not kotlin.core.E_2 throws ClassCastException here.
        encoder.k(b).m(data)
    }

    companion object {
        @JvmField
        val a = s0_2()

        @JvmField
        val b: z_2 = T_2.a(J_2.a, "kotlin.ULong")
    }
}
