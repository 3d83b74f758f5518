/*
 * Restores a multi-country field from stored codes, pairing each with its entry in item.countries;
 * null clears the selection, and codes missing from the map are dropped while input order is kept.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.presentation.country.CountryItem

internal fun SNSApplicantDataMultipleCountrySelectionFieldView.applySelectedCountries(
    item: FormItem.MultipleCountryItem,
    values: List<String>?,
) {
    val selection = (values ?: emptyList()).mapNotNull {
        item.countries[it]?.let { code -> CountryItem(it, code) }
    }
    setSelectedCountries(selection)
}
