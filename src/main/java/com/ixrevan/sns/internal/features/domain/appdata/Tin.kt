/*
 * Bundles a label, hint, example text and a TinInfo into one value; any of the four may be null.
 */
package com.ixrevan.sns.internal.features.domain.appdata

import com.ixrevan.sns.internal.features.data.model.common.remote.TinInfo

internal data class Tin(
    val label: CharSequence?,
    val tinInfo: TinInfo?,
    val hint: CharSequence?,
    val example: CharSequence?,
)
