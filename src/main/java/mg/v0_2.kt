package mg

class v0_2 : ig.b_2 {
    override val descriptor: kg.g_2
        get() = b

    override fun deserialize(decoder: lg.c_2): Any =
        decoder.n(b).o().toUShort()

    override fun serialize(encoder: lg.d_2, value: Any?) {
        val data = (value as UShort).toShort()
        // A value that is not a UShort throws ClassCastException before encoding.
        encoder.k(b).s(data)
    }

    companion object {
        @JvmField
        val a = v0_2()

        @JvmField
        val b: z_2 = T_2.a(g0_2.a, "kotlin.UShort")
    }
}
