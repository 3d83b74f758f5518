package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import java.lang.reflect.Constructor

class CdnPlaylistJsonAdapter(
    moshi: F_2
) : s_2<CdnPlaylist>() {
    private val options: b_2 = b_2.q("protocol",
        "url")

    /**
     * A single String adapter serves both properties.
     */
    private val stringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(),
        "protocol")

    @Volatile
    private var cachedConstructor: Constructor<CdnPlaylist>? = null

    /**
     * A key present with a JSON null keeps null, unlike an absent key, which yields an empty
     * string.
     */
    override fun a(reader: v_2): CdnPlaylist? {
        var protocol: String? = null
        var url: String? = null
        // Each bit is cleared once its property has been read.
        var mask = -1
        reader.c()
        while (reader.s()) {
            when (reader.p0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    protocol = stringAdapter.a(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = stringAdapter.a(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.m()
        // Two fields clear bits 0 and 1, so a complete object leaves -1 with those cleared, which
        // is -4.
        return if (mask == -4) {
            CdnPlaylist(
                protocol = protocol,
                url = url
            )
        } else {
            // Some properties were absent, so the defaults constructor fills them in.
            @Suppress("UNCHECKED_CAST")
            (cachedConstructor ?: CdnPlaylist::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, e_2.c
            ).also {
                cachedConstructor = it
            }).newInstance(protocol, url, mask, null)
        }
    }

    override fun f(writer: y_2, value_: CdnPlaylist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("protocol")
        stringAdapter.f(writer, value_.protocol)
        writer.r("url")
        stringAdapter.f(writer, value_.url)
        writer.g()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CdnPlaylist")
            append(')')
        }
    }
}
