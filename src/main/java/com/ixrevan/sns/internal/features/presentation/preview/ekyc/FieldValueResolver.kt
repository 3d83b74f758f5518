/*
 * Maps a raw field value to display text by looking it up under a config key derived from the
 * fixed fieldPath, in the section's nested values, and in the dynamic strings.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.KeyUtils
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository.DynamicStrings

internal class FieldValueResolver(
    private val fieldPath: String,
    private val viewModel: AdmTask,
    private val section: String,
    private val strings: DynamicStrings,
) : (String, String?) -> String? {
    override fun invoke(fieldType: String, fieldValue: String?): String? {
        val key = KeyUtils.joinKey(fieldPath.split('.'))
        val valueFieldName = viewModel.getAppData()?.config?.fields?.get(key)?.values?.get(fieldValue)
        // Only the "field" type reads nested values, which are keyed by section and then by value.
        val valueNestedName = if (fieldType == "field") viewModel.getAppData()?.config?.nestedValues?.get(section)?.get(fieldValue) else null
        val valueString = strings["sns_data_${fieldType}_$fieldValue"]
        // Config field names win over nested values, then localized strings, then the raw value
        return when {
            valueFieldName != null && fieldType == "field" -> valueFieldName
            valueNestedName != null -> valueNestedName
            valueString != null -> valueString
            // When nothing matches, only the "field" type falls back to the raw value, and other
            // types give null.
            fieldValue != null && fieldType == "field" -> fieldValue
            else -> null
        }
    }
}
