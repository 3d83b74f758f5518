/*
 * Binds a multiselect form item. It turns the field's options into choices for the view and
 * reports the values read back from the view through the callbacks whenever the selection changes.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormFieldUtils
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldOptions.Entry.Select.ChoiceOption

internal class MultiselectFieldViewAdapter(
    itemView: SNSApplicantDataMutilselectFieldView,
    private val callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem.MultiselectItem, SNSApplicantDataMutilselectFieldView>(itemView, callback, valueProvider) {

    override fun bind(
        view: SNSApplicantDataMutilselectFieldView,
        item: FormItem.MultiselectItem,
        itemCount: Int,
    ) {
        // A missing id or label falls back to the option's index, so a third option with neither
        // becomes ChoiceOption("2", "2", selected). A null options list shows no choices.
        view.items = item.field.options?.mapIndexed { i, option ->
            ChoiceOption(
                option.id ?: i.toString(),
                option.label ?: i.toString(),
                option.selected,
            )
        } ?: emptyList()
        view.setOnSelectionChanged {
            callback?.onValuesSelected(item, FormFieldUtils.readValues(view, item))
        }
        // The grouped flag is copied from the item on every bind.
        view.grouped = item.grouped
    }
}
