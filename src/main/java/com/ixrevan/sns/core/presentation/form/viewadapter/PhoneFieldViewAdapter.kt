/*
 * Binds a phone number form item by building a phone kit over the view's input for the item's
 * country list. Masking, required-field validation and text-change reporting are then wired to
 * that kit. Each text change reports the kit's current country and mask to their dependent items
 * before reporting the number itself.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldUtils
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.presentation.form.model.FormItemDependencies
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.autocompletePhone.ValidationListener
import com.ixrevan.sns.core.widget.autocompletePhone.getPhoneKit
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import com.ixrevan.sns.internal.log.Logger2

private typealias PhoneKit = com.ixrevan.sns.core.widget.PhoneKit

internal class PhoneFieldViewAdapter(
    itemView: SNSApplicantDataPhoneFieldView,
    private val callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem.PhoneItem, SNSApplicantDataPhoneFieldView>(itemView, callback, valueProvider) {

    /**
     * These dependent country and mask items are looked up again on every bind. Either may be
     * null, and it is then passed as null to onValueChanged.
     */
    var countryItem: FormItem? = null
    var maskItem: FormItem? = null

    override fun bind(
        view: SNSApplicantDataPhoneFieldView,
        item: FormItem.PhoneItem,
        itemCount: Int,
    ) {
        countryItem = FormItemDependencies.countryItem(item)
        maskItem = FormItemDependencies.maskItem(item)

        val countries = CountryItem.CountryOptionCodec.decode(item.countries)
        // When no countries decode, the bind returns before clearing the view, so no kit or
        // listeners are set up by this bind.
        if (countries.isEmpty()) {
            return
        }

        view.clear()
        // Declared before assignment so that the purifier and validator lambdas below can read the
        // kit built by this bind.
        lateinit var phoneKit: PhoneKit
        phoneKit = getPhoneKit(
            view.getPhoneInputLayout(),
            item.countries,
            item.phoneNumber,
            object : ValidationListener {
                override fun onValidate(isValid: Boolean, isBlank: Boolean) {
                    // Validation results from the kit go straight to the callbacks, together with
                    // whether the input is blank.
                    callback?.onValidationChanged(item, isValid, isBlank)
                }
            }
        )

        view.setPhoneNumberPurifier {
            // When the kit has no mask, the purified number is an empty string.
            phoneKit.mask?.applyMask(it) ?: ""
        }

        // Optional fields get no validator, so only required fields check the kit's validity.
        if (!item.optional) {
            view.setPhoneNumberValidator {
                phoneKit.isValid()
            }
        }

        view.apply {
            phoneKit.attachToInput(this.getPhoneInputLayout(), countries, null)
            setTextChangedCallback {
                Logger2.v("SNSApplicantDataPhoneFieldView", "textChangedCallback: $it")
                phoneKit.country?.let {
                    callback?.onValueChanged(countryItem, it.code)
                }
                phoneKit.mask?.let {
                    callback?.onValueChanged(maskItem, it.pattern)
                }
                callback?.onValueChanged(item, FormFieldUtils.readValue(view, item))
            }
            setOnClear {
                // The clear handler detaches the kit that this bind attached, using the view's
                // context.
                phoneKit.detach(view.context)
            }
        }
    }

}
