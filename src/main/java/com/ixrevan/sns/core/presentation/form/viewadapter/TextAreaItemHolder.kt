/*
 * Binds a text-area form row by wiring its text-change listener to the form callbacks, so each
 * edit is reported along with the value read back from the view.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.presentation.form.readValue
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTextAreaFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class TextAreaItemHolder(
    itemView: SNSApplicantDataTextAreaFieldView,
    private val callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem.TextAreaItem, SNSApplicantDataTextAreaFieldView>(itemView, callback, valueProvider) {

    override fun bind(view: SNSApplicantDataTextAreaFieldView, item: FormItem.TextAreaItem, itemCount: Int) {
        view.setTextChangedCallback {
            // A non-empty field first gets onFieldReset, then every change, including one that
            // empties the field, reports the current value.
            if (!view.editText?.text.isNullOrEmpty()) {
                callback?.onFieldReset(item)
            }

            callback?.onValueChanged(item, view.readValue(item))
        }
    }
}
