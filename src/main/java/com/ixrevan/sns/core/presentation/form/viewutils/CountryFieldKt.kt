/*
 * Shows a country field's display text by looking its code up in item.countries; null or unknown
 * codes show an empty string.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal fun SNSApplicantDataSelectionCountryFieldView.applyCountryValue(item: FormItem.CountryItem, aValue: String?) {
    setValue(item.countries[aValue ?: ""] ?: "")
}
