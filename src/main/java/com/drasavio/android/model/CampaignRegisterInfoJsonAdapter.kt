package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import java.lang.reflect.Constructor

class CampaignRegisterInfoJsonAdapter(
    moshi: F_2
) : s_2<CampaignRegisterInfo>() {
    private val options: b_2 = b_2.q("spins_available", "last_spin_at", "next_reset_at", "is_active")

    private val spinsAvailableAdapter: s_2<Int?> = moshi.c(Int::class.javaObjectType, emptySet(), "spinsAvailable")

    private val lastSpinAtAdapter: s_2<Long?> = moshi.c(Long::class.javaObjectType, emptySet(), "lastSpinAt")

    private val isActiveAdapter: s_2<Boolean?> = moshi.c(Boolean::class.javaObjectType, emptySet(), "isActive")

    @Volatile
    private var cachedConstructor: Constructor<CampaignRegisterInfo>? = null

    /**
     * An explicit JSON null still clears the bit, so the property stays null instead of taking its
     * default.
     */
    override fun a(reader: v_2): CampaignRegisterInfo? {
        var spinsAvailable: Int? = null
        var lastSpinAt: Long? = null
        var nextResetAt: Long? = null
        var isActive: Boolean? = null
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
                    spinsAvailable = spinsAvailableAdapter.a(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lastSpinAt = lastSpinAtAdapter.a(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // next_reset_at is also a nullable Long, so it reuses the Long adapter rather
                    // than having its own.
                    nextResetAt = lastSpinAtAdapter.a(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isActive = isActiveAdapter.a(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.m()
        // Four fields clear bits 0 to 3, so -1 with those cleared is -16; any other mask means a
        // field was absent.
        return if (mask == -16) {
            CampaignRegisterInfo(
                spinsAvailable = spinsAvailable,
                lastSpinAt = lastSpinAt,
                nextResetAt = nextResetAt,
                isActive = isActive
            )
        } else {
            // Some properties were absent, so the defaults constructor fills them in.
            @Suppress("UNCHECKED_CAST")
            (cachedConstructor ?: CampaignRegisterInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, e_2.c
            ).also {
                cachedConstructor = it
            }).newInstance(spinsAvailable, lastSpinAt, nextResetAt, isActive, mask, null)
        }
    }

    /**
     * All four keys are always written, nulls included, in the same order as the options list.
     */
    override fun f(writer: y_2, value_: CampaignRegisterInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.r("spins_available")
        spinsAvailableAdapter.f(writer, value_.spinsAvailable)
        writer.r("last_spin_at")
        lastSpinAtAdapter.f(writer, value_.lastSpinAt)
        writer.r("next_reset_at")
        lastSpinAtAdapter.f(writer, value_.nextResetAt)
        writer.r("is_active")
        isActiveAdapter.f(writer, value_.isActive)
        writer.g()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CampaignRegisterInfo").append(')')
        }
    }
}
