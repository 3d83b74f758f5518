package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2

import java.lang.reflect.Constructor

/**
 * Absent keys must keep the data class defaults of 0, so this adapter tracks which fields were
 * read.
 */
class ChannelAnalyticsModelJsonAdapter(moshi: F_2) : s_2<ChannelAnalyticsModel>() {

    private val options: b_2 = b_2.q("follower_count","member_count","post_count","income_usd")
    private val intAdapter: s_2<Int?> = moshi.c<Int?>(Int::class.javaObjectType, emptySet(), "followerCount")
    private val floatAdapter: s_2<Float?> = moshi.c<Float?>(Float::class.javaObjectType, emptySet(), "incomeUsd")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelAnalyticsModel>? = null

    override fun f(writer: y_2, value: ChannelAnalyticsModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.r("follower_count")
        intAdapter.f(writer,value.followerCount)
        writer.r("member_count")
        intAdapter.f(writer,value.memberCount)
        writer.r("post_count")
        intAdapter.f(writer,value.postCount)
        writer.r("income_usd")
        floatAdapter.f(writer,value.incomeUsd)
        writer.g()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelAnalyticsModel)"
    }

    override fun a(reader: v_2): ChannelAnalyticsModel {
        reader.c()
        var followerCount: Int? = null
        var memberCount: Int? = null
        var postCount: Int? = null
        var incomeUsd: Float? = null
        // Each field read clears its bit; fields left set take the constructor defaults
        var mask = -1

        while (reader.s()) {
            when (reader.p0(options)) {
                0-> {
                    followerCount = intAdapter.a(reader)
                    mask = mask and 1.inv()
                }
                1-> {
                    memberCount = intAdapter.a(reader)
                    mask = mask and 2.inv()
                }
                2-> {
                    postCount = intAdapter.a(reader)
                    mask = mask and 4.inv()
                }
                3-> {
                    incomeUsd = floatAdapter.a(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.m()
        // -16 means bits 0 to 3 were all cleared, i.e. all four keys were present, so the plain
        // constructor is used and no reflection is needed.
        if (mask == -16) {
            return ChannelAnalyticsModel(followerCount, memberCount, postCount, incomeUsd)
        }
        // Lookup signature: the four fields, an int mask and a final marker parameter, matching
        // the synthetic defaults constructor.
        val localConstructor: Constructor<ChannelAnalyticsModel> = constructorRef
            ?: ChannelAnalyticsModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                e_2.c
            ).also { constructorRef = it }
        // Set mask bits tell the constructor which parameters to replace with defaults; e.g. only
        // follower_count read gives mask -2, so member, post and income become 0.
        return localConstructor.newInstance(followerCount, memberCount, postCount, incomeUsd, mask, null)
    }
}
