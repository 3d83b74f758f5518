/*
 * Binds a single-selection form item. The field's options become choices in the view, and each
 * pick reports the value read back from the view to the callbacks.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldUtils
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions.Entry.Select.ChoiceOption

internal class SelectionFieldViewAdapter(
    itemView: SNSApplicantDataSelectionFieldView,
    private val callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem.SelectionItem, SNSApplicantDataSelectionFieldView>(itemView, callback, valueProvider) {

    override fun bind(
        view: SNSApplicantDataSelectionFieldView,
        item: FormItem.SelectionItem,
        itemCount: Int,
    ) {
        // Id and label fall back to the option's index as a string, and a null options list yields
        // an empty choice list.
        view.items = item.field.options?.mapIndexed { i, option ->
            ChoiceOption(option.id ?: i.toString(), option.label ?: i.toString(), option.selected)
        } ?: emptyList()
        view.setOnSelectedCallback {
            // Unlike the radio group, no validity check gates this report.
            callback?.onValueChanged(item, FormFieldUtils.readValue(view, item))
        }
    }
}
