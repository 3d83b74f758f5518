/*
 * Binds a single-line text field: it resets and reapplies the length limit and input type from the
 * item's rules, reports typed text through the callbacks, and for text items applies their masks
 * and can hide the input.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import android.text.InputFilter
import androidx.core.view.isVisible
import com.ixrevan.sns.core.presentation.form.FormFieldUtils
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.SNSTextInputEditText
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemRules
import com.ixrevan.sns.internal.features.data.model.common.FieldLimit

internal class FieldViewHolder(itemView: SNSApplicantDataBaseFieldView, private val callback: FormItemCallbacks?, valueProvider: FormValueProvider) :
    BaseFormViewHolder<FormItem, SNSApplicantDataBaseFieldView>(itemView, callback, valueProvider) {

    private var formItem: FormItem? = null

    override fun bind(v: SNSApplicantDataBaseFieldView, item: FormItem, itemCount: Int) {
        formItem = item
        val data = item.data

        // Removes length filters left by an earlier bound item, so an item without a MaxLength
        // limit accepts any length.
        v.editText?.let { et -> et.filters = et.filters.filterNot { f -> f is InputFilter.LengthFilter }.toTypedArray() }
        // Only a MaxLength limit becomes a filter; for example, a limit of 50 sets the filters to
        // a single LengthFilter(50).
        FormItemRules.getLimit(data)?.let {
            (it as? FieldLimit.MaxLength)?.let { maxLength ->
                v.editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength.length))
            }
        }

        v.editText?.inputType = FormItemRules.getInputType(data)
        // The lambda captures this bind's item, so text changes are reported against the item most
        // recently bound to this view.
        v.setTextChangedCallback {
            callback?.onValueChanged(item, FormFieldUtils.readValue(view, item))
            if (!it.isNullOrEmpty()) callback?.onFieldReset(item)
        }

        if (item is FormItem.TextItem) {
            (v.editText as? SNSTextInputEditText)?.setMasksString(item.masks)
            v.inputLayout?.isVisible = !item.hideInput
        }
    }

}
