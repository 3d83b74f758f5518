/*
 * Serializes FloatArray values through the Y_2 base. Decoding either starts from an empty array
 * (j) or wraps an existing array in a v_2 builder (g), then f appends each decoded float to that
 * same builder. Encoding writes elements in index order.
 */
package mg

class w_2(elementSerializer: ig.b_2) : Y_2(elementSerializer) {
    override fun d(collection: Any?): Int = (collection as FloatArray).size

    override fun f(decoder: lg.a_2, index: Int, builder: Any?, checkIndex: Boolean) {
        val floatBuilder = builder as v_2
        val element = decoder.d(b, index)
        W_2.c(floatBuilder)
        // The value goes into the slot at the builder's count, which then increments; for example,
        // a builder made from a two-element array puts the next float at index 2 and its count
        // becomes 3.
        floatBuilder.a[floatBuilder.b++] = element
    }

    override fun j(): Any {
        return FloatArray(0)
    }

    override fun g(content: Any?): Any {
        val array = content as FloatArray
        return v_2().apply {
            a = array
            b = array.size
            // reserve room for further elements
            b(10)
        }
    }

    override fun k(encoder: lg.b_2, content: Any?, size: Int) {
        val array = content as FloatArray
        // Only the first size entries are encoded, so a size below the array length leaves the
        // remaining floats out.
        for (i in 0 until size) {
            encoder.l(b, i, array[i])
        }
    }

    companion object {
        @JvmField
        val c = w_2(x_2.a)
    }
}
