/*
 * Binds a file-picking field: pick and delete taps go to the item callbacks, and the pick label
 * and overall loading state come from the item. The upload state is shown as a one-element list of
 * item states, and the view is cleaned up through recycle when the adapter recycles the holder.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class FileFieldViewHolder(
    itemView: SNSApplicantDataFileFieldView,
    private val callback: FormItemCallbacks?,
    valueProvider: FormValueProvider,
) : BaseFormViewHolder<FormItem.FileItem, SNSApplicantDataFileFieldView>(itemView, callback, valueProvider) {

    override fun recycle() {
        (itemView as? SNSApplicantDataFileFieldView)?.cleanup()
    }

    override fun bind(v: SNSApplicantDataFileFieldView, item: FormItem.FileItem, itemCount: Int) {
        v.setPickFileClickListener {
            callback?.onFieldCleared(item)
        }
        // The index comes from the view and is passed on unchanged to onFileRemoved.
        v.setDeleteFileClickListener { index ->
            callback?.onFileRemoved(item, index)
        }
        v.setPickFileLabel(item.pickFileLabel ?: "")
        v.setState(
            when (item.state) {
                FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                FormItem.ItemState.DEFAULT -> SNSApplicantDataFileFieldView.State.DEFAULT
            }
        )
        v.setItemStates(
            listOf(
                when (item.uploadState) {
                    FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                    FormItem.ItemState.DEFAULT -> SNSApplicantDataFileFieldView.State.DEFAULT
                }
            )
        )
    }

}
