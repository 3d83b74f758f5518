/*
 * Restores, validates and exports phone field values. applyPhoneValue picks a country from the
 * number's dialling prefix or the item's default, while a code held by the country dependency
 * field overrides it; isPhoneValid combines rule checks with the view's own validity.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.presentation.form.model.FormItemDependencies
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FieldError
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemRules
import com.ixrevan.sns.internal.features.presentation.country.CountryItem

internal fun SNSApplicantDataPhoneFieldView.applyPhoneValue(item: FormItem.PhoneItem, valueProvider: FormValueProvider) {
    val options = CountryItem.CountryOptionCodec.decode(item.countryOptions)
    if (options.isEmpty()) return

    val codes = item.codes

    val value = valueProvider.getValue(item) ?: ""
    // The first entry of codes whose dial code prefixes the value wins, so if 1 comes before 1242,
    // +12425551234 maps to the first key.
    val selectedCode = codes.firstNotNullOfOrNull {
        it.key.takeIf { value.startsWith("+${it.value.dialCode ?: "-1"}") }
    }

    val defaultCountry = selectedCode?.let { code -> options.firstOrNull { it.code == code } } ?: item.defaultCountry?.let { code -> options.firstOrNull { it.code == code } }

    if (value.isNotEmpty()) {
        val defaultCountryCode = valueProvider.getValue(FormItemDependencies.countryDependency(item))
        if (defaultCountryCode != null) {
            options.firstOrNull { it.code == defaultCountryCode }?.let(this::setCountry)
        } else {
            defaultCountry?.let(this::setCountry)
        }
        setValue(value)
    } else {
        defaultCountry?.let(this::setCountry)
    }
}

internal fun SNSApplicantDataPhoneFieldView.isPhoneValid(item: FormItem.PhoneItem): Boolean {
    // Rule errors come first; otherwise a blank number passes and a non-blank one relies on the
    // view's isValid.
    val phoneValidationError =
        FormItemRules.validatePhoneNumber(item.options, this.purePhoneNumber) ?: if (this.isValid || this.purePhoneNumber.isBlank()) null else FieldError.NOT_VALID

    return !(item.options.required == true && purePhoneNumber.isBlank()) && phoneValidationError == null
}

internal fun SNSApplicantDataPhoneFieldView.getPhoneE164(): String {
    // For example, +44 (20) 1234 becomes +44201234; an empty value yields just +.
    val digitsOnly: String = value.filter { it.isDigit() }
    return "+" + digitsOnly
}
