/*
 * Returns the trimmed fields-map value for a key, or an empty string when the key is absent.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

internal class TrimmedValueLookup(private val viewModel: AdmTask) : (String?) -> String {
    override fun invoke(p1: String?): String {
        return viewModel.getFieldsMap()[p1]?.trim().orEmpty()
    }
}
