/*
 * An immutable data holder: an id, three Int values and a Boolean state flag.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class StartedStepModel
constructor(val id: Int,
            val title: Int,
            val description: Int,
            val button: Int,
            val state: Boolean
)
