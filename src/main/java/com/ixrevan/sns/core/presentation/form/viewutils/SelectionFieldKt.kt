/*
 * Selects the matching item; otherwise shows the raw value as text, with null shown empty.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView

internal fun SNSApplicantDataSelectionFieldView.applySelection(value: String?) {
    items.firstOrNull { it.value == value }?.let { item ->
        setSelectedItem(item)
    } ?: setValue(value ?: "")
}
