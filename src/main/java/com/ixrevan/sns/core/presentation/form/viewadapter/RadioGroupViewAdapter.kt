/*
 * Binds a radio group form item, showing the field's options as choices. A selection is reported
 * only when the form's validity check passes for it.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldUtils
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions.Entry.Select.ChoiceOption

internal class RadioGroupViewAdapter(
    itemView: SNSApplicantDataRadioGroupView,
    private val callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem.RadioGroupItem, SNSApplicantDataRadioGroupView>(itemView, callback, valueProvider) {

    override fun bind(
        view: SNSApplicantDataRadioGroupView,
        item: FormItem.RadioGroupItem,
        itemCount: Int,
    ) {
        // An option without an id or label uses its index as text, so index 0 becomes "0". A null
        // options list gives an empty group.
        view.items = item.field.options?.mapIndexed { i, option ->
            ChoiceOption(
                option.id ?: i.toString(),
                option.label ?: i.toString(),
                option.selected,
            )
        } ?: emptyList()
        view.setOnSelectionChanged {
            // The raw selection from the view is sent as is, not a value read through
            // FormFieldUtils. Selections that fail the check are never reported.
            if (FormFieldUtils.isValid(view, item))
                callback?.onValueChanged(item, it)
        }
    }
}
