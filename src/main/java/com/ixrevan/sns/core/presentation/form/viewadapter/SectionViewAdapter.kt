/*
 * Binds a section header by setting its description from the field, after formatting it with the
 * view's context.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView
import com.ixrevan.sns.internal.core.common.NfcCapabilityProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class SectionViewAdapter(
    itemView: SNSApplicantDataSectionView,
    callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem, SNSApplicantDataSectionView>(itemView, callback, valueProvider) {

    override fun bind(view: SNSApplicantDataSectionView, item: FormItem, itemCount: Int) {
        // A null description skips the formatter and leaves the view's description null.
        view.description = item.field.description?.let {
            NfcCapabilityProvider.formatText(it, view.context)
        }
    }
}
