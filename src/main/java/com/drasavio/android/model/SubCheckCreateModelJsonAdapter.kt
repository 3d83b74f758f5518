package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import java.lang.reflect.Constructor
import util.StringUtils

class SubCheckCreateModelJsonAdapter(moshi: F_2) : s_2<SubCheckCreateModel>() {

    private val options: b_2 = b_2.q(
        "payment",
        "action",
        "action_data"
    )

    private val paymentAdapter: s_2<PaymentModel?> = moshi
        .c(PaymentModel::class.java, emptySet(), "payment")

    private val actionAdapter: s_2<String?> = moshi
        .c(String::class.java, emptySet(), "action")

    private val actionDataAdapter: s_2<ActionData?> = moshi
        .c(ActionData::class.java, emptySet(), "action_data")

    @Volatile
    private var cachedConstructor: Constructor<SubCheckCreateModel>? = null

    override fun a(reader: v_2): SubCheckCreateModel {
        reader.c()

        // Each bit set in mask marks a parameter whose default must be applied; clearing bits 0 to
        // 2 marks payment, action and action_data as read.
        var mask = -1
        var payment: PaymentModel? = null
        var action: String? = null
        var action_data: ActionData? = null

        while (reader.s()) {
            when (reader.p0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    // Explicit JSON nulls are accepted here because every property is nullable.
                    payment = paymentAdapter.a(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    action = actionAdapter.a(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    action_data = actionDataAdapter.a(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.m()

        // Every property was read, so no defaults have to be applied
        return if (mask == -8) {
            SubCheckCreateModel(
                payment = payment,
                action = action,
                action_data = action_data
            )
        } else {

            // The lookup is cached; a race only repeats the same lookup, and @Volatile makes the
            // cached value visible to other threads.
            val localConstructor: Constructor<SubCheckCreateModel> = this.cachedConstructor ?: SubCheckCreateModel::class.java.getDeclaredConstructor(
                PaymentModel::class.java,
                String::class.java,
                ActionData::class.java,
                Int::class.javaPrimitiveType,
                e_2.c
                ).also { cachedConstructor = it }

            // The trailing int is the default mask and the final null fills the marker parameter;
            // for example, if only "action" was read, mask is -3, so payment and action_data take
            // their defaults.
            localConstructor.newInstance(
                payment,
                action,
                action_data,
                mask,
                null
            )
        }
    }

    override fun f(writer: y_2, value: SubCheckCreateModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.r("payment")
        paymentAdapter.f(writer, value.payment)
        writer.r("action")
        actionAdapter.f(writer, value.action)
        writer.r("action_data")
        actionDataAdapter.f(writer, value.action_data)
        writer.g()
    }

    override fun toString(): String {
        return StringUtils.buildString(41, "GeneratedJsonAdapter(SubCheckCreateModel)")
    }

}
