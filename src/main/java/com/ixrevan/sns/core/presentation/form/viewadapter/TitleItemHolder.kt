/*
 * Binds a heading row: whatever FormItem subtype it receives, the view only shows options.title as
 * its label, and no listener is attached, so the row never reports anything back through the
 * callbacks.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class TitleItemHolder(
    itemView: SNSApplicantDataTitleView,
    callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem, SNSApplicantDataTitleView>(itemView, callback, valueProvider) {

    override fun bind(view: SNSApplicantDataTitleView, item: FormItem, itemCount: Int) {
        view.setLabel(item.options.title)
    }
}
