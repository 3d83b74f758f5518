/*
 * Selects the radio item whose value matches, or clears the selection when none does.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView

internal fun SNSApplicantDataRadioGroupView.applyRadioSelection(aValue: String?) {
    setSelectedItem(items.firstOrNull { it.value == aValue })
}
