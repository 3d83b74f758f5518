/*
 * Restores a multiselect field by matching stored values against the option choices, keeping
 * stored order and dropping values that have no matching choice.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions

internal fun SNSApplicantDataMutilselectFieldView.applyMultiselect(item: FormItem.MultiselectItem, aValues: List<String>?) {
    // Without choices, or with null values, the current selection is left untouched; a missing
    // value or label becomes an empty string.
    val items = item.options.items ?: return
    aValues?.let { values ->
        val selectedItems = values.mapNotNull { value ->
            items.firstOrNull { item -> item.value == value }?.let { res ->
                FieldOptions.Choices.ChoiceOptions.ChoiceOption(
                    value = res.value ?: "",
                    label = res.label ?: "",
                    extra = res.extra
                )
            }
        }
        setSelectedItems(selectedItems)
    }
}
