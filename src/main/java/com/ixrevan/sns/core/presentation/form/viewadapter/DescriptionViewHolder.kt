/*
 * Shows a read-only description row, setting its label from the item's label without the text
 * color formatting that bindCommon applies afterwards.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.internal.core.common.toSpanned
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class DescriptionViewHolder(
    itemView: SNSApplicantDataDescriptionView,
    callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) :
    BaseFormViewHolder<FormItem, SNSApplicantDataDescriptionView>(itemView, callback, valueProvider) {

    override fun bind(v: SNSApplicantDataDescriptionView, item: FormItem, itemCount: Int) {
        val data = item.data
        val ctx = v.context
        // A null label is passed on as null here; bindCommon then sets the label again with an
        // empty-string fallback.
        v.setLabel(data.label?.toSpanned(ctx))
    }
}
