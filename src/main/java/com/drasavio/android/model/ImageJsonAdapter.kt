package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import java.lang.reflect.Constructor

class ImageJsonAdapter(
    moshi: F_2
) : s_2<Image>() {
    /**
     * Order must match the indexes in the when below and the bits cleared in mask0: h is bit 0, w
     * bit 1, url bit 2, uri bit 3.
     */
    private val options: b_2 = b_2.q("h", "w", "url", "uri")

    private val intAdapter: s_2<Int?> = moshi.c(Int::class.javaObjectType,
        emptySet(), "h")

    private val stringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(),
      "url")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Image)"

    override fun a(reader: v_2): Image {
        // Every bit starts set; each bit still set marks a parameter that was absent and should
        // take its declared default.
        var mask0 = -1
        var h: Int? = null
        var w: Int? = null
        var url: String? = null
        var uri: String? = null
        reader.c()
        while (reader.s()) {
            when (reader.p0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    h = intAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    w = intAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    url = stringAdapter.a(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uri = stringAdapter.a(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.m()
        // -16 means the low four bits are all cleared, so every key was present and the plain
        // constructor applies; e.g. only h and url read gives -1 and ~1 and ~4 = -6, which takes
        // the reflective path.
        return if (mask0 == -16) {
            Image(h, w, url, uri)
        } else {
            // The constructor that takes the extra Int mask and marker parameter is looked up once
            // and kept in the volatile field, so later reads skip the lookup.
            val localConstructor = constructorRef ?: Image::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.java,
                e_2.c
            ).also {
                constructorRef = it
            }
            // The mask tells that constructor which arguments to replace with defaults, so an
            // absent h or w becomes 0 rather than null.
            localConstructor.newInstance(h, w, url, uri, mask0, null)
        }
    }

    override fun f(writer: y_2, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("h")
        intAdapter.f(writer, value.height)
        writer.r("w")
        intAdapter.f(writer, value.width)
        writer.r("url")
        stringAdapter.f(writer, value.url)
        writer.r("uri")
        stringAdapter.f(writer, value.uri)
        writer.g()
    }
}
