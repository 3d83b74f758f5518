package com.drasavio.android.model

import U7.o_2
import U7.t_2
import androidx.annotation.Keep

@Keep
@t_2(generateAdapter = true)
data class SubCheckCreateModel(
    @o_2(name = "payment") val payment: PaymentModel? = null,
    @o_2(name = "action") var action: String? = null,
    @o_2(name = "action_data") var action_data: ActionData? = null
)
