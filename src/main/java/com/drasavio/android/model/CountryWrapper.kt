/*
 * Pairs a Country with a mutable flag marking whether it is selected.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class CountryWrapper(val data: Country, var isSelected: Boolean)
