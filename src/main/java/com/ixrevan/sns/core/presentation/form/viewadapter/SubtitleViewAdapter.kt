/*
 * Binds a subtitle row by copying the field's label onto the view, with no formatting and no
 * callbacks.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class SubtitleViewAdapter(
    itemView: SNSApplicantDataSubtitleView,
    callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem, SNSApplicantDataSubtitleView>(itemView, callback, valueProvider) {

    override fun bind(view: SNSApplicantDataSubtitleView, item: FormItem, itemCount: Int) {
        view.label = item.field.label
    }

}
