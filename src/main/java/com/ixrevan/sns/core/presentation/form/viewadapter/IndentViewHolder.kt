/*
 * Backs IndentItem rows with an SNSIndentView and adds no binding of its own.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSIndentView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class IndentViewHolder(
    itemView: SNSIndentView,
    callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem, SNSIndentView>(itemView, callback, valueProvider) {

    /**
     * Only the shared bindCommon setup from BaseFormViewHolder is applied to these rows.
     */
    override fun bind(v: SNSIndentView, item: FormItem, itemCount: Int) = Unit
}
