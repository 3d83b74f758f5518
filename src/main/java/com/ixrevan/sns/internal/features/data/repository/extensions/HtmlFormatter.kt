/*
 * Converts a CharSequence into Android Spanned text behind a replaceable interface.
 */
package com.ixrevan.sns.internal.features.data.repository.extensions

import android.text.Spanned

internal interface HtmlFormatter {

    fun toSpanned(string: CharSequence): Spanned

}
