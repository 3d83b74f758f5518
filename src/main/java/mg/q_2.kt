/*
 * Serializes DoubleArray values through the Y_2 base. Decoding starts from an empty array (j) or
 * wraps an existing array in a p_2 builder (g), then f appends each decoded double to that same
 * builder. Encoding writes elements one by one by index.
 */
package mg

class q_2(elementSerializer: ig.b_2) : Y_2(elementSerializer) {
    override fun d(collection: Any?): Int = (collection as DoubleArray).size

    override fun f(decoder: lg.a_2, index: Int, builder: Any?, checkIndex: Boolean) {
        val doubleBuilder = builder as p_2
        val element = decoder.s(b, index)
        W_2.c(doubleBuilder)
        // Writes at the builder's current count and then increments it, so elements land in decode
        // order; for example, a builder made from a three-element array puts the next double at
        // index 3 and its count becomes 4.
        doubleBuilder.a[doubleBuilder.b++] = element
    }

    override fun j(): Any {
        return DoubleArray(0)
    }

    override fun g(content: Any?): Any {
        val array = content as DoubleArray
        return p_2().apply {
            a = array
            b = array.size
            // reserve room for further elements
            b(10)
        }
    }

    override fun k(encoder: lg.b_2, content: Any?, size: Int) {
        val array = content as DoubleArray
        // Only the first size entries are written, each with its own index, so a size smaller than
        // the array length leaves the tail unencoded.
        for (i in 0 until size) {
            encoder.v(b, i, array[i])
        }
    }

    companion object {
        @JvmField
        val c = q_2(r_2.a)
    }
}
